/*
 * Binds the fragment_home_free layout to typed references. inflate turns the layout resource into
 * a view tree, bind looks up each required child by its R.id, and the private constructor stores
 * what it finds in public final fields. Callers either call inflate, which inflates and then
 * binds, or call bind on a view tree they already have; both paths end in the same lookups.
 * Besides these references the binding keeps no state, and they never change once built. If any
 * required child is absent, bind stops at the first gap in its fixed lookup order and throws, so
 * no partly filled binding is ever returned.
 */
package com.lorritro.maestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorritro.maestar.R;

/**
 * One instance mirrors one view tree; since the constructor is private, instances come only from
 * inflate or bind, which guarantees every field was found first.
 */
public final class FragmentHomeFreeBinding implements ViewBinding {
  /**
   * The top-level view of the layout, kept private and handed out through getRoot to satisfy the
   * ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is assigned exactly once in the constructor, from a lookup that bind
   * has already checked for null, so callers can use them without null checks.
   */
  @NonNull
  public final AppCompatButton btClickHere;

  @NonNull
  public final AppCompatButton btUpgrade;

  @NonNull
  public final ConstraintLayout clInfos;

  @NonNull
  public final ConstraintLayout clPlan;

  @NonNull
  public final ConstraintLayout clVideos;

  @NonNull
  public final ConstraintLayout clpregnant;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivBell;

  @NonNull
  public final ImageView ivBellImage;

  @NonNull
  public final ImageView ivBlock;

  @NonNull
  public final ImageView ivCaminhando;

  @NonNull
  public final ImageView ivCaminhandoo;

  @NonNull
  public final ImageView ivDanone;

  @NonNull
  public final ImageView ivMaeEstar;

  @NonNull
  public final ImageView ivMom;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivYouTube;

  /**
   * Holds a nested binding over the loadingBackground view, not the view itself; reach that view
   * and its children through this object.
   */
  @NonNull
  public final LoadingBackgroundBinding loadingBackground;

  @NonNull
  public final ConstraintLayout nav;

  /**
   * The RecyclerView fields come back with no adapter or layout manager set by this class, so the
   * calling code has to supply both before any items appear.
   */
  @NonNull
  public final RecyclerView rvBlog;

  @NonNull
  public final RecyclerView rvNextEvents;

  @NonNull
  public final RecyclerView rvProgram;

  @NonNull
  public final RecyclerView rvVideos;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvBlog;

  @NonNull
  public final TextView tvClub;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvHello;

  @NonNull
  public final TextView tvNextEvents;

  @NonNull
  public final TextView tvObs;

  @NonNull
  public final TextView tvPlan;

  @NonNull
  public final TextView tvPlanDescription;

  @NonNull
  public final TextView tvPregnant;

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

  @NonNull
  public final TextView tvWeekCount;

