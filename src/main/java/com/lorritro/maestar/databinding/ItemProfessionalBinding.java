/*
 * Binds the item_professional layout: two ConstraintLayouts, a CardView, an ImageView and four
 * TextViews, all below a ConstraintLayout root. inflate builds the tree and calls bind. bind
 * searches for the eight child ids in a fixed order and constructs the binding only when every one
 * resolves. A missing id ends the search at once with a NullPointerException naming it, so no
 * partially filled binding is ever returned.
 */
package com.lorritro.maestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorritro.maestar.R;

public final class ItemProfessionalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clInfos and clProfessional are both found by searching below the root, so each is a distinct
   * descendant view and neither is the root itself.
   */
  @NonNull
  public final ConstraintLayout clInfos;

  @NonNull
  public final ConstraintLayout clProfessional;

  @NonNull
  public final CardView cvImage;

  @NonNull
  public final ImageView ivItem;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ItemProfessionalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clInfos, @NonNull ConstraintLayout clProfessional,
      @NonNull CardView cvImage, @NonNull ImageView ivItem, @NonNull TextView tvDate,
      @NonNull TextView tvDescription, @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clInfos = clInfos;
    this.clProfessional = clProfessional;
    this.cvImage = cvImage;
    this.ivItem = ivItem;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfessionalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfessionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for that container without
    // attaching. A true attachToParent then calls addView on parent, which must be non-null.
    View root = inflater.inflate(R.layout.item_professional, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfessionalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookup order is clInfos, clProfessional, cvImage, ivItem, tvDate, tvDescription, tvName,
      // tvTime. id is overwritten before each step, so it always names the view being checked when
      // a break happens.
      id = R.id.clInfos;
      ConstraintLayout clInfos = ViewBindings.findChildViewById(rootView, id);
      if (clInfos == null) {
        break missingId;
      }

      id = R.id.clProfessional;
      ConstraintLayout clProfessional = ViewBindings.findChildViewById(rootView, id);
      if (clProfessional == null) {
        break missingId;
      }

      id = R.id.cvImage;
      CardView cvImage = ViewBindings.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

      id = R.id.ivItem;
      ImageView ivItem = ViewBindings.findChildViewById(rootView, id);
      if (ivItem == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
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

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new ItemProfessionalBinding((ConstraintLayout) rootView, clInfos, clProfessional,
          cvImage, ivItem, tvDate, tvDescription, tvName, tvTime);
    }
    // For example, if tvName is absent, the six lookups before it succeed, id equals R.id.tvName,
    // and the message names it. tvTime is never checked, so a second gap stays unreported until
    // this one is filled.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
