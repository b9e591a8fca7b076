/*
 * Holds direct references to the views of the forgot-password layout, rooted at a
 * ConstraintLayout: an email field, a confirm button, a back arrow, a progress bar and two text
 * views. Inflating passes through bind, which looks up all six children by id. It then either
 * builds the binding or throws a NullPointerException naming the first id it could not find.
 */
package com.lorritro.maestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.lorritro.maestar.R;

/**
 * Fields are final and filled once by the private constructor, so each one points at the view bind
 * found for the life of the instance.
 */
public final class ActivityForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnConfirmShipping;

  @NonNull
  public final EditText etEmailLogin;

  @NonNull
  public final ImageView ivArrowBack;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textViewForgotPassword;

  @NonNull
  public final TextView tvForgotPassword;

  private ActivityForgotPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnConfirmShipping, @NonNull EditText etEmailLogin,
      @NonNull ImageView ivArrowBack, @NonNull ProgressBar progressBar,
      @NonNull TextView textViewForgotPassword, @NonNull TextView tvForgotPassword) {
    this.rootView = rootView;
    this.btnConfirmShipping = btnConfirmShipping;
    this.etEmailLogin = etEmailLogin;
    this.ivArrowBack = ivArrowBack;
    this.progressBar = progressBar;
    this.textViewForgotPassword = textViewForgotPassword;
    this.tvForgotPassword = tvForgotPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the result is detached, and its root has no layout
   * params derived from a parent.
   */
  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the inflater returns the layout root
    // instead of the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    // This branch requires a non-null parent, since calling addView on null throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, or the cast in the return throws ClassCastException, and
   * only after all six lookups have succeeded.
   */
  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnConfirmShipping;
      AppCompatButton btnConfirmShipping = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmShipping == null) {
        break missingId;
      }

      id = R.id.etEmailLogin;
      EditText etEmailLogin = ViewBindings.findChildViewById(rootView, id);
      if (etEmailLogin == null) {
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

      id = R.id.textViewForgotPassword;
      TextView textViewForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (textViewForgotPassword == null) {
        break missingId;
      }

      id = R.id.tvForgotPassword;
      TextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      // Reached only when all six views were found.
      return new ActivityForgotPasswordBinding((ConstraintLayout) rootView, btnConfirmShipping,
          etEmailLogin, ivArrowBack, progressBar, textViewForgotPassword, tvForgotPassword);
    }
    // Because btnConfirmShipping is looked up first, a layout lacking several ids reports
    // btnConfirmShipping if it is among them, and the ids after the first gap are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
