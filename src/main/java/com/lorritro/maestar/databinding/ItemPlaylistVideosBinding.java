/*
 * Binds the item_playlist_videos layout, whose root ConstraintLayout is exposed both through
 * getRoot and as clGeneralInfos. A button, an inner ConstraintLayout, a CardView and an ImageView
 * are found below the root. inflate builds the tree and passes it to bind. bind returns a binding
 * only when all four child ids resolve and otherwise throws naming the first missing one.
 */
package com.lorritro.maestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorritro.maestar.R;

public final class ItemPlaylistVideosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btSchedule;

  /**
   * Same object as rootView; bind takes it from the root rather than looking it up.
   */
  @NonNull
  public final ConstraintLayout clGeneralInfos;

  @NonNull
  public final ConstraintLayout clInfos;

  @NonNull
  public final CardView cvImage;

  @NonNull
  public final ImageView ivItem;

  private ItemPlaylistVideosBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btSchedule, @NonNull ConstraintLayout clGeneralInfos,
      @NonNull ConstraintLayout clInfos, @NonNull CardView cvImage, @NonNull ImageView ivItem) {
    this.rootView = rootView;
    this.btSchedule = btSchedule;
    this.clGeneralInfos = clGeneralInfos;
    this.clInfos = clInfos;
    this.cvImage = cvImage;
    this.ivItem = ivItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaylistVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaylistVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent informs only the root's layout parameters during inflation. Attaching happens
    // afterward, before bind, and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_playlist_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaylistVideosBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btSchedule;
      AppCompatButton btSchedule = ViewBindings.findChildViewById(rootView, id);
      if (btSchedule == null) {
        break missingId;
      }

      // The root carries this view, and findChildViewById does not match the root itself, so it is
      // cast instead of searched for. id still holds R.id.btSchedule at this point, but that value
      // is reported only if a later lookup breaks after overwriting it.
      ConstraintLayout clGeneralInfos = (ConstraintLayout) rootView;

      // clInfos, by contrast, is a descendant of the root and must be found by search.
      id = R.id.clInfos;
      ConstraintLayout clInfos = ViewBindings.findChildViewById(rootView, id);
      if (clInfos == null) {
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

      return new ItemPlaylistVideosBinding((ConstraintLayout) rootView, btSchedule, clGeneralInfos,
          clInfos, cvImage, ivItem);
    }
    // For example, if cvImage is missing, btSchedule and clInfos resolve, id is R.id.cvImage at
    // the break, and ivItem is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
