/*
 * Gives typed access to five children of the item_search layout. inflate builds the view from that
 * resource, attaches it to the given parent only when asked, and then calls bind. bind looks up
 * each child by id and stops at the first missing one, throwing a NullPointerException with that
 * id's resource name. A successfully returned binding has every field set and keeps them final.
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

public final class ItemSearchBinding implements ViewBinding {
  /**
   * Set only by the private constructor from the cast root passed to bind, and exposed through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clInfos;

  @NonNull
  public final ConstraintLayout clTitles;

  @NonNull
  public final CardView cvImageSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final TextView tvTitle;

  private ItemSearchBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clInfos,
      @NonNull ConstraintLayout clTitles, @NonNull CardView cvImageSearch,
      @NonNull ImageView ivSearch, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clInfos = clInfos;
    this.clTitles = clTitles;
    this.cvImageSearch = cvImageSearch;
    this.ivSearch = ivSearch;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false. The view is neither attached nor given
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in this call even when attachToParent is true, because the addView below
    // does the attaching. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from this block skips the constructor and jumps to the error path, with id left at
    // the failing lookup.
    missingId: {
      id = R.id.clInfos;
      ConstraintLayout clInfos = ViewBindings.findChildViewById(rootView, id);
      if (clInfos == null) {
        break missingId;
      }

      id = R.id.clTitles;
      ConstraintLayout clTitles = ViewBindings.findChildViewById(rootView, id);
      if (clTitles == null) {
        break missingId;
      }

      id = R.id.cvImageSearch;
      CardView cvImageSearch = ViewBindings.findChildViewById(rootView, id);
      if (cvImageSearch == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a ConstraintLayout.
      return new ItemSearchBinding((ConstraintLayout) rootView, clInfos, clTitles, cvImageSearch,
          ivSearch, tvTitle);
    }
    // Example: if clInfos and clTitles resolve but cvImageSearch does not, id holds
    // R.id.cvImageSearch, and the message carries that single name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
