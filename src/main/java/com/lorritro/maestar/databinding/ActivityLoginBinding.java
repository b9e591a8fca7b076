/*
 * Wraps the activity_login layout in a typed holder for eleven child views plus the root
 * ConstraintLayout. Both inflate methods inflate the layout and pass the root to bind, and bind
 * can also be called directly on a view inflated elsewhere. bind looks up each id in turn and
 * builds the object only when every one is found. The first absent id stops the lookups and raises
 * a NullPointerException naming it, so a returned binding never has a null field.
 */
package com.lorritro.maestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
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

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btGoogle;

  @NonNull
  public final AppCompatButton btLogin;

  @NonNull
  public final ConstraintLayout clInfosLogin;

  @NonNull
  public final EditText etEmailLogin;

  @NonNull
  public final TextInputEditText etPasswordLogin;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final CheckBox keepSignedIn;

  /**
   * Holds the binding built from the included view rather than the View itself, so callers reach
   * that part of the tree through LoadingBackgroundBinding.
   */
  @NonNull
  public final LoadingBackgroundBinding loadingBackground;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvRegister;

  /**
   * Arguments are positional and two AppCompatButtons and two TextViews share types, so swapping
   * them in bind would still compile yet put btLogin's view into btGoogle.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btGoogle,
      @NonNull AppCompatButton btLogin, @NonNull ConstraintLayout clInfosLogin,
      @NonNull EditText etEmailLogin, @NonNull TextInputEditText etPasswordLogin,
      @NonNull ImageView ivLogo, @NonNull CheckBox keepSignedIn,
      @NonNull LoadingBackgroundBinding loadingBackground, @NonNull TextInputLayout tilPassword,
      @NonNull TextView tvForgotPassword, @NonNull TextView tvRegister) {
    this.rootView = rootView;
    this.btGoogle = btGoogle;
    this.btLogin = btLogin;
    this.clInfosLogin = clInfosLogin;
    this.etEmailLogin = etEmailLogin;
    this.etPasswordLogin = etPasswordLogin;
    this.ivLogo = ivLogo;
    this.keepSignedIn = keepSignedIn;
    this.loadingBackground = loadingBackground;
    this.tilPassword = tilPassword;
    this.tvForgotPassword = tvForgotPassword;
    this.tvRegister = tvRegister;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached;
    // the caller has to attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so a non-null parent only supplies layout params;
    // attaching is done by addView below, which keeps the root in hand for bind.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btGoogle;
      AppCompatButton btGoogle = ViewBindings.findChildViewById(rootView, id);
      if (btGoogle == null) {
        break missingId;
      }

      id = R.id.btLogin;
      AppCompatButton btLogin = ViewBindings.findChildViewById(rootView, id);
      if (btLogin == null) {
        break missingId;
      }

      id = R.id.clInfosLogin;
      ConstraintLayout clInfosLogin = ViewBindings.findChildViewById(rootView, id);
      if (clInfosLogin == null) {
        break missingId;
      }

      id = R.id.etEmailLogin;
      EditText etEmailLogin = ViewBindings.findChildViewById(rootView, id);
      if (etEmailLogin == null) {
        break missingId;
      }

      id = R.id.etPasswordLogin;
      TextInputEditText etPasswordLogin = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordLogin == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // The id is spelled keep_signed_in while the field is keepSignedIn, and til_password below
      // maps to tilPassword in the same way.
      id = R.id.keep_signed_in;
      CheckBox keepSignedIn = ViewBindings.findChildViewById(rootView, id);
      if (keepSignedIn == null) {
        break missingId;
      }

      id = R.id.loadingBackground;
      View loadingBackground = ViewBindings.findChildViewById(rootView, id);
      if (loadingBackground == null) {
        break missingId;
      }
      LoadingBackgroundBinding binding_loadingBackground = LoadingBackgroundBinding.bind(loadingBackground);

      id = R.id.til_password;
      TextInputLayout tilPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilPassword == null) {
        break missingId;
      }

      id = R.id.tvForgotPassword;
      TextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tvRegister;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of field name, so if tvRegister and btLogin were both
      // absent the message would name btLogin. The cast requires the root to be a
      // ConstraintLayout; any other root type throws ClassCastException.
      return new ActivityLoginBinding((ConstraintLayout) rootView, btGoogle, btLogin,
          clInfosLogin, etEmailLogin, etPasswordLogin, ivLogo, keepSignedIn,
          binding_loadingBackground, tilPassword, tvForgotPassword, tvRegister);
    }
    // id still holds the value set just before the failed lookup, e.g. the btLogin id when
    // btGoogle was found but btLogin was not. getResourceName turns it into a package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
