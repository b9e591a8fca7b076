/*
 * Binds the item_weekly_content layout, exposing seven children, including two CardView and
 * ImageView pairs, as final fields. The inflate overloads create the view from that resource,
 * optionally attach it, and pass it to bind. bind looks up each id in a fixed order and constructs
 * the binding only when all seven resolve. The first missing id is reported by resource name in a
 * NullPointerException, so no binding is built with a null field.
 */
package com.lorritro.maestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorritro.maestar.R;

public final class ItemWeeklyContentBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. bind fills it by casting the supplied view, so the
   * layout root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clInfos;

  @NonNull
  public final CardView cvImage;

  @NonNull
  public final CardView cvImageAuthor;

  @NonNull
  public final ImageView ivAuthor;

  @NonNull
  public final ImageView ivItem;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  private ItemWeeklyContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clInfos, @NonNull CardView cvImage, @NonNull CardView cvImageAuthor,
      @NonNull ImageView ivAuthor, @NonNull ImageView ivItem, @NonNull TextView tvName,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clInfos = clInfos;
    this.cvImage = cvImage;
    this.cvImageAuthor = cvImageAuthor;
    this.ivAuthor = ivAuthor;
    this.ivItem = ivItem;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeeklyContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the view is created detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeeklyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach false gives parent-based layout params while still
    // returning the item root. Attaching happens separately below.
    View root = inflater.inflate(R.layout.item_weekly_content, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; the new view becomes that parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeeklyContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every failed check breaks here with id still holding the failing lookup's id. Later lookups
    // are skipped.
    missingId: {
      id = R.id.clInfos;
      ConstraintLayout clInfos = ViewBindings.findChildViewById(rootView, id);
      if (clInfos == null) {
        break missingId;
      }

      id = R.id.cvImage;
      CardView cvImage = ViewBindings.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

      id = R.id.cvImageAuthor;
      CardView cvImageAuthor = ViewBindings.findChildViewById(rootView, id);
      if (cvImageAuthor == null) {
        break missingId;
      }

      id = R.id.ivAuthor;
      ImageView ivAuthor = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthor == null) {
        break missingId;
      }

      id = R.id.ivItem;
      ImageView ivItem = ViewBindings.findChildViewById(rootView, id);
      if (ivItem == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after all seven lookups succeed, and still requires the root view to be a
      // ConstraintLayout.
      return new ItemWeeklyContentBinding((ConstraintLayout) rootView, clInfos, cvImage,
          cvImageAuthor, ivAuthor, ivItem, tvName, tvTitle);
    }
    // Example: if clInfos, cvImage and cvImageAuthor are found but ivAuthor is not, id equals
    // R.id.ivAuthor. The message then names it, while ivItem, tvName and tvTitle are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
