/*
 * Gives typed, non-null references to the views of the activity_register_user_third_part layout,
 * including a nested binding for the view with id loadingBackground. The inflate overloads build
 * the tree from that layout, optionally add it to a parent, and pass the root to bind. bind looks
 * up every required child in a fixed order, wraps the loadingBackground view with
 * LoadingBackgroundBinding.bind, and creates the holder only when all lookups succeed. On the
 * first id not found it throws a NullPointerException naming that id, so callers receive a
 * complete binding or an exception. getRoot returns the top view, cast by bind to
 * ConstraintLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorritro.maestar.R;

/**
 * Built only through bind, because the constructor is private, so all public fields can be read
 * without null checks; the fields are final, so a holder keeps pointing at the same views for its
 * whole life.
 */
public final class ActivityRegisterUserThirdPartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btNext;

  @NonNull
  public final ConstraintLayout clInfosFirstLogin;

  @NonNull
  public final EditText etFirstSon;

  @NonNull
  public final EditText etPregnantDate;

  @NonNull
  public final Spinner genderSpinner;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivArrowBack;

  @NonNull
  public final ImageView ivArrownDown;

  @NonNull
  public final ImageView ivArrownDownAnswerToChild;

  @NonNull
  public final ImageView ivArrownDownGender;

  @NonNull
  public final ImageView ivArrownDownHasASon;

  @NonNull
  public final ImageView ivArrownDownOther;

  @NonNull
  public final ImageView ivArrownDownPregnancyLoss;

  @NonNull
  public final ImageView ivArrownDownPregnant;

  @NonNull
  public final ImageView ivArrownDownWaitingForSon;

  @NonNull
  public final ImageView ivPregnantDate;

  /**
   * Unlike the other fields, this holds a binding object built from the view found under the
   * loadingBackground id, not the view itself; the included views are reached through it.
   */
  @NonNull
  public final LoadingBackgroundBinding loadingBackground;

  @NonNull
  public final Spinner otherSpinner;

  /**
   * Only the RecyclerView reference is stored; nothing in this class sets its adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView rvSons;

  @NonNull
  public final Spinner spinner;

  /**
   * The six Spinner fields are distinct widgets with separate ids; this class attaches no adapters
   * or selection listeners to them.
   */
  @NonNull
  public final Spinner spinnerAnswerToChild;

  @NonNull
  public final Spinner spinnerHasASon;

  @NonNull
  public final Spinner spinnerPregnancyLoss;

  @NonNull
  public final Spinner spinnerPregnant;

  @NonNull
  public final Spinner spinnerWaitingForSon;

  @NonNull
  public final TextView tvAddSon;

  @NonNull
  public final TextView tvAnswerToChild;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvFirstSon;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvHasASon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvPregnancyLoss;

  @NonNull
  public final TextView tvPregnant;

  @NonNull
  public final TextView tvPregnantDate;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvWaitingForSon;

  /**
   * Called only from bind after every argument has passed its null check. It does nothing but
   * store them, so the argument order must match the field list exactly: several adjacent
   * parameters share a type, and swapping two of them would still compile.
   */
  private ActivityRegisterUserThirdPartBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btNext, @NonNull ConstraintLayout clInfosFirstLogin,
      @NonNull EditText etFirstSon, @NonNull EditText etPregnantDate,
      @NonNull Spinner genderSpinner, @NonNull ImageView ivAdd, @NonNull ImageView ivArrowBack,
      @NonNull ImageView ivArrownDown, @NonNull ImageView ivArrownDownAnswerToChild,
      @NonNull ImageView ivArrownDownGender, @NonNull ImageView ivArrownDownHasASon,
      @NonNull ImageView ivArrownDownOther, @NonNull ImageView ivArrownDownPregnancyLoss,
      @NonNull ImageView ivArrownDownPregnant, @NonNull ImageView ivArrownDownWaitingForSon,
      @NonNull ImageView ivPregnantDate, @NonNull LoadingBackgroundBinding loadingBackground,
      @NonNull Spinner otherSpinner, @NonNull RecyclerView rvSons, @NonNull Spinner spinner,
      @NonNull Spinner spinnerAnswerToChild, @NonNull Spinner spinnerHasASon,
      @NonNull Spinner spinnerPregnancyLoss, @NonNull Spinner spinnerPregnant,
      @NonNull Spinner spinnerWaitingForSon, @NonNull TextView tvAddSon,
      @NonNull TextView tvAnswerToChild, @NonNull TextView tvDescription,
      @NonNull TextView tvFirstSon, @NonNull TextView tvGender, @NonNull TextView tvHasASon,
      @NonNull TextView tvName, @NonNull TextView tvOther, @NonNull TextView tvPregnancyLoss,
      @NonNull TextView tvPregnant, @NonNull TextView tvPregnantDate, @NonNull TextView tvRegister,
      @NonNull TextView tvWaitingForSon) {
    // Assignments are plain copies of the references; no view is configured or listened to here.
    this.rootView = rootView;
    this.btNext = btNext;
    this.clInfosFirstLogin = clInfosFirstLogin;
    this.etFirstSon = etFirstSon;
    this.etPregnantDate = etPregnantDate;
    this.genderSpinner = genderSpinner;
    this.ivAdd = ivAdd;
    this.ivArrowBack = ivArrowBack;
    this.ivArrownDown = ivArrownDown;
    this.ivArrownDownAnswerToChild = ivArrownDownAnswerToChild;
    this.ivArrownDownGender = ivArrownDownGender;
    this.ivArrownDownHasASon = ivArrownDownHasASon;
    this.ivArrownDownOther = ivArrownDownOther;
    this.ivArrownDownPregnancyLoss = ivArrownDownPregnancyLoss;
    this.ivArrownDownPregnant = ivArrownDownPregnant;
    this.ivArrownDownWaitingForSon = ivArrownDownWaitingForSon;
    this.ivPregnantDate = ivPregnantDate;
    this.loadingBackground = loadingBackground;
    this.otherSpinner = otherSpinner;
    this.rvSons = rvSons;
    this.spinner = spinner;
    this.spinnerAnswerToChild = spinnerAnswerToChild;
    this.spinnerHasASon = spinnerHasASon;
    this.spinnerPregnancyLoss = spinnerPregnancyLoss;
    this.spinnerPregnant = spinnerPregnant;
    this.spinnerWaitingForSon = spinnerWaitingForSon;
    this.tvAddSon = tvAddSon;
    this.tvAnswerToChild = tvAnswerToChild;
    this.tvDescription = tvDescription;
    this.tvFirstSon = tvFirstSon;
    this.tvGender = tvGender;
    this.tvHasASon = tvHasASon;
    this.tvName = tvName;
    this.tvOther = tvOther;
    this.tvPregnancyLoss = tvPregnancyLoss;
    this.tvPregnant = tvPregnant;
    this.tvPregnantDate = tvPregnantDate;
    this.tvRegister = tvRegister;
    this.tvWaitingForSon = tvWaitingForSon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that bind received, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityRegisterUserThirdPartBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent: the root's layout attributes get no layout
    // params until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterUserThirdPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because inflate with true returns the parent rather than the layout
    // root, and bind needs the root; the parent is still passed so the root's layout params are
    // generated for it.
    View root = inflater.inflate(R.layout.activity_register_user_third_part, parent, false);
    if (attachToParent) {
      // Requires a non-null parent: a true attachToParent with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    // Every inflated root goes through the same checks as a view bound directly.
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterUserThirdPartBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    // Each break jumps past the return to the code after the block, with id still holding the id
    // that failed; the successful path leaves only through the return.
    missingId: {
      id = R.id.btNext;
      // The lookups follow field-name order and stop at the first null. If both btNext and
      // tvWaitingForSon were absent, the exception would name only btNext.
      AppCompatButton btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.clInfosFirstLogin;
      ConstraintLayout clInfosFirstLogin = ViewBindings.findChildViewById(rootView, id);
      if (clInfosFirstLogin == null) {
        break missingId;
      }

      id = R.id.etFirstSon;
      // The generic lookup is typed by the assignment; a view with this id but a different class
      // would fail with ClassCastException here, not with the missing-view error.
      EditText etFirstSon = ViewBindings.findChildViewById(rootView, id);
      if (etFirstSon == null) {
        break missingId;
      }

      id = R.id.etPregnantDate;
      EditText etPregnantDate = ViewBindings.findChildViewById(rootView, id);
      if (etPregnantDate == null) {
        break missingId;
      }

      id = R.id.genderSpinner;
      // genderSpinner, otherSpinner and spinner have the same names and types as in the
      // second-part binding, but each is found again under this root.
      Spinner genderSpinner = ViewBindings.findChildViewById(rootView, id);
      if (genderSpinner == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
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

      id = R.id.ivArrownDownGender;
      ImageView ivArrownDownGender = ViewBindings.findChildViewById(rootView, id);
      if (ivArrownDownGender == null) {
        break missingId;
      }

      id = R.id.ivArrownDownHasASon;
      ImageView ivArrownDownHasASon = ViewBindings.findChildViewById(rootView, id);
      if (ivArrownDownHasASon == null) {
        break missingId;
      }

      id = R.id.ivArrownDownOther;
      ImageView ivArrownDownOther = ViewBindings.findChildViewById(rootView, id);
      if (ivArrownDownOther == null) {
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

      id = R.id.loadingBackground;
      // Declared as plain View because it is not stored directly; it is only handed to the nested
      // binding below.
      View loadingBackground = ViewBindings.findChildViewById(rootView, id);
      if (loadingBackground == null) {
        break missingId;
      }
      // The lookup above proves only that a view with this id exists;
      // LoadingBackgroundBinding.bind turns it into the nested holder, and it runs before any of
      // the later ids are checked, so anything it throws surfaces ahead of them.
      LoadingBackgroundBinding binding_loadingBackground = LoadingBackgroundBinding.bind(loadingBackground);

      id = R.id.otherSpinner;
      Spinner otherSpinner = ViewBindings.findChildViewById(rootView, id);
      if (otherSpinner == null) {
        break missingId;
      }

      id = R.id.rvSons;
      RecyclerView rvSons = ViewBindings.findChildViewById(rootView, id);
      if (rvSons == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.spinnerAnswerToChild;
      Spinner spinnerAnswerToChild = ViewBindings.findChildViewById(rootView, id);
      if (spinnerAnswerToChild == null) {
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

      id = R.id.tvAddSon;
      TextView tvAddSon = ViewBindings.findChildViewById(rootView, id);
      if (tvAddSon == null) {
        break missingId;
      }

      id = R.id.tvAnswerToChild;
      TextView tvAnswerToChild = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerToChild == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvFirstSon;
      TextView tvFirstSon = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstSon == null) {
        break missingId;
      }

      id = R.id.tvGender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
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

      id = R.id.tvOther;
      TextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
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

      id = R.id.tvRegister;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tvWaitingForSon;
      TextView tvWaitingForSon = ViewBindings.findChildViewById(rootView, id);
      // Last lookup; getting past it means every required view exists.
      if (tvWaitingForSon == null) {
        break missingId;
      }

      // All locals are non-null here, and loadingBackground is passed as its binding, not the raw
      // view. The cast throws ClassCastException if the bound root is not a ConstraintLayout.
      return new ActivityRegisterUserThirdPartBinding((ConstraintLayout) rootView, btNext,
          clInfosFirstLogin, etFirstSon, etPregnantDate, genderSpinner, ivAdd, ivArrowBack,
          ivArrownDown, ivArrownDownAnswerToChild, ivArrownDownGender, ivArrownDownHasASon,
          ivArrownDownOther, ivArrownDownPregnancyLoss, ivArrownDownPregnant,
          ivArrownDownWaitingForSon, ivPregnantDate, binding_loadingBackground, otherSpinner,
          rvSons, spinner, spinnerAnswerToChild, spinnerHasASon, spinnerPregnancyLoss,
          spinnerPregnant, spinnerWaitingForSon, tvAddSon, tvAnswerToChild, tvDescription,
          tvFirstSon, tvGender, tvHasASon, tvName, tvOther, tvPregnancyLoss, tvPregnant,
          tvPregnantDate, tvRegister, tvWaitingForSon);
    }
    // Turns the integer into a readable name such as "com.lorritro.maestar:id/btNext". Only the
    // first missing id in this layout is reported; later ones surface once it is present.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, because bind promises a non-null binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
