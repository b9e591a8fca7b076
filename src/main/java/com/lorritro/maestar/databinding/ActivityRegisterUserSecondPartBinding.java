/*
 * Gives typed, non-null references to the views of the activity_register_user_second_part layout.
 * The two inflate overloads build the view tree from that layout, optionally add it to a parent,
 * and hand the root to bind. bind looks up each required child by id and creates the holder only
 * once every lookup succeeds. When a lookup fails, bind throws a NullPointerException naming the
 * first id not found, so callers get either a complete binding or an exception, never a partial
 * one. getRoot returns the top view, which bind casts to ConstraintLayout.
 */
package com.lorritro.maestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorritro.maestar.R;

/**
 * Instances come only from bind, since the constructor is private, so every public field can be
 * used without a null check.
 */
public final class ActivityRegisterUserSecondPartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btNext;

  @NonNull
  public final ConstraintLayout clInfosFirstLogin;

  @NonNull
  public final Spinner genderSpinner;

  @NonNull
  public final ImageView ivArrowBack;

  @NonNull
  public final ImageView ivArrownDown;

  @NonNull
  public final ImageView ivArrownDownGender;

  @NonNull
  public final ImageView ivArrownDownOther;

  @NonNull
  public final Spinner otherSpinner;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvRegister;

  /**
   * Only bind calls this, and only after checking each argument for null; it just stores them.
   */
  private ActivityRegisterUserSecondPartBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btNext, @NonNull ConstraintLayout clInfosFirstLogin,
      @NonNull Spinner genderSpinner, @NonNull ImageView ivArrowBack,
      @NonNull ImageView ivArrownDown, @NonNull ImageView ivArrownDownGender,
      @NonNull ImageView ivArrownDownOther, @NonNull Spinner otherSpinner,
      @NonNull ProgressBar progressBar, @NonNull Spinner spinner, @NonNull TextView tvGender,
      @NonNull TextView tvName, @NonNull TextView tvOther, @NonNull TextView tvRegister) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.clInfosFirstLogin = clInfosFirstLogin;
    this.genderSpinner = genderSpinner;
    this.ivArrowBack = ivArrowBack;
    this.ivArrownDown = ivArrownDown;
    this.ivArrownDownGender = ivArrownDownGender;
    this.ivArrownDownOther = ivArrownDownOther;
    this.otherSpinner = otherSpinner;
    this.progressBar = progressBar;
    this.spinner = spinner;
    this.tvGender = tvGender;
    this.tvName = tvName;
    this.tvOther = tvOther;
    this.tvRegister = tvRegister;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterUserSecondPartBinding inflate(@NonNull LayoutInflater inflater) {
    // With parent null and no attachment, the inflater has no container to generate layout params
    // from, so the root's layout attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterUserSecondPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: with true, inflate would return the parent rather than
    // the layout root, and bind needs the root. The parent is still passed so the root gets
    // matching layout params.
    View root = inflater.inflate(R.layout.activity_register_user_second_part, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with NullPointerException, so
      // attaching requires a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterUserSecondPartBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.btNext;
      // Lookups run in field-name order and stop at the first null; if btNext and tvRegister were
      // both absent, the error would name btNext.
      AppCompatButton btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.clInfosFirstLogin;
      ConstraintLayout clInfosFirstLogin = ViewBindings.findChildViewById(rootView, id);
      if (clInfosFirstLogin == null) {
        break missingId;
      }

      id = R.id.genderSpinner;
      Spinner genderSpinner = ViewBindings.findChildViewById(rootView, id);
      if (genderSpinner == null) {
        break missingId;
      }

      id = R.id.ivArrowBack;
      ImageView ivArrowBack = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowBack == null) {
        break missingId;
      }

      id = R.id.ivArrownDown;
      ImageView ivArrownDown = ViewBindings.findChildViewById(rootView, id);
      if (ivArrownDown == null) {
        break missingId;
      }

      id = R.id.ivArrownDownGender;
      ImageView ivArrownDownGender = ViewBindings.findChildViewById(rootView, id);
      if (ivArrownDownGender == null) {
        break missingId;
      }

      id = R.id.ivArrownDownOther;
      ImageView ivArrownDownOther = ViewBindings.findChildViewById(rootView, id);
      if (ivArrownDownOther == null) {
        break missingId;
      }

      id = R.id.otherSpinner;
      Spinner otherSpinner = ViewBindings.findChildViewById(rootView, id);
      if (otherSpinner == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.tvGender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOther;
      TextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tvRegister;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      // Every local is non-null at this point. The cast throws ClassCastException if the given
      // root is not a ConstraintLayout.
      return new ActivityRegisterUserSecondPartBinding((ConstraintLayout) rootView, btNext,
          clInfosFirstLogin, genderSpinner, ivArrowBack, ivArrownDown, ivArrownDownGender,
          ivArrownDownOther, otherSpinner, progressBar, spinner, tvGender, tvName, tvOther,
          tvRegister);
    }
    // Turns the integer into a readable name such as "com.lorritro.maestar:id/btNext". Only the
    // first missing id is reported; later ones surface once it is present.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, because the method promises a non-null result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
