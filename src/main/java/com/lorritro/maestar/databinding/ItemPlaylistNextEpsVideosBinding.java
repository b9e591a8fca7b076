/*
 * Binds the item_playlist_next_eps_videos layout, in which the root ConstraintLayout itself is the
 * view exposed as clInfos. The other six fields (a CardView, three ImageViews and two TextViews)
 * are searched for below the root. inflate builds the tree and passes its root to bind. bind
 * either returns an instance with all eight references set or throws naming the first child id it
 * could not find.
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

public final class ItemPlaylistNextEpsVideosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind takes it from the root instead of
   * searching for it.
   */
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

  private ItemPlaylistNextEpsVideosBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clInfos, @NonNull CardView cvImage, @NonNull ImageView ivBlock,
      @NonNull ImageView ivHeart, @NonNull ImageView ivItem, @NonNull TextView tvDescription,
      @NonNull TextView tvLikes, @NonNull TextView tvTitle) {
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
  public static ItemPlaylistNextEpsVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaylistNextEpsVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters during inflation. With attachToParent true, parent
    // must be non-null because addView is called on it before binding.
    View root = inflater.inflate(R.layout.item_playlist_next_eps_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaylistNextEpsVideosBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // findChildViewById only searches below the root, so a lookup could not find a view that is
      // the root itself. The root is therefore cast directly, and this throws ClassCastException
      // if it is not a ConstraintLayout. No id is set for this step, so it can never appear in the
      // missing-view message.
      ConstraintLayout clInfos = (ConstraintLayout) rootView;

      // From here the lookups run cvImage, ivBlock, ivHeart, ivItem, tvDescription, tvLikes,
      // tvTitle. The first null breaks out with id still holding that view's id.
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

      // rootView is passed twice in effect: once cast as the root and once as clInfos, which is
      // the same reference.
      return new ItemPlaylistNextEpsVideosBinding((ConstraintLayout) rootView, clInfos, cvImage,
          ivBlock, ivHeart, ivItem, tvDescription, tvLikes, tvTitle);
    }
    // For example, if ivHeart is absent, cvImage and ivBlock resolve, id is R.id.ivHeart at the
    // break, and the message names ivHeart. The views after it are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
