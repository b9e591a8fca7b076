/*
 * Holds a typed reference to every required view in the profile-questions layout, so screen code
 * can reach each widget by field instead of searching the tree by id. The two inflate methods
 * build the tree from R.layout.activity_profile_questions and hand its root to bind. bind looks up
 * each required child by id in a fixed order, wraps the included loading-background subtree in its
 * own LoadingBackgroundBinding, and passes all the references to the private constructor. If any
 * lookup fails, bind throws NullPointerException naming the missing id instead of returning a
 * partly filled binding. All fields are final and set once, so a binding always reflects the one
 * view tree it was bound to; inflating again gives a new binding over a new tree.
 */
package com.lorritro.maestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
 * The constructor is private, so an instance comes only from inflate or bind. It implements
 * ViewBinding, so code that only knows that interface can still reach the root through getRoot.
 * Fields, constructor parameters and bind lookups all follow the same alphabetical order of layout
 * ids, which keeps the three lists easy to check against each other.
 */
public final class ActivityProfileQuestionsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the view it is given to ConstraintLayout, so the
   * layout's top element must be a ConstraintLayout (or a subclass); otherwise bind fails with
   * ClassCastException before any lookup runs.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The declared type of each field must match, or be a supertype of, the class the layout
   * actually inflates for that id. findChildViewById returns a generic type, so a mismatch is only
   * caught at runtime by the implicit cast in bind, as a ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public final AppCompatButton btBack;

  @NonNull
  public final AppCompatButton btJump;

  @NonNull
  public final AppCompatButton btNext;

  /**
   * The binding registers no listeners on these checkboxes, so any rule between them, such as how
   * cbNone relates to the other choices, has to be kept by the code that uses the binding.
   */
  @NonNull
  public final CheckBox cbArticle;

  @NonNull
  public final CheckBox cbFace;

  @NonNull
  public final CheckBox cbInsta;

  @NonNull
  public final CheckBox cbLinkedin;

  @NonNull
  public final CheckBox cbNone;

  @NonNull
  public final CheckBox cbPodCasts;

  @NonNull
  public final CheckBox cbText;

  @NonNull
  public final CheckBox cbTikTok;

  @NonNull
  public final CheckBox cbVideos;

  @NonNull
  public final CheckBox cbX;

  /**
   * The binding attaches no adapter to any spinner. The caller must set adapters and read
   * selections itself; until an adapter is set, a spinner has no items to select.
   */
  @NonNull
  public final Spinner civilStatusSpinner;

  /**
   * Each question block is held as its own ConstraintLayout, so code can change the visibility of
   * one whole block without touching its children one by one. There are sixteen of these cl
   * fields, and bind requires every one to exist.
   */
  @NonNull
  public final ConstraintLayout clCivilStatus;

  @NonNull
  public final ConstraintLayout clEducation;

  @NonNull
  public final ConstraintLayout clEthnicity;

  @NonNull
  public final ConstraintLayout clFavoriteContent;

  @NonNull
  public final ConstraintLayout clFrequency;

  @NonNull
  public final ConstraintLayout clGender;

  @NonNull
  public final ConstraintLayout clInterestingTopics;

  @NonNull
  public final ConstraintLayout clLiveWith;

  @NonNull
  public final ConstraintLayout clMainExpectation;

  @NonNull
  public final ConstraintLayout clMainFears;

  @NonNull
  public final ConstraintLayout clPhysicalActivity;

  @NonNull
  public final ConstraintLayout clProfession;

  @NonNull
  public final ConstraintLayout clSocialNetworks;

  @NonNull
  public final ConstraintLayout clSpareTime;

  @NonNull
  public final ConstraintLayout clWorkFormat;

  @NonNull
  public final ConstraintLayout clYear;

  @NonNull
  public final Spinner educationSpinner;

  /**
   * These five text fields are returned exactly as found, with no text or input type set, so any
   * validation of what the user types happens in the code that reads them.
   */
  @NonNull
  public final EditText etInterestingTopics;

  @NonNull
  public final EditText etMainExpectation;

  @NonNull
  public final EditText etMainFears;

  @NonNull
  public final EditText etProfession;

  @NonNull
  public final EditText etSpareTime;

  @NonNull
  public final Spinner ethnicitySpinner;

  @NonNull
  public final Spinner frequencySpinner;

  @NonNull
  public final Spinner genderSpinner;

  @NonNull
  public final ImageView ivArrowBack;

  /**
   * The names are kept exactly as the layout ids, since bind resolves them through R.id with the
   * same spelling. Renaming the field without renaming the id breaks the match between the two.
   */
  @NonNull
  public final ImageView ivArrownDownCivilStatus;

  @NonNull
  public final ImageView ivArrownDownEducation;

  @NonNull
  public final ImageView ivArrownDownEthnicity;

  @NonNull
  public final ImageView ivArrownDownFrequency;

  @NonNull
  public final ImageView ivArrownDownGender;

  @NonNull
  public final ImageView ivArrownDownLiveWith;

  @NonNull
  public final ImageView ivArrownDownPhysicalActivity;

  @NonNull
  public final ImageView ivArrownDownWorkFormat;

  @NonNull
  public final ImageView ivArrownDownYear;

  @NonNull
  public final Spinner liveWithSpinner;

  /**
   * Unlike the other fields, this holds a nested binding, not a View. Its children are reached
   * through that binding's own fields and its root through its getRoot.
   */
  @NonNull
  public final LoadingBackgroundBinding loadingBackground;

  @NonNull
  public final Spinner physicalActivitySpinner;

  @NonNull
  public final TextView tvArticle;

  @NonNull
  public final TextView tvFace;

  @NonNull
  public final TextView tvFrequency;

  @NonNull
  public final TextView tvInsta;

  @NonNull
  public final TextView tvLinkedin;

  @NonNull
  public final TextView tvNone;

  @NonNull
  public final TextView tvPodCasts;

  @NonNull
  public final TextView tvProfile;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvQuestionsCount;

  @NonNull
  public final TextView tvTexts;

  @NonNull
  public final TextView tvTikTok;

  @NonNull
  public final TextView tvTitles;

  @NonNull
  public final TextView tvVideo;

  @NonNull
  public final TextView tvX;

  /**
   * These fifteen references are typed as plain View, so any element class in the layout satisfies
   * them. Their alphabetical order does not follow the ordinal in their names.
   */
  @NonNull
  public final View viewEighth;

  @NonNull
  public final View viewEleventh;

  @NonNull
  public final View viewFifteenth;

  @NonNull
  public final View viewFifth;

  @NonNull
  public final View viewFirst;

  @NonNull
  public final View viewFourd;

  @NonNull
  public final View viewFourteenth;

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

  @NonNull
  public final View viewThirteenth;

  @NonNull
  public final View viewTwelveth;

  @NonNull
  public final Spinner workFormatSpinner;

  /**
   * The field name follows the layout id R.id.yarSpinner that bind looks up. Changing the id in
   * the layout without changing this name, or the other way round, breaks the lookup or the build.
   */
  @NonNull
  public final Spinner yarSpinner;

  private ActivityProfileQuestionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btBack, @NonNull AppCompatButton btJump,
      @NonNull AppCompatButton btNext, @NonNull CheckBox cbArticle, @NonNull CheckBox cbFace,
      @NonNull CheckBox cbInsta, @NonNull CheckBox cbLinkedin, @NonNull CheckBox cbNone,
      @NonNull CheckBox cbPodCasts, @NonNull CheckBox cbText, @NonNull CheckBox cbTikTok,
      @NonNull CheckBox cbVideos, @NonNull CheckBox cbX, @NonNull Spinner civilStatusSpinner,
      @NonNull ConstraintLayout clCivilStatus, @NonNull ConstraintLayout clEducation,
      @NonNull ConstraintLayout clEthnicity, @NonNull ConstraintLayout clFavoriteContent,
      @NonNull ConstraintLayout clFrequency, @NonNull ConstraintLayout clGender,
      @NonNull ConstraintLayout clInterestingTopics, @NonNull ConstraintLayout clLiveWith,
      @NonNull ConstraintLayout clMainExpectation, @NonNull ConstraintLayout clMainFears,
      @NonNull ConstraintLayout clPhysicalActivity, @NonNull ConstraintLayout clProfession,
      @NonNull ConstraintLayout clSocialNetworks, @NonNull ConstraintLayout clSpareTime,
      @NonNull ConstraintLayout clWorkFormat, @NonNull ConstraintLayout clYear,
      @NonNull Spinner educationSpinner, @NonNull EditText etInterestingTopics,
      @NonNull EditText etMainExpectation, @NonNull EditText etMainFears,
      @NonNull EditText etProfession, @NonNull EditText etSpareTime,
      @NonNull Spinner ethnicitySpinner, @NonNull Spinner frequencySpinner,
      @NonNull Spinner genderSpinner, @NonNull ImageView ivArrowBack,
      @NonNull ImageView ivArrownDownCivilStatus, @NonNull ImageView ivArrownDownEducation,
      @NonNull ImageView ivArrownDownEthnicity, @NonNull ImageView ivArrownDownFrequency,
      @NonNull ImageView ivArrownDownGender, @NonNull ImageView ivArrownDownLiveWith,
      @NonNull ImageView ivArrownDownPhysicalActivity, @NonNull ImageView ivArrownDownWorkFormat,
      @NonNull ImageView ivArrownDownYear, @NonNull Spinner liveWithSpinner,
      @NonNull LoadingBackgroundBinding loadingBackground,
      @NonNull Spinner physicalActivitySpinner, @NonNull TextView tvArticle,
      @NonNull TextView tvFace, @NonNull TextView tvFrequency, @NonNull TextView tvInsta,
      @NonNull TextView tvLinkedin, @NonNull TextView tvNone, @NonNull TextView tvPodCasts,
      @NonNull TextView tvProfile, @NonNull TextView tvQuestion,
      @NonNull TextView tvQuestionsCount, @NonNull TextView tvTexts, @NonNull TextView tvTikTok,
      @NonNull TextView tvTitles, @NonNull TextView tvVideo, @NonNull TextView tvX,
      @NonNull View viewEighth, @NonNull View viewEleventh, @NonNull View viewFifteenth,
      @NonNull View viewFifth, @NonNull View viewFirst, @NonNull View viewFourd,
      @NonNull View viewFourteenth, @NonNull View viewNineth, @NonNull View viewSecond,
      @NonNull View viewSeventh, @NonNull View viewSixth, @NonNull View viewTenth,
      @NonNull View viewThird, @NonNull View viewThirteenth, @NonNull View viewTwelveth,
      @NonNull Spinner workFormatSpinner, @NonNull Spinner yarSpinner) {
    // Plain assignments with no listeners or other calls on the views, so building the binding has
    // no side effect on the view tree.
    this.rootView = rootView;
    this.btBack = btBack;
    this.btJump = btJump;
    this.btNext = btNext;
    this.cbArticle = cbArticle;
    this.cbFace = cbFace;
    this.cbInsta = cbInsta;
    this.cbLinkedin = cbLinkedin;
    this.cbNone = cbNone;
    this.cbPodCasts = cbPodCasts;
    this.cbText = cbText;
    this.cbTikTok = cbTikTok;
    this.cbVideos = cbVideos;
    this.cbX = cbX;
    this.civilStatusSpinner = civilStatusSpinner;
    this.clCivilStatus = clCivilStatus;
    this.clEducation = clEducation;
    this.clEthnicity = clEthnicity;
    this.clFavoriteContent = clFavoriteContent;
    this.clFrequency = clFrequency;
    this.clGender = clGender;
    this.clInterestingTopics = clInterestingTopics;
    this.clLiveWith = clLiveWith;
    this.clMainExpectation = clMainExpectation;
    this.clMainFears = clMainFears;
    this.clPhysicalActivity = clPhysicalActivity;
    this.clProfession = clProfession;
    this.clSocialNetworks = clSocialNetworks;
    this.clSpareTime = clSpareTime;
    this.clWorkFormat = clWorkFormat;
    this.clYear = clYear;
    this.educationSpinner = educationSpinner;
    this.etInterestingTopics = etInterestingTopics;
    this.etMainExpectation = etMainExpectation;
    this.etMainFears = etMainFears;
    this.etProfession = etProfession;
    this.etSpareTime = etSpareTime;
    this.ethnicitySpinner = ethnicitySpinner;
    this.frequencySpinner = frequencySpinner;
    this.genderSpinner = genderSpinner;
    this.ivArrowBack = ivArrowBack;
    this.ivArrownDownCivilStatus = ivArrownDownCivilStatus;
    this.ivArrownDownEducation = ivArrownDownEducation;
    this.ivArrownDownEthnicity = ivArrownDownEthnicity;
    this.ivArrownDownFrequency = ivArrownDownFrequency;
    this.ivArrownDownGender = ivArrownDownGender;
    this.ivArrownDownLiveWith = ivArrownDownLiveWith;
    this.ivArrownDownPhysicalActivity = ivArrownDownPhysicalActivity;
    this.ivArrownDownWorkFormat = ivArrownDownWorkFormat;
    this.ivArrownDownYear = ivArrownDownYear;
    this.liveWithSpinner = liveWithSpinner;
    this.loadingBackground = loadingBackground;
    this.physicalActivitySpinner = physicalActivitySpinner;
    this.tvArticle = tvArticle;
    this.tvFace = tvFace;
    this.tvFrequency = tvFrequency;
    this.tvInsta = tvInsta;
    this.tvLinkedin = tvLinkedin;
    this.tvNone = tvNone;
    this.tvPodCasts = tvPodCasts;
    this.tvProfile = tvProfile;
    this.tvQuestion = tvQuestion;
    this.tvQuestionsCount = tvQuestionsCount;
    this.tvTexts = tvTexts;
    this.tvTikTok = tvTikTok;
    this.tvTitles = tvTitles;
    this.tvVideo = tvVideo;
    this.tvX = tvX;
    this.viewEighth = viewEighth;
    this.viewEleventh = viewEleventh;
    this.viewFifteenth = viewFifteenth;
    this.viewFifth = viewFifth;
    this.viewFirst = viewFirst;
    this.viewFourd = viewFourd;
    this.viewFourteenth = viewFourteenth;
    this.viewNineth = viewNineth;
    this.viewSecond = viewSecond;
    this.viewSeventh = viewSeventh;
    this.viewSixth = viewSixth;
    this.viewTenth = viewTenth;
    this.viewThird = viewThird;
    this.viewThirteenth = viewThirteenth;
    this.viewTwelveth = viewTwelveth;
    this.workFormatSpinner = workFormatSpinner;
    this.yarSpinner = yarSpinner;
  }

  /**
   * Returns the same ConstraintLayout object that bind received. After inflate(inflater) it has no
   * parent, so the caller must attach it, for instance with setContentView, before it is shown.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false. No parent layout params are used, and
   * the returned root is detached.
   */
  @NonNull
  public static ActivityProfileQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false; with true and a null parent,
   * parent.addView throws NullPointerException.
   */
  @NonNull
  public static ActivityProfileQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false, so the inflater returns the layout's
    // own root rather than the parent. The parent, when given, still provides layout params for
    // that root.
    View root = inflater.inflate(R.layout.activity_profile_questions, parent, false);
    // The root is added here, after inflation, so the value handed to bind is always the layout
    // root and never the parent. With a parent and true, the root ends up as the parent's last
    // child.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any addView, so a missing view throws only after the root has already
    // been added to the parent.
    return bind(root);
  }

  /**
   * Works on a tree inflated anywhere, not only by inflate. Each lookup searches rootView's
   * subtree for one id, and the first id that is missing ends the search with an exception.
   */
  @NonNull
  public static ActivityProfileQuestionsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A break jumps past the return to the error path below, with id still holding the last value
    // assigned. Example: if cbNone is missing, the lookups from btBack through cbLinkedin succeed,
    // id is set to R.id.cbNone, its lookup returns null, the block breaks, and the message names
    // cbNone.
    missingId: {
      // Setting id before each lookup is what makes the error name correct. A lookup added without
      // its own id assignment would report the previous id when it fails.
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

      id = R.id.cbArticle;
      CheckBox cbArticle = ViewBindings.findChildViewById(rootView, id);
      if (cbArticle == null) {
        break missingId;
      }

      id = R.id.cbFace;
      CheckBox cbFace = ViewBindings.findChildViewById(rootView, id);
      if (cbFace == null) {
        break missingId;
      }

      id = R.id.cbInsta;
      CheckBox cbInsta = ViewBindings.findChildViewById(rootView, id);
      if (cbInsta == null) {
        break missingId;
      }

      id = R.id.cbLinkedin;
      CheckBox cbLinkedin = ViewBindings.findChildViewById(rootView, id);
      if (cbLinkedin == null) {
        break missingId;
      }

      id = R.id.cbNone;
      CheckBox cbNone = ViewBindings.findChildViewById(rootView, id);
      if (cbNone == null) {
        break missingId;
      }

      id = R.id.cbPodCasts;
      CheckBox cbPodCasts = ViewBindings.findChildViewById(rootView, id);
      if (cbPodCasts == null) {
        break missingId;
      }

      id = R.id.cbText;
      CheckBox cbText = ViewBindings.findChildViewById(rootView, id);
      if (cbText == null) {
        break missingId;
      }

      id = R.id.cbTikTok;
      CheckBox cbTikTok = ViewBindings.findChildViewById(rootView, id);
      if (cbTikTok == null) {
        break missingId;
      }

      id = R.id.cbVideos;
      CheckBox cbVideos = ViewBindings.findChildViewById(rootView, id);
      if (cbVideos == null) {
        break missingId;
      }

      id = R.id.cbX;
      CheckBox cbX = ViewBindings.findChildViewById(rootView, id);
      if (cbX == null) {
        break missingId;
      }

      id = R.id.civilStatusSpinner;
      Spinner civilStatusSpinner = ViewBindings.findChildViewById(rootView, id);
      if (civilStatusSpinner == null) {
        break missingId;
      }

      id = R.id.clCivilStatus;
      ConstraintLayout clCivilStatus = ViewBindings.findChildViewById(rootView, id);
      if (clCivilStatus == null) {
        break missingId;
      }

      id = R.id.clEducation;
      ConstraintLayout clEducation = ViewBindings.findChildViewById(rootView, id);
      if (clEducation == null) {
        break missingId;
      }

      id = R.id.clEthnicity;
      ConstraintLayout clEthnicity = ViewBindings.findChildViewById(rootView, id);
      if (clEthnicity == null) {
        break missingId;
      }

      id = R.id.clFavoriteContent;
      ConstraintLayout clFavoriteContent = ViewBindings.findChildViewById(rootView, id);
      if (clFavoriteContent == null) {
        break missingId;
      }

      id = R.id.clFrequency;
      ConstraintLayout clFrequency = ViewBindings.findChildViewById(rootView, id);
      if (clFrequency == null) {
        break missingId;
      }

      id = R.id.clGender;
      ConstraintLayout clGender = ViewBindings.findChildViewById(rootView, id);
      if (clGender == null) {
        break missingId;
      }

      id = R.id.clInterestingTopics;
      ConstraintLayout clInterestingTopics = ViewBindings.findChildViewById(rootView, id);
      if (clInterestingTopics == null) {
        break missingId;
      }

      id = R.id.clLiveWith;
      ConstraintLayout clLiveWith = ViewBindings.findChildViewById(rootView, id);
      if (clLiveWith == null) {
        break missingId;
      }

      id = R.id.clMainExpectation;
      ConstraintLayout clMainExpectation = ViewBindings.findChildViewById(rootView, id);
      if (clMainExpectation == null) {
        break missingId;
      }

      id = R.id.clMainFears;
      ConstraintLayout clMainFears = ViewBindings.findChildViewById(rootView, id);
      if (clMainFears == null) {
        break missingId;
      }

      id = R.id.clPhysicalActivity;
      ConstraintLayout clPhysicalActivity = ViewBindings.findChildViewById(rootView, id);
      if (clPhysicalActivity == null) {
        break missingId;
      }

      id = R.id.clProfession;
      ConstraintLayout clProfession = ViewBindings.findChildViewById(rootView, id);
      if (clProfession == null) {
        break missingId;
      }

      id = R.id.clSocialNetworks;
      ConstraintLayout clSocialNetworks = ViewBindings.findChildViewById(rootView, id);
      if (clSocialNetworks == null) {
        break missingId;
      }

      id = R.id.clSpareTime;
      ConstraintLayout clSpareTime = ViewBindings.findChildViewById(rootView, id);
      if (clSpareTime == null) {
        break missingId;
      }

      id = R.id.clWorkFormat;
      ConstraintLayout clWorkFormat = ViewBindings.findChildViewById(rootView, id);
      if (clWorkFormat == null) {
        break missingId;
      }

      id = R.id.clYear;
      ConstraintLayout clYear = ViewBindings.findChildViewById(rootView, id);
      if (clYear == null) {
        break missingId;
      }

      id = R.id.educationSpinner;
      Spinner educationSpinner = ViewBindings.findChildViewById(rootView, id);
      if (educationSpinner == null) {
        break missingId;
      }

      id = R.id.etInterestingTopics;
      EditText etInterestingTopics = ViewBindings.findChildViewById(rootView, id);
      if (etInterestingTopics == null) {
        break missingId;
      }

      id = R.id.etMainExpectation;
      EditText etMainExpectation = ViewBindings.findChildViewById(rootView, id);
      if (etMainExpectation == null) {
        break missingId;
      }

      id = R.id.etMainFears;
      EditText etMainFears = ViewBindings.findChildViewById(rootView, id);
      if (etMainFears == null) {
        break missingId;
      }

      id = R.id.etProfession;
      EditText etProfession = ViewBindings.findChildViewById(rootView, id);
      if (etProfession == null) {
        break missingId;
      }

      id = R.id.etSpareTime;
      EditText etSpareTime = ViewBindings.findChildViewById(rootView, id);
      if (etSpareTime == null) {
        break missingId;
      }

      id = R.id.ethnicitySpinner;
      Spinner ethnicitySpinner = ViewBindings.findChildViewById(rootView, id);
      if (ethnicitySpinner == null) {
        break missingId;
      }

      id = R.id.frequencySpinner;
      Spinner frequencySpinner = ViewBindings.findChildViewById(rootView, id);
      if (frequencySpinner == null) {
        break missingId;
      }

      id = R.id.genderSpinner;
      Spinner genderSpinner = ViewBindings.findChildViewById(rootView, id);
      if (genderSpinner == null) {
        break missingId;
      }

      id = R.id.ivArrowBack;
      ImageView ivArrowBack = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowBack == null) {
        break missingId;
      }

      id = R.id.ivArrownDownCivilStatus;
      ImageView ivArrownDownCivilStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivArrownDownCivilStatus == null) {
        break missingId;
      }

      id = R.id.ivArrownDownEducation;
      ImageView ivArrownDownEducation = ViewBindings.findChildViewById(rootView, id);
      if (ivArrownDownEducation == null) {
        break missingId;
      }

      id = R.id.ivArrownDownEthnicity;
      ImageView ivArrownDownEthnicity = ViewBindings.findChildViewById(rootView, id);
      if (ivArrownDownEthnicity == null) {
        break missingId;
      }

      id = R.id.ivArrownDownFrequency;
      ImageView ivArrownDownFrequency = ViewBindings.findChildViewById(rootView, id);
      if (ivArrownDownFrequency == null) {
        break missingId;
      }

      id = R.id.ivArrownDownGender;
      ImageView ivArrownDownGender = ViewBindings.findChildViewById(rootView, id);
      if (ivArrownDownGender == null) {
        break missingId;
      }

      id = R.id.ivArrownDownLiveWith;
      ImageView ivArrownDownLiveWith = ViewBindings.findChildViewById(rootView, id);
      if (ivArrownDownLiveWith == null) {
        break missingId;
      }

      id = R.id.ivArrownDownPhysicalActivity;
      ImageView ivArrownDownPhysicalActivity = ViewBindings.findChildViewById(rootView, id);
      if (ivArrownDownPhysicalActivity == null) {
        break missingId;
      }

      id = R.id.ivArrownDownWorkFormat;
      ImageView ivArrownDownWorkFormat = ViewBindings.findChildViewById(rootView, id);
      if (ivArrownDownWorkFormat == null) {
        break missingId;
      }

      id = R.id.ivArrownDownYear;
      ImageView ivArrownDownYear = ViewBindings.findChildViewById(rootView, id);
      if (ivArrownDownYear == null) {
        break missingId;
      }

      id = R.id.liveWithSpinner;
      Spinner liveWithSpinner = ViewBindings.findChildViewById(rootView, id);
      if (liveWithSpinner == null) {
        break missingId;
      }

      id = R.id.loadingBackground;
      // The include's root is found as a plain View, because its inner views belong to
      // LoadingBackgroundBinding and are not bound here.
      View loadingBackground = ViewBindings.findChildViewById(rootView, id);
      if (loadingBackground == null) {
        break missingId;
      }
      // The wrapper, not the raw View, is what the constructor receives in the loadingBackground
      // slot.
      LoadingBackgroundBinding binding_loadingBackground = LoadingBackgroundBinding.bind(loadingBackground);

      id = R.id.physicalActivitySpinner;
      Spinner physicalActivitySpinner = ViewBindings.findChildViewById(rootView, id);
      if (physicalActivitySpinner == null) {
        break missingId;
      }

      id = R.id.tvArticle;
      TextView tvArticle = ViewBindings.findChildViewById(rootView, id);
      if (tvArticle == null) {
        break missingId;
      }

      id = R.id.tvFace;
      TextView tvFace = ViewBindings.findChildViewById(rootView, id);
      if (tvFace == null) {
        break missingId;
      }

      id = R.id.tvFrequency;
      TextView tvFrequency = ViewBindings.findChildViewById(rootView, id);
      if (tvFrequency == null) {
        break missingId;
      }

      id = R.id.tvInsta;
      TextView tvInsta = ViewBindings.findChildViewById(rootView, id);
      if (tvInsta == null) {
        break missingId;
      }

      id = R.id.tvLinkedin;
      TextView tvLinkedin = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkedin == null) {
        break missingId;
      }

      id = R.id.tvNone;
      TextView tvNone = ViewBindings.findChildViewById(rootView, id);
      if (tvNone == null) {
        break missingId;
      }

      id = R.id.tvPodCasts;
      TextView tvPodCasts = ViewBindings.findChildViewById(rootView, id);
      if (tvPodCasts == null) {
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

      id = R.id.tvTexts;
      TextView tvTexts = ViewBindings.findChildViewById(rootView, id);
      if (tvTexts == null) {
        break missingId;
      }

      id = R.id.tvTikTok;
      TextView tvTikTok = ViewBindings.findChildViewById(rootView, id);
      if (tvTikTok == null) {
        break missingId;
      }

      id = R.id.tvTitles;
      TextView tvTitles = ViewBindings.findChildViewById(rootView, id);
      if (tvTitles == null) {
        break missingId;
      }

      id = R.id.tvVideo;
      TextView tvVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }

      id = R.id.tvX;
      TextView tvX = ViewBindings.findChildViewById(rootView, id);
      if (tvX == null) {
        break missingId;
      }

      id = R.id.viewEighth;
      View viewEighth = ViewBindings.findChildViewById(rootView, id);
      if (viewEighth == null) {
        break missingId;
      }

      id = R.id.viewEleventh;
      View viewEleventh = ViewBindings.findChildViewById(rootView, id);
      if (viewEleventh == null) {
        break missingId;
      }

      id = R.id.viewFifteenth;
      View viewFifteenth = ViewBindings.findChildViewById(rootView, id);
      if (viewFifteenth == null) {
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

      id = R.id.viewFourteenth;
      View viewFourteenth = ViewBindings.findChildViewById(rootView, id);
      if (viewFourteenth == null) {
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

      id = R.id.viewThird;
      View viewThird = ViewBindings.findChildViewById(rootView, id);
      if (viewThird == null) {
        break missingId;
      }

      id = R.id.viewThirteenth;
      View viewThirteenth = ViewBindings.findChildViewById(rootView, id);
      if (viewThirteenth == null) {
        break missingId;
      }

      id = R.id.viewTwelveth;
      View viewTwelveth = ViewBindings.findChildViewById(rootView, id);
      if (viewTwelveth == null) {
        break missingId;
      }

      id = R.id.workFormatSpinner;
      Spinner workFormatSpinner = ViewBindings.findChildViewById(rootView, id);
      if (workFormatSpinner == null) {
        break missingId;
      }

      id = R.id.yarSpinner;
      Spinner yarSpinner = ViewBindings.findChildViewById(rootView, id);
      if (yarSpinner == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after every child has been found. The argument
      // order must match the constructor exactly; binding_loadingBackground fills the slot typed
      // LoadingBackgroundBinding.
      return new ActivityProfileQuestionsBinding((ConstraintLayout) rootView, btBack, btJump,
          btNext, cbArticle, cbFace, cbInsta, cbLinkedin, cbNone, cbPodCasts, cbText, cbTikTok,
          cbVideos, cbX, civilStatusSpinner, clCivilStatus, clEducation, clEthnicity,
          clFavoriteContent, clFrequency, clGender, clInterestingTopics, clLiveWith,
          clMainExpectation, clMainFears, clPhysicalActivity, clProfession, clSocialNetworks,
          clSpareTime, clWorkFormat, clYear, educationSpinner, etInterestingTopics,
          etMainExpectation, etMainFears, etProfession, etSpareTime, ethnicitySpinner,
          frequencySpinner, genderSpinner, ivArrowBack, ivArrownDownCivilStatus,
          ivArrownDownEducation, ivArrownDownEthnicity, ivArrownDownFrequency, ivArrownDownGender,
          ivArrownDownLiveWith, ivArrownDownPhysicalActivity, ivArrownDownWorkFormat,
          ivArrownDownYear, liveWithSpinner, binding_loadingBackground, physicalActivitySpinner,
          tvArticle, tvFace, tvFrequency, tvInsta, tvLinkedin, tvNone, tvPodCasts, tvProfile,
          tvQuestion, tvQuestionsCount, tvTexts, tvTikTok, tvTitles, tvVideo, tvX, viewEighth,
          viewEleventh, viewFifteenth, viewFifth, viewFirst, viewFourd, viewFourteenth, viewNineth,
          viewSecond, viewSeventh, viewSixth, viewTenth, viewThird, viewThirteenth, viewTwelveth,
          workFormatSpinner, yarSpinner);
    }
    // Reached only by a break, so id is the id of the first lookup that failed. getResourceName
    // turns the numeric id into the package:type/entry form, for example a name ending in
    // id/cbNone, which is easier to read in the log than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so it passes through both inflate overloads to the caller
    // without any declaration. Callers that want to recover from a missing view must catch it
    // around inflate or bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
