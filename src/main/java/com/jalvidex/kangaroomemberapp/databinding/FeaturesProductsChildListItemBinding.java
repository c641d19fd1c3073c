/*
 * Holds typed references to the five views of the features_products_child_list_item layout and a
 * nullable AppTheme variable, and provides the static factories that create an instance. Inflate
 * overloads end in ViewDataBinding.inflateInternal and bind overloads in ViewDataBinding.bind,
 * always with the features_products_child_list_item layout id. When no component is given,
 * DataBindingUtil.getDefaultComponent() is used. The concrete subclass passes the views into the
 * protected constructor and implements setTheme, which stores the value that getTheme returns.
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
public abstract class FeaturesProductsChildListItemBinding extends ViewDataBinding {
  @NonNull
  public final SpringRecyclerView featuresProductsChildRewardListRecyclerView;

  @NonNull
  public final TextView featuresProductsFragmentProductsChildListBuisinessCategoryTextView;

  @NonNull
  public final ImageView featuresProductsFragmentProductsChildListBuisinessLogoImageView;

  @NonNull
  public final TextView featuresProductsFragmentProductsChildListBuisinessNameTextView;

  @NonNull
  public final ConstraintLayout featuresProductsFragmentProductsChildListLayout;

  /**
   * Remains null until setTheme is called; getTheme returns the last stored reference.
   */
  @Bindable
  protected AppTheme mTheme;

  /**
   * Each view is assigned as given, with no null check. The subclass passes them in the order of
   * its casts from the bindings array, so the two orders must stay aligned.
   */
  protected FeaturesProductsChildListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SpringRecyclerView featuresProductsChildRewardListRecyclerView,
      TextView featuresProductsFragmentProductsChildListBuisinessCategoryTextView,
      ImageView featuresProductsFragmentProductsChildListBuisinessLogoImageView,
      TextView featuresProductsFragmentProductsChildListBuisinessNameTextView,
      ConstraintLayout featuresProductsFragmentProductsChildListLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.featuresProductsChildRewardListRecyclerView = featuresProductsChildRewardListRecyclerView;
    this.featuresProductsFragmentProductsChildListBuisinessCategoryTextView = featuresProductsFragmentProductsChildListBuisinessCategoryTextView;
    this.featuresProductsFragmentProductsChildListBuisinessLogoImageView = featuresProductsFragmentProductsChildListBuisinessLogoImageView;
    this.featuresProductsFragmentProductsChildListBuisinessNameTextView = featuresProductsFragmentProductsChildListBuisinessNameTextView;
    this.featuresProductsFragmentProductsChildListLayout = featuresProductsFragmentProductsChildListLayout;
  }

  public abstract void setTheme(@Nullable AppTheme theme);

  @Nullable
  public AppTheme getTheme() {
    return mTheme;
  }

  /**
   * With attachToRoot true the view is added to root; with false, root only provides layout
   * parameters, per LayoutInflater.
   */
  @NonNull
  public static FeaturesProductsChildListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeaturesProductsChildListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @NonNull Object bindingComponent) {
    return ViewDataBinding.<FeaturesProductsChildListItemBinding>inflateInternal(inflater, R.layout.features_products_child_list_item, root, attachToRoot, bindingComponent);
  }

  /**
   * Passes a null parent with attachToRoot false, so the caller gets a detached view without
   * parent layout parameters.
   */
  @NonNull
  public static FeaturesProductsChildListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeaturesProductsChildListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FeaturesProductsChildListItemBinding>inflateInternal(inflater, R.layout.features_products_child_list_item, null, false, bindingComponent);
  }

  /**
   * Builds the binding around an existing view from this layout instead of inflating a new one;
   * the later cast depends on that layout.
   */
  @NonNull
  public static FeaturesProductsChildListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeaturesProductsChildListItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FeaturesProductsChildListItemBinding)bind(bindingComponent, view, R.layout.features_products_child_list_item);
  }
}
