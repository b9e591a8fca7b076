/*
 * Gives typed access to the views of the activity_notifications layout. inflate builds the view
 * tree and hands its root to bind, which finds five required children by id and wraps the
 * loadingBackground child in its own LoadingBackgroundBinding. An instance is returned only once
 * every lookup succeeds; otherwise bind throws before any object is built. The public fields are
 * final, so a binding keeps pointing at the same views for its whole life.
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

public final class ActivityNotificationsBinding implements ViewBinding {
  /**
   * Filled by casting bind's argument. If the layout's top element is not a ConstraintLayout,
   * every lookup can still pass and construction then fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrowBack;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Holds the nested binding, not the raw included view; the included layout's children are
   * reached through it.
   */
  @NonNull
  public final LoadingBackgroundBinding loadingBackground;

  @NonNull
  public final RecyclerView rvNotifications;

  @NonNull
  public final TextView tvNoNotifications;

  /**
   * Private, so bind is the only way in and every field has been null-checked first.
   */
  private ActivityNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrowBack, @NonNull ImageView ivLogo,
      @NonNull LoadingBackgroundBinding loadingBackground,
      @NonNull RecyclerView rvNotifications, @NonNull TextView tvNoNotifications) {
    this.rootView = rootView;
    this.ivArrowBack = ivArrowBack;
    this.ivLogo = ivLogo;
    this.loadingBackground = loadingBackground;
    this.rvNotifications = rvNotifications;
    this.tvNoNotifications = tvNoNotifications;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build LayoutParams from, so the root's
    // layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when the caller asked to attach: parent is still used to create the root's
    // LayoutParams, and the addView below does the attaching. A null parent with attachToParent
    // true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ivArrowBack;
      ImageView ivArrowBack = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowBack == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.loadingBackground;
      View loadingBackground = ViewBindings.findChildViewById(rootView, id);
      if (loadingBackground == null) {
        break missingId;
      }
      LoadingBackgroundBinding binding_loadingBackground = LoadingBackgroundBinding.bind(loadingBackground);

      id = R.id.rvNotifications;
      RecyclerView rvNotifications = ViewBindings.findChildViewById(rootView, id);
      if (rvNotifications == null) {
        break missingId;
      }

      id = R.id.tvNoNotifications;
      TextView tvNoNotifications = ViewBindings.findChildViewById(rootView, id);
      if (tvNoNotifications == null) {
        break missingId;
      }

      return new ActivityNotificationsBinding((ConstraintLayout) rootView, ivArrowBack, ivLogo,
          binding_loadingBackground, rvNotifications, tvNoNotifications);
    }
    // Reached only by a break. id still holds the constant of the first failed lookup, since
    // lookups run in alphabetical id order and stop there. getResourceName makes it readable, e.g.
    // "com.lorritro.maestar:id/rvNotifications".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
