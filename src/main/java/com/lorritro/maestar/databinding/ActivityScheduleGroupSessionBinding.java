/*
 * Holds typed references to views of R.layout.activity_schedule_group_session so other code can
 * reach them as fields instead of searching the tree each time. Either inflate overload builds the
 * view tree and hands its root to bind. bind looks up each required id below that root and passes
 * the results to the private constructor. The lookups run in a fixed order and stop at the first
 * absent id, throwing a NullPointerException that names it, so a returned instance has every field
 * set. The view with id loadingBackground is not stored as is but wrapped in a
 * LoadingBackgroundBinding.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.applandeo.materialcalendarview.CalendarView;
import com.lorritro.maestar.R;

public final class ActivityScheduleGroupSessionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btSchedule;

  @NonNull
  public final AppCompatButton btSelectSession;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ConstraintLayout clInfos;

  @NonNull
  public final ConstraintLayout clProfessional;

  @NonNull
  public final CardView cvImage;

  @NonNull
  public final ImageView ivArrowBack;

  @NonNull
  public final ImageView ivItem;

  /**
   * Holds a LoadingBackgroundBinding built over the view with id loadingBackground, not that view
   * itself.
   */
  @NonNull
  public final LoadingBackgroundBinding loadingBackground;

  @NonNull
  public final RecyclerView rvScheduledSessions;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewButton;

  /**
   * Private, so only bind creates instances, and each argument has passed its null check first.
   * Five parameters are TextViews and two are AppCompatButtons, so swapping two same-typed
   * arguments in the call in bind still compiles but binds the wrong views.
   */
  private ActivityScheduleGroupSessionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btSchedule, @NonNull AppCompatButton btSelectSession,
      @NonNull CalendarView calendarView, @NonNull ConstraintLayout clInfos,
      @NonNull ConstraintLayout clProfessional, @NonNull CardView cvImage,
      @NonNull ImageView ivArrowBack, @NonNull ImageView ivItem,
      @NonNull LoadingBackgroundBinding loadingBackground,
      @NonNull RecyclerView rvScheduledSessions, @NonNull TextView tvDate,
      @NonNull TextView tvDescription, @NonNull TextView tvName, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull View viewButton) {
    this.rootView = rootView;
    this.btSchedule = btSchedule;
    this.btSelectSession = btSelectSession;
    this.calendarView = calendarView;
    this.clInfos = clInfos;
    this.clProfessional = clProfessional;
    this.cvImage = cvImage;
    this.ivArrowBack = ivArrowBack;
    this.ivItem = ivItem;
    this.loadingBackground = loadingBackground;
    this.rvScheduledSessions = rvScheduledSessions;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewButton = viewButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScheduleGroupSessionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout params from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScheduleGroupSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but always attachToParent false, so the layout params come from parent while
    // the returned root stays the inflated view, which bind needs. A true attachToParent requires
    // a non-null parent, since addView is called on it next.
    View root = inflater.inflate(R.layout.activity_schedule_group_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScheduleGroupSessionBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.btSchedule;
      // ViewBindings.findChildViewById searches below rootView and returns null when no view has
      // the id. The checks follow the alphabetical order of the field names, not the layout order:
      // if btSelectSession and tvDate are both absent, the break at btSelectSession fires first
      // and only that view is named.
      AppCompatButton btSchedule = ViewBindings.findChildViewById(rootView, id);
      if (btSchedule == null) {
        break missingId;
      }

      id = R.id.btSelectSession;
      AppCompatButton btSelectSession = ViewBindings.findChildViewById(rootView, id);
      if (btSelectSession == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.clInfos;
      ConstraintLayout clInfos = ViewBindings.findChildViewById(rootView, id);
      if (clInfos == null) {
        break missingId;
      }

      id = R.id.clProfessional;
      ConstraintLayout clProfessional = ViewBindings.findChildViewById(rootView, id);
      if (clProfessional == null) {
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

      id = R.id.ivItem;
      ImageView ivItem = ViewBindings.findChildViewById(rootView, id);
      if (ivItem == null) {
        break missingId;
      }

      id = R.id.loadingBackground;
      View loadingBackground = ViewBindings.findChildViewById(rootView, id);
      if (loadingBackground == null) {
        break missingId;
      }
      // Wraps the found view before the later checks run, so any failure inside
      // LoadingBackgroundBinding.bind surfaces here, ahead of the rvScheduledSessions lookup.
      LoadingBackgroundBinding binding_loadingBackground = LoadingBackgroundBinding.bind(loadingBackground);

      id = R.id.rvScheduledSessions;
      RecyclerView rvScheduledSessions = ViewBindings.findChildViewById(rootView, id);
      if (rvScheduledSessions == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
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

      id = R.id.viewButton;
      View viewButton = ViewBindings.findChildViewById(rootView, id);
      if (viewButton == null) {
        break missingId;
      }

      // Reached only when every lookup above found a view; the argument order must match the
      // constructor's parameter order exactly.
      return new ActivityScheduleGroupSessionBinding((ConstraintLayout) rootView, btSchedule,
          btSelectSession, calendarView, clInfos, clProfessional, cvImage, ivArrowBack, ivItem,
          binding_loadingBackground, rvScheduledSessions, tvDate, tvDescription, tvName, tvTime,
          tvTitle, viewButton);
    }
    // This is the full resource name, for example "com.lorritro.maestar:id/tvDate", so the message
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view yields this same exception type and prefix; only the resource name after
    // it differs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
