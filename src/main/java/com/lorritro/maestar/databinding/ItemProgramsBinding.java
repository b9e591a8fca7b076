/*
 * Wraps an inflated item_programs layout and keeps typed references to four of its child views, so
 * callers reach them without repeated lookups. Both inflate methods build the view and pass it to
 * bind, and callers holding an already inflated view can call bind directly. bind resolves every
 * child by id before it calls the private constructor, so a binding never holds a null field. If a
 * child is absent, bind throws instead of returning.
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

public final class ItemProgramsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clInfos;

  @NonNull
  public final CardView cvItem;

  @NonNull
  public final ImageView ivItem;

  @NonNull
  public final TextView tvTitle;

  private ItemProgramsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clInfos, @NonNull CardView cvItem, @NonNull ImageView ivItem,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clInfos = clInfos;
    this.cvItem = cvItem;
    this.ivItem = ivItem;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProgramsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, and the view is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgramsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can derive layout params from
    // it while attaching stays with the explicit addView below. Passing attachToParent true with a
    // null parent fails at that addView call.
    View root = inflater.inflate(R.layout.item_programs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgramsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.clInfos;
      ConstraintLayout clInfos = ViewBindings.findChildViewById(rootView, id);
      if (clInfos == null) {
        break missingId;
      }

      id = R.id.cvItem;
      CardView cvItem = ViewBindings.findChildViewById(rootView, id);
      if (cvItem == null) {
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

      // The cast can still fail with ClassCastException after every child lookup has succeeded, if
      // the root view is another type.
      return new ItemProgramsBinding((ConstraintLayout) rootView, clInfos, cvItem, ivItem,
          tvTitle);
    }
    // Control reaches this line only through a break. For example, if clInfos is found but cvItem
    // is not, id still equals R.id.cvItem, and the message shows that id's name in the
    // package:id/cvItem form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
