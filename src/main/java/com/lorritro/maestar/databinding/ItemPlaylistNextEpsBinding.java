/*
 * Binds the item_playlist_next_eps layout: a heart image, a RecyclerView and two text views under
 * a ConstraintLayout root. inflate builds the tree and calls bind. bind searches the root's
 * descendants for the four ids in turn and constructs the binding only when all of them are found.
 * Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.lorritro.maestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorritro.maestar.R;

public final class ItemPlaylistNextEpsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHeart;

  @NonNull
  public final RecyclerView rvPlaylist;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvLikes;

  private ItemPlaylistNextEpsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHeart,
      @NonNull RecyclerView rvPlaylist, @NonNull TextView tvCategory, @NonNull TextView tvLikes) {
    this.rootView = rootView;
    this.ivHeart = ivHeart;
    this.rvPlaylist = rvPlaylist;
    this.tvCategory = tvCategory;
    this.tvLikes = tvLikes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaylistNextEpsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaylistNextEpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument only determines the root's layout parameters; the inflater never
    // attaches. addView runs afterward, before bind, and requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_playlist_next_eps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaylistNextEpsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookup order is ivHeart, rvPlaylist, tvCategory, tvLikes. For example, if tvCategory is
      // missing, id holds R.id.tvCategory at the break, and tvLikes is never checked.
      id = R.id.ivHeart;
      ImageView ivHeart = ViewBindings.findChildViewById(rootView, id);
      if (ivHeart == null) {
        break missingId;
      }

      id = R.id.rvPlaylist;
      RecyclerView rvPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (rvPlaylist == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvLikes;
      TextView tvLikes = ViewBindings.findChildViewById(rootView, id);
      if (tvLikes == null) {
        break missingId;
      }

      // The root cast happens only after all four lookups succeed; a non-ConstraintLayout root
      // throws ClassCastException here.
      return new ItemPlaylistNextEpsBinding((ConstraintLayout) rootView, ivHeart, rvPlaylist,
          tvCategory, tvLikes);
    }
    // getResourceName gives the full package, type and entry name of the failing id, which makes
    // the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
