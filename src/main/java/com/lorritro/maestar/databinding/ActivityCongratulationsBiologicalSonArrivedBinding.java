/*
 * Holds typed references to the views of activity_congratulations_biological_son_arrived. inflate
 * inflates the layout and passes its root to bind, which looks up each required child by id. bind
 * builds the binding when every view is present, and otherwise throws a NullPointerException
 * naming the view it could not find. getRoot returns the ConstraintLayout root.
 */
package com.lorritro.maestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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
 * Binds R.layout.activity_congratulations_biological_son_arrived. ivArrowBack and the
 * loadingBackground overlay are in the layout too; the activity finds them with findViewById.
 */
public final class ActivityCongratulationsBiologicalSonArrivedBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so a layout with another root type fails with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btRegisterSon;

  @NonNull
  public final Spinner complicationsSpinner;

  @NonNull
  public final EditText etBirthdate;

  @NonNull
  public final EditText etHeight;

  @NonNull
  public final EditText etHour;

  @NonNull
  public final EditText etNumberOfWeek;

  @NonNull
  public final EditText etWeight;

  @NonNull
  public final ImageView ivBirthdate;

  @NonNull
  public final ImageView ivWhatComplicationArrownDown;

  @NonNull
  public final TextView tvWhatComplication;

  @NonNull
  public final Spinner whatComplicationSpinner;

  private ActivityCongratulationsBiologicalSonArrivedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btRegisterSon,
      @NonNull Spinner complicationsSpinner,
      @NonNull EditText etBirthdate,
      @NonNull EditText etHeight,
      @NonNull EditText etHour,
      @NonNull EditText etNumberOfWeek,
      @NonNull EditText etWeight,
      @NonNull ImageView ivBirthdate,
      @NonNull ImageView ivWhatComplicationArrownDown,
      @NonNull TextView tvWhatComplication,
      @NonNull Spinner whatComplicationSpinner) {
    this.rootView = rootView;
    this.btRegisterSon = btRegisterSon;
    this.complicationsSpinner = complicationsSpinner;
    this.etBirthdate = etBirthdate;
    this.etHeight = etHeight;
    this.etHour = etHour;
    this.etNumberOfWeek = etNumberOfWeek;
    this.etWeight = etWeight;
    this.ivBirthdate = ivBirthdate;
    this.ivWhatComplicationArrownDown = ivWhatComplicationArrownDown;
    this.tvWhatComplication = tvWhatComplication;
    this.whatComplicationSpinner = whatComplicationSpinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCongratulationsBiologicalSonArrivedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_* attributes become LayoutParams only once the
    // view is attached somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCongratulationsBiologicalSonArrivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false and attached by hand afterwards. The
    // parent only supplies LayoutParams, which is why it may be null when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_congratulations_biological_son_arrived, parent, false);
    // If attachToParent is true with a null parent, addView throws a NullPointerException, so a
    // caller passing true must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws after the root has already been added to
    // the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCongratulationsBiologicalSonArrivedBinding bind(@NonNull View rootView) {
    // Lookups stop at the first missing view, and id then names it in the exception.
    int id;
    // This is a labelled block: each failed lookup breaks out past the return, and only when all
    // eleven views are found does control reach the constructor.
    missingId: {
      id = R.id.btRegisterSon;
      // findChildViewById searches the descendants of rootView. Java inserts the cast at this
      // assignment, so a view with this id but another class fails here with a ClassCastException.
      AppCompatButton btRegisterSon = ViewBindings.findChildViewById(rootView, id);
      if (btRegisterSon == null) {
        break missingId;
      }

      id = R.id.complicationsSpinner;
      Spinner complicationsSpinner = ViewBindings.findChildViewById(rootView, id);
      if (complicationsSpinner == null) {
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

      id = R.id.etHour;
      EditText etHour = ViewBindings.findChildViewById(rootView, id);
      if (etHour == null) {
        break missingId;
      }

      id = R.id.etNumberOfWeek;
      EditText etNumberOfWeek = ViewBindings.findChildViewById(rootView, id);
      if (etNumberOfWeek == null) {
        break missingId;
      }

      id = R.id.etWeight;
      EditText etWeight = ViewBindings.findChildViewById(rootView, id);
      if (etWeight == null) {
        break missingId;
      }

      id = R.id.ivBirthdate;
      ImageView ivBirthdate = ViewBindings.findChildViewById(rootView, id);
      if (ivBirthdate == null) {
        break missingId;
      }

      id = R.id.ivWhatComplicationArrownDown;
      ImageView ivWhatComplicationArrownDown = ViewBindings.findChildViewById(rootView, id);
      if (ivWhatComplicationArrownDown == null) {
        break missingId;
      }

      id = R.id.tvWhatComplication;
      TextView tvWhatComplication = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatComplication == null) {
        break missingId;
      }

      id = R.id.whatComplicationSpinner;
      Spinner whatComplicationSpinner = ViewBindings.findChildViewById(rootView, id);
      if (whatComplicationSpinner == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Several share a type, with
      // five EditTexts and two Spinners, so a swap compiles but binds the wrong view.
      return new ActivityCongratulationsBiologicalSonArrivedBinding((ConstraintLayout) rootView,
          btRegisterSon, complicationsSpinner, etBirthdate, etHeight, etHour, etNumberOfWeek,
          etWeight, ivBirthdate, ivWhatComplicationArrownDown, tvWhatComplication,
          whatComplicationSpinner);
    }
    // getResourceName returns the full name in package:id/name form, so the message reads like
    // "Missing required view with ID: <package>:id/etHeight".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
