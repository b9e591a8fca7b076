/*
 * Binds the activity_my_sons layout to 35 child views held in public final fields under a root
 * ConstraintLayout, with one of those views wrapped in a LoadingBackgroundBinding. Both inflate
 * methods inflate the layout and pass the root to bind, and bind can also be called directly on a
 * view inflated elsewhere. bind looks up every id in alphabetical order of field name. It stops at
 * the first absent id and throws a NullPointerException naming it, so a binding is never built
 * with a null field. Nothing here sets listeners, adapters or text; the object only keeps
 * references to the views found at bind time.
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
 * The constructor is private, so every instance comes from bind after all 35 lookups have
 * succeeded.
 */
public final class ActivityMySonsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by its own id; nothing in this class gives it an adapter or a selection listener.
   */
  @NonNull
  public final Spinner biologicalComplicationsSpinner;

  @NonNull
  public final AppCompatButton btSaveAdoptedSon;

  @NonNull
  public final AppCompatButton btSaveBiologicalSon;

  /**
   * clAdoptedSon and clBiologicalSon are separate ConstraintLayout children, distinct from the
   * root returned by getRoot even though all three share a type.
   */
  @NonNull
  public final ConstraintLayout clAdoptedSon;

  @NonNull
  public final ConstraintLayout clBiologicalSon;

  /**
   * Nine EditText fields start here; they share a type, so the compiler cannot catch one being
   * passed in another's position in the constructor call.
   */
  @NonNull
  public final EditText etAdoptedArrivalDate;

  @NonNull
  public final EditText etAdoptedHeight;

  @NonNull
  public final EditText etAdoptedWeight;

  @NonNull
  public final EditText etBiologicalHeight;

  @NonNull
  public final EditText etBiologicalHour;

  @NonNull
  public final EditText etBiologicalNumberOfWeek;

  @NonNull
  public final EditText etBiologicalWeight;

  @NonNull
  public final EditText etBirthdate;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivAdoptedArrivalDate;

  @NonNull
  public final ImageView ivArrowBack;

  @NonNull
  public final ImageView ivArrownDown;

  @NonNull
  public final ImageView ivBirthdate;

  @NonNull
  public final ImageView ivWhatComplicationArrownDown;

  /**
   * Holds the binding made from the included view rather than the View, so that part of the tree
   * is reached through LoadingBackgroundBinding.
   */
  @NonNull
  public final LoadingBackgroundBinding loadingBackground;

  /**
   * Only located here; no adapter or layout manager is attached in this class.
   */
  @NonNull
  public final RecyclerView rvSonsProfiles;

  @NonNull
  public final TextView tvAdoptedArrivalDate;

  @NonNull
  public final TextView tvAdoptedHeight;

  @NonNull
  public final TextView tvAdoptedWeight;

  /**
   * tvBiologicalComplications and tvWhatComplication are TextViews separate from the two Spinners
   * with similar names, and each of the four is looked up by its own id.
   */
  @NonNull
  public final TextView tvBiologicalComplications;

  @NonNull
  public final TextView tvBiologicalHeight;

  @NonNull
  public final TextView tvBiologicalHour;

  @NonNull
  public final TextView tvBiologicalNumberOfWeek;

  @NonNull
  public final TextView tvBiologicalWeight;

  @NonNull
  public final TextView tvBirthdate;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWhatComplication;

  @NonNull
  public final Spinner whatComplicationSpinner;

  /**
   * Arguments are positional and many share a type: nine EditTexts, thirteen TextViews, five
   * ImageViews, and two each of Spinner, AppCompatButton and ConstraintLayout. Any reorder here
   * must be mirrored in the call inside bind, or fields would quietly point at the wrong views.
   */
  private ActivityMySonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Spinner biologicalComplicationsSpinner, @NonNull AppCompatButton btSaveAdoptedSon,
      @NonNull AppCompatButton btSaveBiologicalSon, @NonNull ConstraintLayout clAdoptedSon,
      @NonNull ConstraintLayout clBiologicalSon, @NonNull EditText etAdoptedArrivalDate,
      @NonNull EditText etAdoptedHeight, @NonNull EditText etAdoptedWeight,
      @NonNull EditText etBiologicalHeight, @NonNull EditText etBiologicalHour,
      @NonNull EditText etBiologicalNumberOfWeek, @NonNull EditText etBiologicalWeight,
      @NonNull EditText etBirthdate, @NonNull EditText etName,
      @NonNull ImageView ivAdoptedArrivalDate, @NonNull ImageView ivArrowBack,
      @NonNull ImageView ivArrownDown, @NonNull ImageView ivBirthdate,
      @NonNull ImageView ivWhatComplicationArrownDown,
      @NonNull LoadingBackgroundBinding loadingBackground, @NonNull RecyclerView rvSonsProfiles,
      @NonNull TextView tvAdoptedArrivalDate, @NonNull TextView tvAdoptedHeight,
      @NonNull TextView tvAdoptedWeight, @NonNull TextView tvBiologicalComplications,
      @NonNull TextView tvBiologicalHeight, @NonNull TextView tvBiologicalHour,
      @NonNull TextView tvBiologicalNumberOfWeek, @NonNull TextView tvBiologicalWeight,
      @NonNull TextView tvBirthdate, @NonNull TextView tvDescription, @NonNull TextView tvName,
      @NonNull TextView tvTitle, @NonNull TextView tvWhatComplication,
      @NonNull Spinner whatComplicationSpinner) {
    // Each field is assigned once from its parameter; since they are final, a binding cannot be
    // re-pointed to another view tree, and a new bind call is needed instead.
    this.rootView = rootView;
    this.biologicalComplicationsSpinner = biologicalComplicationsSpinner;
    this.btSaveAdoptedSon = btSaveAdoptedSon;
    this.btSaveBiologicalSon = btSaveBiologicalSon;
    this.clAdoptedSon = clAdoptedSon;
    this.clBiologicalSon = clBiologicalSon;
    this.etAdoptedArrivalDate = etAdoptedArrivalDate;
    this.etAdoptedHeight = etAdoptedHeight;
    this.etAdoptedWeight = etAdoptedWeight;
    this.etBiologicalHeight = etBiologicalHeight;
    this.etBiologicalHour = etBiologicalHour;
    this.etBiologicalNumberOfWeek = etBiologicalNumberOfWeek;
    this.etBiologicalWeight = etBiologicalWeight;
    this.etBirthdate = etBirthdate;
    this.etName = etName;
    this.ivAdoptedArrivalDate = ivAdoptedArrivalDate;
    this.ivArrowBack = ivArrowBack;
    this.ivArrownDown = ivArrownDown;
    this.ivBirthdate = ivBirthdate;
    this.ivWhatComplicationArrownDown = ivWhatComplicationArrownDown;
    this.loadingBackground = loadingBackground;
    this.rvSonsProfiles = rvSonsProfiles;
    this.tvAdoptedArrivalDate = tvAdoptedArrivalDate;
    this.tvAdoptedHeight = tvAdoptedHeight;
    this.tvAdoptedWeight = tvAdoptedWeight;
    this.tvBiologicalComplications = tvBiologicalComplications;
    this.tvBiologicalHeight = tvBiologicalHeight;
    this.tvBiologicalHour = tvBiologicalHour;
    this.tvBiologicalNumberOfWeek = tvBiologicalNumberOfWeek;
    this.tvBiologicalWeight = tvBiologicalWeight;
    this.tvBirthdate = tvBirthdate;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.tvWhatComplication = tvWhatComplication;
    this.whatComplicationSpinner = whatComplicationSpinner;
  }

  /**
   * Returns the same ConstraintLayout object that bind received and cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMySonsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is not attached and gets no layout params from a container; the
    // caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMySonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; a non-null parent only supplies layout params, and
    // addView does the attaching so the root view stays in hand for bind.
    View root = inflater.inflate(R.layout.activity_my_sons, parent, false);
    // attachToParent true requires a non-null parent, because addView is invoked on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMySonsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Any null lookup breaks out of this labelled block, skipping the return and falling through
    // to the throw; the return at its end is the only way out without an exception.
    missingId: {
      // When several views are absent, the first in this alphabetical sequence is the one
      // reported: if etName and tvTitle were both missing, the message names etName.
      id = R.id.biologicalComplicationsSpinner;
      Spinner biologicalComplicationsSpinner = ViewBindings.findChildViewById(rootView, id);
      if (biologicalComplicationsSpinner == null) {
        break missingId;
      }

      id = R.id.btSaveAdoptedSon;
      AppCompatButton btSaveAdoptedSon = ViewBindings.findChildViewById(rootView, id);
      if (btSaveAdoptedSon == null) {
        break missingId;
      }

      id = R.id.btSaveBiologicalSon;
      AppCompatButton btSaveBiologicalSon = ViewBindings.findChildViewById(rootView, id);
      if (btSaveBiologicalSon == null) {
        break missingId;
      }

      id = R.id.clAdoptedSon;
      ConstraintLayout clAdoptedSon = ViewBindings.findChildViewById(rootView, id);
      if (clAdoptedSon == null) {
        break missingId;
      }

      id = R.id.clBiologicalSon;
      ConstraintLayout clBiologicalSon = ViewBindings.findChildViewById(rootView, id);
      if (clBiologicalSon == null) {
        break missingId;
      }

      id = R.id.etAdoptedArrivalDate;
      EditText etAdoptedArrivalDate = ViewBindings.findChildViewById(rootView, id);
      if (etAdoptedArrivalDate == null) {
        break missingId;
      }

      id = R.id.etAdoptedHeight;
      EditText etAdoptedHeight = ViewBindings.findChildViewById(rootView, id);
      if (etAdoptedHeight == null) {
        break missingId;
      }

      id = R.id.etAdoptedWeight;
      EditText etAdoptedWeight = ViewBindings.findChildViewById(rootView, id);
      if (etAdoptedWeight == null) {
        break missingId;
      }

      id = R.id.etBiologicalHeight;
      EditText etBiologicalHeight = ViewBindings.findChildViewById(rootView, id);
      if (etBiologicalHeight == null) {
        break missingId;
      }

      id = R.id.etBiologicalHour;
      EditText etBiologicalHour = ViewBindings.findChildViewById(rootView, id);
      if (etBiologicalHour == null) {
        break missingId;
      }

      id = R.id.etBiologicalNumberOfWeek;
      EditText etBiologicalNumberOfWeek = ViewBindings.findChildViewById(rootView, id);
      if (etBiologicalNumberOfWeek == null) {
        break missingId;
      }

      id = R.id.etBiologicalWeight;
      EditText etBiologicalWeight = ViewBindings.findChildViewById(rootView, id);
      if (etBiologicalWeight == null) {
        break missingId;
      }

      id = R.id.etBirthdate;
      EditText etBirthdate = ViewBindings.findChildViewById(rootView, id);
      if (etBirthdate == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.ivAdoptedArrivalDate;
      ImageView ivAdoptedArrivalDate = ViewBindings.findChildViewById(rootView, id);
      if (ivAdoptedArrivalDate == null) {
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

      id = R.id.ivBirthdate;
      ImageView ivBirthdate = ViewBindings.findChildViewById(rootView, id);
      if (ivBirthdate == null) {
        break missingId;
      }

      id = R.id.ivWhatComplicationArrownDown;
      ImageView ivWhatComplicationArrownDown = ViewBindings.findChildViewById(rootView, id);
      if (ivWhatComplicationArrownDown == null) {
        break missingId;
      }

      id = R.id.loadingBackground;
      // Typed only as View, since it is not stored directly but handed on to
      // LoadingBackgroundBinding.bind.
      View loadingBackground = ViewBindings.findChildViewById(rootView, id);
      if (loadingBackground == null) {
        break missingId;
      }
      // Runs after nineteen lookups have succeeded; if a later lookup fails, this nested binding
      // is dropped along with everything else found so far.
      LoadingBackgroundBinding binding_loadingBackground = LoadingBackgroundBinding.bind(loadingBackground);

      id = R.id.rvSonsProfiles;
      RecyclerView rvSonsProfiles = ViewBindings.findChildViewById(rootView, id);
      if (rvSonsProfiles == null) {
        break missingId;
      }

      id = R.id.tvAdoptedArrivalDate;
      TextView tvAdoptedArrivalDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAdoptedArrivalDate == null) {
        break missingId;
      }

      id = R.id.tvAdoptedHeight;
      TextView tvAdoptedHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvAdoptedHeight == null) {
        break missingId;
      }

      id = R.id.tvAdoptedWeight;
      TextView tvAdoptedWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvAdoptedWeight == null) {
        break missingId;
      }

      id = R.id.tvBiologicalComplications;
      TextView tvBiologicalComplications = ViewBindings.findChildViewById(rootView, id);
      if (tvBiologicalComplications == null) {
        break missingId;
      }

      id = R.id.tvBiologicalHeight;
      TextView tvBiologicalHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvBiologicalHeight == null) {
        break missingId;
      }

      id = R.id.tvBiologicalHour;
      TextView tvBiologicalHour = ViewBindings.findChildViewById(rootView, id);
      if (tvBiologicalHour == null) {
        break missingId;
      }

      id = R.id.tvBiologicalNumberOfWeek;
      TextView tvBiologicalNumberOfWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvBiologicalNumberOfWeek == null) {
        break missingId;
      }

      id = R.id.tvBiologicalWeight;
      TextView tvBiologicalWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvBiologicalWeight == null) {
        break missingId;
      }

      id = R.id.tvBirthdate;
      TextView tvBirthdate = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthdate == null) {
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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWhatComplication;
      TextView tvWhatComplication = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatComplication == null) {
        break missingId;
      }

      // The last lookup; control reaches the return only when whatComplicationSpinner is also
      // found.
      id = R.id.whatComplicationSpinner;
      Spinner whatComplicationSpinner = ViewBindings.findChildViewById(rootView, id);
      if (whatComplicationSpinner == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, otherwise this throws
      // ClassCastException instead of the NullPointerException below.
      return new ActivityMySonsBinding((ConstraintLayout) rootView, biologicalComplicationsSpinner,
          btSaveAdoptedSon, btSaveBiologicalSon, clAdoptedSon, clBiologicalSon, etAdoptedArrivalDate,
          etAdoptedHeight, etAdoptedWeight, etBiologicalHeight, etBiologicalHour,
          etBiologicalNumberOfWeek, etBiologicalWeight, etBirthdate, etName, ivAdoptedArrivalDate,
          ivArrowBack, ivArrownDown, ivBirthdate, ivWhatComplicationArrownDown,
          binding_loadingBackground, rvSonsProfiles, tvAdoptedArrivalDate, tvAdoptedHeight,
          tvAdoptedWeight, tvBiologicalComplications, tvBiologicalHeight, tvBiologicalHour,
          tvBiologicalNumberOfWeek, tvBiologicalWeight, tvBirthdate, tvDescription, tvName,
          tvTitle, tvWhatComplication, whatComplicationSpinner);
    }
    // id still holds the value set just before the failing lookup, e.g. the rvSonsProfiles id when
    // the twenty lookups before it succeeded. getResourceName gives its full package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
