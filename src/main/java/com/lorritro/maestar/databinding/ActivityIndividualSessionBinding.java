/*
 * Holds direct references to the views of the individual session layout, rooted at a
 * ConstraintLayout. These include day and hour spinners, info containers, a card, image views,
 * several text views, a schedule button and the nested binding for loadingBackground. Inflation
 * funnels into bind, which looks up seventeen children by id in a fixed order and wraps
 * loadingBackground in a LoadingBackgroundBinding. It then passes everything to the private
 * constructor. If any child is missing, no binding is made and bind throws a NullPointerException
 * naming the first missing id.
 */
package com.lorritro.maestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorritro.maestar.R;

/**
 * Only bind can create an instance, and it does so only after every field's view was found, so no
 * field here is null.
 */
public final class ActivityIndividualSessionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btSchedule;

  @NonNull
  public final ConstraintLayout clInfos;

  @NonNull
  public final ConstraintLayout clInfosPsico;

  /**
   * Typed as CardView; a view of another class under this id makes the assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final CardView cvImage;

  @NonNull
  public final ImageView ivArrowBack;

  @NonNull
  public final ImageView ivArrownDown;

  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final ImageView ivItem;

  /**
   * Holds the binding built from the loadingBackground view rather than the view itself.
   */
  @NonNull
  public final LoadingBackgroundBinding loadingBackground;

  /**
   * Both spinners are bound as plain Spinner fields; nothing here sets their adapters or
   * selection, so the caller must.
   */
  @NonNull
  public final Spinner spinnerDay;

  @NonNull
  public final Spinner spinnerHour;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPsico;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ActivityIndividualSessionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btSchedule, @NonNull ConstraintLayout clInfos,
      @NonNull ConstraintLayout clInfosPsico, @NonNull CardView cvImage,
      @NonNull ImageView ivArrowBack, @NonNull ImageView ivArrownDown, @NonNull ImageView ivCalendar,
      @NonNull ImageView ivItem, @NonNull LoadingBackgroundBinding loadingBackground,
      @NonNull Spinner spinnerDay, @NonNull Spinner spinnerHour, @NonNull TextView tvDay,
      @NonNull TextView tvHour, @NonNull TextView tvName, @NonNull TextView tvPsico,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btSchedule = btSchedule;
    this.clInfos = clInfos;
    this.clInfosPsico = clInfosPsico;
    this.cvImage = cvImage;
    this.ivArrowBack = ivArrowBack;
    this.ivArrownDown = ivArrownDown;
    this.ivCalendar = ivCalendar;
    this.ivItem = ivItem;
    this.loadingBackground = loadingBackground;
    this.spinnerDay = spinnerDay;
    this.spinnerHour = spinnerHour;
    this.tvDay = tvDay;
    this.tvHour = tvHour;
    this.tvName = tvName;
    this.tvPsico = tvPsico;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent to derive root layout params from.
   */
  @NonNull
  public static ActivityIndividualSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIndividualSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, so it returns this layout's root, which bind requires;
    // attaching, if asked for, happens just after.
    View root = inflater.inflate(R.layout.activity_individual_session, parent, false);
    // attachToParent true with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout root and a ConstraintLayout; the cast happens only in the return,
   * after all lookups.
   */
  @NonNull
  public static ActivityIndividualSessionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Every failed lookup breaks out here to the error path, skipping all later lookups.
    missingId: {
      id = R.id.btSchedule;
      AppCompatButton btSchedule = ViewBindings.findChildViewById(rootView, id);
      if (btSchedule == null) {
        break missingId;
      }

      id = R.id.clInfos;
      ConstraintLayout clInfos = ViewBindings.findChildViewById(rootView, id);
      if (clInfos == null) {
        break missingId;
      }

      id = R.id.clInfosPsico;
      ConstraintLayout clInfosPsico = ViewBindings.findChildViewById(rootView, id);
      if (clInfosPsico == null) {
        break missingId;
      }

      id = R.id.cvImage;
      CardView cvImage = ViewBindings.findChildViewById(rootView, id);
      if (cvImage == null) {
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

      id = R.id.ivCalendar;
      ImageView ivCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendar == null) {
        break missingId;
      }

      id = R.id.ivItem;
      ImageView ivItem = ViewBindings.findChildViewById(rootView, id);
      if (ivItem == null) {
        break missingId;
      }

      id = R.id.loadingBackground;
      // Read as a plain View, then wrapped in a binding below instead of stored directly.
      View loadingBackground = ViewBindings.findChildViewById(rootView, id);
      if (loadingBackground == null) {
        break missingId;
      }
      // Built before the remaining lookups, so if a later view such as spinnerDay is missing, bind
      // still throws and this nested binding is dropped with no reference kept.
      LoadingBackgroundBinding binding_loadingBackground = LoadingBackgroundBinding.bind(loadingBackground);

      id = R.id.spinnerDay;
      Spinner spinnerDay = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDay == null) {
        break missingId;
      }

      id = R.id.spinnerHour;
      Spinner spinnerHour = ViewBindings.findChildViewById(rootView, id);
      if (spinnerHour == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvHour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPsico;
      TextView tvPsico = ViewBindings.findChildViewById(rootView, id);
      if (tvPsico == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded.
      return new ActivityIndividualSessionBinding((ConstraintLayout) rootView, btSchedule, clInfos,
          clInfosPsico, cvImage, ivArrowBack, ivArrownDown, ivCalendar, ivItem,
          binding_loadingBackground, spinnerDay, spinnerHour, tvDay, tvHour, tvName, tvPsico, tvTime,
          tvTitle);
    }
    // If spinnerHour and tvTitle were both missing, the message names spinnerHour, the earlier of
    // the two, and the checks after it are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
