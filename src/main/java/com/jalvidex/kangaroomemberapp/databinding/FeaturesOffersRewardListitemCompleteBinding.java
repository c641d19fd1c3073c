/*
 * Exposes the five views of one row of R.layout.features_offers_reward_listitem_complete as final
 * fields, plus one bindable AppTheme. The static inflate and bind methods pass that layout id to
 * ViewDataBinding, which creates the concrete subclass. The subclass fills every field through the
 * protected constructor and implements setTheme. Code holding the binding sets the title, points
 * and badge through the public fields, and getTheme returns the last theme stored.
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
 * View handles for one redeemable reward row: watermark, badge icon, title and points.
 */
public abstract class FeaturesOffersRewardListitemCompleteBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the views the subclass looked up; the same view object is
   * returned for the life of the binding.
   */
  @NonNull
  public final android.widget.ImageView rewardsCompleteListItemBadgeIcon;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rewardsCompleteListItemLayout;

  @NonNull
  public final android.widget.TextView rewardsCompleteListItemPoints;

  @NonNull
  public final android.widget.ImageView rewardsCompleteListItemTiledbg;

  @NonNull
  public final android.widget.TextView rewardsCompleteListItemTitle;

  /**
   * Stays null until setTheme runs, and getTheme hands it back as stored, null included.
   */
  @Bindable
  protected com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme mTheme;

  protected FeaturesOffersRewardListitemCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView rewardsCompleteListItemBadgeIcon,
      androidx.constraintlayout.widget.ConstraintLayout rewardsCompleteListItemLayout,
      android.widget.TextView rewardsCompleteListItemPoints,
      android.widget.ImageView rewardsCompleteListItemTiledbg,
      android.widget.TextView rewardsCompleteListItemTitle) {
    // The local field count is passed through to ViewDataBinding unchanged; the concrete subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.rewardsCompleteListItemBadgeIcon = rewardsCompleteListItemBadgeIcon;
    this.rewardsCompleteListItemLayout = rewardsCompleteListItemLayout;
    this.rewardsCompleteListItemPoints = rewardsCompleteListItemPoints;
    this.rewardsCompleteListItemTiledbg = rewardsCompleteListItemTiledbg;
    this.rewardsCompleteListItemTitle = rewardsCompleteListItemTitle;
  }

  /**
   * The concrete subclass stores the theme, marks the binding dirty and requests a rebind.
   */
  public abstract void setTheme(@Nullable com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme theme);

  @Nullable
  public com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme getTheme() {
    return mTheme;
  }

  @NonNull
  public static FeaturesOffersRewardListitemCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default binding component. With attachToRoot false the row only takes
    // layout parameters from root and is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeaturesOffersRewardListitemCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeaturesOffersRewardListitemCompleteBinding>inflateInternal(inflater, R.layout.features_offers_reward_listitem_complete, root, attachToRoot, component);
  }

  @NonNull
  public static FeaturesOffersRewardListitemCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeaturesOffersRewardListitemCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the row gets no layout parameters from a container here.
    return ViewDataBinding.<FeaturesOffersRewardListitemCompleteBinding>inflateInternal(inflater, R.layout.features_offers_reward_listitem_complete, null, false, component);
  }

  /**
   * The view passed in must be the root of features_offers_reward_listitem_complete.
   */
  @NonNull
  public static FeaturesOffersRewardListitemCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeaturesOffersRewardListitemCompleteBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the concrete binding that ViewDataBinding builds; the cast holds
    // because that binding extends this class.
    return (FeaturesOffersRewardListitemCompleteBinding)bind(component, view, R.layout.features_offers_reward_listitem_complete);
  }
}
