/*
 * Gives the well-being questions introduction screen typed access to its next button and back
 * arrow. The two-argument inflate builds the view tree from the layout, adds it to parent only on
 * request, and hands the root to bind. bind finds btNext and then ivArrowBack among the root's
 * descendants. A missing view stops bind with a NullPointerException whose message carries that
 * view's resource name, so a layout edit that drops an id fails at inflation rather than later.
 */
package com.lorritro.maestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorritro.maestar.R;

/**
 * Binds R.layout.activity_questions_introduction_well_being. The layout also holds btReplyLater, which the
 * activity looks up with findViewById.
 */
public final class ActivityQuestionsIntroductionWellBeingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btNext;

  @NonNull
  public final ImageView ivArrowBack;

  private ActivityQuestionsIntroductionWellBeingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btNext,
      @NonNull ImageView ivArrowBack) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.ivArrowBack = ivArrowBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionsIntroductionWellBeingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied, since there is no parent to
    // generate layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionsIntroductionWellBeingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_questions_introduction_well_being, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionsIntroductionWellBeingBinding bind(@NonNull View rootView) {
    // Lookups stop at the first missing view, and id then names it in the exception.
    int id;
    missingId: {
      id = R.id.btNext;
      AppCompatButton btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      // Reached only once btNext was found, so a failure here names ivArrowBack, for example
      // "Missing required view with ID: …:id/ivArrowBack".
      id = R.id.ivArrowBack;
      ImageView ivArrowBack = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowBack == null) {
        break missingId;
      }

      return new ActivityQuestionsIntroductionWellBeingBinding((ConstraintLayout) rootView,
          btNext, ivArrowBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
