/*
 * Holds direct references to the views of the individual-or-group scheduling layout, rooted at a
 * NestedScrollView. It covers a schedule button, the ConstraintLayout containers clSolo and
 * clGroup, a back arrow and several text views. Both inflate overloads finish in bind, which finds
 * the ten children by id in a fixed order. It constructs the binding only if every one is present;
 * otherwise it throws a NullPointerException naming the first missing id.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorritro.maestar.R;

/**
 * Instances exist only through bind, so each public field is non-null and refers to a view found
 * under the root that getRoot returns.
 */
public final class ActivityIndividualOrGroupSchedulingBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton btSchedule;

  /**
   * Typed as ConstraintLayout because bind assigns the lookup result to that type; a view of
   * another class under this id makes that assignment throw ClassCastException.
   */
  @NonNull
  public final ConstraintLayout clGroup;

  @NonNull
  public final ConstraintLayout clSolo;

  @NonNull
  public final ImageView ivArrowBack;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvItroduction;

  @NonNull
  public final TextView tvSolo;

  @NonNull
  public final TextView tvSoloDescription;

  @NonNull
  public final TextView tvSoloTitle;

  @NonNull
  public final TextView tvTitle;

  private ActivityIndividualOrGroupSchedulingBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton btSchedule, @NonNull ConstraintLayout clGroup,
      @NonNull ConstraintLayout clSolo, @NonNull ImageView ivArrowBack, @NonNull TextView tvGroup,
      @NonNull TextView tvItroduction, @NonNull TextView tvSolo,
      @NonNull TextView tvSoloDescription, @NonNull TextView tvSoloTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btSchedule = btSchedule;
    this.clGroup = clGroup;
    this.clSolo = clSolo;
    this.ivArrowBack = ivArrowBack;
    this.tvGroup = tvGroup;
    this.tvItroduction = tvItroduction;
    this.tvSolo = tvSolo;
    this.tvSoloDescription = tvSoloDescription;
    this.tvSoloTitle = tvSoloTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Detached inflation with no parent; the caller adds getRoot() to a window or container itself.
   */
  @NonNull
  public static ActivityIndividualOrGroupSchedulingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIndividualOrGroupSchedulingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root rather than the parent. The
    // parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_individual_or_group_scheduling, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search below rootView, and the final cast requires rootView to be a NestedScrollView.
   */
  @NonNull
  public static ActivityIndividualOrGroupSchedulingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A break skips the rest of the lookups and the return, leaving id holding the value that
    // failed.
    missingId: {
      id = R.id.btSchedule;
      AppCompatButton btSchedule = ViewBindings.findChildViewById(rootView, id);
      if (btSchedule == null) {
        break missingId;
      }

      id = R.id.clGroup;
      ConstraintLayout clGroup = ViewBindings.findChildViewById(rootView, id);
      if (clGroup == null) {
        break missingId;
      }

      id = R.id.clSolo;
      ConstraintLayout clSolo = ViewBindings.findChildViewById(rootView, id);
      if (clSolo == null) {
        break missingId;
      }

      id = R.id.ivArrowBack;
      ImageView ivArrowBack = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowBack == null) {
        break missingId;
      }

      id = R.id.tvGroup;
      TextView tvGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      id = R.id.tvItroduction;
      TextView tvItroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvItroduction == null) {
        break missingId;
      }

      id = R.id.tvSolo;
      TextView tvSolo = ViewBindings.findChildViewById(rootView, id);
      if (tvSolo == null) {
        break missingId;
      }

      id = R.id.tvSoloDescription;
      TextView tvSoloDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSoloDescription == null) {
        break missingId;
      }

      id = R.id.tvSoloTitle;
      TextView tvSoloTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSoloTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the root is cast here, after its children
      // were found.
      return new ActivityIndividualOrGroupSchedulingBinding((NestedScrollView) rootView, btSchedule,
          clGroup, clSolo, ivArrowBack, tvGroup, tvItroduction, tvSolo, tvSoloDescription,
          tvSoloTitle, tvTitle);
    }
    // If both tvSolo and tvTitle are absent, the message names tvSolo, since it is checked earlier
    // and the method stops there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
