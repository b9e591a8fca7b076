/*
 * Binds the views of the layout activity_emotional_health_question to typed final fields, so
 * calling code can use ten spinners, three buttons, five text views, the included loading layout
 * and the other views without doing its own lookups. Both inflate methods build the view tree and
 * pass its root to bind. bind finds each required descendant by id, wraps the included loading
 * view in its own binding, and hands all of them to the private constructor. bind is
 * all-or-nothing: one absent view stops it with a NullPointerException that names that id, so any
 * object it returns has every field set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorritro.maestar.R;

/**
 * Implements ViewBinding, whose contract here is getRoot. The constructor is private, so instances
 * come only from bind, either directly or through an inflate method. Every field is final and is
 * assigned exactly once, in the constructor.
 */
public final class ActivityEmotionalHealthQuestionBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with its concrete ConstraintLayout type. bind casts
   * the view it is given to this type, so a layout whose root is a different class fails with
   * ClassCastException there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Ten Spinner fields exist: the eight starting with "been", plus laughAndFindItFunnySpinner and
   * thinkingAboutFutureWithEnjoymentSpinner. Each shares its topic suffix with one cl container
   * and one ivArrownDown image. Adding or removing a topic in the layout therefore means changing
   * those three fields, the constructor parameters and the lookups in bind together.
   */
  @NonNull
  public final Spinner beenBlamingMyselfForNoReasonSpinner;

  @NonNull
  public final Spinner beenFeelingAnxiousOrWorriedForNoReasonSpinner;

  @NonNull
  public final Spinner beenFeelingNoHappyDificultToSleepSpinner;

  @NonNull
  public final Spinner beenFeelingNoHappyOrNotGoodEnoughSpinner;

  @NonNull
  public final Spinner beenFeelingNoHappyToCrySpinner;

  @NonNull
  public final Spinner beenFeelingNoHappyToHurtMyselfSpinner;

  @NonNull
  public final Spinner beenFeelingOverwhelmedByTasksSpinner;

  @NonNull
  public final Spinner beenFeelingScaredOrPanickyForNoReasonSpinner;

  /**
   * findChildViewById is generic, so the declared type here is only checked when bind assigns the
   * result. If the layout puts a view of another class at this id, bind throws ClassCastException
   * rather than the missing-view exception.
   */
  @NonNull
  public final AppCompatButton btBack;

  @NonNull
  public final AppCompatButton btJump;

  @NonNull
  public final AppCompatButton btNext;

  /**
   * One of ten ConstraintLayout containers, one per spinner topic. Their names use the same
   * suffixes as the spinners and ivArrownDown images, including the spelling "Dificult".
   */
  @NonNull
  public final ConstraintLayout clBeenBlamingMyselfForNoReason;

  @NonNull
  public final ConstraintLayout clBeenFeelingAnxiousOrWorriedForNoReason;

  @NonNull
  public final ConstraintLayout clBeenFeelingNoHappyDificultToSleep;

  @NonNull
  public final ConstraintLayout clBeenFeelingNoHappyOrNotGoodEnough;

  @NonNull
  public final ConstraintLayout clBeenFeelingNoHappyToCry;

  @NonNull
  public final ConstraintLayout clBeenFeelingNoHappyToHurtMyself;

  @NonNull
  public final ConstraintLayout clBeenFeelingOverwhelmedByTasks;

  @NonNull
  public final ConstraintLayout clBeenFeelingScaredOrPanickyForNoReason;

  @NonNull
  public final ConstraintLayout clLaughAndFindItFunny;

  @NonNull
  public final ConstraintLayout clThinkingAboutFutureWithEnjoyment;

  /**
   * ivArrowBack is the only one of the eleven ImageView fields that is not tied to a spinner
   * topic.
   */
  @NonNull
  public final ImageView ivArrowBack;

  @NonNull
  public final ImageView ivArrownDownBeenBlamingMyselfForNoReason;

  @NonNull
  public final ImageView ivArrownDownBeenFeelingAnxiousOrWorriedForNoReason;

  @NonNull
  public final ImageView ivArrownDownBeenFeelingNoHappyDificultToSleep;

  @NonNull
  public final ImageView ivArrownDownBeenFeelingNoHappyOrNotGoodEnough;

  @NonNull
  public final ImageView ivArrownDownBeenFeelingNoHappyToCry;

  @NonNull
  public final ImageView ivArrownDownBeenFeelingNoHappyToHurtMyself;

  @NonNull
  public final ImageView ivArrownDownBeenFeelingOverwhelmedByTasks;

  @NonNull
  public final ImageView ivArrownDownBeenFeelingScaredOrPanickyForNoReason;

  @NonNull
  public final ImageView ivArrownDownLaughAndFindItFunny;

  @NonNull
  public final ImageView ivArrownDownThinkingAboutFutureWithEnjoyment;

  @NonNull
  public final Spinner laughAndFindItFunnySpinner;

  /**
   * Holds the binding of the included layout, not a View. bind builds it from the view found at
   * the loadingBackground id, so that layout's own views are reached through this object.
   */
  @NonNull
  public final LoadingBackgroundBinding loadingBackground;

  @NonNull
  public final Spinner thinkingAboutFutureWithEnjoymentSpinner;

  /**
   * Five TextView fields, bound like the rest. This class only holds the references and never sets
   * their text.
   */
  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvProfile;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvQuestionsCount;

  @NonNull
  public final TextView tvTitles;

  /**
   * Ten fields, viewFirst through viewTenth, are typed only as View. Any view class at those ids
   * binds without a cast failure. The names viewFourd and viewNineth are the real identifiers and
   * must be kept as written.
   */
  @NonNull
  public final View viewEighth;

  @NonNull
  public final View viewFifth;

  @NonNull
  public final View viewFirst;

  @NonNull
  public final View viewFourd;

  @NonNull
  public final View viewNineth;

  @NonNull
  public final View viewSecond;

  @NonNull
  public final View viewSeventh;

  @NonNull
  public final View viewSixth;

  @NonNull
  public final View viewTenth;

  @NonNull
  public final View viewThird;

  /**
   * Takes the root plus fifty views, in the same alphabetical order as the fields. The call in
   * bind is purely positional. Swapping two arguments of the same type, such as two Spinners,
   * still compiles but stores each view in the other's field.
   */
  private ActivityEmotionalHealthQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Spinner beenBlamingMyselfForNoReasonSpinner,
      @NonNull Spinner beenFeelingAnxiousOrWorriedForNoReasonSpinner,
      @NonNull Spinner beenFeelingNoHappyDificultToSleepSpinner,
      @NonNull Spinner beenFeelingNoHappyOrNotGoodEnoughSpinner,
      @NonNull Spinner beenFeelingNoHappyToCrySpinner,
      @NonNull Spinner beenFeelingNoHappyToHurtMyselfSpinner,
      @NonNull Spinner beenFeelingOverwhelmedByTasksSpinner,
      @NonNull Spinner beenFeelingScaredOrPanickyForNoReasonSpinner,
      @NonNull AppCompatButton btBack, @NonNull AppCompatButton btJump,
      @NonNull AppCompatButton btNext, @NonNull ConstraintLayout clBeenBlamingMyselfForNoReason,
      @NonNull ConstraintLayout clBeenFeelingAnxiousOrWorriedForNoReason,
      @NonNull ConstraintLayout clBeenFeelingNoHappyDificultToSleep,
      @NonNull ConstraintLayout clBeenFeelingNoHappyOrNotGoodEnough,
      @NonNull ConstraintLayout clBeenFeelingNoHappyToCry,
      @NonNull ConstraintLayout clBeenFeelingNoHappyToHurtMyself,
      @NonNull ConstraintLayout clBeenFeelingOverwhelmedByTasks,
      @NonNull ConstraintLayout clBeenFeelingScaredOrPanickyForNoReason,
      @NonNull ConstraintLayout clLaughAndFindItFunny,
      @NonNull ConstraintLayout clThinkingAboutFutureWithEnjoyment, @NonNull ImageView ivArrowBack,
      @NonNull ImageView ivArrownDownBeenBlamingMyselfForNoReason,
      @NonNull ImageView ivArrownDownBeenFeelingAnxiousOrWorriedForNoReason,
      @NonNull ImageView ivArrownDownBeenFeelingNoHappyDificultToSleep,
      @NonNull ImageView ivArrownDownBeenFeelingNoHappyOrNotGoodEnough,
      @NonNull ImageView ivArrownDownBeenFeelingNoHappyToCry,
      @NonNull ImageView ivArrownDownBeenFeelingNoHappyToHurtMyself,
      @NonNull ImageView ivArrownDownBeenFeelingOverwhelmedByTasks,
      @NonNull ImageView ivArrownDownBeenFeelingScaredOrPanickyForNoReason,
      @NonNull ImageView ivArrownDownLaughAndFindItFunny,
      @NonNull ImageView ivArrownDownThinkingAboutFutureWithEnjoyment,
      @NonNull Spinner laughAndFindItFunnySpinner, @NonNull LoadingBackgroundBinding loadingBackground,
      @NonNull Spinner thinkingAboutFutureWithEnjoymentSpinner, @NonNull TextView tvDescription,
      @NonNull TextView tvProfile, @NonNull TextView tvQuestion,
      @NonNull TextView tvQuestionsCount, @NonNull TextView tvTitles, @NonNull View viewEighth,
      @NonNull View viewFifth, @NonNull View viewFirst, @NonNull View viewFourd,
      @NonNull View viewNineth, @NonNull View viewSecond, @NonNull View viewSeventh,
      @NonNull View viewSixth, @NonNull View viewTenth, @NonNull View viewThird) {
    this.rootView = rootView;
    this.beenBlamingMyselfForNoReasonSpinner = beenBlamingMyselfForNoReasonSpinner;
    this.beenFeelingAnxiousOrWorriedForNoReasonSpinner = beenFeelingAnxiousOrWorriedForNoReasonSpinner;
    this.beenFeelingNoHappyDificultToSleepSpinner = beenFeelingNoHappyDificultToSleepSpinner;
    this.beenFeelingNoHappyOrNotGoodEnoughSpinner = beenFeelingNoHappyOrNotGoodEnoughSpinner;
    this.beenFeelingNoHappyToCrySpinner = beenFeelingNoHappyToCrySpinner;
    this.beenFeelingNoHappyToHurtMyselfSpinner = beenFeelingNoHappyToHurtMyselfSpinner;
    this.beenFeelingOverwhelmedByTasksSpinner = beenFeelingOverwhelmedByTasksSpinner;
    this.beenFeelingScaredOrPanickyForNoReasonSpinner = beenFeelingScaredOrPanickyForNoReasonSpinner;
    this.btBack = btBack;
    this.btJump = btJump;
    this.btNext = btNext;
    this.clBeenBlamingMyselfForNoReason = clBeenBlamingMyselfForNoReason;
    this.clBeenFeelingAnxiousOrWorriedForNoReason = clBeenFeelingAnxiousOrWorriedForNoReason;
    this.clBeenFeelingNoHappyDificultToSleep = clBeenFeelingNoHappyDificultToSleep;
    this.clBeenFeelingNoHappyOrNotGoodEnough = clBeenFeelingNoHappyOrNotGoodEnough;
    this.clBeenFeelingNoHappyToCry = clBeenFeelingNoHappyToCry;
    this.clBeenFeelingNoHappyToHurtMyself = clBeenFeelingNoHappyToHurtMyself;
    this.clBeenFeelingOverwhelmedByTasks = clBeenFeelingOverwhelmedByTasks;
    this.clBeenFeelingScaredOrPanickyForNoReason = clBeenFeelingScaredOrPanickyForNoReason;
    this.clLaughAndFindItFunny = clLaughAndFindItFunny;
    this.clThinkingAboutFutureWithEnjoyment = clThinkingAboutFutureWithEnjoyment;
    this.ivArrowBack = ivArrowBack;
    this.ivArrownDownBeenBlamingMyselfForNoReason = ivArrownDownBeenBlamingMyselfForNoReason;
    this.ivArrownDownBeenFeelingAnxiousOrWorriedForNoReason = ivArrownDownBeenFeelingAnxiousOrWorriedForNoReason;
    this.ivArrownDownBeenFeelingNoHappyDificultToSleep = ivArrownDownBeenFeelingNoHappyDificultToSleep;
    this.ivArrownDownBeenFeelingNoHappyOrNotGoodEnough = ivArrownDownBeenFeelingNoHappyOrNotGoodEnough;
    this.ivArrownDownBeenFeelingNoHappyToCry = ivArrownDownBeenFeelingNoHappyToCry;
    this.ivArrownDownBeenFeelingNoHappyToHurtMyself = ivArrownDownBeenFeelingNoHappyToHurtMyself;
    this.ivArrownDownBeenFeelingOverwhelmedByTasks = ivArrownDownBeenFeelingOverwhelmedByTasks;
    this.ivArrownDownBeenFeelingScaredOrPanickyForNoReason = ivArrownDownBeenFeelingScaredOrPanickyForNoReason;
    this.ivArrownDownLaughAndFindItFunny = ivArrownDownLaughAndFindItFunny;
    this.ivArrownDownThinkingAboutFutureWithEnjoyment = ivArrownDownThinkingAboutFutureWithEnjoyment;
    this.laughAndFindItFunnySpinner = laughAndFindItFunnySpinner;
    this.loadingBackground = loadingBackground;
    this.thinkingAboutFutureWithEnjoymentSpinner = thinkingAboutFutureWithEnjoymentSpinner;
    this.tvDescription = tvDescription;
    this.tvProfile = tvProfile;
    this.tvQuestion = tvQuestion;
    this.tvQuestionsCount = tvQuestionsCount;
    this.tvTitles = tvTitles;
    this.viewEighth = viewEighth;
    this.viewFifth = viewFifth;
    this.viewFirst = viewFirst;
    this.viewFourd = viewFourd;
    this.viewNineth = viewNineth;
    this.viewSecond = viewSecond;
    this.viewSeventh = viewSeventh;
    this.viewSixth = viewSixth;
    this.viewTenth = viewTenth;
    this.viewThird = viewThird;
  }

  /**
   * Returns the ConstraintLayout that bind received. Every other bound view was found among its
   * descendants.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmotionalHealthQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no ViewGroup from which to build layout params. The
    // root's layout_ attributes therefore take effect only once it is later added to a parent.
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because the root is added to it directly
   * with addView. When parent is given, it is still passed to the inflater so the root gets layout
   * params suited to that parent type.
   */
  @NonNull
  public static ActivityEmotionalHealthQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, even when attaching. With true, inflate would return
    // the parent instead of the inflated root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_emotional_health_question, parent, false);
    // Attaching manually after inflation keeps root pointing at the layout's own root view. For
    // example, inflate(inflater, container, true) adds the root as the last child of container and
    // still binds to that root.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind either returns a complete binding or throws. Callers of inflate therefore never receive
    // a partly filled object.
    return bind(root);
  }

  /**
   * Looks up fifty views by id under rootView, checking each for null immediately after its
   * lookup. The checks run in alphabetical order of field name, and the first absent one ends the
   * search. Nothing is created or changed in the hierarchy; the method only reads it. It can be
   * called on any view tree built from this layout, not only one from inflate.
   */
  @NonNull
  public static ActivityEmotionalHealthQuestionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives one shared exit for every failed check. "break missingId" jumps past
    // the return to the error code below. The success path returns from inside the block, so that
    // code runs only when a view was absent. id is declared outside the block so it keeps its last
    // value after the break.
    missingId: {
      // Each id is stored in the shared variable before its lookup, which lets the failure path
      // report exactly the view that was absent. A new lookup added without setting id first would
      // report the id of the previous view.
      id = R.id.beenBlamingMyselfForNoReasonSpinner;
      Spinner beenBlamingMyselfForNoReasonSpinner = ViewBindings.findChildViewById(rootView, id);
      // Example: if the layout has no view with this id, findChildViewById returns null and
      // control jumps straight to the error code. None of the later forty-nine lookups run, and id
      // still holds this view's id.
      if (beenBlamingMyselfForNoReasonSpinner == null) {
        break missingId;
      }

      id = R.id.beenFeelingAnxiousOrWorriedForNoReasonSpinner;
      Spinner beenFeelingAnxiousOrWorriedForNoReasonSpinner = ViewBindings.findChildViewById(rootView, id);
      if (beenFeelingAnxiousOrWorriedForNoReasonSpinner == null) {
        break missingId;
      }

      id = R.id.beenFeelingNoHappyDificultToSleepSpinner;
      Spinner beenFeelingNoHappyDificultToSleepSpinner = ViewBindings.findChildViewById(rootView, id);
      if (beenFeelingNoHappyDificultToSleepSpinner == null) {
        break missingId;
      }

      id = R.id.beenFeelingNoHappyOrNotGoodEnoughSpinner;
      Spinner beenFeelingNoHappyOrNotGoodEnoughSpinner = ViewBindings.findChildViewById(rootView, id);
      if (beenFeelingNoHappyOrNotGoodEnoughSpinner == null) {
        break missingId;
      }

      id = R.id.beenFeelingNoHappyToCrySpinner;
      Spinner beenFeelingNoHappyToCrySpinner = ViewBindings.findChildViewById(rootView, id);
      if (beenFeelingNoHappyToCrySpinner == null) {
        break missingId;
      }

      id = R.id.beenFeelingNoHappyToHurtMyselfSpinner;
      Spinner beenFeelingNoHappyToHurtMyselfSpinner = ViewBindings.findChildViewById(rootView, id);
      if (beenFeelingNoHappyToHurtMyselfSpinner == null) {
        break missingId;
      }

      id = R.id.beenFeelingOverwhelmedByTasksSpinner;
      Spinner beenFeelingOverwhelmedByTasksSpinner = ViewBindings.findChildViewById(rootView, id);
      if (beenFeelingOverwhelmedByTasksSpinner == null) {
        break missingId;
      }

      id = R.id.beenFeelingScaredOrPanickyForNoReasonSpinner;
      Spinner beenFeelingScaredOrPanickyForNoReasonSpinner = ViewBindings.findChildViewById(rootView, id);
      if (beenFeelingScaredOrPanickyForNoReasonSpinner == null) {
        break missingId;
      }

      // The three buttons are checked next, after the eight "been" spinners. A layout missing both
      // btBack and btNext reports only btBack, because checking stops at the first absence.
      id = R.id.btBack;
      AppCompatButton btBack = ViewBindings.findChildViewById(rootView, id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.btJump;
      AppCompatButton btJump = ViewBindings.findChildViewById(rootView, id);
      if (btJump == null) {
        break missingId;
      }

      id = R.id.btNext;
      AppCompatButton btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      // The ten ConstraintLayout containers are found the same way as the spinners. Nothing in
      // bind relates a spinner to its container; they only share a name suffix.
      id = R.id.clBeenBlamingMyselfForNoReason;
      ConstraintLayout clBeenBlamingMyselfForNoReason = ViewBindings.findChildViewById(rootView, id);
      if (clBeenBlamingMyselfForNoReason == null) {
        break missingId;
      }

      id = R.id.clBeenFeelingAnxiousOrWorriedForNoReason;
      ConstraintLayout clBeenFeelingAnxiousOrWorriedForNoReason = ViewBindings.findChildViewById(rootView, id);
      if (clBeenFeelingAnxiousOrWorriedForNoReason == null) {
        break missingId;
      }

      id = R.id.clBeenFeelingNoHappyDificultToSleep;
      ConstraintLayout clBeenFeelingNoHappyDificultToSleep = ViewBindings.findChildViewById(rootView, id);
      if (clBeenFeelingNoHappyDificultToSleep == null) {
        break missingId;
      }

      id = R.id.clBeenFeelingNoHappyOrNotGoodEnough;
      ConstraintLayout clBeenFeelingNoHappyOrNotGoodEnough = ViewBindings.findChildViewById(rootView, id);
      if (clBeenFeelingNoHappyOrNotGoodEnough == null) {
        break missingId;
      }

      id = R.id.clBeenFeelingNoHappyToCry;
      ConstraintLayout clBeenFeelingNoHappyToCry = ViewBindings.findChildViewById(rootView, id);
      if (clBeenFeelingNoHappyToCry == null) {
        break missingId;
      }

      id = R.id.clBeenFeelingNoHappyToHurtMyself;
      ConstraintLayout clBeenFeelingNoHappyToHurtMyself = ViewBindings.findChildViewById(rootView, id);
      if (clBeenFeelingNoHappyToHurtMyself == null) {
        break missingId;
      }

      id = R.id.clBeenFeelingOverwhelmedByTasks;
      ConstraintLayout clBeenFeelingOverwhelmedByTasks = ViewBindings.findChildViewById(rootView, id);
      if (clBeenFeelingOverwhelmedByTasks == null) {
        break missingId;
      }

      id = R.id.clBeenFeelingScaredOrPanickyForNoReason;
      ConstraintLayout clBeenFeelingScaredOrPanickyForNoReason = ViewBindings.findChildViewById(rootView, id);
      if (clBeenFeelingScaredOrPanickyForNoReason == null) {
        break missingId;
      }

      id = R.id.clLaughAndFindItFunny;
      ConstraintLayout clLaughAndFindItFunny = ViewBindings.findChildViewById(rootView, id);
      if (clLaughAndFindItFunny == null) {
        break missingId;
      }

      id = R.id.clThinkingAboutFutureWithEnjoyment;
      ConstraintLayout clThinkingAboutFutureWithEnjoyment = ViewBindings.findChildViewById(rootView, id);
      if (clThinkingAboutFutureWithEnjoyment == null) {
        break missingId;
      }

      // The eleven ImageView lookups start here, with ivArrowBack first and then the ten
      // ivArrownDown images in alphabetical order.
      id = R.id.ivArrowBack;
      ImageView ivArrowBack = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowBack == null) {
        break missingId;
      }

      id = R.id.ivArrownDownBeenBlamingMyselfForNoReason;
      ImageView ivArrownDownBeenBlamingMyselfForNoReason = ViewBindings.findChildViewById(rootView, id);
      if (ivArrownDownBeenBlamingMyselfForNoReason == null) {
        break missingId;
      }

      id = R.id.ivArrownDownBeenFeelingAnxiousOrWorriedForNoReason;
      ImageView ivArrownDownBeenFeelingAnxiousOrWorriedForNoReason = ViewBindings.findChildViewById(rootView, id);
      if (ivArrownDownBeenFeelingAnxiousOrWorriedForNoReason == null) {
        break missingId;
      }

      id = R.id.ivArrownDownBeenFeelingNoHappyDificultToSleep;
      ImageView ivArrownDownBeenFeelingNoHappyDificultToSleep = ViewBindings.findChildViewById(rootView, id);
      if (ivArrownDownBeenFeelingNoHappyDificultToSleep == null) {
        break missingId;
      }

      id = R.id.ivArrownDownBeenFeelingNoHappyOrNotGoodEnough;
      ImageView ivArrownDownBeenFeelingNoHappyOrNotGoodEnough = ViewBindings.findChildViewById(rootView, id);
      if (ivArrownDownBeenFeelingNoHappyOrNotGoodEnough == null) {
        break missingId;
      }

      id = R.id.ivArrownDownBeenFeelingNoHappyToCry;
      ImageView ivArrownDownBeenFeelingNoHappyToCry = ViewBindings.findChildViewById(rootView, id);
      if (ivArrownDownBeenFeelingNoHappyToCry == null) {
        break missingId;
      }

      id = R.id.ivArrownDownBeenFeelingNoHappyToHurtMyself;
      ImageView ivArrownDownBeenFeelingNoHappyToHurtMyself = ViewBindings.findChildViewById(rootView, id);
      if (ivArrownDownBeenFeelingNoHappyToHurtMyself == null) {
        break missingId;
      }

      id = R.id.ivArrownDownBeenFeelingOverwhelmedByTasks;
      ImageView ivArrownDownBeenFeelingOverwhelmedByTasks = ViewBindings.findChildViewById(rootView, id);
      if (ivArrownDownBeenFeelingOverwhelmedByTasks == null) {
        break missingId;
      }

      id = R.id.ivArrownDownBeenFeelingScaredOrPanickyForNoReason;
      ImageView ivArrownDownBeenFeelingScaredOrPanickyForNoReason = ViewBindings.findChildViewById(rootView, id);
      if (ivArrownDownBeenFeelingScaredOrPanickyForNoReason == null) {
        break missingId;
      }

      id = R.id.ivArrownDownLaughAndFindItFunny;
      ImageView ivArrownDownLaughAndFindItFunny = ViewBindings.findChildViewById(rootView, id);
      if (ivArrownDownLaughAndFindItFunny == null) {
        break missingId;
      }

      id = R.id.ivArrownDownThinkingAboutFutureWithEnjoyment;
      ImageView ivArrownDownThinkingAboutFutureWithEnjoyment = ViewBindings.findChildViewById(rootView, id);
      if (ivArrownDownThinkingAboutFutureWithEnjoyment == null) {
        break missingId;
      }

      id = R.id.laughAndFindItFunnySpinner;
      Spinner laughAndFindItFunnySpinner = ViewBindings.findChildViewById(rootView, id);
      if (laughAndFindItFunnySpinner == null) {
        break missingId;
      }

      // The included loading layout is found as a plain View first, so its own null check can
      // report the loadingBackground id before anything is bound inside it.
      id = R.id.loadingBackground;
      View loadingBackground = ViewBindings.findChildViewById(rootView, id);
      if (loadingBackground == null) {
        break missingId;
      }
      // The included view is bound as soon as it is found, and before the later lookups run. The
      // constructor receives this binding object rather than the raw view.
      LoadingBackgroundBinding binding_loadingBackground = LoadingBackgroundBinding.bind(loadingBackground);

      id = R.id.thinkingAboutFutureWithEnjoymentSpinner;
      Spinner thinkingAboutFutureWithEnjoymentSpinner = ViewBindings.findChildViewById(rootView, id);
      if (thinkingAboutFutureWithEnjoymentSpinner == null) {
        break missingId;
      }

      // The five TextView lookups follow. Like every other lookup, each depends only on the id and
      // not on the order of views in the layout.
      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvProfile;
      TextView tvProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvProfile == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tvQuestionsCount;
      TextView tvQuestionsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionsCount == null) {
        break missingId;
      }

      id = R.id.tvTitles;
      TextView tvTitles = ViewBindings.findChildViewById(rootView, id);
      if (tvTitles == null) {
        break missingId;
      }

      // The ten View lookups run alphabetically by name, from viewEighth to viewThird, not in
      // their numeric order. A layout missing several of them reports the alphabetically first
      // one, so missing both viewFirst and viewEighth names viewEighth.
      id = R.id.viewEighth;
      View viewEighth = ViewBindings.findChildViewById(rootView, id);
      if (viewEighth == null) {
        break missingId;
      }

      id = R.id.viewFifth;
      View viewFifth = ViewBindings.findChildViewById(rootView, id);
      if (viewFifth == null) {
        break missingId;
      }

      id = R.id.viewFirst;
      View viewFirst = ViewBindings.findChildViewById(rootView, id);
      if (viewFirst == null) {
        break missingId;
      }

      id = R.id.viewFourd;
      View viewFourd = ViewBindings.findChildViewById(rootView, id);
      if (viewFourd == null) {
        break missingId;
      }

      id = R.id.viewNineth;
      View viewNineth = ViewBindings.findChildViewById(rootView, id);
      if (viewNineth == null) {
        break missingId;
      }

      id = R.id.viewSecond;
      View viewSecond = ViewBindings.findChildViewById(rootView, id);
      if (viewSecond == null) {
        break missingId;
      }

      id = R.id.viewSeventh;
      View viewSeventh = ViewBindings.findChildViewById(rootView, id);
      if (viewSeventh == null) {
        break missingId;
      }

      id = R.id.viewSixth;
      View viewSixth = ViewBindings.findChildViewById(rootView, id);
      if (viewSixth == null) {
        break missingId;
      }

      id = R.id.viewTenth;
      View viewTenth = ViewBindings.findChildViewById(rootView, id);
      if (viewTenth == null) {
        break missingId;
      }

      // viewThird is the last lookup. Reaching the return below means every one of the fifty views
      // was found and is non-null.
      id = R.id.viewThird;
      View viewThird = ViewBindings.findChildViewById(rootView, id);
      if (viewThird == null) {
        break missingId;
      }

      // rootView is cast here, only after all lookups succeed. A root that is not a
      // ConstraintLayout therefore fails with ClassCastException only when every id is present,
      // and a missing id is reported first.
      return new ActivityEmotionalHealthQuestionBinding((ConstraintLayout) rootView,
          beenBlamingMyselfForNoReasonSpinner, beenFeelingAnxiousOrWorriedForNoReasonSpinner,
          beenFeelingNoHappyDificultToSleepSpinner, beenFeelingNoHappyOrNotGoodEnoughSpinner,
          beenFeelingNoHappyToCrySpinner, beenFeelingNoHappyToHurtMyselfSpinner,
          beenFeelingOverwhelmedByTasksSpinner, beenFeelingScaredOrPanickyForNoReasonSpinner, btBack,
          btJump, btNext, clBeenBlamingMyselfForNoReason, clBeenFeelingAnxiousOrWorriedForNoReason,
          clBeenFeelingNoHappyDificultToSleep, clBeenFeelingNoHappyOrNotGoodEnough,
          clBeenFeelingNoHappyToCry, clBeenFeelingNoHappyToHurtMyself, clBeenFeelingOverwhelmedByTasks,
          clBeenFeelingScaredOrPanickyForNoReason, clLaughAndFindItFunny, clThinkingAboutFutureWithEnjoyment,
          ivArrowBack, ivArrownDownBeenBlamingMyselfForNoReason,
          ivArrownDownBeenFeelingAnxiousOrWorriedForNoReason,
          ivArrownDownBeenFeelingNoHappyDificultToSleep, ivArrownDownBeenFeelingNoHappyOrNotGoodEnough,
          ivArrownDownBeenFeelingNoHappyToCry, ivArrownDownBeenFeelingNoHappyToHurtMyself,
          ivArrownDownBeenFeelingOverwhelmedByTasks, ivArrownDownBeenFeelingScaredOrPanickyForNoReason,
          ivArrownDownLaughAndFindItFunny, ivArrownDownThinkingAboutFutureWithEnjoyment,
          laughAndFindItFunnySpinner, binding_loadingBackground, thinkingAboutFutureWithEnjoymentSpinner,
          tvDescription, tvProfile, tvQuestion, tvQuestionsCount, tvTitles, viewEighth, viewFifth,
          viewFirst, viewFourd, viewNineth, viewSecond, viewSeventh, viewSixth, viewTenth, viewThird);
    }
    // Reached only through a break, with id holding the first absent view's id. getResourceName
    // turns it into the package:type/entry form. For example, a missing btJump yields a name
    // ending in "id/btJump".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, keeping the method's NonNull
    // contract. The message carries the readable name, so the layout change that removed or
    // renamed the view can be found from the exception alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
