/*
 * Binds the item_blog layout to typed fields for its ConstraintLayout root, image card, image and
 * title, in the same way as the item_all_blog binding but inflating a different resource. inflate
 * hands the new tree to bind, which checks the three children in order and throws a
 * NullPointerException naming the first absent id.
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

public final class ItemBlogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clInfos;

  @NonNull
  public final CardView cvImage;

  @NonNull
  public final ImageView ivItem;

  @NonNull
  public final TextView tvTitle;

  private ItemBlogBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clInfos,
      @NonNull CardView cvImage, @NonNull ImageView ivItem, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clInfos = clInfos;
    this.cvImage = cvImage;
    this.ivItem = ivItem;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies LayoutParams because attaching is done separately below; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_blog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // clInfos is the root view cast directly, so it and getRoot() are the same object; a root of
      // another type throws ClassCastException before any child is searched.
      ConstraintLayout clInfos = (ConstraintLayout) rootView;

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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached when all three lookups returned non-null.
      return new ItemBlogBinding((ConstraintLayout) rootView, clInfos, cvImage, ivItem, tvTitle);
    }
    // id names the first absent child, for example R.id.tvTitle when the card and image exist but
    // the title does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
