/*
 * Declares the typed view fields and the theme variable for the completed-reward list item, plus
 * static factories that inflate the features_kangaroo_offers_reward_listitem_complete layout or
 * bind a view that is already inflated. The concrete subclass fills the fields through the
 * protected constructor and implements setTheme. Callers get an instance from inflate or bind and
 * then set the theme. Each factory without a component argument delegates to its deprecated
 * overload with DataBindingUtil's default component.
 */
package com.jalvidex.kangaroomemberapp.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class FeaturesKangarooOffersRewardListitemCompleteBinding extends androidx.databinding.ViewDataBinding {

  // variables
  @Bindable
  @Nullable
  protected com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme mTheme;
  /**
   * Implementations store the theme in mTheme and schedule a rebind of the views.
   */
  public abstract void setTheme(@Nullable com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme Theme);
  /**
   * Returns null until a theme has been set.
   */
  @Nullable
  public com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme getTheme() {
    return mTheme;
  }

  /**
   * The view fields are final and are assigned once, by the constructor, from the views the
   * subclass finds in the inflated layout.
   */
  @NonNull
  public final com.jalvidex.kangaroomemberapp.application.ui.base.layouts.ImageViewWithShadow rewardsCompleteListItemBadgeIcon;
  @NonNull
  public final com.jalvidex.kangaroomemberapp.application.ui.base.layouts.FrameLayout rewardsCompleteListItemBadgebg;
  @NonNull
  public final com.jalvidex.kangaroomemberapp.application.ui.base.layouts.ConstraintLayout rewardsCompleteListItemBorderFrameLayout;
  @NonNull
  public final com.jalvidex.kangaroomemberapp.application.ui.base.layouts.ConstraintLayout rewardsCompleteListItemLayout;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView rewardsCompleteListItemPoints;
  @NonNull
  public final android.widget.ImageView rewardsCompleteListItemTiledbg;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView rewardsCompleteListItemTitle;
  @NonNull
  public final com.jalvidex.kangaroomemberapp.application.ui.base.layouts.CircleView rewardsCompleteProgress;
  @NonNull
  public final android.widget.ImageView rewardsCompleteProgressIc;
  // constructor
  protected FeaturesKangarooOffersRewardListitemCompleteBinding(@Nullable Object _bindingComponent, @NonNull android.view.View _root, int _localFieldCount
    , com.jalvidex.kangaroomemberapp.application.ui.base.layouts.ImageViewWithShadow rewardsCompleteListItemBadgeIcon
    , com.jalvidex.kangaroomemberapp.application.ui.base.layouts.FrameLayout rewardsCompleteListItemBadgebg
    , com.jalvidex.kangaroomemberapp.application.ui.base.layouts.ConstraintLayout rewardsCompleteListItemBorderFrameLayout
    , com.jalvidex.kangaroomemberapp.application.ui.base.layouts.ConstraintLayout rewardsCompleteListItemLayout
    , androidx.appcompat.widget.AppCompatTextView rewardsCompleteListItemPoints
    , android.widget.ImageView rewardsCompleteListItemTiledbg
    , androidx.appcompat.widget.AppCompatTextView rewardsCompleteListItemTitle
    , com.jalvidex.kangaroomemberapp.application.ui.base.layouts.CircleView rewardsCompleteProgress
    , android.widget.ImageView rewardsCompleteProgressIc
  ) {
    // _localFieldCount goes straight to ViewDataBinding as the number of observed local fields.
    super(_bindingComponent, _root, _localFieldCount);

    this.rewardsCompleteListItemBadgeIcon = rewardsCompleteListItemBadgeIcon;
    this.rewardsCompleteListItemBadgebg = rewardsCompleteListItemBadgebg;
    this.rewardsCompleteListItemBorderFrameLayout = rewardsCompleteListItemBorderFrameLayout;
    this.rewardsCompleteListItemLayout = rewardsCompleteListItemLayout;
    this.rewardsCompleteListItemPoints = rewardsCompleteListItemPoints;
    this.rewardsCompleteListItemTiledbg = rewardsCompleteListItemTiledbg;
    this.rewardsCompleteListItemTitle = rewardsCompleteListItemTitle;
    this.rewardsCompleteProgress = rewardsCompleteProgress;
    this.rewardsCompleteProgressIc = rewardsCompleteProgressIc;
  }

  @NonNull
  public static FeaturesKangarooOffersRewardListitemCompleteBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FeaturesKangarooOffersRewardListitemCompleteBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast holds only because this layout resource maps to this binding class; inflateInternal
    // creates the binding registered for that layout.
    return (FeaturesKangarooOffersRewardListitemCompleteBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.jalvidex.kangaroomemberapp.R.layout.features_kangaroo_offers_reward_listitem_complete, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FeaturesKangarooOffersRewardListitemCompleteBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // Inflates without a parent, so the root view gets no layout parameters from a container until
    // it is added to one.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FeaturesKangarooOffersRewardListitemCompleteBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (FeaturesKangarooOffersRewardListitemCompleteBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.jalvidex.kangaroomemberapp.R.layout.features_kangaroo_offers_reward_listitem_complete, null, false, bindingComponent);
  }
  @NonNull
  public static FeaturesKangarooOffersRewardListitemCompleteBinding bind(@NonNull android.view.View view) {
    // Used when the layout's views already exist; the view must be the root of this layout.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FeaturesKangarooOffersRewardListitemCompleteBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
    // The layout id tells bind which binding class to create for the view.
    return (FeaturesKangarooOffersRewardListitemCompleteBinding)bind(bindingComponent, view, com.jalvidex.kangaroomemberapp.R.layout.features_kangaroo_offers_reward_listitem_complete);
  }
}
