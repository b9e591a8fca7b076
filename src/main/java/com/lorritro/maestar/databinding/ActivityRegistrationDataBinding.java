/*
 * Binds the views of the registration-data layout to typed fields. Callers either inflate the
 * layout through one of the two inflate methods or hand an already inflated tree to bind, and both
 * inflate paths end in bind. bind looks up every required view by resource id in a fixed order and
 * builds the object only when all of them are found. If one is absent, it throws a
 * NullPointerException naming that view's resource id. After construction the object only holds
 * final references into one view tree, and getRoot exposes the ScrollView at its top.
 */
package com.lorritro.maestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorritro.maestar.R;

/**
 * Each public field refers to a view inside the tree returned by getRoot. None can be null,
 * because bind only calls the constructor after every lookup has succeeded.
 */
public final class ActivityRegistrationDataBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts it to ScrollView, so the layout's top
   * element has to be a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton btProfileQuestion;

  @NonNull
  public final AppCompatButton btSave;

  @NonNull
  public final ConstraintLayout clInfos;

  @NonNull
  public final ConstraintLayout clProfileQuestions;

  @NonNull
  public final CardView cvProfile;

  @NonNull
  public final EditText etCPF;

  @NonNull
  public final EditText etCellphone;

  @NonNull
  public final EditText etEmailLogin;

  @NonNull
  public final EditText etFirstSon;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPregnantDate;

  /**
   * Holds the layout's Guideline. Nothing here reads or positions it, so any use it has is up to
   * the layout or the caller.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imagePerfil;

  @NonNull
  public final ImageView ivArrowBack;

  @NonNull
  public final ImageView ivArrownDown;

  @NonNull
  public final ImageView ivArrownDownAnswerToChild;

  @NonNull
  public final ImageView ivArrownDownHasASon;

  @NonNull
  public final ImageView ivArrownDownPregnancyLoss;

  @NonNull
  public final ImageView ivArrownDownPregnant;

  @NonNull
  public final ImageView ivArrownDownWaitingForSon;

  @NonNull
  public final ImageView ivPregnantDate;

  @NonNull
  public final ImageView ivUpdatePhoto;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The six Spinner fields start out as the layout defines them; nothing here sets an adapter or a
   * selection, so the caller has to supply both.
   */
  @NonNull
  public final Spinner spinnerAnswerToChild;

  @NonNull
  public final Spinner spinnerClassification;

  @NonNull
  public final Spinner spinnerHasASon;

  @NonNull
  public final Spinner spinnerPregnancyLoss;

  @NonNull
  public final Spinner spinnerPregnant;

  @NonNull
  public final Spinner spinnerWaitingForSon;

  @NonNull
  public final TextView tvAnswerToChild;

  @NonNull
  public final TextView tvCPF;

  @NonNull
  public final TextView tvCellphone;

  @NonNull
  public final TextView tvClassification;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvFirstSon;

  @NonNull
  public final TextView tvHasASon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPregnancyLoss;

  @NonNull
  public final TextView tvPregnant;

  @NonNull
  public final TextView tvPregnantDate;

  @NonNull
  public final TextView tvProfile;

  @NonNull
  public final TextView tvProfileQuestion;

  @NonNull
  public final TextView tvProfileQuestionCount;

  @NonNull
  public final TextView tvWaitingForSon;

  /**
   * Typed as plain View, so callers get only the base View API unless they cast. The same holds
   * for viewProfileQuestionOrange below.
   */
  @NonNull
  public final View viewProfileQuestion;

  @NonNull
  public final View viewProfileQuestionOrange;

  /**
   * Private, so bind is the only way to create an instance. Many parameters share a type, so the
   * argument order in bind's call has to match this list exactly: swapping two EditText arguments
   * would still compile but would put each view in the wrong field.
   */
  private ActivityRegistrationDataBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton btProfileQuestion, @NonNull AppCompatButton btSave,
      @NonNull ConstraintLayout clInfos, @NonNull ConstraintLayout clProfileQuestions,
      @NonNull CardView cvProfile, @NonNull EditText etCPF, @NonNull EditText etCellphone,
      @NonNull EditText etEmailLogin, @NonNull EditText etFirstSon, @NonNull EditText etName,
      @NonNull EditText etPregnantDate, @NonNull Guideline guideline,
      @NonNull ImageView imagePerfil, @NonNull ImageView ivArrowBack,
      @NonNull ImageView ivArrownDown, @NonNull ImageView ivArrownDownAnswerToChild,
      @NonNull ImageView ivArrownDownHasASon, @NonNull ImageView ivArrownDownPregnancyLoss,
      @NonNull ImageView ivArrownDownPregnant, @NonNull ImageView ivArrownDownWaitingForSon,
      @NonNull ImageView ivPregnantDate, @NonNull ImageView ivUpdatePhoto,
      @NonNull ProgressBar progressBar, @NonNull Spinner spinnerAnswerToChild,
      @NonNull Spinner spinnerClassification, @NonNull Spinner spinnerHasASon,
      @NonNull Spinner spinnerPregnancyLoss, @NonNull Spinner spinnerPregnant,
      @NonNull Spinner spinnerWaitingForSon, @NonNull TextView tvAnswerToChild,
      @NonNull TextView tvCPF, @NonNull TextView tvCellphone, @NonNull TextView tvClassification,
      @NonNull TextView tvEmail, @NonNull TextView tvFirstSon, @NonNull TextView tvHasASon,
      @NonNull TextView tvName, @NonNull TextView tvPregnancyLoss, @NonNull TextView tvPregnant,
      @NonNull TextView tvPregnantDate, @NonNull TextView tvProfile,
      @NonNull TextView tvProfileQuestion, @NonNull TextView tvProfileQuestionCount,
      @NonNull TextView tvWaitingForSon, @NonNull View viewProfileQuestion,
      @NonNull View viewProfileQuestionOrange) {
    this.rootView = rootView;
    this.btProfileQuestion = btProfileQuestion;
    this.btSave = btSave;
    this.clInfos = clInfos;
    this.clProfileQuestions = clProfileQuestions;
    this.cvProfile = cvProfile;
    this.etCPF = etCPF;
    this.etCellphone = etCellphone;
    this.etEmailLogin = etEmailLogin;
    this.etFirstSon = etFirstSon;
    this.etName = etName;
    this.etPregnantDate = etPregnantDate;
    this.guideline = guideline;
    this.imagePerfil = imagePerfil;
    this.ivArrowBack = ivArrowBack;
    this.ivArrownDown = ivArrownDown;
    this.ivArrownDownAnswerToChild = ivArrownDownAnswerToChild;
    this.ivArrownDownHasASon = ivArrownDownHasASon;
    this.ivArrownDownPregnancyLoss = ivArrownDownPregnancyLoss;
    this.ivArrownDownPregnant = ivArrownDownPregnant;
    this.ivArrownDownWaitingForSon = ivArrownDownWaitingForSon;
    this.ivPregnantDate = ivPregnantDate;
    this.ivUpdatePhoto = ivUpdatePhoto;
    this.progressBar = progressBar;
    this.spinnerAnswerToChild = spinnerAnswerToChild;
    this.spinnerClassification = spinnerClassification;
    this.spinnerHasASon = spinnerHasASon;
    this.spinnerPregnancyLoss = spinnerPregnancyLoss;
    this.spinnerPregnant = spinnerPregnant;
    this.spinnerWaitingForSon = spinnerWaitingForSon;
    this.tvAnswerToChild = tvAnswerToChild;
    this.tvCPF = tvCPF;
    this.tvCellphone = tvCellphone;
    this.tvClassification = tvClassification;
    this.tvEmail = tvEmail;
    this.tvFirstSon = tvFirstSon;
    this.tvHasASon = tvHasASon;
    this.tvName = tvName;
    this.tvPregnancyLoss = tvPregnancyLoss;
    this.tvPregnant = tvPregnant;
    this.tvPregnantDate = tvPregnantDate;
    this.tvProfile = tvProfile;
    this.tvProfileQuestion = tvProfileQuestion;
    this.tvProfileQuestionCount = tvProfileQuestionCount;
    this.tvWaitingForSon = tvWaitingForSon;
    this.viewProfileQuestion = viewProfileQuestion;
    this.viewProfileQuestionOrange = viewProfileQuestionOrange;
  }

  /**
   * Overrides ViewBinding.getRoot with a narrower return type, so callers get the ScrollView
   * without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The root's layout parameters are then not resolved
   * against any container, which suits passing the root straight to an activity's content view.
   */
  @NonNull
  public static ActivityRegistrationDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or the addView call below throws a
   * NullPointerException. When attachToParent is false, parent may be null.
   */
  @NonNull
  public static ActivityRegistrationDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here and attaches by hand below. A non-null parent is still used to
    // build the root's layout parameters, even when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_registration_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already in the parent (when attachment was asked for) before bind runs, so a
    // failed lookup in bind leaves that view attached to parent.
    return bind(root);
  }

  /**
   * Accepts a tree that was already inflated from this layout, for example one inflated elsewhere.
   * Lookups only search rootView and its descendants, so passing a view from another layout fails
   * on the first id it lacks.
   */
  @NonNull
  public static ActivityRegistrationDataBinding bind(@NonNull View rootView) {
    // The first view that cannot be found breaks out of the block; its id is reported below.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it holds the id that failed. For
      // example, if etName is the first view that is missing, id equals R.id.etName and the
      // exception names that view.
      id = R.id.btProfileQuestion;
      // findChildViewById returns the matching descendant or null, and its generic result is cast
      // to the declared type here. A view with the right id but a different class fails with a
      // ClassCastException at this assignment, not with the missing-view exception.
      AppCompatButton btProfileQuestion = ViewBindings.findChildViewById(rootView, id);
      if (btProfileQuestion == null) {
        break missingId;
      }

      id = R.id.btSave;
      AppCompatButton btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.clInfos;
      ConstraintLayout clInfos = ViewBindings.findChildViewById(rootView, id);
      if (clInfos == null) {
        break missingId;
      }

      id = R.id.clProfileQuestions;
      ConstraintLayout clProfileQuestions = ViewBindings.findChildViewById(rootView, id);
      if (clProfileQuestions == null) {
        break missingId;
      }

      id = R.id.cvProfile;
      CardView cvProfile = ViewBindings.findChildViewById(rootView, id);
      if (cvProfile == null) {
        break missingId;
      }

      // Lookups run in the same order as the constructor's parameters. If several views are
      // missing, only the first one in this order is reported.
      id = R.id.etCPF;
      EditText etCPF = ViewBindings.findChildViewById(rootView, id);
      if (etCPF == null) {
        break missingId;
      }

      id = R.id.etCellphone;
      EditText etCellphone = ViewBindings.findChildViewById(rootView, id);
      if (etCellphone == null) {
        break missingId;
      }

      id = R.id.etEmailLogin;
      EditText etEmailLogin = ViewBindings.findChildViewById(rootView, id);
      if (etEmailLogin == null) {
        break missingId;
      }

      id = R.id.etFirstSon;
      EditText etFirstSon = ViewBindings.findChildViewById(rootView, id);
      if (etFirstSon == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPregnantDate;
      EditText etPregnantDate = ViewBindings.findChildViewById(rootView, id);
      if (etPregnantDate == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // This id is written with an underscore while the field is named imagePerfil. Renaming the
      // id in the layout means changing this line, and the field name may change with it.
      id = R.id.image_perfil;
      ImageView imagePerfil = ViewBindings.findChildViewById(rootView, id);
      if (imagePerfil == null) {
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

      id = R.id.ivArrownDownAnswerToChild;
      ImageView ivArrownDownAnswerToChild = ViewBindings.findChildViewById(rootView, id);
      if (ivArrownDownAnswerToChild == null) {
        break missingId;
      }

      id = R.id.ivArrownDownHasASon;
      ImageView ivArrownDownHasASon = ViewBindings.findChildViewById(rootView, id);
      if (ivArrownDownHasASon == null) {
        break missingId;
      }

      id = R.id.ivArrownDownPregnancyLoss;
      ImageView ivArrownDownPregnancyLoss = ViewBindings.findChildViewById(rootView, id);
      if (ivArrownDownPregnancyLoss == null) {
        break missingId;
      }

      id = R.id.ivArrownDownPregnant;
      ImageView ivArrownDownPregnant = ViewBindings.findChildViewById(rootView, id);
      if (ivArrownDownPregnant == null) {
        break missingId;
      }

      id = R.id.ivArrownDownWaitingForSon;
      ImageView ivArrownDownWaitingForSon = ViewBindings.findChildViewById(rootView, id);
      if (ivArrownDownWaitingForSon == null) {
        break missingId;
      }

      id = R.id.ivPregnantDate;
      ImageView ivPregnantDate = ViewBindings.findChildViewById(rootView, id);
      if (ivPregnantDate == null) {
        break missingId;
      }

      id = R.id.ivUpdatePhoto;
      ImageView ivUpdatePhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivUpdatePhoto == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // If progressBar is missing, every view from spinnerAnswerToChild down is never looked up,
      // so the cost of a failure depends on how far down the list the gap is.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.spinnerAnswerToChild;
      Spinner spinnerAnswerToChild = ViewBindings.findChildViewById(rootView, id);
      if (spinnerAnswerToChild == null) {
        break missingId;
      }

      id = R.id.spinnerClassification;
      Spinner spinnerClassification = ViewBindings.findChildViewById(rootView, id);
      if (spinnerClassification == null) {
        break missingId;
      }

      id = R.id.spinnerHasASon;
      Spinner spinnerHasASon = ViewBindings.findChildViewById(rootView, id);
      if (spinnerHasASon == null) {
        break missingId;
      }

      id = R.id.spinnerPregnancyLoss;
      Spinner spinnerPregnancyLoss = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPregnancyLoss == null) {
        break missingId;
      }

      id = R.id.spinnerPregnant;
      Spinner spinnerPregnant = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPregnant == null) {
        break missingId;
      }

      id = R.id.spinnerWaitingForSon;
      Spinner spinnerWaitingForSon = ViewBindings.findChildViewById(rootView, id);
      if (spinnerWaitingForSon == null) {
        break missingId;
      }

      id = R.id.tvAnswerToChild;
      TextView tvAnswerToChild = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerToChild == null) {
        break missingId;
      }

      id = R.id.tvCPF;
      TextView tvCPF = ViewBindings.findChildViewById(rootView, id);
      if (tvCPF == null) {
        break missingId;
      }

      id = R.id.tvCellphone;
      TextView tvCellphone = ViewBindings.findChildViewById(rootView, id);
      if (tvCellphone == null) {
        break missingId;
      }

      id = R.id.tvClassification;
      TextView tvClassification = ViewBindings.findChildViewById(rootView, id);
      if (tvClassification == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvFirstSon;
      TextView tvFirstSon = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstSon == null) {
        break missingId;
      }

      id = R.id.tvHasASon;
      TextView tvHasASon = ViewBindings.findChildViewById(rootView, id);
      if (tvHasASon == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPregnancyLoss;
      TextView tvPregnancyLoss = ViewBindings.findChildViewById(rootView, id);
      if (tvPregnancyLoss == null) {
        break missingId;
      }

      id = R.id.tvPregnant;
      TextView tvPregnant = ViewBindings.findChildViewById(rootView, id);
      if (tvPregnant == null) {
        break missingId;
      }

      id = R.id.tvPregnantDate;
      TextView tvPregnantDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPregnantDate == null) {
        break missingId;
      }

      id = R.id.tvProfile;
      TextView tvProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvProfile == null) {
        break missingId;
      }

      id = R.id.tvProfileQuestion;
      TextView tvProfileQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileQuestion == null) {
        break missingId;
      }

      id = R.id.tvProfileQuestionCount;
      TextView tvProfileQuestionCount = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileQuestionCount == null) {
        break missingId;
      }

      id = R.id.tvWaitingForSon;
      TextView tvWaitingForSon = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitingForSon == null) {
        break missingId;
      }

      id = R.id.viewProfileQuestion;
      View viewProfileQuestion = ViewBindings.findChildViewById(rootView, id);
      if (viewProfileQuestion == null) {
        break missingId;
      }

      id = R.id.viewProfileQuestionOrange;
      View viewProfileQuestionOrange = ViewBindings.findChildViewById(rootView, id);
      if (viewProfileQuestionOrange == null) {
        break missingId;
      }

      // Reached only when all forty-six lookups returned non-null. The cast is the last check, so
      // if the root is not a ScrollView a ClassCastException is thrown only after every child was
      // found.
      return new ActivityRegistrationDataBinding((ScrollView) rootView, btProfileQuestion, btSave,
          clInfos, clProfileQuestions, cvProfile, etCPF, etCellphone, etEmailLogin, etFirstSon,
          etName, etPregnantDate, guideline, imagePerfil, ivArrowBack, ivArrownDown,
          ivArrownDownAnswerToChild, ivArrownDownHasASon, ivArrownDownPregnancyLoss,
          ivArrownDownPregnant, ivArrownDownWaitingForSon, ivPregnantDate, ivUpdatePhoto,
          progressBar, spinnerAnswerToChild, spinnerClassification, spinnerHasASon,
          spinnerPregnancyLoss, spinnerPregnant, spinnerWaitingForSon, tvAnswerToChild, tvCPF,
          tvCellphone, tvClassification, tvEmail, tvFirstSon, tvHasASon, tvName, tvPregnancyLoss,
          tvPregnant, tvPregnantDate, tvProfile, tvProfileQuestion, tvProfileQuestionCount,
          tvWaitingForSon, viewProfileQuestion, viewProfileQuestionOrange);
    }
    // This turns the int id into a readable name such as "com.lorritro.maestar:id/btSave", so the
    // message names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses NullPointerException to report a missing view, so callers that catch this exception
    // type also catch layout mismatches. The message is the fixed prefix followed by the resource
    // name worked out just above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
