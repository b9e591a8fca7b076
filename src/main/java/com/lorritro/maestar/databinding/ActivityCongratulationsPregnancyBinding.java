/*
 * Gives typed access to the three required views of activity_congratulations_pregnancy: the
 * calculate button, the last menstruation date field and its icon. inflate inflates the layout and
 * hands the root to bind, which resolves each id and either builds the binding or throws.
 */
package com.lorritro.maestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorritro.maestar.R;

/**
 * Binds R.layout.activity_congratulations_pregnancy. ivArrowBack and the loadingBackground overlay are
 * in the layout too; the activity finds them with findViewById.
 */
public final class ActivityCongratulationsPregnancyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btCalculateDate;

  @NonNull
  public final EditText etLastMenstruationDate;

  @NonNull
  public final ImageView ivPregnantDate;

  private ActivityCongratulationsPregnancyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btCalculateDate,
      @NonNull EditText etLastMenstruationDate,
      @NonNull ImageView ivPregnantDate) {
    this.rootView = rootView;
    this.btCalculateDate = btCalculateDate;
    this.etLastMenstruationDate = etLastMenstruationDate;
    this.ivPregnantDate = ivPregnantDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCongratulationsPregnancyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCongratulationsPregnancyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView by hand lets the parent supply
    // LayoutParams, while bind still receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_congratulations_pregnancy, parent, false);
    // A true flag with a null parent ends in a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCongratulationsPregnancyBinding bind(@NonNull View rootView) {
    // Lookups stop at the first missing view, and id then names it in the exception.
    int id;
    // Three lookups guard the constructor, and control reaches the throw only through a break. id
    // then holds the last id tried, such as R.id.ivPregnantDate when only that view is missing.
    missingId: {
      id = R.id.btCalculateDate;
      AppCompatButton btCalculateDate = ViewBindings.findChildViewById(rootView, id);
      if (btCalculateDate == null) {
        break missingId;
      }

      id = R.id.etLastMenstruationDate;
      EditText etLastMenstruationDate = ViewBindings.findChildViewById(rootView, id);
      if (etLastMenstruationDate == null) {
        break missingId;
      }

      id = R.id.ivPregnantDate;
      ImageView ivPregnantDate = ViewBindings.findChildViewById(rootView, id);
      if (ivPregnantDate == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws a
      // ClassCastException here instead of the NullPointerException below.
      return new ActivityCongratulationsPregnancyBinding((ConstraintLayout) rootView,
          btCalculateDate, etLastMenstruationDate, ivPregnantDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
