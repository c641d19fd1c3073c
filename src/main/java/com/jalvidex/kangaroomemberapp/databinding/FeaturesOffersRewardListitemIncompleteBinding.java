/*
 * Exposes the seven views of one row of R.layout.features_offers_reward_listitem_incomplete as
 * final fields, plus one bindable AppTheme. Three of them use the app's own FrameLayout,
 * ConstraintLayout and CircleView types from application.ui.base.layouts, so the row root is not
 * the platform ConstraintLayout used by the other rows. The static inflate and bind methods give
 * the layout id to ViewDataBinding, which builds the concrete subclass. That subclass fills every
 * field through the protected constructor and implements setTheme. Code holding the binding sets
 * content through the public fields.
 */
package com.jalvidex.kangaroomemberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvidex.kangaroomemberapp.R;

/**
 * View handles for one reward row not yet reachable: badge, title, points and the progress circle with its percentage.
 */
public abstract class FeaturesOffersRewardListitemIncompleteBinding extends ViewDataBinding {
  /**
   * Each field is assigned once in the constructor and refers to the same view for the life of the
   * binding.
   */
  @NonNull
  public final android.widget.ImageView rewardsIncompleteListItemBadgeIcon;

  @NonNull
  public final com.jalvidex.kangaroomemberapp.application.ui.base.layouts.FrameLayout rewardsIncompleteListItemBadgebg;

  /**
   * Typed as the app's ConstraintLayout, so code can use that class's own members through this
   * field without a cast.
   */
  @NonNull
  public final com.jalvidex.kangaroomemberapp.application.ui.base.layouts.ConstraintLayout rewardsIncompleteListItemLayout;

  @NonNull
  public final android.widget.TextView rewardsIncompleteListItemPoints;

  @NonNull
  public final android.widget.TextView rewardsIncompleteListItemTitle;

  /**
   * rewardsIncompleteProgress and rewardsIncompleteProgressText are separate views, so a caller
   * updating progress sets each one itself.
   */
  @NonNull
  public final com.jalvidex.kangaroomemberapp.application.ui.base.layouts.CircleView rewardsIncompleteProgress;

  @NonNull
  public final android.widget.TextView rewardsIncompleteProgressText;

  /**
   * Null until setTheme is called; getTheme returns it as stored, null included.
   */
  @Bindable
  protected com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme mTheme;

  protected FeaturesOffersRewardListitemIncompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView rewardsIncompleteListItemBadgeIcon,
      com.jalvidex.kangaroomemberapp.application.ui.base.layouts.FrameLayout rewardsIncompleteListItemBadgebg,
      com.jalvidex.kangaroomemberapp.application.ui.base.layouts.ConstraintLayout rewardsIncompleteListItemLayout,
      android.widget.TextView rewardsIncompleteListItemPoints,
      android.widget.TextView rewardsIncompleteListItemTitle,
      com.jalvidex.kangaroomemberapp.application.ui.base.layouts.CircleView rewardsIncompleteProgress,
      android.widget.TextView rewardsIncompleteProgressText) {
    // The local field count passes straight to ViewDataBinding; the concrete subclass gives 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.rewardsIncompleteListItemBadgeIcon = rewardsIncompleteListItemBadgeIcon;
    this.rewardsIncompleteListItemBadgebg = rewardsIncompleteListItemBadgebg;
    this.rewardsIncompleteListItemLayout = rewardsIncompleteListItemLayout;
    this.rewardsIncompleteListItemPoints = rewardsIncompleteListItemPoints;
    this.rewardsIncompleteListItemTitle = rewardsIncompleteListItemTitle;
    this.rewardsIncompleteProgress = rewardsIncompleteProgress;
    this.rewardsIncompleteProgressText = rewardsIncompleteProgressText;
  }

  /**
   * The concrete subclass stores the theme, sets the theme dirty bit and requests a rebind.
   */
  public abstract void setTheme(@Nullable com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme theme);

  @Nullable
  public com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme getTheme() {
    return mTheme;
  }

  @NonNull
  public static FeaturesOffersRewardListitemIncompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default binding component. With attachToRoot false, root only lends
    // layout parameters and the row is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeaturesOffersRewardListitemIncompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeaturesOffersRewardListitemIncompleteBinding>inflateInternal(inflater, R.layout.features_offers_reward_listitem_incomplete, root, attachToRoot, component);
  }

  @NonNull
  public static FeaturesOffersRewardListitemIncompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeaturesOffersRewardListitemIncompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so no container supplies layout parameters.
    return ViewDataBinding.<FeaturesOffersRewardListitemIncompleteBinding>inflateInternal(inflater, R.layout.features_offers_reward_listitem_incomplete, null, false, component);
  }

  /**
   * The view passed in must be the root of features_offers_reward_listitem_incomplete.
   */
  @NonNull
  public static FeaturesOffersRewardListitemIncompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeaturesOffersRewardListitemIncompleteBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which concrete binding ViewDataBinding builds for the view; the cast
    // depends on that binding extending this class.
    return (FeaturesOffersRewardListitemIncompleteBinding)bind(component, view, R.layout.features_offers_reward_listitem_incomplete);
  }
}
