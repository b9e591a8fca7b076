/*
 * Wraps the views of the activity_answers_for_profile_question layout in typed, non-null fields so
 * callers can use them without their own findViewById calls. Both inflate methods build the view
 * tree from that layout and pass its root to bind. bind looks up each required view by ID, in the
 * order the fields are declared, and calls the private constructor only after every lookup has
 * succeeded. A missing view ends bind with a NullPointerException that names its ID, so any
 * binding that exists holds every field. The root must be a ScrollView, because bind casts it to
 * one and getRoot returns it with that type.
 */
package com.lorritro.maestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorritro.maestar.R;

/**
 * Final, with a private constructor, so instances come only from bind, either directly or through
 * inflate. Each instance holds references into one inflated view tree and has no other state.
 */
public final class ActivityAnswersForProfileQuestionBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. It is the object bind received, cast to ScrollView,
   * so it is the top of the tree the other fields were found in.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton btBack;

  /**
   * CheckBox fields, each found by the R.id constant of the same name, such as R.id.cbArticle. The
   * layout must declare each of these IDs on a CheckBox or a subclass of it, or the assignment in
   * bind throws ClassCastException.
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
   * ConstraintLayout fields, found by ID like the leaf views. They are looked up after all the
   * CheckBox fields and before any EditText field.
   */
  @NonNull
  public final ConstraintLayout clFavoriteContent;

  @NonNull
  public final ConstraintLayout clInfosFirstLogin;

  @NonNull
  public final ConstraintLayout clSocialNetworks;

  /**
   * EditText fields. The binding only holds them, so reading, validating or restoring their text
   * is up to whatever code owns this binding.
   */
  @NonNull
  public final EditText etAge;

  @NonNull
  public final EditText etCivilSatus;

  @NonNull
  public final EditText etEthinic;

  @NonNull
  public final EditText etFreeTime;

  @NonNull
  public final EditText etGenre;

  @NonNull
  public final EditText etLiveWith;

  @NonNull
  public final EditText etMainExpectation;

  @NonNull
  public final EditText etMainFears;

  @NonNull
  public final EditText etMostInterested;

  @NonNull
  public final EditText etPhysicalActivity;

  @NonNull
  public final EditText etProfessionalOcupation;

  @NonNull
  public final EditText etScholarity;

  @NonNull
  public final EditText etWorkFormat;

  /**
   * ActivityAutorizationBinding also binds R.id.ivArrowBack, but each binding looks it up inside
   * its own inflated tree, so the two fields never refer to the same view.
   */
  @NonNull
  public final ImageView ivArrowBack;

  /**
   * TextView fields, which are looked up last in bind. A missing one is reported only after every
   * CheckBox, ConstraintLayout, EditText and ImageView lookup has passed.
   */
  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvArticle;

  @NonNull
  public final TextView tvCivilSatus;

  @NonNull
  public final TextView tvEthinic;

  @NonNull
  public final TextView tvFace;

  @NonNull
  public final TextView tvFavoritesContent;

  @NonNull
  public final TextView tvFavoritesSocialNetwork;

  @NonNull
  public final TextView tvFreeTime;

  @NonNull
  public final TextView tvGenre;

  @NonNull
  public final TextView tvInsta;

  @NonNull
  public final TextView tvLinkedin;

  @NonNull
  public final TextView tvLiveWith;

  @NonNull
  public final TextView tvMainExpectation;

  @NonNull
  public final TextView tvMainFears;

  @NonNull
  public final TextView tvMostInterested;

  @NonNull
  public final TextView tvNone;

  @NonNull
  public final TextView tvPhysicalActivity;

  @NonNull
  public final TextView tvPodCasts;

  @NonNull
  public final TextView tvProfessionalOcupation;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvScholarity;

  @NonNull
  public final TextView tvTexts;

  @NonNull
  public final TextView tvTikTok;

  @NonNull
  public final TextView tvVideo;

  @NonNull
  public final TextView tvWorkFormat;

  @NonNull
  public final TextView tvX;

  /**
   * Private and reached only from bind after every lookup has returned a view, so no argument is
   * null here. The argument order in bind must match this parameter list exactly, because many
   * parameters share a type and swapping two of them, such as etAge and etGenre, would still
   * compile but bind the wrong views.
   */
  private ActivityAnswersForProfileQuestionBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton btBack, @NonNull CheckBox cbArticle, @NonNull CheckBox cbFace,
      @NonNull CheckBox cbInsta, @NonNull CheckBox cbLinkedin, @NonNull CheckBox cbNone,
      @NonNull CheckBox cbPodCasts, @NonNull CheckBox cbText, @NonNull CheckBox cbTikTok,
      @NonNull CheckBox cbVideos, @NonNull CheckBox cbX,
      @NonNull ConstraintLayout clFavoriteContent, @NonNull ConstraintLayout clInfosFirstLogin,
      @NonNull ConstraintLayout clSocialNetworks, @NonNull EditText etAge,
      @NonNull EditText etCivilSatus, @NonNull EditText etEthinic, @NonNull EditText etFreeTime,
      @NonNull EditText etGenre, @NonNull EditText etLiveWith, @NonNull EditText etMainExpectation,
      @NonNull EditText etMainFears, @NonNull EditText etMostInterested,
      @NonNull EditText etPhysicalActivity, @NonNull EditText etProfessionalOcupation,
      @NonNull EditText etScholarity, @NonNull EditText etWorkFormat, @NonNull ImageView ivArrowBack,
      @NonNull TextView tvAge, @NonNull TextView tvArticle, @NonNull TextView tvCivilSatus,
      @NonNull TextView tvEthinic, @NonNull TextView tvFace,
      @NonNull TextView tvFavoritesContent, @NonNull TextView tvFavoritesSocialNetwork,
      @NonNull TextView tvFreeTime, @NonNull TextView tvGenre, @NonNull TextView tvInsta,
      @NonNull TextView tvLinkedin, @NonNull TextView tvLiveWith,
      @NonNull TextView tvMainExpectation, @NonNull TextView tvMainFears,
      @NonNull TextView tvMostInterested, @NonNull TextView tvNone,
      @NonNull TextView tvPhysicalActivity, @NonNull TextView tvPodCasts,
      @NonNull TextView tvProfessionalOcupation, @NonNull TextView tvRegister,
      @NonNull TextView tvScholarity, @NonNull TextView tvTexts, @NonNull TextView tvTikTok,
      @NonNull TextView tvVideo, @NonNull TextView tvWorkFormat, @NonNull TextView tvX) {
    // Plain assignments with no checks, because bind has already guaranteed that each value is
    // non-null and of the right type.
    this.rootView = rootView;
    this.btBack = btBack;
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
    this.clFavoriteContent = clFavoriteContent;
    this.clInfosFirstLogin = clInfosFirstLogin;
    this.clSocialNetworks = clSocialNetworks;
    this.etAge = etAge;
    this.etCivilSatus = etCivilSatus;
    this.etEthinic = etEthinic;
    this.etFreeTime = etFreeTime;
    this.etGenre = etGenre;
    this.etLiveWith = etLiveWith;
    this.etMainExpectation = etMainExpectation;
    this.etMainFears = etMainFears;
    this.etMostInterested = etMostInterested;
    this.etPhysicalActivity = etPhysicalActivity;
    this.etProfessionalOcupation = etProfessionalOcupation;
    this.etScholarity = etScholarity;
    this.etWorkFormat = etWorkFormat;
    this.ivArrowBack = ivArrowBack;
    this.tvAge = tvAge;
    this.tvArticle = tvArticle;
    this.tvCivilSatus = tvCivilSatus;
    this.tvEthinic = tvEthinic;
    this.tvFace = tvFace;
    this.tvFavoritesContent = tvFavoritesContent;
    this.tvFavoritesSocialNetwork = tvFavoritesSocialNetwork;
    this.tvFreeTime = tvFreeTime;
    this.tvGenre = tvGenre;
    this.tvInsta = tvInsta;
    this.tvLinkedin = tvLinkedin;
    this.tvLiveWith = tvLiveWith;
    this.tvMainExpectation = tvMainExpectation;
    this.tvMainFears = tvMainFears;
    this.tvMostInterested = tvMostInterested;
    this.tvNone = tvNone;
    this.tvPhysicalActivity = tvPhysicalActivity;
    this.tvPodCasts = tvPodCasts;
    this.tvProfessionalOcupation = tvProfessionalOcupation;
    this.tvRegister = tvRegister;
    this.tvScholarity = tvScholarity;
    this.tvTexts = tvTexts;
    this.tvTikTok = tvTikTok;
    this.tvVideo = tvVideo;
    this.tvWorkFormat = tvWorkFormat;
    this.tvX = tvX;
  }

  /**
   * Narrows ViewBinding's View return type to ScrollView, so a caller can pass it straight to
   * setContentView(binding.getRoot()) or use ScrollView methods on it without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach. The root therefore has no parent and no layout
   * params taken from one, and the caller must place it somewhere, for example as an activity's
   * content view.
   */
  @NonNull
  public static ActivityAnswersForProfileQuestionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout into an optional parent and then binds it. attachToParent decides whether
   * the root is added to parent here or left for the caller to add.
   */
  @NonNull
  public static ActivityAnswersForProfileQuestionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. Passing parent still lets the inflater build layout params for
    // the root, and with false the inflater returns the root itself rather than parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.activity_answers_for_profile_question, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException. The view is added before bind runs, so if bind fails, the view stays
    // attached.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds the inflated root, not parent, so the lookups stay inside this layout's tree even when
    // it has been added to a larger one.
    return bind(root);
  }

  /**
   * Looks up views that already exist and inflates nothing, so it also works on a root inflated
   * elsewhere, such as a fragment's view. That root must contain every ID below and must itself be
   * a ScrollView.
   */
  @NonNull
  public static ActivityAnswersForProfileQuestionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID for the error message.
    int id;
    // A labeled block, not a loop. Each break jumps past the return to the error path after the
    // block, and the only normal way out of the block is the return at its end.
    missingId: {
      id = R.id.btBack;
      // findChildViewById returns null when no view with this ID is found under rootView. Its
      // result type is inferred from the local variable, so a view with this ID but another type
      // throws ClassCastException here and never reaches the null check.
      AppCompatButton btBack = ViewBindings.findChildViewById(rootView, id);
      if (btBack == null) {
        break missingId;
      }

      // Every lookup follows the same pattern: set id, look up, break on null. id must be set
      // before each lookup, or a failure would report the name of the previous view.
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

      id = R.id.clFavoriteContent;
      ConstraintLayout clFavoriteContent = ViewBindings.findChildViewById(rootView, id);
      if (clFavoriteContent == null) {
        break missingId;
      }

      id = R.id.clInfosFirstLogin;
      ConstraintLayout clInfosFirstLogin = ViewBindings.findChildViewById(rootView, id);
      if (clInfosFirstLogin == null) {
        break missingId;
      }

      id = R.id.clSocialNetworks;
      ConstraintLayout clSocialNetworks = ViewBindings.findChildViewById(rootView, id);
      if (clSocialNetworks == null) {
        break missingId;
      }

      // EditText lookups come next. Only the first absent view in this order is reported. For
      // example, a layout missing both cbFace and etAge yields a message naming cbFace, and the
      // etAge problem appears only after that is resolved.
      id = R.id.etAge;
      EditText etAge = ViewBindings.findChildViewById(rootView, id);
      if (etAge == null) {
        break missingId;
      }

      id = R.id.etCivilSatus;
      EditText etCivilSatus = ViewBindings.findChildViewById(rootView, id);
      if (etCivilSatus == null) {
        break missingId;
      }

      id = R.id.etEthinic;
      EditText etEthinic = ViewBindings.findChildViewById(rootView, id);
      if (etEthinic == null) {
        break missingId;
      }

      id = R.id.etFreeTime;
      EditText etFreeTime = ViewBindings.findChildViewById(rootView, id);
      if (etFreeTime == null) {
        break missingId;
      }

      id = R.id.etGenre;
      EditText etGenre = ViewBindings.findChildViewById(rootView, id);
      if (etGenre == null) {
        break missingId;
      }

      id = R.id.etLiveWith;
      EditText etLiveWith = ViewBindings.findChildViewById(rootView, id);
      if (etLiveWith == null) {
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

      id = R.id.etMostInterested;
      EditText etMostInterested = ViewBindings.findChildViewById(rootView, id);
      if (etMostInterested == null) {
        break missingId;
      }

      id = R.id.etPhysicalActivity;
      EditText etPhysicalActivity = ViewBindings.findChildViewById(rootView, id);
      if (etPhysicalActivity == null) {
        break missingId;
      }

      id = R.id.etProfessionalOcupation;
      EditText etProfessionalOcupation = ViewBindings.findChildViewById(rootView, id);
      if (etProfessionalOcupation == null) {
        break missingId;
      }

      id = R.id.etScholarity;
      EditText etScholarity = ViewBindings.findChildViewById(rootView, id);
      if (etScholarity == null) {
        break missingId;
      }

      id = R.id.etWorkFormat;
      EditText etWorkFormat = ViewBindings.findChildViewById(rootView, id);
      if (etWorkFormat == null) {
        break missingId;
      }

      // The single ImageView is checked between the EditText group and the TextView group, so its
      // position decides which ID is reported when several are absent.
      id = R.id.ivArrowBack;
      ImageView ivArrowBack = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowBack == null) {
        break missingId;
      }

      // TextView lookups form the last group, and tvX at the end is the final check before the
      // binding is constructed.
      id = R.id.tvAge;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvArticle;
      TextView tvArticle = ViewBindings.findChildViewById(rootView, id);
      if (tvArticle == null) {
        break missingId;
      }

      id = R.id.tvCivilSatus;
      TextView tvCivilSatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCivilSatus == null) {
        break missingId;
      }

      id = R.id.tvEthinic;
      TextView tvEthinic = ViewBindings.findChildViewById(rootView, id);
      if (tvEthinic == null) {
        break missingId;
      }

      id = R.id.tvFace;
      TextView tvFace = ViewBindings.findChildViewById(rootView, id);
      if (tvFace == null) {
        break missingId;
      }

      id = R.id.tvFavoritesContent;
      TextView tvFavoritesContent = ViewBindings.findChildViewById(rootView, id);
      if (tvFavoritesContent == null) {
        break missingId;
      }

      id = R.id.tvFavoritesSocialNetwork;
      TextView tvFavoritesSocialNetwork = ViewBindings.findChildViewById(rootView, id);
      if (tvFavoritesSocialNetwork == null) {
        break missingId;
      }

      id = R.id.tvFreeTime;
      TextView tvFreeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeTime == null) {
        break missingId;
      }

      id = R.id.tvGenre;
      TextView tvGenre = ViewBindings.findChildViewById(rootView, id);
      if (tvGenre == null) {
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

      id = R.id.tvLiveWith;
      TextView tvLiveWith = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveWith == null) {
        break missingId;
      }

      id = R.id.tvMainExpectation;
      TextView tvMainExpectation = ViewBindings.findChildViewById(rootView, id);
      if (tvMainExpectation == null) {
        break missingId;
      }

      id = R.id.tvMainFears;
      TextView tvMainFears = ViewBindings.findChildViewById(rootView, id);
      if (tvMainFears == null) {
        break missingId;
      }

      id = R.id.tvMostInterested;
      TextView tvMostInterested = ViewBindings.findChildViewById(rootView, id);
      if (tvMostInterested == null) {
        break missingId;
      }

      id = R.id.tvNone;
      TextView tvNone = ViewBindings.findChildViewById(rootView, id);
      if (tvNone == null) {
        break missingId;
      }

      id = R.id.tvPhysicalActivity;
      TextView tvPhysicalActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvPhysicalActivity == null) {
        break missingId;
      }

      id = R.id.tvPodCasts;
      TextView tvPodCasts = ViewBindings.findChildViewById(rootView, id);
      if (tvPodCasts == null) {
        break missingId;
      }

      id = R.id.tvProfessionalOcupation;
      TextView tvProfessionalOcupation = ViewBindings.findChildViewById(rootView, id);
      if (tvProfessionalOcupation == null) {
        break missingId;
      }

      id = R.id.tvRegister;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tvScholarity;
      TextView tvScholarity = ViewBindings.findChildViewById(rootView, id);
      if (tvScholarity == null) {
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

      id = R.id.tvVideo;
      TextView tvVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }

      id = R.id.tvWorkFormat;
      TextView tvWorkFormat = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkFormat == null) {
        break missingId;
      }

      id = R.id.tvX;
      TextView tvX = ViewBindings.findChildViewById(rootView, id);
      if (tvX == null) {
        break missingId;
      }

      // Reached only when every local is non-null. The cast to ScrollView throws
      // ClassCastException if the root is of another type, so bind cannot succeed on a tree whose
      // root is not a ScrollView.
      return new ActivityAnswersForProfileQuestionBinding((ScrollView) rootView, btBack, cbArticle,
          cbFace, cbInsta, cbLinkedin, cbNone, cbPodCasts, cbText, cbTikTok, cbVideos, cbX,
          clFavoriteContent, clInfosFirstLogin, clSocialNetworks, etAge, etCivilSatus, etEthinic,
          etFreeTime, etGenre, etLiveWith, etMainExpectation, etMainFears, etMostInterested,
          etPhysicalActivity, etProfessionalOcupation, etScholarity, etWorkFormat, ivArrowBack,
          tvAge, tvArticle, tvCivilSatus, tvEthinic, tvFace, tvFavoritesContent,
          tvFavoritesSocialNetwork, tvFreeTime, tvGenre, tvInsta, tvLinkedin, tvLiveWith,
          tvMainExpectation, tvMainFears, tvMostInterested, tvNone, tvPhysicalActivity, tvPodCasts,
          tvProfessionalOcupation, tvRegister, tvScholarity, tvTexts, tvTikTok, tvVideo,
          tvWorkFormat, tvX);
    }
    // id still holds the ID of the lookup that failed. getResourceName yields package:type/entry,
    // for example "com.lorritro.maestar:id/btBack" for a missing btBack. It throws
    // Resources.NotFoundException if the ID is not among the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so a layout that lacks a bound view fails at bind time.
    // For example: "Missing required view with ID: com.lorritro.maestar:id/btBack".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
