/*
 * Binds the delete-notifications dialog layout, exposing a cancel button, a confirm button, a
 * title and a description as non-null fields. inflate produces the view tree and delegates to
 * bind. bind looks up the four children in order and either constructs the holder or throws for
 * the first id it cannot find.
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

public final class FragmentDialogDeleteNotificationsBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot. The cast in bind requires a ConstraintLayout.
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
   * Both buttons have the same type, so the argument order decides which view becomes idCancel and
   * which becomes idConfirm.
   */
  private FragmentDialogDeleteNotificationsBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentDialogDeleteNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the caller is responsible for adding the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogDeleteNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the inflated root rather than the parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.fragment_dialog_delete_notifications, parent, false);
    if (attachToParent) {
      // Attaches after inflation when requested, so the caller does not have to add the view
      // itself.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogDeleteNotificationsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Any break leaves this block early, skips construction and reaches the throw with id set to
    // the failing lookup.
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

      // Reached only if both buttons were found. A missing description with a missing title
      // reports only the description.
      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound view is not a ConstraintLayout.
      return new FragmentDialogDeleteNotificationsBinding((ConstraintLayout) rootView, idCancel,
          idConfirm, tvDescription, tvTitle);
    }
    // With only idConfirm absent, the first lookup passes and id is R.id.idConfirm at the break,
    // so its full name appears after the message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
