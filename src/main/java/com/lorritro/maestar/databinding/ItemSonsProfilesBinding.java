/*
 * Binds the item_sons_profiles layout, exposing two child views found by id. The inflate overloads
 * create the view and then call bind. bind throws a NullPointerException naming the first missing
 * id, so a returned binding always has both fields set.
 */
package com.lorritro.maestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorritro.maestar.R;

public final class ItemSonsProfilesBinding implements ViewBinding {
  /**
   * Returned by getRoot; the layout root must be a ConstraintLayout for bind's cast to succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ConstraintLayout, so the view with id cvImage in this layout must be one, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout cvImage;

  @NonNull
  public final ImageView ivItem;

  private ItemSonsProfilesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cvImage, @NonNull ImageView ivItem) {
    this.rootView = rootView;
    this.cvImage = cvImage;
    this.ivItem = ivItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSonsProfilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSonsProfilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is deferred to addView below, so the inflater only uses the parent for layout params.
    View root = inflater.inflate(R.layout.item_sons_profiles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSonsProfilesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Either lookup failing breaks to the error path with id still set to that lookup's id.
    missingId: {
      id = R.id.cvImage;
      ConstraintLayout cvImage = ViewBindings.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

      id = R.id.ivItem;
      ImageView ivItem = ViewBindings.findChildViewById(rootView, id);
      if (ivItem == null) {
        break missingId;
      }

      return new ItemSonsProfilesBinding((ConstraintLayout) rootView, cvImage, ivItem);
    }
    // Example: if cvImage is found but ivItem is not, the message names R.id.ivItem.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
