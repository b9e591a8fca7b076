/*
 * Gives typed access to the views of the activity_well_being_question layout. The inflate
 * overloads build the view tree and pass its root to bind. bind looks up 30 views by id in
 * field-name order and passes them, with the root cast to ConstraintLayout, to the private
 * constructor. Besides five sets of five (spinners, ConstraintLayout containers, arrow images and
 * plain views), it holds three buttons, five text views, a back-arrow image and a nested binding
 * for an included loading layout. A missing id at any step ends the whole lookup with a
 * NullPointerException, so no partly filled binding is ever returned.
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

public final class ActivityWellBeingQuestionBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each of the five Spinner fields has a cl container and an ivArrownDown image with the same
   * suffix. The binding only holds these references and attaches no adapters or listeners to them.
   */
  @NonNull
  public final Spinner activeAndEnergeticSpinner;

  /**
   * btBack, btJump and btNext are plain references; any click handling is set by whoever holds the
   * binding.
   */
  @NonNull
  public final AppCompatButton btBack;

  @NonNull
  public final AppCompatButton btJump;

  @NonNull
  public final AppCompatButton btNext;

  @NonNull
  public final Spinner calmAndPeacefulSpinner;

  /**
   * The five ConstraintLayout fields are found below the root and are distinct from it, even
   * though the root is also a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clActiveAndEnergetic;

  @NonNull
  public final ConstraintLayout clCalmAndPeaceful;

  @NonNull
  public final ConstraintLayout clFeelingRested;

  @NonNull
  public final ConstraintLayout clHappyAndWilling;

  @NonNull
  public final ConstraintLayout clThingsThatInterestMe;

  @NonNull
  public final Spinner feelingRestedSpinner;

  @NonNull
  public final Spinner happyAndWillingSpinner;

  @NonNull
  public final ImageView ivArrowBack;

  @NonNull
  public final ImageView ivArrownDownActiveAndEnergetic;

  @NonNull
  public final ImageView ivArrownDownCalmAndPeaceful;

  @NonNull
  public final ImageView ivArrownDownFeelingRested;

  @NonNull
  public final ImageView ivArrownDownHappyAndWilling;

  @NonNull
  public final ImageView ivArrownDownThingsThatInterestMe;

  /**
   * Unlike the other fields this holds a binding, not a view, so the included layout's views are
   * reached through this object's own fields.
   */
  @NonNull
  public final LoadingBackgroundBinding loadingBackground;

  @NonNull
  public final Spinner thingsThatInterestMeSpinner;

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
   * viewFirst through viewFifth are typed only as View, so their lookups accept any view class
   * carrying these ids.
   */
  @NonNull
  public final View viewFifth;

  @NonNull
  public final View viewFirst;

  @NonNull
  public final View viewFourd;

  @NonNull
  public final View viewSecond;

  @NonNull
  public final View viewThird;

  /**
   * Only bind calls this, after all 30 lookups succeed, so no field is ever null. Its parameter
   * order matches the argument list in bind, and the two must change together when a field is
   * added or removed.
   */
  private ActivityWellBeingQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Spinner activeAndEnergeticSpinner, @NonNull AppCompatButton btBack,
      @NonNull AppCompatButton btJump, @NonNull AppCompatButton btNext,
      @NonNull Spinner calmAndPeacefulSpinner, @NonNull ConstraintLayout clActiveAndEnergetic,
      @NonNull ConstraintLayout clCalmAndPeaceful, @NonNull ConstraintLayout clFeelingRested,
      @NonNull ConstraintLayout clHappyAndWilling, @NonNull ConstraintLayout clThingsThatInterestMe,
      @NonNull Spinner feelingRestedSpinner, @NonNull Spinner happyAndWillingSpinner,
      @NonNull ImageView ivArrowBack, @NonNull ImageView ivArrownDownActiveAndEnergetic,
      @NonNull ImageView ivArrownDownCalmAndPeaceful,
      @NonNull ImageView ivArrownDownFeelingRested,
      @NonNull ImageView ivArrownDownHappyAndWilling,
      @NonNull ImageView ivArrownDownThingsThatInterestMe,
      @NonNull LoadingBackgroundBinding loadingBackground,
      @NonNull Spinner thingsThatInterestMeSpinner, @NonNull TextView tvDescription,
      @NonNull TextView tvProfile, @NonNull TextView tvQuestion,
      @NonNull TextView tvQuestionsCount, @NonNull TextView tvTitles, @NonNull View viewFifth,
      @NonNull View viewFirst, @NonNull View viewFourd, @NonNull View viewSecond,
      @NonNull View viewThird) {
    this.rootView = rootView;
    this.activeAndEnergeticSpinner = activeAndEnergeticSpinner;
    this.btBack = btBack;
    this.btJump = btJump;
    this.btNext = btNext;
    this.calmAndPeacefulSpinner = calmAndPeacefulSpinner;
    this.clActiveAndEnergetic = clActiveAndEnergetic;
    this.clCalmAndPeaceful = clCalmAndPeaceful;
    this.clFeelingRested = clFeelingRested;
    this.clHappyAndWilling = clHappyAndWilling;
    this.clThingsThatInterestMe = clThingsThatInterestMe;
    this.feelingRestedSpinner = feelingRestedSpinner;
    this.happyAndWillingSpinner = happyAndWillingSpinner;
    this.ivArrowBack = ivArrowBack;
    this.ivArrownDownActiveAndEnergetic = ivArrownDownActiveAndEnergetic;
    this.ivArrownDownCalmAndPeaceful = ivArrownDownCalmAndPeaceful;
    this.ivArrownDownFeelingRested = ivArrownDownFeelingRested;
    this.ivArrownDownHappyAndWilling = ivArrownDownHappyAndWilling;
    this.ivArrownDownThingsThatInterestMe = ivArrownDownThingsThatInterestMe;
    this.loadingBackground = loadingBackground;
    this.thingsThatInterestMeSpinner = thingsThatInterestMeSpinner;
    this.tvDescription = tvDescription;
    this.tvProfile = tvProfile;
    this.tvQuestion = tvQuestion;
    this.tvQuestionsCount = tvQuestionsCount;
    this.tvTitles = tvTitles;
    this.viewFifth = viewFifth;
    this.viewFirst = viewFirst;
    this.viewFourd = viewFourd;
    this.viewSecond = viewSecond;
    this.viewThird = viewThird;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view bind was given, narrowed to ConstraintLayout by the cast done there.
    return rootView;
  }

  @NonNull
  public static ActivityWellBeingQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root's layout attributes have no
    // container to be applied against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWellBeingQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build matching layout parameters, and false makes
    // inflate return the layout's root, which bind needs, rather than parent. With attachToParent
    // true, parent must be non-null or addView is called on null.
    View root = inflater.inflate(R.layout.activity_well_being_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWellBeingQuestionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the alphabetical order of the field names. Because the first failure stops
      // the search, this order decides which id is reported when several are absent.
      id = R.id.activeAndEnergeticSpinner;
      Spinner activeAndEnergeticSpinner = ViewBindings.findChildViewById(rootView, id);
      if (activeAndEnergeticSpinner == null) {
        break missingId;
      }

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

      id = R.id.calmAndPeacefulSpinner;
      Spinner calmAndPeacefulSpinner = ViewBindings.findChildViewById(rootView, id);
      if (calmAndPeacefulSpinner == null) {
        break missingId;
      }

      id = R.id.clActiveAndEnergetic;
      // findChildViewById searches the descendants of rootView, so these containers may sit at any
      // depth under the root.
      ConstraintLayout clActiveAndEnergetic = ViewBindings.findChildViewById(rootView, id);
      if (clActiveAndEnergetic == null) {
        break missingId;
      }

      id = R.id.clCalmAndPeaceful;
      ConstraintLayout clCalmAndPeaceful = ViewBindings.findChildViewById(rootView, id);
      if (clCalmAndPeaceful == null) {
        break missingId;
      }

      id = R.id.clFeelingRested;
      ConstraintLayout clFeelingRested = ViewBindings.findChildViewById(rootView, id);
      if (clFeelingRested == null) {
        break missingId;
      }

      id = R.id.clHappyAndWilling;
      ConstraintLayout clHappyAndWilling = ViewBindings.findChildViewById(rootView, id);
      if (clHappyAndWilling == null) {
        break missingId;
      }

      id = R.id.clThingsThatInterestMe;
      ConstraintLayout clThingsThatInterestMe = ViewBindings.findChildViewById(rootView, id);
      if (clThingsThatInterestMe == null) {
        break missingId;
      }

      id = R.id.feelingRestedSpinner;
      Spinner feelingRestedSpinner = ViewBindings.findChildViewById(rootView, id);
      if (feelingRestedSpinner == null) {
        break missingId;
      }

      id = R.id.happyAndWillingSpinner;
      Spinner happyAndWillingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (happyAndWillingSpinner == null) {
        break missingId;
      }

      id = R.id.ivArrowBack;
      ImageView ivArrowBack = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowBack == null) {
        break missingId;
      }

      id = R.id.ivArrownDownActiveAndEnergetic;
      ImageView ivArrownDownActiveAndEnergetic = ViewBindings.findChildViewById(rootView, id);
      if (ivArrownDownActiveAndEnergetic == null) {
        break missingId;
      }

      id = R.id.ivArrownDownCalmAndPeaceful;
      ImageView ivArrownDownCalmAndPeaceful = ViewBindings.findChildViewById(rootView, id);
      if (ivArrownDownCalmAndPeaceful == null) {
        break missingId;
      }

      id = R.id.ivArrownDownFeelingRested;
      ImageView ivArrownDownFeelingRested = ViewBindings.findChildViewById(rootView, id);
      if (ivArrownDownFeelingRested == null) {
        break missingId;
      }

      id = R.id.ivArrownDownHappyAndWilling;
      ImageView ivArrownDownHappyAndWilling = ViewBindings.findChildViewById(rootView, id);
      if (ivArrownDownHappyAndWilling == null) {
        break missingId;
      }

      id = R.id.ivArrownDownThingsThatInterestMe;
      ImageView ivArrownDownThingsThatInterestMe = ViewBindings.findChildViewById(rootView, id);
      if (ivArrownDownThingsThatInterestMe == null) {
        break missingId;
      }

      id = R.id.loadingBackground;
      // Fetched as a plain View because only the included layout's root is needed here; if it is
      // absent, the break happens before any nested binding is built.
      View loadingBackground = ViewBindings.findChildViewById(rootView, id);
      if (loadingBackground == null) {
        break missingId;
      }
      // LoadingBackgroundBinding.bind resolves the included layout's own views from that root. It
      // runs mid-sequence, so it is reached only when the 19 earlier lookups, including this one,
      // have succeeded.
      LoadingBackgroundBinding binding_loadingBackground = LoadingBackgroundBinding.bind(loadingBackground);

      id = R.id.thingsThatInterestMeSpinner;
      Spinner thingsThatInterestMeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (thingsThatInterestMeSpinner == null) {
        break missingId;
      }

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

      id = R.id.viewSecond;
      View viewSecond = ViewBindings.findChildViewById(rootView, id);
      if (viewSecond == null) {
        break missingId;
      }

      id = R.id.viewThird;
      View viewThird = ViewBindings.findChildViewById(rootView, id);
      if (viewThird == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, so bind only fits the top
      // view of this layout.
      return new ActivityWellBeingQuestionBinding((ConstraintLayout) rootView,
          activeAndEnergeticSpinner, btBack, btJump, btNext, calmAndPeacefulSpinner,
          clActiveAndEnergetic, clCalmAndPeaceful, clFeelingRested, clHappyAndWilling,
          clThingsThatInterestMe, feelingRestedSpinner, happyAndWillingSpinner, ivArrowBack,
          ivArrownDownActiveAndEnergetic, ivArrownDownCalmAndPeaceful,
          ivArrownDownFeelingRested, ivArrownDownHappyAndWilling, ivArrownDownThingsThatInterestMe,
          binding_loadingBackground, thingsThatInterestMeSpinner, tvDescription, tvProfile,
          tvQuestion, tvQuestionsCount, tvTitles, viewFifth, viewFirst, viewFourd, viewSecond,
          viewThird);
    }
    // Example: if tvQuestion is absent, id still holds R.id.tvQuestion, the 22 earlier finds are
    // discarded, and the message carries the id's full package:type/entry name from
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
