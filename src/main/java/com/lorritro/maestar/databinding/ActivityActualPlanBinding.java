/*
 * Keeps direct references to the views of layout activity_actual_plan so callers read fields
 * instead of searching the view tree. Both inflate overloads build the tree and pass its root to
 * bind. bind looks up twenty-five child views by id in a fixed order and hands them, with the
 * root, to the private constructor. bind returns only when every lookup succeeds, so an instance
 * never holds a null field. The object keeps no other state, and getRoot exposes the top
 * ConstraintLayout for a caller to attach or display.
 */
package com.lorritro.maestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorritro.maestar.R;

public final class ActivityActualPlanBinding implements ViewBinding {
  /**
   * The inflated layout's top view, reached only through getRoot; bind casts it, so a root of any
   * other type fails with ClassCastException before an instance exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final, set once by the constructor from a view bind has already checked
   * for null, and refers to the live view, so changes made through it show on screen.
   */
  @NonNull
  public final AppCompatButton btCancelPlan;

  @NonNull
  public final AppCompatButton btChange;

  @NonNull
  public final ConstraintLayout clInfos;

  @NonNull
  public final ConstraintLayout clTopics;

  @NonNull
  public final ImageView ivArrowBack;

  @NonNull
  public final ImageView ivCheckFive;

  @NonNull
  public final ImageView ivCheckFour;

  @NonNull
  public final ImageView ivCheckOne;

  @NonNull
  public final ImageView ivCheckSevan;

  @NonNull
  public final ImageView ivCheckSix;

  @NonNull
  public final ImageView ivCheckThree;

  @NonNull
  public final ImageView ivCheckTwo;

  @NonNull
  public final TextView tvDescriptionPlan;

  @NonNull
  public final TextView tvDestaque;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvPlanName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopicFive;

  @NonNull
  public final TextView tvTopicFour;

  @NonNull
  public final TextView tvTopicOne;

  @NonNull
  public final TextView tvTopicSevan;

  @NonNull
  public final TextView tvTopicSix;

  @NonNull
  public final TextView tvTopicThree;

  @NonNull
  public final TextView tvTopicTwo;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Private, so bind is the only path to an instance; it stores each argument unchanged and does
   * no checks of its own, relying on bind's null tests.
   */
  private ActivityActualPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btCancelPlan, @NonNull AppCompatButton btChange,
      @NonNull ConstraintLayout clInfos, @NonNull ConstraintLayout clTopics,
      @NonNull ImageView ivArrowBack, @NonNull ImageView ivCheckFive,
      @NonNull ImageView ivCheckFour, @NonNull ImageView ivCheckOne,
      @NonNull ImageView ivCheckSevan, @NonNull ImageView ivCheckSix,
      @NonNull ImageView ivCheckThree, @NonNull ImageView ivCheckTwo,
      @NonNull TextView tvDescriptionPlan, @NonNull TextView tvDestaque,
      @NonNull TextView tvDiscount, @NonNull TextView tvPlanName, @NonNull TextView tvTitle,
      @NonNull TextView tvTopicFive, @NonNull TextView tvTopicFour, @NonNull TextView tvTopicOne,
      @NonNull TextView tvTopicSevan, @NonNull TextView tvTopicSix, @NonNull TextView tvTopicThree,
      @NonNull TextView tvTopicTwo, @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.btCancelPlan = btCancelPlan;
    this.btChange = btChange;
    this.clInfos = clInfos;
    this.clTopics = clTopics;
    this.ivArrowBack = ivArrowBack;
    this.ivCheckFive = ivCheckFive;
    this.ivCheckFour = ivCheckFour;
    this.ivCheckOne = ivCheckOne;
    this.ivCheckSevan = ivCheckSevan;
    this.ivCheckSix = ivCheckSix;
    this.ivCheckThree = ivCheckThree;
    this.ivCheckTwo = ivCheckTwo;
    this.tvDescriptionPlan = tvDescriptionPlan;
    this.tvDestaque = tvDestaque;
    this.tvDiscount = tvDiscount;
    this.tvPlanName = tvPlanName;
    this.tvTitle = tvTitle;
    this.tvTopicFive = tvTopicFive;
    this.tvTopicFour = tvTopicFour;
    this.tvTopicOne = tvTopicOne;
    this.tvTopicSevan = tvTopicSevan;
    this.tvTopicSix = tvTopicSix;
    this.tvTopicThree = tvTopicThree;
    this.tvTopicTwo = tvTopicTwo;
    this.tvTotalPrice = tvTotalPrice;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout and returns the same object bind
   * received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing; without a parent, LayoutInflater builds no
   * LayoutParams for the root from its layout_* attributes.
   */
  @NonNull
  public static ActivityActualPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies the root's LayoutParams during inflation, and attaching is done
   * separately by addView, so the parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static ActivityActualPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because inflating with true would return the parent, not the layout
    // root that bind needs.
    View root = inflater.inflate(R.layout.activity_actual_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labeled block lets any failed lookup jump past the return to the throw below it; reaching
   * the return means all twenty-five lookups found a view.
   */
  @NonNull
  public static ActivityActualPlanBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported below.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null, so only one missing id is reported
      // per call: with both ivCheckOne and tvTitle absent, the message names ivCheckOne because it
      // is checked earlier.
      id = R.id.btCancelPlan;
      // findChildViewById searches below rootView, not rootView itself, and its generic result is
      // cast to the declared type, so a view with this id but another class throws
      // ClassCastException here.
      AppCompatButton btCancelPlan = ViewBindings.findChildViewById(rootView, id);
      if (btCancelPlan == null) {
        break missingId;
      }

      id = R.id.btChange;
      AppCompatButton btChange = ViewBindings.findChildViewById(rootView, id);
      if (btChange == null) {
        break missingId;
      }

      id = R.id.clInfos;
      ConstraintLayout clInfos = ViewBindings.findChildViewById(rootView, id);
      if (clInfos == null) {
        break missingId;
      }

      id = R.id.clTopics;
      ConstraintLayout clTopics = ViewBindings.findChildViewById(rootView, id);
      if (clTopics == null) {
        break missingId;
      }

      id = R.id.ivArrowBack;
      ImageView ivArrowBack = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowBack == null) {
        break missingId;
      }

