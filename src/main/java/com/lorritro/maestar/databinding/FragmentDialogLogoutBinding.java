/*
 * Binds the logout dialog layout to its cancel and logout buttons and its two text views, all
 * required and non-null. inflate builds the tree and hands its root to bind. bind resolves the
 * four children in turn and either creates the holder or throws with the id of the first one
 * absent.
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

public final class FragmentDialogLogoutBinding implements ViewBinding {
  /**
   * Layout root exposed by getRoot. bind only accepts a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton idCancel;

  @NonNull
  public final AppCompatButton idLogout;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvLogoutDescription;

  /**
   * idCancel and idLogout share a type, as do tvLogout and tvLogoutDescription. Argument order
   * alone decides which view lands in which field.
   */
  private FragmentDialogLogoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton idCancel, @NonNull AppCompatButton idLogout,
      @NonNull TextView tvLogout, @NonNull TextView tvLogoutDescription) {
    this.rootView = rootView;
    this.idCancel = idCancel;
    this.idLogout = idLogout;
    this.tvLogout = tvLogout;
    this.tvLogoutDescription = tvLogoutDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root with no container parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not the parent.
    View root = inflater.inflate(R.layout.fragment_dialog_logout, parent, false);
    if (attachToParent) {
      // Attaches only on request, after inflation, so bind always receives the inflated root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogLogoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // A null lookup breaks to the throw below, keeping id on the view that failed.
    missingId: {
      id = R.id.idCancel;
      AppCompatButton idCancel = ViewBindings.findChildViewById(rootView, id);
      if (idCancel == null) {
        break missingId;
      }

      id = R.id.idLogout;
      AppCompatButton idLogout = ViewBindings.findChildViewById(rootView, id);
      if (idLogout == null) {
        break missingId;
      }

      id = R.id.tvLogout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      // Fourth and last lookup. If only the description text is missing, the three checks above
      // pass and this one reports it.
      id = R.id.tvLogoutDescription;
      TextView tvLogoutDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoutDescription == null) {
        break missingId;
      }

      // Throws ClassCastException when the view given to bind is not a ConstraintLayout.
      return new FragmentDialogLogoutBinding((ConstraintLayout) rootView, idCancel, idLogout,
          tvLogout, tvLogoutDescription);
    }
    // Converts the stored id to a name such as package:id/tvLogoutDescription, so the error states
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
