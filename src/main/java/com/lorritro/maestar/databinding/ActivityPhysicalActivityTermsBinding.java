/*
 * Gives typed access to the 35 required views of the activity_physical_activity_terms layout,
 * whose root is a ScrollView: eight Spinners, nine ImageViews, fourteen TextViews, an EditText, a
 * CheckBox, an AppCompatButton and one included loading background. Both inflate overloads end in
 * bind, which looks each view up by id in a fixed order inside a labeled block. It either returns
 * a fully filled binding or throws naming the first missing id. The loadingBackground child is
 * wrapped in its own LoadingBackgroundBinding during that pass, and all fields are final, set once
 * by the private constructor.
 */
package com.lorritro.maestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorritro.maestar.R;

public final class ActivityPhysicalActivityTermsBinding implements ViewBinding {
  /**
   * Filled by casting bind's argument. If the layout's top element stops being a ScrollView, every
   * lookup can still succeed and construction then fails with ClassCastException; getRoot's return
   * type would have to change with it.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * One of eight Spinner fields. Each has an ImageView field with the same suffix after
   * ivArrownDown, here ivArrownDownBoneOrJointProblem. The binding only stores both references and
   * links nothing between them.
   */
  @NonNull
  public final Spinner boneOrJointProblemSpinner;

  /**
   * Typed as AppCompatButton, so the view under this id must be that class or a subclass, or bind
   * fails on the assignment.
   */
  @NonNull
  public final AppCompatButton btAcceptTerms;

  /**
   * Only the CheckBox reference is held; its checked state is read from the view itself, not
   * copied into this object.
   */
  @NonNull
  public final CheckBox cbAuthorization;

  @NonNull
  public final Spinner chestPainPhysicalActivitySpinner;

  @NonNull
  public final Spinner doctorRestrictionsSpinner;

  @NonNull
  public final EditText etWich;

  @NonNull
  public final Spinner heartProblemSpinner;

  @NonNull
  public final Spinner imbalanceOrDizzinessSpinner;

  @NonNull
  public final ImageView ivArrowBack;

  @NonNull
  public final ImageView ivArrownDownBoneOrJointProblem;

  @NonNull
  public final ImageView ivArrownDownChestPainPhysicalActivity;

  @NonNull
  public final ImageView ivArrownDownDoctorRestrictions;

  @NonNull
  public final ImageView ivArrownDownHeartProblem;

  @NonNull
  public final ImageView ivArrownDownImbalanceOrDizziness;

  @NonNull
  public final ImageView ivArrownDownLastMonthChestPainPhysicalActivity;

  @NonNull
  public final ImageView ivArrownDownOther;

  @NonNull
  public final ImageView ivArrownDownTakeMedicine;

  @NonNull
  public final Spinner lastMonthChestPainPhysicalActivitySpinner;

  /**
   * Holds the nested binding built from the included view, not the view itself; the included
   * layout's own children are reached through this object.
   */
  @NonNull
  public final LoadingBackgroundBinding loadingBackground;

  @NonNull
  public final Spinner otherSpinner;

  @NonNull
  public final Spinner takeMedicineSpinner;

  @NonNull
  public final TextView tvAuthorization;

  @NonNull
  public final TextView tvBoneOrJointProblem;

  @NonNull
  public final TextView tvChestPainPhysicalActivity;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDoctorRestrictions;

  @NonNull
  public final TextView tvImbalanceOrDizziness;

  @NonNull
  public final TextView tvLastMonthChestPainPhysicalActivity;

  /**
   * tvObs, tvObs2 and tvObs3 are three separate TextViews, each found under the R.id constant of
   * the same name in bind.
   */
  @NonNull
  public final TextView tvObs;

  @NonNull
  public final TextView tvObs2;

  @NonNull
  public final TextView tvObs3;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvTakeMedicine;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWich;

