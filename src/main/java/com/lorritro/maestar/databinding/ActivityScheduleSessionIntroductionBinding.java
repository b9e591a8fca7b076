/*
 * Holds typed references to views of R.layout.activity_schedule_session_introduction: buttons,
 * nested ConstraintLayouts, images, a RecyclerView, text views and a wrapped loading view. The
 * inflate overloads build the tree from that layout and pass its root to bind. bind checks each
 * required id below the root in a fixed order and hands the found views to the private
 * constructor, which only stores them. If any id has no view, bind stops at the first one and
 * throws a NullPointerException naming it, so a returned instance has every field set. The view
 * with id loadingBackground is wrapped in its own LoadingBackgroundBinding before it is stored.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorritro.maestar.R;

public final class ActivityScheduleSessionIntroductionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by R.id.btMonthlySessionSession; the field name and that id are spelled the same, so a
   * rename in the layout must be matched in the lookup in bind.
   */
  @NonNull
  public final AppCompatButton btMonthlySessionSession;

  @NonNull
  public final AppCompatButton btSchedule;

  @NonNull
  public final AppCompatButton btScheduleBiweeklySession;

  /**
   * Eight ConstraintLayout fields run from here to clSolo, each found by the R.id of the same
   * name; these are nested layouts, distinct from the root held in rootView.
   */
  @NonNull
  public final ConstraintLayout clAntigo;

  @NonNull
  public final ConstraintLayout clBiweeklySession;

  @NonNull
  public final ConstraintLayout clGroup;

  @NonNull
  public final ConstraintLayout clMonthlySession;

  @NonNull
  public final ConstraintLayout clNovo;

  @NonNull
  public final ConstraintLayout clObs;

  @NonNull
  public final ConstraintLayout clObsOption;

  @NonNull
  public final ConstraintLayout clSolo;

  /**
   * R.id.ivArrowBack and the other ids shared with other layouts do not clash, because bind
   * searches only below this binding's own root.
   */
  @NonNull
  public final ImageView ivArrowBack;

  @NonNull
  public final ImageView ivBiweeklySessionBlock;

  @NonNull
  public final ImageView ivMonthlySessionOptionBlock;

  /**
   * Holds a LoadingBackgroundBinding built over the view with id loadingBackground, not that view
   * itself; it is the only field of a binding type here.
   */
  @NonNull
  public final LoadingBackgroundBinding loadingBackground;

  /**
   * The only RecyclerView field.
   */
  @NonNull
  public final RecyclerView rvSchedule;

  /**
   * Fifteen TextView fields run from here to tvTitle, the largest same-typed group, which matters
   * for the argument order in bind.
   */
  @NonNull
  public final TextView tvBiweeklySessionCount;

  @NonNull
  public final TextView tvBiweeklySessionObsDescription;

  @NonNull
  public final TextView tvBiweeklySessionObsTitle;

  @NonNull
  public final TextView tvBiweeklySessionTitle;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvGroup;

  /**
   * Found by R.id.tvItroduction as spelled; renaming the id in the layout needs the same change in
   * the lookup in bind, or bind throws for it.
   */
  @NonNull
  public final TextView tvItroduction;

  @NonNull
  public final TextView tvMonthlySessionCount;

  @NonNull
  public final TextView tvMonthlySessionTitle;

  @NonNull
  public final TextView tvObsOptionDescription;

  @NonNull
  public final TextView tvObsOptionTitle;

  @NonNull
  public final TextView tvSolo;

  @NonNull
  public final TextView tvSoloDescription;

  @NonNull
  public final TextView tvSoloTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so only bind creates instances, and each argument has already passed its null check.
   * Besides the root there are thirty-one parameters: three AppCompatButtons, eight
   * ConstraintLayouts, three ImageViews, one binding, one RecyclerView and fifteen TextViews.
   * Swapping two same-typed arguments in the call in bind still compiles but binds the wrong
   * views.
   */
  private ActivityScheduleSessionIntroductionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btMonthlySessionSession, @NonNull AppCompatButton btSchedule,
      @NonNull AppCompatButton btScheduleBiweeklySession, @NonNull ConstraintLayout clAntigo,
      @NonNull ConstraintLayout clBiweeklySession, @NonNull ConstraintLayout clGroup,
      @NonNull ConstraintLayout clMonthlySession, @NonNull ConstraintLayout clNovo,
      @NonNull ConstraintLayout clObs, @NonNull ConstraintLayout clObsOption,
      @NonNull ConstraintLayout clSolo, @NonNull ImageView ivArrowBack,
      @NonNull ImageView ivBiweeklySessionBlock, @NonNull ImageView ivMonthlySessionOptionBlock,
      @NonNull LoadingBackgroundBinding loadingBackground, @NonNull RecyclerView rvSchedule,
      @NonNull TextView tvBiweeklySessionCount, @NonNull TextView tvBiweeklySessionObsDescription,
      @NonNull TextView tvBiweeklySessionObsTitle, @NonNull TextView tvBiweeklySessionTitle,
      @NonNull TextView tvDescription, @NonNull TextView tvGroup, @NonNull TextView tvItroduction,
      @NonNull TextView tvMonthlySessionCount, @NonNull TextView tvMonthlySessionTitle,
      @NonNull TextView tvObsOptionDescription, @NonNull TextView tvObsOptionTitle,
      @NonNull TextView tvSolo, @NonNull TextView tvSoloDescription, @NonNull TextView tvSoloTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btMonthlySessionSession = btMonthlySessionSession;
    this.btSchedule = btSchedule;
    this.btScheduleBiweeklySession = btScheduleBiweeklySession;
    this.clAntigo = clAntigo;
    this.clBiweeklySession = clBiweeklySession;
    this.clGroup = clGroup;
    this.clMonthlySession = clMonthlySession;
    this.clNovo = clNovo;
    this.clObs = clObs;
    this.clObsOption = clObsOption;
    this.clSolo = clSolo;
    this.ivArrowBack = ivArrowBack;
    this.ivBiweeklySessionBlock = ivBiweeklySessionBlock;
    this.ivMonthlySessionOptionBlock = ivMonthlySessionOptionBlock;
    this.loadingBackground = loadingBackground;
    this.rvSchedule = rvSchedule;
    this.tvBiweeklySessionCount = tvBiweeklySessionCount;
    this.tvBiweeklySessionObsDescription = tvBiweeklySessionObsDescription;
    this.tvBiweeklySessionObsTitle = tvBiweeklySessionObsTitle;
    this.tvBiweeklySessionTitle = tvBiweeklySessionTitle;
    this.tvDescription = tvDescription;
    this.tvGroup = tvGroup;
    this.tvItroduction = tvItroduction;
    this.tvMonthlySessionCount = tvMonthlySessionCount;
    this.tvMonthlySessionTitle = tvMonthlySessionTitle;
    this.tvObsOptionDescription = tvObsOptionDescription;
    this.tvObsOptionTitle = tvObsOptionTitle;
    this.tvSolo = tvSolo;
    this.tvSoloDescription = tvSoloDescription;
    this.tvSoloTitle = tvSoloTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the view bind received; when reached through inflate it is the top view of the newly
   * inflated layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScheduleSessionIntroductionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout params from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScheduleSessionIntroductionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but always attachToParent false, so the layout params come from parent while
    // the returned root stays the inflated view that bind needs. A true attachToParent requires a
    // non-null parent, since addView is called on it next.
    View root = inflater.inflate(R.layout.activity_schedule_session_introduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScheduleSessionIntroductionBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.btMonthlySessionSession;
      // ViewBindings.findChildViewById searches below rootView and returns null when no view has
      // the id. The checks follow the alphabetical order of the field names, not the layout order:
      // if tvSolo and tvTitle are both absent, the tvSolo check comes first and breaks, so the
      // message names tvSolo and the tvTitle lookup never runs.
      AppCompatButton btMonthlySessionSession = ViewBindings.findChildViewById(rootView, id);
      if (btMonthlySessionSession == null) {
        break missingId;
      }

      id = R.id.btSchedule;
      AppCompatButton btSchedule = ViewBindings.findChildViewById(rootView, id);
      if (btSchedule == null) {
        break missingId;
      }

      id = R.id.btScheduleBiweeklySession;
      AppCompatButton btScheduleBiweeklySession = ViewBindings.findChildViewById(rootView, id);
      if (btScheduleBiweeklySession == null) {
        break missingId;
      }

      id = R.id.clAntigo;
      ConstraintLayout clAntigo = ViewBindings.findChildViewById(rootView, id);
      if (clAntigo == null) {
        break missingId;
      }

      id = R.id.clBiweeklySession;
      ConstraintLayout clBiweeklySession = ViewBindings.findChildViewById(rootView, id);
      if (clBiweeklySession == null) {
        break missingId;
      }

      id = R.id.clGroup;
      ConstraintLayout clGroup = ViewBindings.findChildViewById(rootView, id);
      if (clGroup == null) {
        break missingId;
      }

      id = R.id.clMonthlySession;
      ConstraintLayout clMonthlySession = ViewBindings.findChildViewById(rootView, id);
      if (clMonthlySession == null) {
        break missingId;
      }

      id = R.id.clNovo;
      ConstraintLayout clNovo = ViewBindings.findChildViewById(rootView, id);
      if (clNovo == null) {
        break missingId;
      }

      id = R.id.clObs;
      ConstraintLayout clObs = ViewBindings.findChildViewById(rootView, id);
      if (clObs == null) {
        break missingId;
      }

      id = R.id.clObsOption;
      ConstraintLayout clObsOption = ViewBindings.findChildViewById(rootView, id);
      if (clObsOption == null) {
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

      id = R.id.ivBiweeklySessionBlock;
      ImageView ivBiweeklySessionBlock = ViewBindings.findChildViewById(rootView, id);
      if (ivBiweeklySessionBlock == null) {
        break missingId;
      }

      id = R.id.ivMonthlySessionOptionBlock;
      ImageView ivMonthlySessionOptionBlock = ViewBindings.findChildViewById(rootView, id);
      if (ivMonthlySessionOptionBlock == null) {
        break missingId;
      }

      id = R.id.loadingBackground;
      View loadingBackground = ViewBindings.findChildViewById(rootView, id);
      if (loadingBackground == null) {
        break missingId;
      }
      // Wraps the found view before the later checks, so any failure inside
      // LoadingBackgroundBinding.bind surfaces here, ahead of the rvSchedule lookup.
      LoadingBackgroundBinding binding_loadingBackground = LoadingBackgroundBinding.bind(loadingBackground);

      id = R.id.rvSchedule;
      RecyclerView rvSchedule = ViewBindings.findChildViewById(rootView, id);
      if (rvSchedule == null) {
        break missingId;
      }

      id = R.id.tvBiweeklySessionCount;
      TextView tvBiweeklySessionCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBiweeklySessionCount == null) {
        break missingId;
      }

      id = R.id.tvBiweeklySessionObsDescription;
      TextView tvBiweeklySessionObsDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvBiweeklySessionObsDescription == null) {
        break missingId;
      }

      id = R.id.tvBiweeklySessionObsTitle;
      TextView tvBiweeklySessionObsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBiweeklySessionObsTitle == null) {
        break missingId;
      }

      id = R.id.tvBiweeklySessionTitle;
      TextView tvBiweeklySessionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBiweeklySessionTitle == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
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

      id = R.id.tvMonthlySessionCount;
      TextView tvMonthlySessionCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlySessionCount == null) {
        break missingId;
      }

      id = R.id.tvMonthlySessionTitle;
      TextView tvMonthlySessionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlySessionTitle == null) {
        break missingId;
      }

      id = R.id.tvObsOptionDescription;
      TextView tvObsOptionDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvObsOptionDescription == null) {
        break missingId;
      }

      id = R.id.tvObsOptionTitle;
      TextView tvObsOptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvObsOptionTitle == null) {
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

      // Reached only after all thirty-one lookups found a view. The arguments must follow the
      // constructor's parameter order exactly, and the cast of rootView is the only check on the
      // root's own type.
      return new ActivityScheduleSessionIntroductionBinding((ConstraintLayout) rootView,
          btMonthlySessionSession, btSchedule, btScheduleBiweeklySession, clAntigo,
          clBiweeklySession, clGroup, clMonthlySession, clNovo, clObs, clObsOption, clSolo,
          ivArrowBack, ivBiweeklySessionBlock, ivMonthlySessionOptionBlock,
          binding_loadingBackground, rvSchedule, tvBiweeklySessionCount,
          tvBiweeklySessionObsDescription, tvBiweeklySessionObsTitle, tvBiweeklySessionTitle,
          tvDescription, tvGroup, tvItroduction, tvMonthlySessionCount,
          tvMonthlySessionTitle, tvObsOptionDescription, tvObsOptionTitle, tvSolo,
          tvSoloDescription, tvSoloTitle, tvTitle);
    }
    // This is the full resource name, for example "com.lorritro.maestar:id/tvTitle", so the message
    // points at the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view yields this same exception type and prefix; only the resource name after
    // it differs, so callers can tell which view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
