/*
 * Binds the item_next_eps layout, a ConstraintLayout root with a card, three image views and three
 * text views, to typed fields. inflate builds the tree and hands it to bind. bind checks the seven
 * children in a fixed order and builds the object only when all are found; otherwise it throws a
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

public final class ItemNextEpsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clInfos;

  @NonNull
  public final CardView cvImage;

  @NonNull
  public final ImageView ivBlock;

  @NonNull
  public final ImageView ivHeart;

  @NonNull
  public final ImageView ivItem;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvLikes;

  @NonNull
  public final TextView tvTitle;

  private ItemNextEpsBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clInfos,
      @NonNull CardView cvImage, @NonNull ImageView ivBlock, @NonNull ImageView ivHeart,
      @NonNull ImageView ivItem, @NonNull TextView tvDescription, @NonNull TextView tvLikes,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clInfos = clInfos;
    this.cvImage = cvImage;
    this.ivBlock = ivBlock;
    this.ivHeart = ivHeart;
    this.ivItem = ivItem;
    this.tvDescription = tvDescription;
    this.tvLikes = tvLikes;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNextEpsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNextEpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout's own root comes back; when attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_next_eps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNextEpsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // clInfos is the root itself, not a looked-up child, so it and getRoot() are one object; the
      // cast runs first, so a root that is not a ConstraintLayout throws ClassCastException before
      // any lookup.
      ConstraintLayout clInfos = (ConstraintLayout) rootView;

      // Lookups run in this order and stop at the first null; if ivHeart is absent, id is
      // R.id.ivHeart and ivItem, tvDescription, tvLikes and tvTitle are never searched.
      id = R.id.cvImage;
      CardView cvImage = ViewBindings.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

      id = R.id.ivBlock;
      ImageView ivBlock = ViewBindings.findChildViewById(rootView, id);
      if (ivBlock == null) {
        break missingId;
      }

      id = R.id.ivHeart;
      ImageView ivHeart = ViewBindings.findChildViewById(rootView, id);
      if (ivHeart == null) {
        break missingId;
      }

      id = R.id.ivItem;
      ImageView ivItem = ViewBindings.findChildViewById(rootView, id);
      if (ivItem == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvLikes;
      TextView tvLikes = ViewBindings.findChildViewById(rootView, id);
      if (tvLikes == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded, so no field is ever null.
      return new ItemNextEpsBinding((ConstraintLayout) rootView, clInfos, cvImage, ivBlock, ivHeart,
          ivItem, tvDescription, tvLikes, tvTitle);
    }
    // The resource name turns the stored id into the message text, so a missing view fails here
    // rather than later in a caller.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
