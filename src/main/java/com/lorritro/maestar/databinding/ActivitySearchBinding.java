/*
 * Binds the search screen: one text field, a back arrow and three RecyclerViews, exposed as final
 * fields that callers use directly. inflate creates the view hierarchy and delegates to bind,
 * which resolves the five children in declaration order and returns a binding only if all are
 * present. If any is absent, the labeled block jumps to the error path with id still holding the
 * failed lookup, and a NullPointerException names that resource.
 */
package com.lorritro.maestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorritro.maestar.R;

/**
 * Binds R.layout.activity_search: the search field and one list each for blogs, lives and videos.
 */
public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivArrowBack;

  @NonNull
  public final RecyclerView rvBlogs;

  @NonNull
  public final RecyclerView rvLives;

  @NonNull
  public final RecyclerView rvVideos;

  private ActivitySearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSearch,
      @NonNull ImageView ivArrowBack,
      @NonNull RecyclerView rvBlogs,
      @NonNull RecyclerView rvLives,
      @NonNull RecyclerView rvVideos) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivArrowBack = ivArrowBack;
    this.rvBlogs = rvBlogs;
    this.rvLives = rvLives;
    this.rvVideos = rvVideos;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false here. Attachment, when asked for, happens through
    // parent.addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Lookups stop at the first missing view, and id then names it in the exception.
    int id;
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivArrowBack;
      ImageView ivArrowBack = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowBack == null) {
        break missingId;
      }

      id = R.id.rvBlogs;
      // Lookups run in the order etSearch, ivArrowBack, rvBlogs, rvLives, rvVideos. If both
      // rvBlogs and rvVideos were missing, the exception names only rvBlogs.
      RecyclerView rvBlogs = ViewBindings.findChildViewById(rootView, id);
      if (rvBlogs == null) {
        break missingId;
      }

      id = R.id.rvLives;
      RecyclerView rvLives = ViewBindings.findChildViewById(rootView, id);
      if (rvLives == null) {
        break missingId;
      }

      id = R.id.rvVideos;
      RecyclerView rvVideos = ViewBindings.findChildViewById(rootView, id);
      if (rvVideos == null) {
        break missingId;
      }

      // bind accepts any View, but the root must be a ConstraintLayout, so a different root type
      // fails here with ClassCastException rather than earlier.
      return new ActivitySearchBinding((ConstraintLayout) rootView,
          etSearch, ivArrowBack, rvBlogs, rvLives, rvVideos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
