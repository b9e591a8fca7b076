/*
 * Binds the cancel-plan screen's layout to typed references to its views. Both inflate overloads
 * inflate R.layout.activity_cancel_plan and hand the resulting root to bind. bind looks up eight
 * child views by id and calls the private constructor only after all of them are found, so a
 * binding object never exists with a view missing. Callers read the public fields for single views
 * and getRoot for the whole tree.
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

public final class ActivityCancelPlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btCancelPlan;

  @NonNull
  public final ConstraintLayout clCause;

  @NonNull
  public final ImageView ivArrowBack;

  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final TextView tvMotivo;

  @NonNull
  public final TextView tvTextSelect;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDay;

  private ActivityCancelPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btCancelPlan, @NonNull ConstraintLayout clCause,
      @NonNull ImageView ivArrowBack, @NonNull ImageView ivCalendar, @NonNull TextView tvMotivo,
      @NonNull TextView tvTextSelect, @NonNull TextView tvTitle, @NonNull View viewDay) {
    this.rootView = rootView;
    this.btCancelPlan = btCancelPlan;
    this.clCause = clCause;
    this.ivArrowBack = ivArrowBack;
    this.ivCalendar = ivCalendar;
    this.tvMotivo = tvMotivo;
    this.tvTextSelect = tvTextSelect;
    this.tvTitle = tvTitle;
    this.viewDay = viewDay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancelPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflated root gets no layout params from a parent and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancelPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here even when the caller asked to attach. The parent
    // still supplies layout params, but inflate returns the layout's own root instead of the
    // parent, so bind receives the right view.
    View root = inflater.inflate(R.layout.activity_cancel_plan, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancelPlanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before the lookup and leaves this block on null. After the
    // block, id therefore names the first absent view in this order. For example, if both tvMotivo
    // and viewDay are missing, only tvMotivo is reported.
    missingId: {
      id = R.id.btCancelPlan;
      // findChildViewById searches rootView's descendants for the id and returns null instead of
      // throwing when none matches.
      AppCompatButton btCancelPlan = ViewBindings.findChildViewById(rootView, id);
      if (btCancelPlan == null) {
        break missingId;
      }

      id = R.id.clCause;
      ConstraintLayout clCause = ViewBindings.findChildViewById(rootView, id);
      if (clCause == null) {
        break missingId;
      }

      id = R.id.ivArrowBack;
      ImageView ivArrowBack = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowBack == null) {
        break missingId;
      }

      id = R.id.ivCalendar;
      ImageView ivCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendar == null) {
        break missingId;
      }

      id = R.id.tvMotivo;
      TextView tvMotivo = ViewBindings.findChildViewById(rootView, id);
      if (tvMotivo == null) {
        break missingId;
      }

      id = R.id.tvTextSelect;
      TextView tvTextSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvTextSelect == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewDay;
      View viewDay = ViewBindings.findChildViewById(rootView, id);
      if (viewDay == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast assumes the layout's root element
      // is a ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityCancelPlanBinding((ConstraintLayout) rootView, btCancelPlan, clCause,
          ivArrowBack, ivCalendar, tvMotivo, tvTextSelect, tvTitle, viewDay);
    }
    // getResourceName returns "package:type/entry", e.g. "com.lorritro.maestar:id/btCancelPlan", so
    // the message names the exact view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers of bind and of both inflate overloads need no try
    // block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
