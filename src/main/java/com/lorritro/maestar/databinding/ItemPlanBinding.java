/*
 * Holds typed references to the views of the item_plan layout, so callers can fill in one plan
 * entry without repeated view lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind finds each required child by id, throws naming the first one that is missing,
 * and otherwise passes every view to the private constructor. The result cannot change after that:
 * every field is final and non-null, and getRoot returns the top ConstraintLayout that the caller
 * places on screen. A caller may also skip inflation and call bind on a tree it already inflated
 * from the same layout.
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

public final class ItemPlanBinding implements ViewBinding {
  /**
   * Top of the inflated tree. It is private and reached only through getRoot, and bind casts it
   * from the View it receives, so it is always the exact object that was bound.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btActualPlan;

  @NonNull
  public final ConstraintLayout clInfos;

  @NonNull
  public final ConstraintLayout clTopics;

  /**
   * Seven ImageView fields, ivCheckOne through ivCheckSevan, start here. Each is looked up by its
   * own id, so bind fails if any one of them is absent from item_plan.
   */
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

  /**
   * Seven topic TextViews, tvTopicOne through tvTopicSevan, start here. Like every field in this
   * class they are required, so removing any of these ids from the layout makes bind throw instead
   * of leaving a null field.
   */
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

  @NonNull
  public final TextView tvTotalPriceDescription;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * each argument was found in the tree. The constructor itself checks nothing and only stores the
   * references.
   */
  private ItemPlanBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btActualPlan,
      @NonNull ConstraintLayout clInfos, @NonNull ConstraintLayout clTopics,
      @NonNull ImageView ivCheckFive, @NonNull ImageView ivCheckFour, @NonNull ImageView ivCheckOne,
      @NonNull ImageView ivCheckSevan, @NonNull ImageView ivCheckSix, @NonNull ImageView ivCheckThree,
      @NonNull ImageView ivCheckTwo, @NonNull TextView tvDescriptionPlan, @NonNull TextView tvDestaque,
      @NonNull TextView tvDiscount, @NonNull TextView tvPlanName, @NonNull TextView tvTopicFive,
      @NonNull TextView tvTopicFour, @NonNull TextView tvTopicOne, @NonNull TextView tvTopicSevan,
      @NonNull TextView tvTopicSix, @NonNull TextView tvTopicThree, @NonNull TextView tvTopicTwo,
      @NonNull TextView tvTotalPrice, @NonNull TextView tvTotalPriceDescription) {
    this.rootView = rootView;
    this.btActualPlan = btActualPlan;
    this.clInfos = clInfos;
    this.clTopics = clTopics;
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
    this.tvTopicFive = tvTopicFive;
    this.tvTopicFour = tvTopicFour;
    this.tvTopicOne = tvTopicOne;
    this.tvTopicSevan = tvTopicSevan;
    this.tvTopicSix = tvTopicSix;
    this.tvTopicThree = tvTopicThree;
    this.tvTopicTwo = tvTopicTwo;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTotalPriceDescription = tvTotalPriceDescription;
  }

  /**
   * Returns the same ConstraintLayout that bind received, not a copy, so changes made through it
   * show on screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The root's layout_* attributes are then not
   * resolved against any parent, and the caller must add the returned root to a container itself.
   */
  @NonNull
  public static ItemPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only so that the root's layout parameters are built for that
   * container, while attachToRoot stays false. Attaching, if asked for, is done by hand afterward.
   */
  @NonNull
  public static ItemPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_plan, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      // The view is added before bind runs, so it is already in the parent if bind then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the child ids in a fixed order and stops at the first one missing. The int id is
   * assigned before every lookup, so after a break it still holds the id that failed.
   */
  @NonNull
  public static ItemPlanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches below rootView, not rootView itself, and returns
      // null instead of throwing when the id is absent. Each null check turns that null into a
      // break out of the labeled block.
      id = R.id.btActualPlan;
      AppCompatButton btActualPlan = ViewBindings.findChildViewById(rootView, id);
      if (btActualPlan == null) {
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

      id = R.id.tvTotalPriceDescription;
      TextView tvTotalPriceDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPriceDescription == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeeded. The cast requires the layout's top element to
      // be a ConstraintLayout; any other root type throws ClassCastException here.
      return new ItemPlanBinding((ConstraintLayout) rootView, btActualPlan, clInfos, clTopics,
          ivCheckFive, ivCheckFour, ivCheckOne, ivCheckSevan, ivCheckSix, ivCheckThree, ivCheckTwo,
          tvDescriptionPlan, tvDestaque, tvDiscount, tvPlanName, tvTopicFive, tvTopicFour,
          tvTopicOne, tvTopicSevan, tvTopicSix, tvTopicThree, tvTopicTwo, tvTotalPrice,
          tvTotalPriceDescription);
    }
    // Turns the failing id into its full resource name for the message. For example, if tvDiscount
    // is absent, the lookups from btActualPlan through tvDestaque succeed and the break leaves id
    // equal to R.id.tvDiscount, so the exception names that resource. tvPlanName and everything
    // after it are never looked up, so only the first gap is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