  /**
   * Private and called only from bind, so every instance has passed all 35 null checks and no
   * partial binding can be built elsewhere.
   */
  private ActivityPhysicalActivityTermsBinding(@NonNull ScrollView rootView,
      @NonNull Spinner boneOrJointProblemSpinner, @NonNull AppCompatButton btAcceptTerms,
      @NonNull CheckBox cbAuthorization, @NonNull Spinner chestPainPhysicalActivitySpinner,
      @NonNull Spinner doctorRestrictionsSpinner, @NonNull EditText etWich,
      @NonNull Spinner heartProblemSpinner, @NonNull Spinner imbalanceOrDizzinessSpinner,
      @NonNull ImageView ivArrowBack, @NonNull ImageView ivArrownDownBoneOrJointProblem,
      @NonNull ImageView ivArrownDownChestPainPhysicalActivity,
      @NonNull ImageView ivArrownDownDoctorRestrictions,
      @NonNull ImageView ivArrownDownHeartProblem,
      @NonNull ImageView ivArrownDownImbalanceOrDizziness,
      @NonNull ImageView ivArrownDownLastMonthChestPainPhysicalActivity,
      @NonNull ImageView ivArrownDownOther, @NonNull ImageView ivArrownDownTakeMedicine,
      @NonNull Spinner lastMonthChestPainPhysicalActivitySpinner,
      @NonNull LoadingBackgroundBinding loadingBackground, @NonNull Spinner otherSpinner,
      @NonNull Spinner takeMedicineSpinner, @NonNull TextView tvAuthorization,
      @NonNull TextView tvBoneOrJointProblem, @NonNull TextView tvChestPainPhysicalActivity,
      @NonNull TextView tvDescription, @NonNull TextView tvDoctorRestrictions,
      @NonNull TextView tvImbalanceOrDizziness,
      @NonNull TextView tvLastMonthChestPainPhysicalActivity, @NonNull TextView tvObs,
      @NonNull TextView tvObs2, @NonNull TextView tvObs3, @NonNull TextView tvOther,
      @NonNull TextView tvTakeMedicine, @NonNull TextView tvTitle, @NonNull TextView tvWich) {
    // Plain field copies with no checks; all the null checks happen in bind before this runs.
    this.rootView = rootView;
    this.boneOrJointProblemSpinner = boneOrJointProblemSpinner;
    this.btAcceptTerms = btAcceptTerms;
    this.cbAuthorization = cbAuthorization;
    this.chestPainPhysicalActivitySpinner = chestPainPhysicalActivitySpinner;
    this.doctorRestrictionsSpinner = doctorRestrictionsSpinner;
    this.etWich = etWich;
    this.heartProblemSpinner = heartProblemSpinner;
    this.imbalanceOrDizzinessSpinner = imbalanceOrDizzinessSpinner;
    this.ivArrowBack = ivArrowBack;
    this.ivArrownDownBoneOrJointProblem = ivArrownDownBoneOrJointProblem;
    this.ivArrownDownChestPainPhysicalActivity = ivArrownDownChestPainPhysicalActivity;
    this.ivArrownDownDoctorRestrictions = ivArrownDownDoctorRestrictions;
    this.ivArrownDownHeartProblem = ivArrownDownHeartProblem;
    this.ivArrownDownImbalanceOrDizziness = ivArrownDownImbalanceOrDizziness;
    this.ivArrownDownLastMonthChestPainPhysicalActivity = ivArrownDownLastMonthChestPainPhysicalActivity;
    this.ivArrownDownOther = ivArrownDownOther;
    this.ivArrownDownTakeMedicine = ivArrownDownTakeMedicine;
    this.lastMonthChestPainPhysicalActivitySpinner = lastMonthChestPainPhysicalActivitySpinner;
    this.loadingBackground = loadingBackground;
    this.otherSpinner = otherSpinner;
    this.takeMedicineSpinner = takeMedicineSpinner;
    this.tvAuthorization = tvAuthorization;
    this.tvBoneOrJointProblem = tvBoneOrJointProblem;
    this.tvChestPainPhysicalActivity = tvChestPainPhysicalActivity;
    this.tvDescription = tvDescription;
    this.tvDoctorRestrictions = tvDoctorRestrictions;
    this.tvImbalanceOrDizziness = tvImbalanceOrDizziness;
    this.tvLastMonthChestPainPhysicalActivity = tvLastMonthChestPainPhysicalActivity;
    this.tvObs = tvObs;
    this.tvObs2 = tvObs2;
    this.tvObs3 = tvObs3;
    this.tvOther = tvOther;
    this.tvTakeMedicine = tvTakeMedicine;
    this.tvTitle = tvTitle;
    this.tvWich = tvWich;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same ScrollView that bind received, on every call.
    return rootView;
  }