      id = R.id.ivCheckFive;
      ImageView ivCheckFive = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckFive == null) {
        break missingId;
      }

      id = R.id.ivCheckFour;
      ImageView ivCheckFour = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckFour == null) {
        break missingId;
      }

      id = R.id.ivCheckOne;
      ImageView ivCheckOne = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckOne == null) {
        break missingId;
      }

      id = R.id.ivCheckSevan;
      ImageView ivCheckSevan = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckSevan == null) {
        break missingId;
      }

      id = R.id.ivCheckSix;
      ImageView ivCheckSix = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckSix == null) {
        break missingId;
      }

      id = R.id.ivCheckThree;
      ImageView ivCheckThree = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckThree == null) {
        break missingId;
      }

      id = R.id.ivCheckTwo;
      ImageView ivCheckTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckTwo == null) {
        break missingId;
      }

      id = R.id.tvDescriptionPlan;
      TextView tvDescriptionPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionPlan == null) {
        break missingId;
      }

      id = R.id.tvDestaque;
      TextView tvDestaque = ViewBindings.findChildViewById(rootView, id);
      if (tvDestaque == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvPlanName;
      TextView tvPlanName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTopicFive;
      TextView tvTopicFive = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicFive == null) {
        break missingId;
      }

      id = R.id.tvTopicFour;
      TextView tvTopicFour = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicFour == null) {
        break missingId;
      }

      id = R.id.tvTopicOne;
      TextView tvTopicOne = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicOne == null) {
        break missingId;
      }

      id = R.id.tvTopicSevan;
      TextView tvTopicSevan = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicSevan == null) {
        break missingId;
      }

      id = R.id.tvTopicSix;
      TextView tvTopicSix = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicSix == null) {
        break missingId;
      }

      id = R.id.tvTopicThree;
      TextView tvTopicThree = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicThree == null) {
        break missingId;
      }

      id = R.id.tvTopicTwo;
      TextView tvTopicTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicTwo == null) {
        break missingId;
      }

      id = R.id.tvTotalPrice;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; many share a type, so a swapped
      // pair would still compile.
      return new ActivityActualPlanBinding((ConstraintLayout) rootView, btCancelPlan, btChange,
          clInfos, clTopics, ivArrowBack, ivCheckFive, ivCheckFour, ivCheckOne, ivCheckSevan,
          ivCheckSix, ivCheckThree, ivCheckTwo, tvDescriptionPlan, tvDestaque, tvDiscount,
          tvPlanName, tvTitle, tvTopicFive, tvTopicFour, tvTopicOne, tvTopicSevan, tvTopicSix,
          tvTopicThree, tvTopicTwo, tvTotalPrice);
    }
    // Turns the int id into its resource name, such as com.lorritro.maestar:id/tvTotalPrice, so the
    // message names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
