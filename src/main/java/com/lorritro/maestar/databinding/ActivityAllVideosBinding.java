/*
 * Wraps the views of layout activity_all_videos in final fields: inflate creates the tree and
 * calls bind on its root. bind looks up six child views by id in a fixed order, namely an
 * EditText, two ImageViews, a RelativeLayout, a RecyclerView and a TextView, and passes them with
 * the root to the private constructor. A failed lookup ends bind with a NullPointerException
 * naming that id, so a returned binding always has every field set.
 */
package com.lorritro.maestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorritro.maestar.R;

public final class ActivityAllVideosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivArrowBack;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RecyclerView rvVideos;

  @NonNull
  public final TextView tvVideos;

  /**
   * Only bind calls this constructor, and only once all six views are found.
   */
  private ActivityAllVideosBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivArrowBack, @NonNull ImageView ivSearch,
      @NonNull RelativeLayout rlSearch, @NonNull RecyclerView rvVideos, @NonNull TextView tvVideos) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivArrowBack = ivArrowBack;
    this.ivSearch = ivSearch;
    this.rlSearch = rlSearch;
    this.rvVideos = rvVideos;
    this.tvVideos = tvVideos;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation uses the parent just for LayoutParams; addView then attaches the root, so
   * attachToParent true requires a non-null parent.
   */
  @NonNull
  public static ActivityAllVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_all_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllVideosBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported below.
    int id;
    // A break jumps over the return to the throw; since lookups stop at the first null, with both
    // rlSearch and tvVideos absent only rlSearch is reported.
    missingId: {
      id = R.id.etSearch;
      // The lookup covers rootView's descendants but not rootView itself; a matching id on a view
      // of another class throws ClassCastException.
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivArrowBack;
      ImageView ivArrowBack = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowBack == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.rlSearch;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rvVideos;
      RecyclerView rvVideos = ViewBindings.findChildViewById(rootView, id);
      if (rvVideos == null) {
        break missingId;
      }

      id = R.id.tvVideos;
      TextView tvVideos = ViewBindings.findChildViewById(rootView, id);
      if (tvVideos == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new ActivityAllVideosBinding((ConstraintLayout) rootView, etSearch, ivArrowBack,
          ivSearch, rlSearch, rvVideos, tvVideos);
    }
    // getResourceName yields a name such as com.lorritro.maestar:id/rvVideos for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
