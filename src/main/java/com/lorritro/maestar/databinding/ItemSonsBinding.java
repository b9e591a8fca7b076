/*
 * Binds the item_sons layout, exposing a Spinner, a MaskedEditText from the masked-edit-text
 * library, an image and two text views as final fields. As in the other bindings, the inflate
 * overloads create the view and hand it to bind. bind resolves each id in a fixed order before
 * constructing the object, so a partially filled binding never exists. A missing child is reported
 * by resource name through a NullPointerException.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorritro.maestar.R;
import com.vicmikhailau.maskededittext.MaskedEditText;

public final class ItemSonsBinding implements ViewBinding {
  /**
   * The root handed to bind, cast to ConstraintLayout, and returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Spinner aboutYourSonSpinner;

  @NonNull
  public final MaskedEditText etSon;

  @NonNull
  public final ImageView ivArrownDown;

  @NonNull
  public final TextView tvAboutYourSon;

  @NonNull
  public final TextView tvSon;

  private ItemSonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Spinner aboutYourSonSpinner, @NonNull MaskedEditText etSon,
      @NonNull ImageView ivArrownDown, @NonNull TextView tvAboutYourSon,
      @NonNull TextView tvSon) {
    this.rootView = rootView;
    this.aboutYourSonSpinner = aboutYourSonSpinner;
    this.etSon = etSon;
    this.ivArrownDown = ivArrownDown;
    this.tvAboutYourSon = tvAboutYourSon;
    this.tvSon = tvSon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSonsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout params from a container are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false yields layout params matched to it; the real attach,
    // when requested, happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSonsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first lookup returning null breaks here, leaving id at that lookup's id for the message
    // below.
    missingId: {
      id = R.id.aboutYourSonSpinner;
      Spinner aboutYourSonSpinner = ViewBindings.findChildViewById(rootView, id);
      if (aboutYourSonSpinner == null) {
        break missingId;
      }

      id = R.id.etSon;
      // findChildViewById returns whatever type the assignment expects. If the view with this id
      // is not a MaskedEditText, this line throws ClassCastException rather than taking the
      // missing-view path.
      MaskedEditText etSon = ViewBindings.findChildViewById(rootView, id);
      if (etSon == null) {
        break missingId;
      }

      id = R.id.ivArrownDown;
      ImageView ivArrownDown = ViewBindings.findChildViewById(rootView, id);
      if (ivArrownDown == null) {
        break missingId;
      }

      id = R.id.tvAboutYourSon;
      TextView tvAboutYourSon = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutYourSon == null) {
        break missingId;
      }

      id = R.id.tvSon;
      TextView tvSon = ViewBindings.findChildViewById(rootView, id);
      if (tvSon == null) {
        break missingId;
      }

      // Also requires the root view to be a ConstraintLayout, or the cast throws.
      return new ItemSonsBinding((ConstraintLayout) rootView, aboutYourSonSpinner, etSon,
          ivArrownDown, tvAboutYourSon, tvSon);
    }
    // Example: if aboutYourSonSpinner and etSon are found but ivArrownDown is not, id equals
    // R.id.ivArrownDown, and its resource name appears in the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
