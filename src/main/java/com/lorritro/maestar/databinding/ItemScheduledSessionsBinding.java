/*
 * Turns an item_scheduled_sessions view into an object exposing eight of its children as final,
 * non-null fields. The inflate overloads create the view, optionally add it to a parent, and then
 * delegate to bind. bind checks the ids in a fixed order and constructs the binding only once all
 * of them resolve. An absent view ends the process with a NullPointerException naming the first
 * missing id.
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

public final class ItemScheduledSessionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clInfos;

  @NonNull
  public final CardView cvImage;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivItem;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNextHour;

  @NonNull
  public final TextView tvTime;

  private ItemScheduledSessionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clInfos, @NonNull CardView cvImage, @NonNull ImageView ivEdit,
      @NonNull ImageView ivItem, @NonNull TextView tvDate, @NonNull TextView tvName,
      @NonNull TextView tvNextHour, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clInfos = clInfos;
    this.cvImage = cvImage;
    this.ivEdit = ivEdit;
    this.ivItem = ivItem;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvNextHour = tvNextHour;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScheduledSessionsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the layout params declared on the layout root are not applied by the
    // inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScheduledSessionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params suited to that
    // parent; attaching, if requested, follows as a separate step.
    View root = inflater.inflate(R.layout.item_scheduled_sessions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduledSessionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each null check below breaks out of this block. The assignments run in order, so id always
    // names the lookup that just failed.
    missingId: {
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

      id = R.id.ivEdit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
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

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNextHour;
      TextView tvNextHour = ViewBindings.findChildViewById(rootView, id);
      if (tvNextHour == null) {
        break missingId;
      }

      // The last of eight checks; passing it means every id was found.
      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ConstraintLayout.
      return new ItemScheduledSessionsBinding((ConstraintLayout) rootView, clInfos, cvImage,
          ivEdit, ivItem, tvDate, tvName, tvNextHour, tvTime);
    }
    // Example: with clInfos, cvImage and ivEdit present but ivItem absent, id is R.id.ivItem here.
    // The message reports that name, and the remaining ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
