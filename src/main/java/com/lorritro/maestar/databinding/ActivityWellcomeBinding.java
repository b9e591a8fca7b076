/*
 * Gives typed access to the views of the activity_wellcome layout. inflate builds the tree and
 * hands its root to bind, which finds two buttons, two images and two text views by id. bind
 * passes them, with the root cast to ScrollView, to the private constructor. A missing id stops
 * the lookup and throws a NullPointerException naming it.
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

public final class ActivityWellcomeBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton btNext;

  @NonNull
  public final AppCompatButton btRegister;

  @NonNull
  public final ImageView ivArrowBack;

  @NonNull
  public final ImageView ivBackgroundLogin;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind once all six lookups succeed, so each field is non-null and fixed for
   * the binding's life.
   */
  private ActivityWellcomeBinding(@NonNull ScrollView rootView, @NonNull AppCompatButton btNext,
      @NonNull AppCompatButton btRegister, @NonNull ImageView ivArrowBack,
      @NonNull ImageView ivBackgroundLogin, @NonNull TextView tvDescription,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.btRegister = btRegister;
    this.ivArrowBack = ivArrowBack;
    this.ivBackgroundLogin = ivBackgroundLogin;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWellcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent, so the root gets no layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWellcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout parameters; attaching is done separately so
    // that bind receives the inflated root rather than parent. Passing true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_wellcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWellcomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups follow the alphabetical order of the field names, so if both buttons are missing
      // the error reports btNext.
      id = R.id.btNext;
      AppCompatButton btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.btRegister;
      AppCompatButton btRegister = ViewBindings.findChildViewById(rootView, id);
      if (btRegister == null) {
        break missingId;
      }

      id = R.id.ivArrowBack;
      ImageView ivArrowBack = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowBack == null) {
        break missingId;
      }

      id = R.id.ivBackgroundLogin;
      ImageView ivBackgroundLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivBackgroundLogin == null) {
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

      // Throws ClassCastException if rootView is not a ScrollView, even after all six views were
      // found.
      return new ActivityWellcomeBinding((ScrollView) rootView, btNext, btRegister, ivArrowBack,
          ivBackgroundLogin, tvDescription, tvTitle);
    }
    // getResourceName gives the full package:type/entry form, so the message shows exactly which
    // id the layout lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
