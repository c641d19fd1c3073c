/*
 * Holds direct references to the views of the features_rewards_child_list_item layout (a nested
 * reward list, business name and category text, a business logo and the container layout) plus one
 * bindable theme value. An instance is created through the static inflate or bind methods, which
 * hand the work to the data binding library to build the concrete subclass. That subclass fills
 * the final view fields through the constructor and implements setTheme. Code that uses the row
 * reads these fields directly instead of searching the view tree.
 */
package com.jalvidex.kangaroomemberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvidex.kangaroomemberapp.R;
import com.jalvidex.kangaroomemberapp.application.ui.base.layouts.SpringRecyclerView;
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme;

public abstract class FeaturesRewardsChildListItemBinding extends ViewDataBinding {
  @NonNull
  public final SpringRecyclerView featuresRewardsChildRewardListRecyclerView;

  @NonNull
  public final TextView featuresRewardsFragmentRewardsChildListBuisinessCategoryTextView;

  @NonNull
  public final ImageView featuresRewardsFragmentRewardsChildListBuisinessLogoImageView;

  @NonNull
  public final TextView featuresRewardsFragmentRewardsChildListBuisinessNameTextView;

  @NonNull
  public final ConstraintLayout featuresRewardsFragmentRewardsChildListLayout;

  /**
   * Theme last stored by the concrete setTheme and exposed by getTheme; it stays null until one is
   * set.
   */
  @Bindable
  protected AppTheme mTheme;

  /**
   * The subclass passes views it has already found in the inflated tree, in this parameter order;
   * ViewDataBinding receives the component, root and observed-field count.
   */
  protected FeaturesRewardsChildListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SpringRecyclerView featuresRewardsChildRewardListRecyclerView,
      TextView featuresRewardsFragmentRewardsChildListBuisinessCategoryTextView,
      ImageView featuresRewardsFragmentRewardsChildListBuisinessLogoImageView,
      TextView featuresRewardsFragmentRewardsChildListBuisinessNameTextView,
      ConstraintLayout featuresRewardsFragmentRewardsChildListLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.featuresRewardsChildRewardListRecyclerView = featuresRewardsChildRewardListRecyclerView;
    this.featuresRewardsFragmentRewardsChildListBuisinessCategoryTextView = featuresRewardsFragmentRewardsChildListBuisinessCategoryTextView;
    this.featuresRewardsFragmentRewardsChildListBuisinessLogoImageView = featuresRewardsFragmentRewardsChildListBuisinessLogoImageView;
    this.featuresRewardsFragmentRewardsChildListBuisinessNameTextView = featuresRewardsFragmentRewardsChildListBuisinessNameTextView;
    this.featuresRewardsFragmentRewardsChildListLayout = featuresRewardsFragmentRewardsChildListLayout;
  }

  /**
   * Implemented by the concrete binding, which decides how a new theme is applied to the row's
   * views.
   */
  public abstract void setTheme(@Nullable AppTheme theme);

  @Nullable
  public AppTheme getTheme() {
    return mTheme;
  }

  /**
   * Uses the default binding component; root provides layout parameters and becomes the parent
   * only when attachToRoot is true.
   */
  @NonNull
  public static FeaturesRewardsChildListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflation and subclass selection happen inside inflateInternal, keyed by the
   * features_rewards_child_list_item layout id.
   */
  @NonNull
  @Deprecated
  public static FeaturesRewardsChildListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeaturesRewardsChildListItemBinding>inflateInternal(inflater, R.layout.features_rewards_child_list_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so layout parameters are resolved only once the
   * view is added to a container.
   */
  @NonNull
  public static FeaturesRewardsChildListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeaturesRewardsChildListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FeaturesRewardsChildListItemBinding>inflateInternal(inflater, R.layout.features_rewards_child_list_item, null, false, component);
  }

  /**
   * For a view already inflated from this layout; returns a binding for it instead of inflating
   * again.
   */
  public static FeaturesRewardsChildListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the library returning the binding class registered for
   * features_rewards_child_list_item.
   */
  @Deprecated
  public static FeaturesRewardsChildListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FeaturesRewardsChildListItemBinding)bind(component, view, R.layout.features_rewards_child_list_item);
  }
}
