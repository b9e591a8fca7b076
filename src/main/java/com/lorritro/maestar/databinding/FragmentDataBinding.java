/*
 * Keeps typed references to the sixteen required views of the data layout under a ScrollView root:
 * four ConstraintLayout sections, six ImageViews and six TextViews. Callers either inflate through
 * one of the inflate overloads or wrap an existing view with bind. bind checks each id in a fixed
 * order. It either returns a fully populated holder or throws at the first absent view, so no
 * field is null once an instance exists.
 */
package com.lorritro.maestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorritro.maestar.R;

public final class FragmentDataBinding implements ViewBinding {
  /**
   * Scrolling container at the top of the layout, returned by getRoot. bind casts the supplied
   * view to this type.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The four ConstraintLayout fields are looked up by id like the leaf views, so each must exist
   * in the layout or bind fails.
   */
  @NonNull
  public final ConstraintLayout clActivity;

  @NonNull
  public final ConstraintLayout clEmotionalHeart;

  @NonNull
  public final ConstraintLayout clEngagement;

  @NonNull
  public final ConstraintLayout clWellBeing;

  /**
   * Unlike the other three arrow images, this field has no suffix. The layout id must match this
   * exact name, because bind looks it up as R.id.ivArrowRight.
   */
  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final ImageView ivArrowRightActivity;

  @NonNull
  public final ImageView ivArrowRightEmotionalHeart;

  @NonNull
  public final ImageView ivArrowRightEngagement;

  @NonNull
  public final ImageView ivDanone;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvActivity;

  @NonNull
  public final TextView tvEmotionalHeart;

  @NonNull
  public final TextView tvEngagement;

  @NonNull
  public final TextView tvLastActivity;

  @NonNull
  public final TextView tvLastEngagement;

  @NonNull
  public final TextView tvWellBeing;

  /**
   * Arguments are positional and several share a type. Swapping two TextViews or two ImageViews
   * here, or in the call inside bind, still compiles but wires the wrong view to a field.
   */
  private FragmentDataBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout clActivity, @NonNull ConstraintLayout clEmotionalHeart,
      @NonNull ConstraintLayout clEngagement, @NonNull ConstraintLayout clWellBeing,
      @NonNull ImageView ivArrowRight, @NonNull ImageView ivArrowRightActivity,
      @NonNull ImageView ivArrowRightEmotionalHeart, @NonNull ImageView ivArrowRightEngagement,
      @NonNull ImageView ivDanone, @NonNull ImageView ivLogo, @NonNull TextView tvActivity,
      @NonNull TextView tvEmotionalHeart, @NonNull TextView tvEngagement,
      @NonNull TextView tvLastActivity, @NonNull TextView tvLastEngagement,
      @NonNull TextView tvWellBeing) {
    this.rootView = rootView;
    this.clActivity = clActivity;
    this.clEmotionalHeart = clEmotionalHeart;
    this.clEngagement = clEngagement;
    this.clWellBeing = clWellBeing;
    this.ivArrowRight = ivArrowRight;
    this.ivArrowRightActivity = ivArrowRightActivity;
    this.ivArrowRightEmotionalHeart = ivArrowRightEmotionalHeart;
    this.ivArrowRightEngagement = ivArrowRightEngagement;
    this.ivDanone = ivDanone;
    this.ivLogo = ivLogo;
    this.tvActivity = tvActivity;
    this.tvEmotionalHeart = tvEmotionalHeart;
    this.tvEngagement = tvEngagement;
    this.tvLastActivity = tvLastActivity;
    this.tvLastEngagement = tvLastEngagement;
    this.tvWellBeing = tvWellBeing;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the returned root has no container until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the ScrollView itself rather than the parent, while the
    // parent, if any, still supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_data, parent, false);
    if (attachToParent) {
      // When attaching, the root goes after the parent's existing children and keeps the layout
      // parameters resolved during inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDataBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Breaking out of this block bypasses the constructor and leaves id set to the failed lookup.
    missingId: {
      // Lookups run in alphabetical order of the field names. The first one that returns null
      // decides the reported id, so if clActivity and tvWellBeing were both missing, only
      // clActivity would be named.
      id = R.id.clActivity;
      ConstraintLayout clActivity = ViewBindings.findChildViewById(rootView, id);
      if (clActivity == null) {
        break missingId;
      }

      id = R.id.clEmotionalHeart;
      ConstraintLayout clEmotionalHeart = ViewBindings.findChildViewById(rootView, id);
      if (clEmotionalHeart == null) {
        break missingId;
      }

      id = R.id.clEngagement;
      ConstraintLayout clEngagement = ViewBindings.findChildViewById(rootView, id);
      if (clEngagement == null) {
        break missingId;
      }

      id = R.id.clWellBeing;
      ConstraintLayout clWellBeing = ViewBindings.findChildViewById(rootView, id);
      if (clWellBeing == null) {
        break missingId;
      }

      id = R.id.ivArrowRight;
      ImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.ivArrowRightActivity;
      ImageView ivArrowRightActivity = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRightActivity == null) {
        break missingId;
      }

      id = R.id.ivArrowRightEmotionalHeart;
      ImageView ivArrowRightEmotionalHeart = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRightEmotionalHeart == null) {
        break missingId;
      }

      id = R.id.ivArrowRightEngagement;
      ImageView ivArrowRightEngagement = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRightEngagement == null) {
        break missingId;
      }

      id = R.id.ivDanone;
      ImageView ivDanone = ViewBindings.findChildViewById(rootView, id);
      if (ivDanone == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tvActivity;
      TextView tvActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvActivity == null) {
        break missingId;
      }

      id = R.id.tvEmotionalHeart;
      TextView tvEmotionalHeart = ViewBindings.findChildViewById(rootView, id);
      if (tvEmotionalHeart == null) {
        break missingId;
      }

      id = R.id.tvEngagement;
      TextView tvEngagement = ViewBindings.findChildViewById(rootView, id);
      if (tvEngagement == null) {
        break missingId;
      }

      id = R.id.tvLastActivity;
      TextView tvLastActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvLastActivity == null) {
        break missingId;
      }

      id = R.id.tvLastEngagement;
      TextView tvLastEngagement = ViewBindings.findChildViewById(rootView, id);
      if (tvLastEngagement == null) {
        break missingId;
      }

      id = R.id.tvWellBeing;
      TextView tvWellBeing = ViewBindings.findChildViewById(rootView, id);
      if (tvWellBeing == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was given a view that is not a ScrollView, even
      // when all sixteen children are present.
      return new FragmentDataBinding((ScrollView) rootView, clActivity, clEmotionalHeart,
          clEngagement, clWellBeing, ivArrowRight, ivArrowRightActivity, ivArrowRightEmotionalHeart,
          ivArrowRightEngagement, ivDanone, ivLogo, tvActivity, tvEmotionalHeart, tvEngagement,
          tvLastActivity, tvLastEngagement, tvWellBeing);
    }
    // If only tvLastEngagement is absent, the first fourteen checks pass and id is
    // R.id.tvLastEngagement at the break. The message then ends with its full resource name, such
    // as package:id/tvLastEngagement.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
