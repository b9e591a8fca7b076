/*
 * Holds typed references to the views of the fragment_star layout, whose root is a
 * NestedScrollView, so callers use fields instead of looking views up by id. Either inflate
 * overload turns the layout resource into a view tree and passes it to bind, and bind can also be
 * called directly on a tree that is already inflated. bind looks up every required child in a
 * fixed order and builds the object only when all are found. Otherwise it throws a
 * NullPointerException naming the first absent id. The fields are final, and getRoot returns the
 * same scroll view that was bound.
 */
package com.lorritro.maestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorritro.maestar.R;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class FragmentStarBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the ViewBinding return type to
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clInfos;

  @NonNull
  public final ConstraintLayout clVideos;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivBlock;

  @NonNull
  public final ImageView ivCaminhando;

  @NonNull
  public final ImageView ivMaeEstar;

  @NonNull
  public final ImageView ivMom;

  @NonNull
  public final ImageView ivYouTube;

  /**
   * Unlike the other fields this is a nested binding, not a view: bind finds the included layout's
   * root by id and wraps it with LoadingBackgroundBinding.bind.
   */
  @NonNull
  public final LoadingBackgroundBinding loadingBackground;

  @NonNull
  public final ConstraintLayout nav;

  @NonNull
  public final RecyclerView rvBlog;

  @NonNull
  public final RecyclerView rvProgram;

  @NonNull
  public final RecyclerView rvVideos;

  @NonNull
  public final TextView tvBlog;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvHello;

  @NonNull
  public final TextView tvObs;

  @NonNull
  public final TextView tvProgram;

  @NonNull
  public final TextView tvSeeAllBlogs;

  @NonNull
  public final TextView tvSeeAllVideos;

  @NonNull
  public final TextView tvSupportChannel;

  @NonNull
  public final TextView tvTitleSupport;

  @NonNull
  public final TextView tvVideoDescription;

  @NonNull
  public final TextView tvVideos;

  /**
   * Private so that every instance goes through bind, which has already checked each argument for
   * null before this runs; it only stores the references.
   */
  private FragmentStarBinding(@NonNull NestedScrollView rootView, @NonNull ConstraintLayout clInfos,
      @NonNull ConstraintLayout clVideos, @NonNull ImageView ivBackground,
      @NonNull ImageView ivBlock, @NonNull ImageView ivCaminhando, @NonNull ImageView ivMaeEstar,
      @NonNull ImageView ivMom, @NonNull ImageView ivYouTube,
      @NonNull LoadingBackgroundBinding loadingBackground, @NonNull ConstraintLayout nav,
      @NonNull RecyclerView rvBlog, @NonNull RecyclerView rvProgram, @NonNull RecyclerView rvVideos,
      @NonNull TextView tvBlog, @NonNull TextView tvDate, @NonNull TextView tvDescription,
      @NonNull TextView tvHello, @NonNull TextView tvObs, @NonNull TextView tvProgram,
      @NonNull TextView tvSeeAllBlogs, @NonNull TextView tvSeeAllVideos,
      @NonNull TextView tvSupportChannel, @NonNull TextView tvTitleSupport,
      @NonNull TextView tvVideoDescription, @NonNull TextView tvVideos) {
    this.rootView = rootView;
    this.clInfos = clInfos;
    this.clVideos = clVideos;
    this.ivBackground = ivBackground;
    this.ivBlock = ivBlock;
    this.ivCaminhando = ivCaminhando;
    this.ivMaeEstar = ivMaeEstar;
    this.ivMom = ivMom;
    this.ivYouTube = ivYouTube;
    this.loadingBackground = loadingBackground;
    this.nav = nav;
    this.rvBlog = rvBlog;
    this.rvProgram = rvProgram;
    this.rvVideos = rvVideos;
    this.tvBlog = tvBlog;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvHello = tvHello;
    this.tvObs = tvObs;
    this.tvProgram = tvProgram;
    this.tvSeeAllBlogs = tvSeeAllBlogs;
    this.tvSeeAllVideos = tvSeeAllVideos;
    this.tvSupportChannel = tvSupportChannel;
    this.tvTitleSupport = tvTitleSupport;
    this.tvVideoDescription = tvVideoDescription;
    this.tvVideos = tvVideos;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root element's layout_ attributes have no container to build
   * LayoutParams from; use the three-argument form when the view will go into a known ViewGroup.
   */
  @NonNull
  public static FragmentStarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attachToRoot false, so parent only supplies LayoutParams and the returned view
    // is the layout's own root rather than parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_star, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores the id before its lookup, so when a lookup returns null and breaks out, id
    // still holds that view's id. For example, if tvBlog is found but tvDate is not, the break at
    // the tvDate check leaves id equal to R.id.tvDate and the later views are never searched.
    missingId: {
      id = R.id.clInfos;
      // The result is assigned to a typed variable, so a view that has the right id but a
      // different class fails here with ClassCastException, not with the missing-view error.
      ConstraintLayout clInfos = ViewBindings.findChildViewById(rootView, id);
      if (clInfos == null) {
        break missingId;
      }

      id = R.id.clVideos;
      ConstraintLayout clVideos = ViewBindings.findChildViewById(rootView, id);
      if (clVideos == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivBlock;
      ImageView ivBlock = ViewBindings.findChildViewById(rootView, id);
      if (ivBlock == null) {
        break missingId;
      }

      id = R.id.ivCaminhando;
      ImageView ivCaminhando = ViewBindings.findChildViewById(rootView, id);
      if (ivCaminhando == null) {
        break missingId;
      }

      id = R.id.ivMaeEstar;
      ImageView ivMaeEstar = ViewBindings.findChildViewById(rootView, id);
      if (ivMaeEstar == null) {
        break missingId;
      }

      id = R.id.ivMom;
      ImageView ivMom = ViewBindings.findChildViewById(rootView, id);
      if (ivMom == null) {
        break missingId;
      }

      id = R.id.ivYouTube;
      ImageView ivYouTube = ViewBindings.findChildViewById(rootView, id);
      if (ivYouTube == null) {
        break missingId;
      }

      id = R.id.loadingBackground;
      // Looked up as a plain View because only its nested binding is kept; the null check comes
      // before the nested bind so that an absent include is reported by this method's message.
      View loadingBackground = ViewBindings.findChildViewById(rootView, id);
      if (loadingBackground == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind propagates at once, before the remaining views are
      // checked.
      LoadingBackgroundBinding binding_loadingBackground =
          LoadingBackgroundBinding.bind(loadingBackground);

      id = R.id.nav;
      ConstraintLayout nav = ViewBindings.findChildViewById(rootView, id);
      if (nav == null) {
        break missingId;
      }

      id = R.id.rvBlog;
      RecyclerView rvBlog = ViewBindings.findChildViewById(rootView, id);
      if (rvBlog == null) {
        break missingId;
      }

      id = R.id.rvProgram;
      RecyclerView rvProgram = ViewBindings.findChildViewById(rootView, id);
      if (rvProgram == null) {
        break missingId;
      }

      id = R.id.rvVideos;
      RecyclerView rvVideos = ViewBindings.findChildViewById(rootView, id);
      if (rvVideos == null) {
        break missingId;
      }

      id = R.id.tvBlog;
      TextView tvBlog = ViewBindings.findChildViewById(rootView, id);
      if (tvBlog == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvHello;
      TextView tvHello = ViewBindings.findChildViewById(rootView, id);
      if (tvHello == null) {
        break missingId;
      }

      id = R.id.tvObs;
      TextView tvObs = ViewBindings.findChildViewById(rootView, id);
      if (tvObs == null) {
        break missingId;
      }

      id = R.id.tvProgram;
      TextView tvProgram = ViewBindings.findChildViewById(rootView, id);
      if (tvProgram == null) {
        break missingId;
      }

      id = R.id.tvSeeAllBlogs;
      TextView tvSeeAllBlogs = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAllBlogs == null) {
        break missingId;
      }

      id = R.id.tvSeeAllVideos;
      TextView tvSeeAllVideos = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAllVideos == null) {
        break missingId;
      }

      id = R.id.tvSupportChannel;
      TextView tvSupportChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportChannel == null) {
        break missingId;
      }

      id = R.id.tvTitleSupport;
      TextView tvTitleSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSupport == null) {
        break missingId;
      }

      id = R.id.tvVideoDescription;
      TextView tvVideoDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoDescription == null) {
        break missingId;
      }

      id = R.id.tvVideos;
      TextView tvVideos = ViewBindings.findChildViewById(rootView, id);
      if (tvVideos == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The root is cast to NestedScrollView only here,
      // so a root of another type throws ClassCastException after the checks instead of the
      // missing-view exception.
      return new FragmentStarBinding((NestedScrollView) rootView, clInfos, clVideos, ivBackground,
          ivBlock, ivCaminhando, ivMaeEstar, ivMom, ivYouTube, binding_loadingBackground, nav,
          rvBlog, rvProgram, rvVideos, tvBlog, tvDate, tvDescription, tvHello, tvObs, tvProgram,
          tvSeeAllBlogs, tvSeeAllVideos, tvSupportChannel, tvTitleSupport, tvVideoDescription,
          tvVideos);
    }
    // Turns the numeric id into its full name, e.g. "com.lorritro.maestar:id/tvDate", so the message
    // says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks one of these ids therefore fails at bind time instead of leaving a null
    // field behind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
