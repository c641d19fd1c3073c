/*
 * Holds typed references to the five views of the features_offers_child_list_item layout along
 * with a nullable AppTheme variable, and offers static factories for obtaining an instance. Every
 * inflate overload ends in ViewDataBinding.inflateInternal and every bind overload in
 * ViewDataBinding.bind, both keyed by the features_offers_child_list_item layout id. Overloads
 * that take no component argument fill in DataBindingUtil.getDefaultComponent(). A concrete
 * subclass supplies the views through the protected constructor and implements setTheme, which
 * writes the mTheme field that getTheme reads.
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

@SuppressWarnings("unchecked")
public abstract class FeaturesOffersChildListItemBinding extends ViewDataBinding {
  @NonNull
  public final SpringRecyclerView featuresOffersChildRewardListRecyclerView;

  @NonNull
  public final TextView featuresOffersFragmentOffersChildListBuisinessCategoryTextView;

  @NonNull
  public final ImageView featuresOffersFragmentOffersChildListBuisinessLogoImageView;

  @NonNull
  public final TextView featuresOffersFragmentOffersChildListBuisinessNameTextView;

  @NonNull
  public final ConstraintLayout featuresOffersFragmentOffersChildListLayout;

  /**
   * Null until setTheme is called; the subclass's setTheme writes it and getTheme returns it
   * unchanged.
   */
  @Bindable
  protected AppTheme mTheme;

  /**
   * Assigns each view exactly as passed, without null checks. The subclass fills these from its
   * mapped bindings array, so the parameter order here must match the order of its casts.
   */
  protected FeaturesOffersChildListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SpringRecyclerView featuresOffersChildRewardListRecyclerView,
      TextView featuresOffersFragmentOffersChildListBuisinessCategoryTextView,
      ImageView featuresOffersFragmentOffersChildListBuisinessLogoImageView,
      TextView featuresOffersFragmentOffersChildListBuisinessNameTextView,
      ConstraintLayout featuresOffersFragmentOffersChildListLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.featuresOffersChildRewardListRecyclerView = featuresOffersChildRewardListRecyclerView;
    this.featuresOffersFragmentOffersChildListBuisinessCategoryTextView = featuresOffersFragmentOffersChildListBuisinessCategoryTextView;
    this.featuresOffersFragmentOffersChildListBuisinessLogoImageView = featuresOffersFragmentOffersChildListBuisinessLogoImageView;
    this.featuresOffersFragmentOffersChildListBuisinessNameTextView = featuresOffersFragmentOffersChildListBuisinessNameTextView;
    this.featuresOffersFragmentOffersChildListLayout = featuresOffersFragmentOffersChildListLayout;
  }

  public abstract void setTheme(@Nullable AppTheme theme);

  @Nullable
  public AppTheme getTheme() {
    return mTheme;
  }

  /**
   * Follows the LayoutInflater contract: with attachToRoot true the view is added to root, and
   * with false root only supplies layout parameters.
   */
  @NonNull
  public static FeaturesOffersChildListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeaturesOffersChildListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @NonNull Object bindingComponent) {
    return ViewDataBinding.<FeaturesOffersChildListItemBinding>inflateInternal(inflater, R.layout.features_offers_child_list_item, root, attachToRoot, bindingComponent);
  }

  /**
   * Uses a null parent and attachToRoot false, so the new view carries no parent layout parameters
   * and the caller must attach it.
   */
  @NonNull
  public static FeaturesOffersChildListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeaturesOffersChildListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FeaturesOffersChildListItemBinding>inflateInternal(inflater, R.layout.features_offers_child_list_item, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one; the cast in the
   * overload below assumes that layout.
   */
  @NonNull
  public static FeaturesOffersChildListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeaturesOffersChildListItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FeaturesOffersChildListItemBinding)bind(bindingComponent, view, R.layout.features_offers_child_list_item);
  }
}