  @NonNull
  public static ActivityPhysicalActivityTermsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means there is no ViewGroup to derive LayoutParams from, so the ScrollView's
    // layout_ attributes are dropped; pass a parent to keep them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhysicalActivityTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when the caller wants to attach, because parent is needed here only to
    // create LayoutParams; the addView below attaches it. attachToParent true with a null parent
    // throws NullPointerException at addView, before bind runs.
    View root = inflater.inflate(R.layout.activity_physical_activity_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so if a view is missing, the root has already been added to parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityPhysicalActivityTermsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, then breaks out of this block on null. Breaking skips the return
    // and falls through to the throw below, so id must be assigned before each findChildViewById
    // call for the message to name the right view.
    missingId: {
      id = R.id.boneOrJointProblemSpinner;
      // ViewBindings.findChildViewById searches the views under rootView and returns null when
      // none has this id; the result is cast to the declared type on assignment.
      Spinner boneOrJointProblemSpinner = ViewBindings.findChildViewById(rootView, id);
      if (boneOrJointProblemSpinner == null) {
        break missingId;
      }

      id = R.id.btAcceptTerms;
      AppCompatButton btAcceptTerms = ViewBindings.findChildViewById(rootView, id);
      if (btAcceptTerms == null) {
        break missingId;
      }

      id = R.id.cbAuthorization;
      CheckBox cbAuthorization = ViewBindings.findChildViewById(rootView, id);
      if (cbAuthorization == null) {
        break missingId;
      }

      id = R.id.chestPainPhysicalActivitySpinner;
      Spinner chestPainPhysicalActivitySpinner = ViewBindings.findChildViewById(rootView, id);
      if (chestPainPhysicalActivitySpinner == null) {
        break missingId;
      }

      id = R.id.doctorRestrictionsSpinner;
      Spinner doctorRestrictionsSpinner = ViewBindings.findChildViewById(rootView, id);
      if (doctorRestrictionsSpinner == null) {
        break missingId;
      }

      // An EditText is required here. A view of another class under R.id.etWich throws
      // ClassCastException instead of taking the missing-id path.
      id = R.id.etWich;
      EditText etWich = ViewBindings.findChildViewById(rootView, id);
      if (etWich == null) {
        break missingId;
      }

      id = R.id.heartProblemSpinner;
      Spinner heartProblemSpinner = ViewBindings.findChildViewById(rootView, id);
      if (heartProblemSpinner == null) {
        break missingId;
      }

      id = R.id.imbalanceOrDizzinessSpinner;
      Spinner imbalanceOrDizzinessSpinner = ViewBindings.findChildViewById(rootView, id);
      if (imbalanceOrDizzinessSpinner == null) {
        break missingId;
      }

      // The nine ImageViews follow. ivArrowBack comes first because uppercase B sorts before the
      // lowercase n of ivArrownDown.
      id = R.id.ivArrowBack;
      ImageView ivArrowBack = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowBack == null) {
        break missingId;
      }

      // Eight ivArrownDown lookups in a row, one per Spinner suffix.
      id = R.id.ivArrownDownBoneOrJointProblem;
      ImageView ivArrownDownBoneOrJointProblem = ViewBindings.findChildViewById(rootView, id);
      if (ivArrownDownBoneOrJointProblem == null) {
        break missingId;
      }

      id = R.id.ivArrownDownChestPainPhysicalActivity;
      ImageView ivArrownDownChestPainPhysicalActivity = ViewBindings.findChildViewById(rootView, id);
      if (ivArrownDownChestPainPhysicalActivity == null) {
        break missingId;
      }

      id = R.id.ivArrownDownDoctorRestrictions;
      ImageView ivArrownDownDoctorRestrictions = ViewBindings.findChildViewById(rootView, id);
      if (ivArrownDownDoctorRestrictions == null) {
        break missingId;
      }

      id = R.id.ivArrownDownHeartProblem;
      ImageView ivArrownDownHeartProblem = ViewBindings.findChildViewById(rootView, id);
      if (ivArrownDownHeartProblem == null) {
        break missingId;
      }

      id = R.id.ivArrownDownImbalanceOrDizziness;
      ImageView ivArrownDownImbalanceOrDizziness = ViewBindings.findChildViewById(rootView, id);
      if (ivArrownDownImbalanceOrDizziness == null) {
        break missingId;
      }

      id = R.id.ivArrownDownLastMonthChestPainPhysicalActivity;
      ImageView ivArrownDownLastMonthChestPainPhysicalActivity = ViewBindings.findChildViewById(rootView, id);
      if (ivArrownDownLastMonthChestPainPhysicalActivity == null) {
        break missingId;
      }

      id = R.id.ivArrownDownOther;
      ImageView ivArrownDownOther = ViewBindings.findChildViewById(rootView, id);
      if (ivArrownDownOther == null) {
        break missingId;
      }

      id = R.id.ivArrownDownTakeMedicine;
      ImageView ivArrownDownTakeMedicine = ViewBindings.findChildViewById(rootView, id);
      if (ivArrownDownTakeMedicine == null) {
        break missingId;
      }

      // Back to Spinners after the ImageViews, because lookups follow id order, not view type.
      id = R.id.lastMonthChestPainPhysicalActivitySpinner;
      Spinner lastMonthChestPainPhysicalActivitySpinner = ViewBindings.findChildViewById(rootView, id);
      if (lastMonthChestPainPhysicalActivitySpinner == null) {
        break missingId;
      }

      id = R.id.loadingBackground;
      View loadingBackground = ViewBindings.findChildViewById(rootView, id);
      if (loadingBackground == null) {
        break missingId;
      }
      // Bound straight after its lookup, before otherSpinner and the rest. Whatever
      // LoadingBackgroundBinding.bind throws propagates from here, and the later lookups never
      // run. The raw included view is not kept.
      LoadingBackgroundBinding binding_loadingBackground = LoadingBackgroundBinding.bind(loadingBackground);

      id = R.id.otherSpinner;
      Spinner otherSpinner = ViewBindings.findChildViewById(rootView, id);
      if (otherSpinner == null) {
        break missingId;
      }

      id = R.id.takeMedicineSpinner;
      Spinner takeMedicineSpinner = ViewBindings.findChildViewById(rootView, id);
      if (takeMedicineSpinner == null) {
        break missingId;
      }

      // The fourteen TextView lookups run from here to tvWich; any null among them ends the pass
      // at that id.
      id = R.id.tvAuthorization;
      TextView tvAuthorization = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorization == null) {
        break missingId;
      }

