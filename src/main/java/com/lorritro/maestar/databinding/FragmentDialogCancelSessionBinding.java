/*
 * Binds the cancel-session dialog layout: two buttons, a progress bar, a title and a description.
 * bind checks the five children in a fixed order and builds an immutable holder only when all of
 * them exist, or throws otherwise. inflate is a convenience that creates the view tree first and
 * then calls bind on its root.
 */
package com.lorritro.maestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorritro.maestar.R;

public final class FragmentDialogCancelSessionBinding implements ViewBinding {
  /**
   * Root of the dialog layout, handed out by getRoot. bind accepts only a ConstraintLayout here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton idCancel;

  @NonNull
  public final AppCompatButton idConfirm;

  /**
   * ProgressBar is required like the buttons. A layout variant without a view of this id cannot be
   * bound and makes bind throw.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * idCancel and idConfirm share a type, so their order here and in the call inside bind must
   * match, or the two buttons end up swapped without any compile error.
   */
  private FragmentDialogCancelSessionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton idCancel, @NonNull AppCompatButton idConfirm,
      @NonNull ProgressBar progressBar, @NonNull TextView tvDescription,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.idCancel = idCancel;
    this.idConfirm = idConfirm;
    this.progressBar = progressBar;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogCancelSessionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no layout parameters come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogCancelSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the dialog's own root, while the parent still
    // shapes its layout parameters.
    View root = inflater.inflate(R.layout.fragment_dialog_cancel_session, parent, false);
    if (attachToParent) {
      // Manual attach after inflation keeps a single code path into bind for both cases.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogCancelSessionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // The labelled block lets any null lookup jump straight to the error path, keeping the last id
    // assigned.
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

      // Third lookup. If both buttons exist but the progress bar does not, the error names
      // progressBar even when the text views are missing too.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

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

      // The cast to ConstraintLayout throws ClassCastException if bind received a different root
      // type.
      return new FragmentDialogCancelSessionBinding((ConstraintLayout) rootView, idCancel,
          idConfirm, progressBar, tvDescription, tvTitle);
    }
    // Resolves the stored int to its full resource name, for example package:id/progressBar, so
    // the exception identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
