/*
 * Binds the item_schedule layout by looking up eight child views by id and holding them as final
 * public fields, with the root kept privately behind getRoot. Both inflate overloads funnel into
 * bind, so a view is inflated or supplied first and resolved second. bind looks the children up in
 * a fixed order and stops at the first absent one. That id's resource name goes into a
 * NullPointerException, so every returned binding has all eight references set. Nothing here is
 * mutable after construction.
 */
package com.lorritro.maestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorritro.maestar.R;

public final class ItemScheduleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btScheduleSession;

  @NonNull
  public final ConstraintLayout clObs;

  @NonNull
  public final ConstraintLayout clSchedule;

  @NonNull
  public final ImageView ivBlock;

  @NonNull
  public final TextView tvObsDescription;

  @NonNull
  public final TextView tvObsTitle;

  @NonNull
  public final TextView tvScheduleCount;

  @NonNull
  public final TextView tvScheduleTitle;

  private ItemScheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btScheduleSession, @NonNull ConstraintLayout clObs,
      @NonNull ConstraintLayout clSchedule, @NonNull ImageView ivBlock,
      @NonNull TextView tvObsDescription, @NonNull TextView tvObsTitle,
      @NonNull TextView tvScheduleCount, @NonNull TextView tvScheduleTitle) {
    this.rootView = rootView;
    this.btScheduleSession = btScheduleSession;
    this.clObs = clObs;
    this.clSchedule = clSchedule;
    this.ivBlock = ivBlock;
    this.tvObsDescription = tvObsDescription;
    this.tvObsTitle = tvObsTitle;
    this.tvScheduleCount = tvScheduleCount;
    this.tvScheduleTitle = tvScheduleTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent and no attach. The root then gets no
    // container-based layout params at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, even when the caller asks to attach; the optional attach
    // happens afterwards through addView. This keeps the parent-derived layout params without
    // letting the inflater return the parent instead of the item root.
    View root = inflater.inflate(R.layout.item_schedule, parent, false);
    if (attachToParent) {
      // addView appends the item as the parent's last child. This branch requires a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labelled block lets each of the eight checks exit with a single break, so the error
    // reporting after the block is shared.
    missingId: {
      id = R.id.btScheduleSession;
      AppCompatButton btScheduleSession = ViewBindings.findChildViewById(rootView, id);
      if (btScheduleSession == null) {
        break missingId;
      }

      id = R.id.clObs;
      ConstraintLayout clObs = ViewBindings.findChildViewById(rootView, id);
      if (clObs == null) {
        break missingId;
      }

      id = R.id.clSchedule;
      ConstraintLayout clSchedule = ViewBindings.findChildViewById(rootView, id);
      if (clSchedule == null) {
        break missingId;
      }

      id = R.id.ivBlock;
      ImageView ivBlock = ViewBindings.findChildViewById(rootView, id);
      if (ivBlock == null) {
        break missingId;
      }

      id = R.id.tvObsDescription;
      TextView tvObsDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvObsDescription == null) {
        break missingId;
      }

      id = R.id.tvObsTitle;
      TextView tvObsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvObsTitle == null) {
        break missingId;
      }

      id = R.id.tvScheduleCount;
      TextView tvScheduleCount = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleCount == null) {
        break missingId;
      }

      id = R.id.tvScheduleTitle;
      TextView tvScheduleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views. The root itself must also be a
      // ConstraintLayout, or the cast throws.
      return new ItemScheduleBinding((ConstraintLayout) rootView, btScheduleSession, clObs,
          clSchedule, ivBlock, tvObsDescription, tvObsTitle, tvScheduleCount, tvScheduleTitle);
    }
    // Example: if btScheduleSession and clObs are found but clSchedule is not, the block exits
    // with id set to R.id.clSchedule. getResourceName then yields a name ending in id/clSchedule,
    // and only that first missing view is reported even if later ones are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
