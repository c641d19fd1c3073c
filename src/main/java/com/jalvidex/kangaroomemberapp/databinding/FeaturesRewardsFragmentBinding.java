/*
 * Declares the rewards screen binding. Public final fields expose the filter button, rewards list,
 * search widgets, guideline and root, and a bindable theme is held in mTheme. Every static inflate
 * and bind method ends in the library's inflateInternal or bind call with the
 * features_rewards_fragment layout. The concrete subclass implements setTheme and decides how the
 * theme reaches the views.
 */
package com.jalvidex.kangaroomemberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvidex.kangaroomemberapp.R;
import com.jalvidex.kangaroomemberapp.application.ui.base.layouts.SpringRecyclerView;
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme;

public abstract class FeaturesRewardsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView featuresRewardsFragmentFilterButtonImageView;

  @NonNull
  public final SpringRecyclerView featuresRewardsFragmentRewardsRecyclerView;

  @NonNull
  public final ConstraintLayout fragmentRewardsKangarooClLayout;

  @NonNull
  public final FrameLayout fragmentRewardsKangarooSearchActiveButtonLayout;

  @NonNull
  public final LinearLayout fragmentRewardsKangarooSearchInactiveButtonLayout;

  @NonNull
  public final ImageView fragmentRewardsKangarooSearchInactiveClearIconImageView;

  @NonNull
  public final TextView fragmentRewardsKangarooSearchInactiveTextTextView;

  @NonNull
  public final SearchView fragmentRewardsKangarooSearchSearchView;

  @NonNull
  public final Guideline guideline;

  @Bindable
  protected AppTheme mTheme;

  /**
   * Receives views already located by the subclass. _localFieldCount tells the base class how many
   * observable fields the subclass tracks.
   */
  protected FeaturesRewardsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView featuresRewardsFragmentFilterButtonImageView,
      SpringRecyclerView featuresRewardsFragmentRewardsRecyclerView,
      ConstraintLayout fragmentRewardsKangarooClLayout,
      FrameLayout fragmentRewardsKangarooSearchActiveButtonLayout,
      LinearLayout fragmentRewardsKangarooSearchInactiveButtonLayout,
      ImageView fragmentRewardsKangarooSearchInactiveClearIconImageView,
      TextView fragmentRewardsKangarooSearchInactiveTextTextView,
      SearchView fragmentRewardsKangarooSearchSearchView, Guideline guideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.featuresRewardsFragmentFilterButtonImageView = featuresRewardsFragmentFilterButtonImageView;
    this.featuresRewardsFragmentRewardsRecyclerView = featuresRewardsFragmentRewardsRecyclerView;
    this.fragmentRewardsKangarooClLayout = fragmentRewardsKangarooClLayout;
    this.fragmentRewardsKangarooSearchActiveButtonLayout = fragmentRewardsKangarooSearchActiveButtonLayout;
    this.fragmentRewardsKangarooSearchInactiveButtonLayout = fragmentRewardsKangarooSearchInactiveButtonLayout;
    this.fragmentRewardsKangarooSearchInactiveClearIconImageView = fragmentRewardsKangarooSearchInactiveClearIconImageView;
    this.fragmentRewardsKangarooSearchInactiveTextTextView = fragmentRewardsKangarooSearchInactiveTextTextView;
    this.fragmentRewardsKangarooSearchSearchView = fragmentRewardsKangarooSearchSearchView;
    this.guideline = guideline;
  }

  /**
   * Each subclass decides whether setting a theme marks the binding dirty and schedules a rebind.
   */
  public abstract void setTheme(@Nullable AppTheme Theme);

  @Nullable
  public AppTheme getTheme() {
    return mTheme;
  }

  /**
   * Uses the default component. With attachToRoot false, root only supplies layout parameters and
   * the caller adds the view itself.
   */
  @NonNull
  public static FeaturesRewardsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * An explicit component lets binding adapters be resolved from that component instead of the
   * global default.
   */
  @Deprecated
  @NonNull
  public static FeaturesRewardsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeaturesRewardsFragmentBinding>inflateInternal(inflater, R.layout.features_rewards_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FeaturesRewardsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeaturesRewardsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root gets no layout parameters from a container and is
    // not attached anywhere.
    return ViewDataBinding.<FeaturesRewardsFragmentBinding>inflateInternal(inflater, R.layout.features_rewards_fragment, null, false, component);
  }

  /**
   * The view must come from the features_rewards_fragment layout, because the binding is built for
   * that layout id.
   */
  @NonNull
  public static FeaturesRewardsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeaturesRewardsFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FeaturesRewardsFragmentBinding)bind(component, view, R.layout.features_rewards_fragment);
  }
}
