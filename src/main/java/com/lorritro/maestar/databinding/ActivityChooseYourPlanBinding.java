/*
 * Binds the plan-selection screen's layout to typed references to its views, including a nested
 * loading overlay. Both inflate overloads inflate R.layout.activity_choose_your_plan and pass the
 * root to bind. bind resolves each view by id in a fixed order. It wraps the overlay view in its
 * own LoadingBackgroundBinding, and it constructs this class only when nothing is missing. Callers
 * reach views through the public fields and the whole tree through getRoot.
 */
package com.lorritro.maestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorritro.maestar.R;

public final class ActivityChooseYourPlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAnnualOrMonthlyPlan;

  @NonNull
  public final ImageView ivArrowBack;

  @NonNull
  public final ImageView ivSwitchAnnual;

  @NonNull
  public final ImageView ivSwitchMonthly;

  /**
   * This field holds a binding object for the nested layout, not a plain View. Its inner views are
   * reached through this field's own fields.
   */
  @NonNull
  public final LoadingBackgroundBinding loadingBackground;

  @NonNull
  public final RecyclerView rvPlan;

  @NonNull
  public final TextView tvAnnual;

  @NonNull
  public final TextView tvMonthly;

  @NonNull
  public final TextView tvTitle;

  private ActivityChooseYourPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAnnualOrMonthlyPlan, @NonNull ImageView ivArrowBack,
      @NonNull ImageView ivSwitchAnnual, @NonNull ImageView ivSwitchMonthly,
      @NonNull LoadingBackgroundBinding loadingBackground, @NonNull RecyclerView rvPlan,
      @NonNull TextView tvAnnual, @NonNull TextView tvMonthly, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clAnnualOrMonthlyPlan = clAnnualOrMonthlyPlan;
    this.ivArrowBack = ivArrowBack;
    this.ivSwitchAnnual = ivSwitchAnnual;
    this.ivSwitchMonthly = ivSwitchMonthly;
    this.loadingBackground = loadingBackground;
    this.rvPlan = rvPlan;
    this.tvAnnual = tvAnnual;
    this.tvMonthly = tvMonthly;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseYourPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is inflated detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseYourPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false in this call, so inflate returns the layout's root rather than the
    // parent. Any attaching is done by the addView below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_choose_your_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseYourPlanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each search, its id is stored in id, and a null result breaks out of this block. id
    // then names the first absent view in this order. For example, with rvPlan and tvTitle both
    // missing, only rvPlan is reported.
    missingId: {
      id = R.id.clAnnualOrMonthlyPlan;
      // findChildViewById searches rootView's descendants and returns null rather than throwing
      // when no view has the id.
      ConstraintLayout clAnnualOrMonthlyPlan = ViewBindings.findChildViewById(rootView, id);
      if (clAnnualOrMonthlyPlan == null) {
        break missingId;
      }

      id = R.id.ivArrowBack;
      ImageView ivArrowBack = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowBack == null) {
        break missingId;
      }

      id = R.id.ivSwitchAnnual;
      ImageView ivSwitchAnnual = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchAnnual == null) {
        break missingId;
      }

      id = R.id.ivSwitchMonthly;
      ImageView ivSwitchMonthly = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchMonthly == null) {
        break missingId;
      }

      id = R.id.loadingBackground;
      // The overlay is looked up as a plain View because its type comes from the nested layout.
      // Only its presence is checked here.
      View loadingBackground = ViewBindings.findChildViewById(rootView, id);
      if (loadingBackground == null) {
        break missingId;
      }
      // This hands the found overlay root to LoadingBackgroundBinding.bind so the nested layout
      // gets its own typed binding, which is passed to the constructor in place of the View.
      LoadingBackgroundBinding binding_loadingBackground = LoadingBackgroundBinding.bind(loadingBackground);

      id = R.id.rvPlan;
      RecyclerView rvPlan = ViewBindings.findChildViewById(rootView, id);
      if (rvPlan == null) {
        break missingId;
      }

      id = R.id.tvAnnual;
      TextView tvAnnual = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnual == null) {
        break missingId;
      }

      id = R.id.tvMonthly;
      TextView tvMonthly = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthly == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is reached only when all nine lookups succeeded. The cast assumes the root element is
      // a ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityChooseYourPlanBinding((ConstraintLayout) rootView, clAnnualOrMonthlyPlan,
          ivArrowBack, ivSwitchAnnual, ivSwitchMonthly, binding_loadingBackground, rvPlan,
          tvAnnual, tvMonthly, tvTitle);
    }
    // getResourceName yields "package:type/entry", e.g. "com.lorritro.maestar:id/rvPlan", for the
    // first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so a layout missing one of these ids fails at bind or inflate,
    // not at the later first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
