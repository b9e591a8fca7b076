/*
 * Wraps the activity_questions_score layout, a ScrollView root with five buttons, two images and
 * three text views, in one object of final fields. inflate builds the tree and calls bind, which
 * looks each child up by id in a fixed order. bind then either constructs the object or throws a
 * NullPointerException naming the first id it could not find, so a broken layout shows up as soon
 * as the screen is bound.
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

public final class ActivityQuestionsScoreBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view bind received, cast to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton btHome;

  @NonNull
  public final AppCompatButton btJumpSchedule;

  @NonNull
  public final AppCompatButton btNo;

  @NonNull
  public final AppCompatButton btSchedule;

  @NonNull
  public final AppCompatButton btYes;

  @NonNull
  public final ImageView ivArrowBack;

  @NonNull
  public final ImageView ivBackgroundLogin;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to get an instance, and every field is non-null whenever one
   * exists.
   */
  private ActivityQuestionsScoreBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton btHome, @NonNull AppCompatButton btJumpSchedule,
      @NonNull AppCompatButton btNo, @NonNull AppCompatButton btSchedule,
      @NonNull AppCompatButton btYes, @NonNull ImageView ivArrowBack,
      @NonNull ImageView ivBackgroundLogin, @NonNull TextView tvDescription,
      @NonNull TextView tvScore, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btHome = btHome;
    this.btJumpSchedule = btJumpSchedule;
    this.btNo = btNo;
    this.btSchedule = btSchedule;
    this.btYes = btYes;
    this.ivArrowBack = ivArrowBack;
    this.ivBackgroundLogin = ivBackgroundLogin;
    this.tvDescription = tvDescription;
    this.tvScore = tvScore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and false, so nothing is attached.
   */
  @NonNull
  public static ActivityQuestionsScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionsScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true: the parent only shapes the layout
    // params, and the explicit addView below does the attaching, so root is the layout's own root.
    View root = inflater.inflate(R.layout.activity_questions_score, parent, false);
    // With a null parent and attachToParent set to true, this call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ScrollView for the final cast to succeed; each lookup failure breaks out
   * with id left at that view's id.
   */
  @NonNull
  public static ActivityQuestionsScoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btHome;
      AppCompatButton btHome = ViewBindings.findChildViewById(rootView, id);
      if (btHome == null) {
        break missingId;
      }

      id = R.id.btJumpSchedule;
      AppCompatButton btJumpSchedule = ViewBindings.findChildViewById(rootView, id);
      if (btJumpSchedule == null) {
        break missingId;
      }

      id = R.id.btNo;
      AppCompatButton btNo = ViewBindings.findChildViewById(rootView, id);
      if (btNo == null) {
        break missingId;
      }

      id = R.id.btSchedule;
      AppCompatButton btSchedule = ViewBindings.findChildViewById(rootView, id);
      if (btSchedule == null) {
        break missingId;
      }

      id = R.id.btYes;
      AppCompatButton btYes = ViewBindings.findChildViewById(rootView, id);
      if (btYes == null) {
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

      id = R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view.
      return new ActivityQuestionsScoreBinding((ScrollView) rootView, btHome, btJumpSchedule, btNo,
          btSchedule, btYes, ivArrowBack, ivBackgroundLogin, tvDescription, tvScore, tvTitle);
    }
    // Converts the numeric id from the failing step into its resource name for the message, for
    // example the btYes entry when only that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
