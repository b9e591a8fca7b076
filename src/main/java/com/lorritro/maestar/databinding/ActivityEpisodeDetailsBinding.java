/*
 * Holds direct references to the views of the episode details layout, whose root is a
 * NestedScrollView, so callers can reach them without repeated lookups. Both inflate overloads end
 * in bind. It finds each required child by id, wraps the loadingBackground view in its own
 * binding, and builds the instance through the private constructor. A missing child stops bind
 * with a NullPointerException naming that id, so an instance exists only when every field could be
 * filled. All fields are final and set once.
 */
package com.lorritro.maestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorritro.maestar.R;

/**
 * Instances come only from bind, since the constructor is private, and getRoot hands back the same
 * view that bind received, cast to NestedScrollView.
 */
public final class ActivityEpisodeDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the narrower NestedScrollView type
   * instead of plain View.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivArrowBack;

  @NonNull
  public final ImageView ivHeart;

  @NonNull
  public final ImageView ivItem;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivPlay;

  /**
   * Holds a nested binding rather than a View: bind finds the view under this id and passes it to
   * LoadingBackgroundBinding.bind, keeping only the result.
   */
  @NonNull
  public final LoadingBackgroundBinding loadingBackground;

  @NonNull
  public final RecyclerView rvVideos;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvEps;

  @NonNull
  public final TextView tvLikes;

  @NonNull
  public final TextView tvNextEps;

  @NonNull
  public final TextView tvVideoName;

  @NonNull
  public final View viewComplete;

  @NonNull
  public final View viewProgress;

  private ActivityEpisodeDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView ivArrowBack, @NonNull ImageView ivHeart, @NonNull ImageView ivItem,
      @NonNull ImageView ivLogo, @NonNull ImageView ivPlay,
      @NonNull LoadingBackgroundBinding loadingBackground, @NonNull RecyclerView rvVideos,
      @NonNull TextView tvDescription, @NonNull TextView tvEps, @NonNull TextView tvLikes,
      @NonNull TextView tvNextEps, @NonNull TextView tvVideoName, @NonNull View viewComplete,
      @NonNull View viewProgress) {
    this.rootView = rootView;
    this.ivArrowBack = ivArrowBack;
    this.ivHeart = ivHeart;
    this.ivItem = ivItem;
    this.ivLogo = ivLogo;
    this.ivPlay = ivPlay;
    this.loadingBackground = loadingBackground;
    this.rvVideos = rvVideos;
    this.tvDescription = tvDescription;
    this.tvEps = tvEps;
    this.tvLikes = tvLikes;
    this.tvNextEps = tvNextEps;
    this.tvVideoName = tvVideoName;
    this.viewComplete = viewComplete;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached; the caller must attach getRoot() itself.
   */
  @NonNull
  public static ActivityEpisodeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEpisodeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below, because inflating with attachToRoot true would return the parent, while
    // bind needs the layout root.
    View root = inflater.inflate(R.layout.activity_episode_details, parent, false);
    // When attachToParent is true the parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the layout root itself, since lookups search its descendants; the cast in the return
   * throws ClassCastException if the root is not a NestedScrollView.
   */
  @NonNull
  public static ActivityEpisodeDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Each break leaves this block and falls through to the error path below; only the return at
    // its end exits with a binding.
    missingId: {
      id = R.id.ivArrowBack;
      ImageView ivArrowBack = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowBack == null) {
        break missingId;
      }

      id = R.id.ivHeart;
      ImageView ivHeart = ViewBindings.findChildViewById(rootView, id);
      if (ivHeart == null) {
        break missingId;
      }

      id = R.id.ivItem;
      ImageView ivItem = ViewBindings.findChildViewById(rootView, id);
      if (ivItem == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.loadingBackground;
      // Read as a plain View because the field stores a binding for it, not the view itself.
      View loadingBackground = ViewBindings.findChildViewById(rootView, id);
      if (loadingBackground == null) {
        break missingId;
      }
      LoadingBackgroundBinding binding_loadingBackground = LoadingBackgroundBinding.bind(loadingBackground);

      id = R.id.rvVideos;
      RecyclerView rvVideos = ViewBindings.findChildViewById(rootView, id);
      if (rvVideos == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvEps;
      TextView tvEps = ViewBindings.findChildViewById(rootView, id);
      if (tvEps == null) {
        break missingId;
      }

      id = R.id.tvLikes;
      TextView tvLikes = ViewBindings.findChildViewById(rootView, id);
      if (tvLikes == null) {
        break missingId;
      }

      id = R.id.tvNextEps;
      TextView tvNextEps = ViewBindings.findChildViewById(rootView, id);
      if (tvNextEps == null) {
        break missingId;
      }

      id = R.id.tvVideoName;
      TextView tvVideoName = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoName == null) {
        break missingId;
      }

      id = R.id.viewComplete;
      View viewComplete = ViewBindings.findChildViewById(rootView, id);
      if (viewComplete == null) {
        break missingId;
      }

      id = R.id.viewProgress;
      View viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded.
      return new ActivityEpisodeDetailsBinding((NestedScrollView) rootView, ivArrowBack, ivHeart,
          ivItem, ivLogo, ivPlay, binding_loadingBackground, rvVideos, tvDescription, tvEps, tvLikes,
          tvNextEps, tvVideoName, viewComplete, viewProgress);
    }
    // Lookups run in a fixed order, so only the first absent view is reported: if tvEps and
    // viewProgress were both missing, the message would name tvEps and viewProgress would never be
    // looked up. The id is turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
