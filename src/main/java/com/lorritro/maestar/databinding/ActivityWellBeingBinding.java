/*
 * Gives typed access to the views of the activity_well_being layout. inflate builds the view tree
 * from that layout and passes its root to bind. bind looks up seven views by id and hands them,
 * with the root cast to ScrollView, to the private constructor. bind can also wrap a tree inflated
 * elsewhere. Any missing id ends the lookup with a NullPointerException instead of a partly filled
 * binding.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorritro.maestar.R;

public final class ActivityWellBeingBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which narrows the ViewBinding return type to
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton btValue;

  @NonNull
  public final ImageView ivArrowBack;

  @NonNull
  public final ImageView ivData;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvWellBeing;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is ever null.
   */
  private ActivityWellBeingBinding(@NonNull ScrollView rootView, @NonNull AppCompatButton btValue,
      @NonNull ImageView ivArrowBack, @NonNull ImageView ivData, @NonNull ImageView ivLogo,
      @NonNull TextView tvDescription, @NonNull TextView tvLevel, @NonNull TextView tvWellBeing) {
    this.rootView = rootView;
    this.btValue = btValue;
    this.ivArrowBack = ivArrowBack;
    this.ivData = ivData;
    this.ivLogo = ivLogo;
    this.tvDescription = tvDescription;
    this.tvLevel = tvLevel;
    this.tvWellBeing = tvWellBeing;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWellBeingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout parameters for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWellBeingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with false returns the layout's own root while still giving it
    // layout parameters for that parent. With true the inflater would return parent, and bind
    // would then search and cast the wrong view. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_well_being, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWellBeingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btValue;
      AppCompatButton btValue = ViewBindings.findChildViewById(rootView, id);
      if (btValue == null) {
        break missingId;
      }

      id = R.id.ivArrowBack;
      ImageView ivArrowBack = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowBack == null) {
        break missingId;
      }

      id = R.id.ivData;
      ImageView ivData = ViewBindings.findChildViewById(rootView, id);
      if (ivData == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvWellBeing;
      TextView tvWellBeing = ViewBindings.findChildViewById(rootView, id);
      if (tvWellBeing == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ScrollView, so bind only fits the top view
      // of this layout.
      return new ActivityWellBeingBinding((ScrollView) rootView, btValue, ivArrowBack, ivData,
          ivLogo, tvDescription, tvLevel, tvWellBeing);
    }
    // Example: with ivData absent, id still holds R.id.ivData, so the message names it, and the
    // two views already found are dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