      id = R.id.tvBoneOrJointProblem;
      TextView tvBoneOrJointProblem = ViewBindings.findChildViewById(rootView, id);
      if (tvBoneOrJointProblem == null) {
        break missingId;
      }

      id = R.id.tvChestPainPhysicalActivity;
      TextView tvChestPainPhysicalActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvChestPainPhysicalActivity == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDoctorRestrictions;
      TextView tvDoctorRestrictions = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorRestrictions == null) {
        break missingId;
      }

      id = R.id.tvImbalanceOrDizziness;
      TextView tvImbalanceOrDizziness = ViewBindings.findChildViewById(rootView, id);
      if (tvImbalanceOrDizziness == null) {
        break missingId;
      }

      id = R.id.tvLastMonthChestPainPhysicalActivity;
      TextView tvLastMonthChestPainPhysicalActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvLastMonthChestPainPhysicalActivity == null) {
        break missingId;
      }

      id = R.id.tvObs;
      TextView tvObs = ViewBindings.findChildViewById(rootView, id);
      if (tvObs == null) {
        break missingId;
      }

      id = R.id.tvObs2;
      TextView tvObs2 = ViewBindings.findChildViewById(rootView, id);
      if (tvObs2 == null) {
        break missingId;
      }

      id = R.id.tvObs3;
      TextView tvObs3 = ViewBindings.findChildViewById(rootView, id);
      if (tvObs3 == null) {
        break missingId;
      }

      id = R.id.tvOther;
      TextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tvTakeMedicine;
      TextView tvTakeMedicine = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeMedicine == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Last lookup: only when it is non-null are all 35 references known to be present.
      id = R.id.tvWich;
      TextView tvWich = ViewBindings.findChildViewById(rootView, id);
      if (tvWich == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order one for one, with
      // binding_loadingBackground in the loadingBackground slot. Because many share a type,
      // swapping two TextViews or two Spinners here still compiles but points those fields at each
      // other's views.
      return new ActivityPhysicalActivityTermsBinding((ScrollView) rootView,
          boneOrJointProblemSpinner, btAcceptTerms, cbAuthorization, chestPainPhysicalActivitySpinner,
          doctorRestrictionsSpinner, etWich, heartProblemSpinner, imbalanceOrDizzinessSpinner,
          ivArrowBack, ivArrownDownBoneOrJointProblem, ivArrownDownChestPainPhysicalActivity,
          ivArrownDownDoctorRestrictions, ivArrownDownHeartProblem, ivArrownDownImbalanceOrDizziness,
          ivArrownDownLastMonthChestPainPhysicalActivity, ivArrownDownOther, ivArrownDownTakeMedicine,
          lastMonthChestPainPhysicalActivitySpinner, binding_loadingBackground, otherSpinner,
          takeMedicineSpinner, tvAuthorization, tvBoneOrJointProblem, tvChestPainPhysicalActivity,
          tvDescription, tvDoctorRestrictions, tvImbalanceOrDizziness, tvLastMonthChestPainPhysicalActivity,
          tvObs, tvObs2, tvObs3, tvOther, tvTakeMedicine, tvTitle, tvWich);
    }
    // Reached only by a break. id holds the constant of the first lookup that failed, and lookups
    // run in alphabetical id order. So if both tvObs2 and btAcceptTerms are missing, the message
    // names only btAcceptTerms, e.g. "Missing required view with ID:
    // com.lorritro.maestar:id/btAcceptTerms". No binding is built on this path, so a partly filled
    // instance never escapes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
