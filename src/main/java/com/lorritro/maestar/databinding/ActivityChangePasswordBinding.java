/*
 * Binds the change-password screen's layout to typed references to its fourteen views. These are
 * three password input pairs, each with a TextInputLayout wrapper, a TextInputEditText and a
 * label, plus a button, a back arrow, a progress bar and a container. Both inflate overloads
 * inflate R.layout.activity_change_password and pass its root to bind. bind checks each view by id
 * in a fixed order and calls the private constructor only when none is missing. Callers use the
 * public fields to reach views and getRoot for the tree itself.
 */
package com.lorritro.maestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btEdit;

  @NonNull
  public final ConstraintLayout clInfos;

  @NonNull
  public final TextInputEditText etConfirmPassword;

  @NonNull
  public final TextInputEditText etNewPassword;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final ImageView ivArrowBack;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextInputLayout tilConfirmPassword;

  @NonNull
  public final TextInputLayout tilNewPassword;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextView tvChangePassword;

  @NonNull
  public final TextView tvConfirmPassword;

  @NonNull
  public final TextView tvNewPassword;

  @NonNull
  public final TextView tvPassword;

  private ActivityChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btEdit, @NonNull ConstraintLayout clInfos,
      @NonNull TextInputEditText etConfirmPassword, @NonNull TextInputEditText etNewPassword,
      @NonNull TextInputEditText etPassword, @NonNull ImageView ivArrowBack,
      @NonNull ProgressBar progressBar, @NonNull TextInputLayout tilConfirmPassword,
      @NonNull TextInputLayout tilNewPassword, @NonNull TextInputLayout tilPassword,
      @NonNull TextView tvChangePassword, @NonNull TextView tvConfirmPassword,
      @NonNull TextView tvNewPassword, @NonNull TextView tvPassword) {
    this.rootView = rootView;
    this.btEdit = btEdit;
    this.clInfos = clInfos;
    this.etConfirmPassword = etConfirmPassword;
    this.etNewPassword = etNewPassword;
    this.etPassword = etPassword;
    this.ivArrowBack = ivArrowBack;
    this.progressBar = progressBar;
    this.tilConfirmPassword = tilConfirmPassword;
    this.tilNewPassword = tilNewPassword;
    this.tilPassword = tilPassword;
    this.tvChangePassword = tvChangePassword;
    this.tvConfirmPassword = tvConfirmPassword;
    this.tvNewPassword = tvNewPassword;
    this.tvPassword = tvPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching gives a detached root that has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attach keeps inflate returning the layout root rather than the parent. The
    // optional attach happens separately below, and bind then receives the correct view.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    // This requires a non-null parent whenever attachToParent is true; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id into id before searching and jumps past the return on null. The
    // code after this block therefore knows which view was absent. If two views are missing, for
    // example etPassword and tvPassword, only the first in this order (etPassword) is reported.
    missingId: {
      id = R.id.btEdit;
      // findChildViewById searches rootView's descendants and returns null rather than throwing
      // when no view has the id.
      AppCompatButton btEdit = ViewBindings.findChildViewById(rootView, id);
      if (btEdit == null) {
        break missingId;
      }

      id = R.id.clInfos;
      ConstraintLayout clInfos = ViewBindings.findChildViewById(rootView, id);
      if (clInfos == null) {
        break missingId;
      }

      id = R.id.etConfirmPassword;
      TextInputEditText etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.etNewPassword;
      TextInputEditText etNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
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

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The layout ids for the three input wrappers use underscores, while their fields are
      // camelCase. Renaming an id in the layout changes the R.id constant used here, not the field
      // name.
      id = R.id.til_confirm_password;
      TextInputLayout tilConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilConfirmPassword == null) {
        break missingId;
      }

      id = R.id.til_new_password;
      TextInputLayout tilNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilNewPassword == null) {
        break missingId;
      }

      id = R.id.til_password;
      TextInputLayout tilPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilPassword == null) {
        break missingId;
      }

      id = R.id.tvChangePassword;
      TextView tvChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePassword == null) {
        break missingId;
      }

      id = R.id.tvConfirmPassword;
      TextView tvConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmPassword == null) {
        break missingId;
      }

      id = R.id.tvNewPassword;
      TextView tvNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPassword == null) {
        break missingId;
      }

      id = R.id.tvPassword;
      TextView tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      // This runs only after all fourteen lookups succeeded. The cast expects the layout's root
      // element to be a ConstraintLayout and throws ClassCastException for any other root type.
      return new ActivityChangePasswordBinding((ConstraintLayout) rootView, btEdit, clInfos,
          etConfirmPassword, etNewPassword, etPassword, ivArrowBack, progressBar, tilConfirmPassword,
          tilNewPassword, tilPassword, tvChangePassword, tvConfirmPassword, tvNewPassword,
          tvPassword);
    }
    // The message carries the full resource name, such as "com.lorritro.maestar:id/til_password",
    // not the bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is unchecked, so a layout missing one of these ids fails at the bind
    // or inflate call rather than later at first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