  /**
   * Takes the root plus one argument per field in declaration order; bind passes them
   * positionally, so adding or reordering a view means changing this signature and that call
   * together.
   */
  private FragmentHomeFreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btClickHere, @NonNull AppCompatButton btUpgrade,
      @NonNull ConstraintLayout clInfos, @NonNull ConstraintLayout clPlan,
      @NonNull ConstraintLayout clVideos, @NonNull ConstraintLayout clpregnant,
      @NonNull ImageView ivBackground, @NonNull ImageView ivBell, @NonNull ImageView ivBellImage,
      @NonNull ImageView ivBlock, @NonNull ImageView ivCaminhando, @NonNull ImageView ivCaminhandoo,
      @NonNull ImageView ivDanone, @NonNull ImageView ivMaeEstar, @NonNull ImageView ivMom,
      @NonNull ImageView ivSearch, @NonNull ImageView ivYouTube,
      @NonNull LoadingBackgroundBinding loadingBackground, @NonNull ConstraintLayout nav,
      @NonNull RecyclerView rvBlog, @NonNull RecyclerView rvNextEvents,
      @NonNull RecyclerView rvProgram, @NonNull RecyclerView rvVideos,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvBlog, @NonNull TextView tvClub,
      @NonNull TextView tvDate, @NonNull TextView tvDescription, @NonNull TextView tvHello,
      @NonNull TextView tvNextEvents, @NonNull TextView tvObs, @NonNull TextView tvPlan,
      @NonNull TextView tvPlanDescription, @NonNull TextView tvPregnant,
      @NonNull TextView tvProgram, @NonNull TextView tvSeeAllBlogs,
      @NonNull TextView tvSeeAllVideos, @NonNull TextView tvSupportChannel,
      @NonNull TextView tvTitleSupport, @NonNull TextView tvVideoDescription,
      @NonNull TextView tvVideos, @NonNull TextView tvWeekCount) {
    // Plain assignments with no checks; the non-null guarantee rests entirely on bind having
    // validated each argument beforehand.
    this.rootView = rootView;
    this.btClickHere = btClickHere;
    this.btUpgrade = btUpgrade;
    this.clInfos = clInfos;
    this.clPlan = clPlan;
    this.clVideos = clVideos;
    this.clpregnant = clpregnant;
    this.ivBackground = ivBackground;
    this.ivBell = ivBell;
    this.ivBellImage = ivBellImage;
    this.ivBlock = ivBlock;
    this.ivCaminhando = ivCaminhando;
    this.ivCaminhandoo = ivCaminhandoo;
    this.ivDanone = ivDanone;
    this.ivMaeEstar = ivMaeEstar;
    this.ivMom = ivMom;
    this.ivSearch = ivSearch;
    this.ivYouTube = ivYouTube;
    this.loadingBackground = loadingBackground;
    this.nav = nav;
    this.rvBlog = rvBlog;
    this.rvNextEvents = rvNextEvents;
    this.rvProgram = rvProgram;
    this.rvVideos = rvVideos;
    this.scrollView = scrollView;
    this.tvBlog = tvBlog;
    this.tvClub = tvClub;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvHello = tvHello;
    this.tvNextEvents = tvNextEvents;
    this.tvObs = tvObs;
    this.tvPlan = tvPlan;
    this.tvPlanDescription = tvPlanDescription;
    this.tvPregnant = tvPregnant;
    this.tvProgram = tvProgram;
    this.tvSeeAllBlogs = tvSeeAllBlogs;
    this.tvSeeAllVideos = tvSeeAllVideos;
    this.tvSupportChannel = tvSupportChannel;
    this.tvTitleSupport = tvTitleSupport;
    this.tvVideoDescription = tvVideoDescription;
    this.tvVideos = tvVideos;
    this.tvWeekCount = tvWeekCount;
  }

  /**
   * Returns the same ConstraintLayout that was passed to bind, so it is the inflated layout's own
   * root, never the parent it may have been added to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching, so the returned root gets no layout parameters from a
   * container; the caller adds it to a view hierarchy itself if needed.
   */
  @NonNull
  public static FragmentHomeFreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent fixed to false even when attaching is wanted: with false the
    // inflater returns the layout's own root rather than the parent, and that root is what bind
    // needs, while a non-null parent still supplies layout parameters for it.
    View root = inflater.inflate(R.layout.fragment_home_free, parent, false);
    // When attachToParent is true, parent is dereferenced here, so that call requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attaching, so a missing view still throws even though the root is
    // already in the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeFreeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id still in "id".
    int id;
    missingId: {
      // Lookups run in field declaration order, so when several views are missing the exception
      // names only the first in this order.
      id = R.id.btClickHere;
      AppCompatButton btClickHere = ViewBindings.findChildViewById(rootView, id);
      if (btClickHere == null) {
        break missingId;
      }

      id = R.id.btUpgrade;
      AppCompatButton btUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (btUpgrade == null) {
        break missingId;
      }

      id = R.id.clInfos;
      ConstraintLayout clInfos = ViewBindings.findChildViewById(rootView, id);
      if (clInfos == null) {
        break missingId;
      }

      id = R.id.clPlan;
      ConstraintLayout clPlan = ViewBindings.findChildViewById(rootView, id);
      if (clPlan == null) {
        break missingId;
      }

      id = R.id.clVideos;
      ConstraintLayout clVideos = ViewBindings.findChildViewById(rootView, id);
      if (clVideos == null) {
        break missingId;
      }

      id = R.id.clpregnant;
      ConstraintLayout clpregnant = ViewBindings.findChildViewById(rootView, id);
      if (clpregnant == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivBell;
      ImageView ivBell = ViewBindings.findChildViewById(rootView, id);
      if (ivBell == null) {
        break missingId;
      }

      id = R.id.ivBellImage;
      ImageView ivBellImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBellImage == null) {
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

      id = R.id.ivCaminhandoo;
      ImageView ivCaminhandoo = ViewBindings.findChildViewById(rootView, id);
      if (ivCaminhandoo == null) {
        break missingId;
      }

      id = R.id.ivDanone;
      ImageView ivDanone = ViewBindings.findChildViewById(rootView, id);
      if (ivDanone == null) {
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

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ivYouTube;
      ImageView ivYouTube = ViewBindings.findChildViewById(rootView, id);
      if (ivYouTube == null) {
        break missingId;
      }

      id = R.id.loadingBackground;
      // Fetched as a plain View because it is handed straight to LoadingBackgroundBinding, whose
      // bind reads its contents; nothing here needs its concrete type.
      View loadingBackground = ViewBindings.findChildViewById(rootView, id);
      if (loadingBackground == null) {
        break missingId;
      }
      // Reached only after the null check above, so the nested bind always receives a real view.
      LoadingBackgroundBinding binding_loadingBackground = LoadingBackgroundBinding.bind(loadingBackground);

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

      id = R.id.rvNextEvents;
      RecyclerView rvNextEvents = ViewBindings.findChildViewById(rootView, id);
      if (rvNextEvents == null) {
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

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvBlog;
      TextView tvBlog = ViewBindings.findChildViewById(rootView, id);
      if (tvBlog == null) {
        break missingId;
      }

      id = R.id.tvClub;
      TextView tvClub = ViewBindings.findChildViewById(rootView, id);
      if (tvClub == null) {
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

      id = R.id.tvNextEvents;
      TextView tvNextEvents = ViewBindings.findChildViewById(rootView, id);
      if (tvNextEvents == null) {
        break missingId;
      }

      id = R.id.tvObs;
      TextView tvObs = ViewBindings.findChildViewById(rootView, id);
      if (tvObs == null) {
        break missingId;
      }

      id = R.id.tvPlan;
      TextView tvPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvPlan == null) {
        break missingId;
      }

      id = R.id.tvPlanDescription;
      TextView tvPlanDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanDescription == null) {
        break missingId;
      }

      id = R.id.tvPregnant;
      TextView tvPregnant = ViewBindings.findChildViewById(rootView, id);
      if (tvPregnant == null) {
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

      // Last required lookup; getting past it means every field has a non-null value and the block
      // can return.
      id = R.id.tvWeekCount;
      TextView tvWeekCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekCount == null) {
        break missingId;
      }

      // Casts the root without checking; a root that is not a ConstraintLayout would fail here
      // with a ClassCastException instead of the missing-view message.
      return new FragmentHomeFreeBinding((ConstraintLayout) rootView, btClickHere, btUpgrade,
          clInfos, clPlan, clVideos, clpregnant, ivBackground, ivBell, ivBellImage, ivBlock,
          ivCaminhando, ivCaminhandoo, ivDanone, ivMaeEstar, ivMom, ivSearch, ivYouTube,
          binding_loadingBackground, nav, rvBlog, rvNextEvents, rvProgram, rvVideos, scrollView,
          tvBlog, tvClub, tvDate, tvDescription, tvHello, tvNextEvents, tvObs, tvPlan,
          tvPlanDescription, tvPregnant, tvProgram, tvSeeAllBlogs, tvSeeAllVideos, tvSupportChannel,
          tvTitleSupport, tvVideoDescription, tvVideos, tvWeekCount);
    }
    // Runs only when a break left the block, so id holds the first id whose lookup returned null.
    // getResourceName gives the full package:type/entry form, for example ending in
    // :id/tvWeekCount when that is the view missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers of bind and inflate never receive a binding
    // with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
