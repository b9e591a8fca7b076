/*
 * Turns the activity_questions_profile layout into one object that holds a typed reference to its
 * ScrollView root and to sixteen child views, so callers reach them as fields instead of repeated
 * id lookups. Either inflate overload builds the view tree and hands it to bind. bind finds every
 * child by id, stops at the first one that is absent, and otherwise passes them all to the private
 * constructor. A missing child ends in a NullPointerException naming its id, so a layout edit that
 * drops or renames an id fails when the screen is bound rather than later when the field is read.
 */
package com.lorritro.maestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorritro.maestar.R;

/**
 * The constructor is private, so instances come only from bind, directly or through inflate: use
 * inflate for a fresh layout and bind when the tree is already inflated.
 */
public final class ActivityQuestionsProfileBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind fills it by casting the view it was given to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field is non-null once an instance exists, because bind refuses to construct one
   * while any lookup returned null.
   */
  @NonNull
  public final AppCompatButton btEmotionalHealth;

  @NonNull
  public final AppCompatButton btWellBeing;

  @NonNull
  public final ConstraintLayout clEmotionalHeart;

  @NonNull
  public final ConstraintLayout clWellBeing;

  @NonNull
  public final Guideline guidelineEmotionalHealth;

  @NonNull
  public final Guideline guidelineWellBein;

  @NonNull
  public final ImageView ivArrowBack;

  @NonNull
  public final TextView tvEmotionalHealth;

  @NonNull
  public final TextView tvEmotionalHealthCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWellBeing;

  @NonNull
  public final TextView tvWellBeingCount;

  @NonNull
  public final View viewEmotionalHealth;

  @NonNull
  public final View viewEmotionalHealthOrange;

  @NonNull
  public final View viewWellBeing;

  @NonNull
  public final View viewWellBeingOrange;

  /**
   * Only stores its arguments; the non-null guarantee rests on bind having checked each one before
   * this call.
   */
  private ActivityQuestionsProfileBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton btEmotionalHealth, @NonNull AppCompatButton btWellBeing,
      @NonNull ConstraintLayout clEmotionalHeart, @NonNull ConstraintLayout clWellBeing,
      @NonNull Guideline guidelineEmotionalHealth, @NonNull Guideline guidelineWellBein,
      @NonNull ImageView ivArrowBack, @NonNull TextView tvEmotionalHealth,
      @NonNull TextView tvEmotionalHealthCount, @NonNull TextView tvTitle,
      @NonNull TextView tvWellBeing, @NonNull TextView tvWellBeingCount,
      @NonNull View viewEmotionalHealth, @NonNull View viewEmotionalHealthOrange,
      @NonNull View viewWellBeing, @NonNull View viewWellBeingOrange) {
    this.rootView = rootView;
    this.btEmotionalHealth = btEmotionalHealth;
    this.btWellBeing = btWellBeing;
    this.clEmotionalHeart = clEmotionalHeart;
    this.clWellBeing = clWellBeing;
    this.guidelineEmotionalHealth = guidelineEmotionalHealth;
    this.guidelineWellBein = guidelineWellBein;
    this.ivArrowBack = ivArrowBack;
    this.tvEmotionalHealth = tvEmotionalHealth;
    this.tvEmotionalHealthCount = tvEmotionalHealthCount;
    this.tvTitle = tvTitle;
    this.tvWellBeing = tvWellBeing;
    this.tvWellBeingCount = tvWellBeingCount;
    this.viewEmotionalHealth = viewEmotionalHealth;
    this.viewEmotionalHealthOrange = viewEmotionalHealthOrange;
    this.viewWellBeing = viewWellBeing;
    this.viewWellBeingOrange = viewWellBeingOrange;
  }

  /**
   * Returns the same ScrollView on every call, typed more narrowly than the ViewBinding interface
   * asks.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere; the caller decides where it goes.
   */
  @NonNull
  public static ActivityQuestionsProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionsProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params that suit it, but attachToRoot
    // stays false, so inflate returns the new root itself and nothing is added yet.
    View root = inflater.inflate(R.layout.activity_questions_profile, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly; (inflater, null, true) throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing id still throws even though the root is already
    // inside the parent.
    return bind(root);
  }

  /**
   * Children may sit anywhere below the root, but the root itself must be a ScrollView or the cast
   * before the constructor throws ClassCastException. Lookups run in field order, so with
   * btEmotionalHealth and tvTitle both absent the error names btEmotionalHealth.
   */
  @NonNull
  public static ActivityQuestionsProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The label and the String declared after the block share the name missingId; Java keeps
    // labels apart from variables, so both are legal.
    missingId: {
      id = R.id.btEmotionalHealth;
      AppCompatButton btEmotionalHealth = ViewBindings.findChildViewById(rootView, id);
      if (btEmotionalHealth == null) {
        break missingId;
      }

      id = R.id.btWellBeing;
      AppCompatButton btWellBeing = ViewBindings.findChildViewById(rootView, id);
      if (btWellBeing == null) {
        break missingId;
      }

      id = R.id.clEmotionalHeart;
      ConstraintLayout clEmotionalHeart = ViewBindings.findChildViewById(rootView, id);
      if (clEmotionalHeart == null) {
        break missingId;
      }

      id = R.id.clWellBeing;
      ConstraintLayout clWellBeing = ViewBindings.findChildViewById(rootView, id);
      if (clWellBeing == null) {
        break missingId;
      }

      id = R.id.guidelineEmotionalHealth;
      Guideline guidelineEmotionalHealth = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEmotionalHealth == null) {
        break missingId;
      }

      id = R.id.guidelineWellBein;
      Guideline guidelineWellBein = ViewBindings.findChildViewById(rootView, id);
      if (guidelineWellBein == null) {
        break missingId;
      }

      id = R.id.ivArrowBack;
      ImageView ivArrowBack = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowBack == null) {
        break missingId;
      }

      id = R.id.tvEmotionalHealth;
      TextView tvEmotionalHealth = ViewBindings.findChildViewById(rootView, id);
      if (tvEmotionalHealth == null) {
        break missingId;
      }

      id = R.id.tvEmotionalHealthCount;
      TextView tvEmotionalHealthCount = ViewBindings.findChildViewById(rootView, id);
      if (tvEmotionalHealthCount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWellBeing;
      TextView tvWellBeing = ViewBindings.findChildViewById(rootView, id);
      if (tvWellBeing == null) {
        break missingId;
      }

      id = R.id.tvWellBeingCount;
      TextView tvWellBeingCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWellBeingCount == null) {
        break missingId;
      }

      id = R.id.viewEmotionalHealth;
      View viewEmotionalHealth = ViewBindings.findChildViewById(rootView, id);
      if (viewEmotionalHealth == null) {
        break missingId;
      }

      id = R.id.viewEmotionalHealthOrange;
      View viewEmotionalHealthOrange = ViewBindings.findChildViewById(rootView, id);
      if (viewEmotionalHealthOrange == null) {
        break missingId;
      }

      id = R.id.viewWellBeing;
      View viewWellBeing = ViewBindings.findChildViewById(rootView, id);
      if (viewWellBeing == null) {
        break missingId;
      }

      id = R.id.viewWellBeingOrange;
      View viewWellBeingOrange = ViewBindings.findChildViewById(rootView, id);
      if (viewWellBeingOrange == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view.
      return new ActivityQuestionsProfileBinding((ScrollView) rootView, btEmotionalHealth,
          btWellBeing, clEmotionalHeart, clWellBeing, guidelineEmotionalHealth, guidelineWellBein,
          ivArrowBack, tvEmotionalHealth, tvEmotionalHealthCount, tvTitle, tvWellBeing,
          tvWellBeingCount, viewEmotionalHealth, viewEmotionalHealthOrange, viewWellBeing,
          viewWellBeingOrange);
    }
    // id still holds the value set just before the failing lookup, so getResourceName reports that
    // entry in package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
