/*
 * Binds the adopted-child arrival screen's layout to typed references to its views. The screen has
 * four EditText inputs with their labels and two calendar icons, a register button, a back arrow,
 * a nested loading overlay and title texts. Both inflate overloads inflate
 * R.layout.activity_congratulations_adopted_son_arrived and give the root to bind. bind resolves
 * fifteen ids in a fixed order and wraps the overlay in its own LoadingBackgroundBinding. It
 * constructs this class only when every lookup succeeds, so the public fields and getRoot always
 * refer to real views.
 */
package com.lorritro.maestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorritro.maestar.R;

public final class ActivityCongratulationsAdoptedSonArrivedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btRegisterSon;

  @NonNull
  public final EditText etArrivalDate;

  @NonNull
  public final EditText etBirthdate;

  @NonNull
  public final EditText etHeight;

  @NonNull
  public final EditText etWeight;

  @NonNull
  public final ImageView ivArrivalDate;

  @NonNull
  public final ImageView ivArrowBack;

  @NonNull
  public final ImageView ivBirthdate;

  /**
   * This field is the nested layout's binding rather than a View, so its inner views are reached
   * through this field's fields.
   */
  @NonNull
  public final LoadingBackgroundBinding loadingBackground;

  @NonNull
  public final TextView tvArrivalDate;

  @NonNull
  public final TextView tvBirthdate;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWeight;

  private ActivityCongratulationsAdoptedSonArrivedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btRegisterSon, @NonNull EditText etArrivalDate,
      @NonNull EditText etBirthdate, @NonNull EditText etHeight, @NonNull EditText etWeight,
      @NonNull ImageView ivArrivalDate, @NonNull ImageView ivArrowBack,
      @NonNull ImageView ivBirthdate, @NonNull LoadingBackgroundBinding loadingBackground,
      @NonNull TextView tvArrivalDate, @NonNull TextView tvBirthdate,
      @NonNull TextView tvDescription, @NonNull TextView tvHeight, @NonNull TextView tvTitle,
      @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.btRegisterSon = btRegisterSon;
    this.etArrivalDate = etArrivalDate;
    this.etBirthdate = etBirthdate;
    this.etHeight = etHeight;
    this.etWeight = etWeight;
    this.ivArrivalDate = ivArrivalDate;
    this.ivArrowBack = ivArrowBack;
    this.ivBirthdate = ivBirthdate;
    this.loadingBackground = loadingBackground;
    this.tvArrivalDate = tvArrivalDate;
    this.tvBirthdate = tvBirthdate;
    this.tvDescription = tvDescription;
    this.tvHeight = tvHeight;
    this.tvTitle = tvTitle;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCongratulationsAdoptedSonArrivedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent and no attaching give a detached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCongratulationsAdoptedSonArrivedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always passed as false, so inflate returns the layout's own root rather than the
    // parent. The parent still provides layout params, and any attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_congratulations_adopted_son_arrived, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCongratulationsAdoptedSonArrivedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before searching and breaks out on null, so id identifies the first
    // missing view in this order. For instance, if etHeight and tvWeight are both absent, only
    // etHeight appears in the exception.
    missingId: {
      id = R.id.btRegisterSon;
      // findChildViewById searches rootView's descendants for the id and returns null instead of
      // throwing when nothing matches.
      AppCompatButton btRegisterSon = ViewBindings.findChildViewById(rootView, id);
      if (btRegisterSon == null) {
        break missingId;
      }

      id = R.id.etArrivalDate;
      EditText etArrivalDate = ViewBindings.findChildViewById(rootView, id);
      if (etArrivalDate == null) {
        break missingId;
      }

      id = R.id.etBirthdate;
      EditText etBirthdate = ViewBindings.findChildViewById(rootView, id);
      if (etBirthdate == null) {
        break missingId;
      }

      id = R.id.etHeight;
      EditText etHeight = ViewBindings.findChildViewById(rootView, id);
      if (etHeight == null) {
        break missingId;
      }

      id = R.id.etWeight;
      EditText etWeight = ViewBindings.findChildViewById(rootView, id);
      if (etWeight == null) {
        break missingId;
      }

      id = R.id.ivArrivalDate;
      ImageView ivArrivalDate = ViewBindings.findChildViewById(rootView, id);
      if (ivArrivalDate == null) {
        break missingId;
      }

      id = R.id.ivArrowBack;
      ImageView ivArrowBack = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowBack == null) {
        break missingId;
      }

      id = R.id.ivBirthdate;
      ImageView ivBirthdate = ViewBindings.findChildViewById(rootView, id);
      if (ivBirthdate == null) {
        break missingId;
      }

      id = R.id.loadingBackground;
      // The overlay is fetched as a plain View and only checked for presence. Its own children are
      // resolved by the nested binding below.
      View loadingBackground = ViewBindings.findChildViewById(rootView, id);
      if (loadingBackground == null) {
        break missingId;
      }
      // This hands the found overlay root to LoadingBackgroundBinding.bind, and the resulting
      // binding, not the View, is what the constructor stores.
      LoadingBackgroundBinding binding_loadingBackground = LoadingBackgroundBinding.bind(loadingBackground);

      id = R.id.tvArrivalDate;
      TextView tvArrivalDate = ViewBindings.findChildViewById(rootView, id);
      if (tvArrivalDate == null) {
        break missingId;
      }

      id = R.id.tvBirthdate;
      TextView tvBirthdate = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthdate == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvHeight;
      TextView tvHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWeight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // This runs only after all fifteen lookups succeeded. The cast expects the layout's root
      // element to be a ConstraintLayout and throws ClassCastException for any other root type.
      return new ActivityCongratulationsAdoptedSonArrivedBinding((ConstraintLayout) rootView,
          btRegisterSon, etArrivalDate, etBirthdate, etHeight, etWeight, ivArrivalDate, ivArrowBack,
          ivBirthdate, binding_loadingBackground, tvArrivalDate, tvBirthdate, tvDescription,
          tvHeight, tvTitle, tvWeight);
    }
    // The message uses the full resource name, e.g. "com.lorritro.maestar:id/etWeight", instead of
    // the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so a layout lacking one of these ids fails immediately at bind
    // or inflate rather than when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
