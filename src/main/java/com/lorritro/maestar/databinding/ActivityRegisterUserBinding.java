/*
 * Wraps the activity_register_user layout, whose root is a ConstraintLayout, in one object of
 * final fields. The fields cover a button, a checkbox, an inner ConstraintLayout, five text entry
 * fields, an image, a progress bar, two TextInputLayout containers, seven text views and a nested
 * LoadingBackgroundBinding. inflate builds the tree and calls bind, which looks each child up by
 * id in field order and wraps the loadingBackground view in its own binding. bind then either
 * constructs the object or throws a NullPointerException naming the first missing id.
 */
package com.lorritro.maestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorritro.maestar.R;

/**
 * The constructor is private, so bind, called directly or through inflate, is the only way to get
 * an instance.
 */
public final class ActivityRegisterUserBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind sets it by casting, so a root of another type fails with
   * ClassCastException at the last step, after every lookup has passed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btNextFirtsPart;

  @NonNull
  public final CheckBox cbAuthorization;

  @NonNull
  public final ConstraintLayout clInfosFirstLogin;

  @NonNull
  public final EditText etCellphone;

  /**
   * Typed as TextInputEditText, unlike the plain EditText fields etCellphone, etEmailLogin and
   * etName; changing the widget class in the layout without changing this type makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final TextInputEditText etConfirmPassword;

  @NonNull
  public final EditText etEmailLogin;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final ImageView ivArrowBack;

  /**
   * Holds a LoadingBackgroundBinding rather than a View, so the included layout's views are
   * reached through this field's own members.
   */
  @NonNull
  public final LoadingBackgroundBinding loadingBackground;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Bound from the ids til_confirm_password and til_password, which use underscores while the
   * fields are camelCase, so searching for the field name will not find the layout id.
   */
  @NonNull
  public final TextInputLayout tilConfirmPassword;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextView tvAuthorization;

  @NonNull
  public final TextView tvCellphone;

  @NonNull
  public final TextView tvConfirmarPassword;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvRegister;

  /**
   * Only stores its arguments, including the already-built nested binding.
   */
  private ActivityRegisterUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btNextFirtsPart, @NonNull CheckBox cbAuthorization,
      @NonNull ConstraintLayout clInfosFirstLogin, @NonNull EditText etCellphone,
      @NonNull TextInputEditText etConfirmPassword, @NonNull EditText etEmailLogin,
      @NonNull EditText etName, @NonNull TextInputEditText etPassword, @NonNull ImageView ivArrowBack,
      @NonNull LoadingBackgroundBinding loadingBackground, @NonNull ProgressBar progressBar,
      @NonNull TextInputLayout tilConfirmPassword, @NonNull TextInputLayout tilPassword,
      @NonNull TextView tvAuthorization, @NonNull TextView tvCellphone,
      @NonNull TextView tvConfirmarPassword, @NonNull TextView tvEmail, @NonNull TextView tvName,
      @NonNull TextView tvPassword, @NonNull TextView tvRegister) {
    this.rootView = rootView;
    this.btNextFirtsPart = btNextFirtsPart;
    this.cbAuthorization = cbAuthorization;
    this.clInfosFirstLogin = clInfosFirstLogin;
    this.etCellphone = etCellphone;
    this.etConfirmPassword = etConfirmPassword;
    this.etEmailLogin = etEmailLogin;
    this.etName = etName;
    this.etPassword = etPassword;
    this.ivArrowBack = ivArrowBack;
    this.loadingBackground = loadingBackground;
    this.progressBar = progressBar;
    this.tilConfirmPassword = tilConfirmPassword;
    this.tilPassword = tilPassword;
    this.tvAuthorization = tvAuthorization;
    this.tvCellphone = tvCellphone;
    this.tvConfirmarPassword = tvConfirmarPassword;
    this.tvEmail = tvEmail;
    this.tvName = tvName;
    this.tvPassword = tvPassword;
    this.tvRegister = tvRegister;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and false.
   */
  @NonNull
  public static ActivityRegisterUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the layout's own root; the parent only supplies layout
    // params until addView below.
    View root = inflater.inflate(R.layout.activity_register_user, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, so when several views are absent the first one in that order, such
   * as btNextFirtsPart, is the one reported.
   */
  @NonNull
  public static ActivityRegisterUserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The label and the String declared after the block share the name missingId; Java keeps
    // labels apart from variables, so both are legal.
    missingId: {
      id = R.id.btNextFirtsPart;
      AppCompatButton btNextFirtsPart = ViewBindings.findChildViewById(rootView, id);
      if (btNextFirtsPart == null) {
        break missingId;
      }

      id = R.id.cbAuthorization;
      CheckBox cbAuthorization = ViewBindings.findChildViewById(rootView, id);
      if (cbAuthorization == null) {
        break missingId;
      }

      id = R.id.clInfosFirstLogin;
      ConstraintLayout clInfosFirstLogin = ViewBindings.findChildViewById(rootView, id);
      if (clInfosFirstLogin == null) {
        break missingId;
      }

      id = R.id.etCellphone;
      EditText etCellphone = ViewBindings.findChildViewById(rootView, id);
      if (etCellphone == null) {
        break missingId;
      }

      id = R.id.etConfirmPassword;
      TextInputEditText etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.etEmailLogin;
      EditText etEmailLogin = ViewBindings.findChildViewById(rootView, id);
      if (etEmailLogin == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPassword;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.ivArrowBack;
      ImageView ivArrowBack = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowBack == null) {
        break missingId;
      }

      id = R.id.loadingBackground;
      // Looked up as a plain View because it is handed straight to LoadingBackgroundBinding.bind
      // instead of being stored.
      View loadingBackground = ViewBindings.findChildViewById(rootView, id);
      if (loadingBackground == null) {
        break missingId;
      }
      // The wrapper is built as soon as its view is found, before progressBar and the later views
      // are looked up, so anything this call throws surfaces ahead of a missing-id error for those
      // later views.
      LoadingBackgroundBinding binding_loadingBackground = LoadingBackgroundBinding.bind(loadingBackground);

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The id is written with underscores, unlike the field; renaming it in the layout means
      // changing this reference too.
      id = R.id.til_confirm_password;
      TextInputLayout tilConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilConfirmPassword == null) {
        break missingId;
      }

      id = R.id.til_password;
      TextInputLayout tilPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilPassword == null) {
        break missingId;
      }

      id = R.id.tvAuthorization;
      TextView tvAuthorization = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorization == null) {
        break missingId;
      }

      id = R.id.tvCellphone;
      TextView tvCellphone = ViewBindings.findChildViewById(rootView, id);
      if (tvCellphone == null) {
        break missingId;
      }

      id = R.id.tvConfirmarPassword;
      TextView tvConfirmarPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmarPassword == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPassword;
      TextView tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.tvRegister;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the constructor receives the nested
      // binding in place of the raw loadingBackground view.
      return new ActivityRegisterUserBinding((ConstraintLayout) rootView, btNextFirtsPart,
          cbAuthorization, clInfosFirstLogin, etCellphone, etConfirmPassword, etEmailLogin, etName,
          etPassword, ivArrowBack, binding_loadingBackground, progressBar, tilConfirmPassword,
          tilPassword, tvAuthorization, tvCellphone, tvConfirmarPassword, tvEmail, tvName,
          tvPassword, tvRegister);
    }
    // Only a break from the labeled block reaches here; an exception thrown inside
    // LoadingBackgroundBinding.bind passes straight out of this method without this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
