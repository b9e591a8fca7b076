/*
 * Binds the delete-user dialog layout to four typed fields: cancel, confirm, title and
 * description. Either inflate overload creates the tree and passes the root to bind. bind checks
 * every child in a fixed order, so a returned instance always has all fields set, and a missing
 * child throws instead.
 */
package com.lorritro.maestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorritro.maestar.R;

public final class FragmentDialogDeleteUserBinding implements ViewBinding {
  /**
   * Root view handed out by getRoot. bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton idCancel;

  @NonNull
  public final AppCompatButton idConfirm;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * idCancel and idConfirm share a type. Keep this parameter order aligned with the call in bind,
   * or the buttons are silently swapped.
   */
  private FragmentDialogDeleteUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton idCancel, @NonNull AppCompatButton idConfirm,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.idCancel = idCancel;
    this.idConfirm = idConfirm;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogDeleteUserBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogDeleteUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root because attachToRoot is false. The parent only contributes
    // layout parameters.
    View root = inflater.inflate(R.layout.fragment_dialog_delete_user, parent, false);
    if (attachToParent) {
      // Adding the view here, rather than through the inflater, keeps root as the value passed to
      // bind.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogDeleteUserBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Breaking out of this block skips the constructor and leaves id on the child that was not
    // found.
    missingId: {
      id = R.id.idCancel;
      AppCompatButton idCancel = ViewBindings.findChildViewById(rootView, id);
      if (idCancel == null) {
        break missingId;
      }

      id = R.id.idConfirm;
      AppCompatButton idConfirm = ViewBindings.findChildViewById(rootView, id);
      if (idConfirm == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // Last check. Reaching it means both buttons and the description were found.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when bind gets a root that is not a
      // ConstraintLayout.
      return new FragmentDialogDeleteUserBinding((ConstraintLayout) rootView, idCancel, idConfirm,
          tvDescription, tvTitle);
    }
    // For example, if idCancel is absent, the very first check breaks, and the message carries the
    // full resource name of R.id.idCancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
