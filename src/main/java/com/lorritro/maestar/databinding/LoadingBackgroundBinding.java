package com.lorritro.maestar.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binds R.layout.loading_background, the full-screen overlay included as loadingBackground. It has no
 * views with ids, so the binding holds only its FrameLayout root.
 */
public final class LoadingBackgroundBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LoadingBackgroundBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingBackgroundBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new LoadingBackgroundBinding((FrameLayout) rootView);
  }
}
