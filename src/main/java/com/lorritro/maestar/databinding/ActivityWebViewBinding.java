/*
 * Binds the web view screen, exposing the WebView, the toolbar's back arrow, a no-internet panel
 * and the loading overlay. bind checks the four children one by one and constructs the binding
 * only when every lookup returns a view. The first failure leaves its id in id and turns into a
 * NullPointerException carrying the resource name. The binding sets no visibility, so which of
 * clNoInternet or the overlay shows is left to the activity.
 */
package com.lorritro.maestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorritro.maestar.R;

/**
 * Binds R.layout.activity_web_view. loadingBackground is the root of the included overlay, kept as a
 * plain View because WebViewForTermsActivity only changes its visibility and clickability.
 */
public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clNoInternet;

  /**
   * Typed as View, so any view carrying this id satisfies the lookup whatever its class.
   */
  @NonNull
  public final View loadingBackground;

  @NonNull
  public final ImageView toolbarArrow;

  @NonNull
  public final WebView webview;

  private ActivityWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNoInternet,
      @NonNull View loadingBackground,
      @NonNull ImageView toolbarArrow,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.clNoInternet = clNoInternet;
    this.loadingBackground = loadingBackground;
    this.toolbarArrow = toolbarArrow;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent so the root's layout params fit it, yet not attached. attachToParent
    // then decides whether addView runs.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    // Lookups stop at the first missing view, and id then names it in the exception.
    int id;
    missingId: {
      // clNoInternet is checked first, so a layout lacking several of these views reports
      // clNoInternet.
      id = R.id.clNoInternet;
      ConstraintLayout clNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (clNoInternet == null) {
        break missingId;
      }

      id = R.id.loadingBackground;
      View loadingBackground = ViewBindings.findChildViewById(rootView, id);
      if (loadingBackground == null) {
        break missingId;
      }

      id = R.id.toolbarArrow;
      ImageView toolbarArrow = ViewBindings.findChildViewById(rootView, id);
      if (toolbarArrow == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new ActivityWebViewBinding((ConstraintLayout) rootView,
          clNoInternet, loadingBackground, toolbarArrow, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
