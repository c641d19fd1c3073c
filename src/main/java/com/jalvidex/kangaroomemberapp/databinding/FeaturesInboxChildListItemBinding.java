/*
 * Gives typed handles to the six views of the features_inbox_child_list_item layout and holds its
 * theme variable. A caller gets an instance from an inflate method, which inflates
 * R.layout.features_inbox_child_list_item, or from bind on an already inflated view. The handles
 * are final and set once in the constructor. The theme is written through the subclass's setTheme,
 * which also schedules a rebind, and is read back with getTheme.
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
 * View handles for one business row of the inbox: logo, name, category, its message carousel and the page indicator.
 */
public abstract class FeaturesInboxChildListItemBinding extends ViewDataBinding {
  @NonNull
  public final com.jalvidex.kangaroomemberapp.application.ui.base.layouts.SpringRecyclerView featuresInboxChildRewardListRecyclerView;

  @NonNull
  public final android.widget.TextView featuresInboxFragmentInboxChildListBuisinessCategoryTextView;

  @NonNull
  public final android.widget.ImageView featuresInboxFragmentInboxChildListBuisinessLogoImageView;

  @NonNull
  public final android.widget.TextView featuresInboxFragmentInboxChildListBuisinessNameTextView;

  /**
   * Root of the layout, taken from slot 0 of the bindings array.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout featuresInboxFragmentInboxChildListLayout;

  /**
   * Typed as com.rd.PageIndicatorView2, so callers can drive the indicator directly from this
   * handle.
   */
  @NonNull
  public final com.rd.PageIndicatorView2 inboxViewPagerIndicator;

  @Bindable
  protected com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme mTheme;

  /**
   * Only subclasses call this. The base class keeps the component, root and observable-field
   * count, and each view argument is stored in its final field.
   */
  protected FeaturesInboxChildListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.jalvidex.kangaroomemberapp.application.ui.base.layouts.SpringRecyclerView featuresInboxChildRewardListRecyclerView,
      android.widget.TextView featuresInboxFragmentInboxChildListBuisinessCategoryTextView,
      android.widget.ImageView featuresInboxFragmentInboxChildListBuisinessLogoImageView,
      android.widget.TextView featuresInboxFragmentInboxChildListBuisinessNameTextView,
      androidx.constraintlayout.widget.ConstraintLayout featuresInboxFragmentInboxChildListLayout,
      com.rd.PageIndicatorView2 inboxViewPagerIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.featuresInboxChildRewardListRecyclerView = featuresInboxChildRewardListRecyclerView;
    this.featuresInboxFragmentInboxChildListBuisinessCategoryTextView = featuresInboxFragmentInboxChildListBuisinessCategoryTextView;
    this.featuresInboxFragmentInboxChildListBuisinessLogoImageView = featuresInboxFragmentInboxChildListBuisinessLogoImageView;
    this.featuresInboxFragmentInboxChildListBuisinessNameTextView = featuresInboxFragmentInboxChildListBuisinessNameTextView;
    this.featuresInboxFragmentInboxChildListLayout = featuresInboxFragmentInboxChildListLayout;
    this.inboxViewPagerIndicator = inboxViewPagerIndicator;
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind.
   */
  public abstract void setTheme(@Nullable com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme theme);

  @Nullable
  public com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme getTheme() {
    // Returns the stored theme, or null if setTheme was never called or was given null.
    return mTheme;
  }

  @NonNull
  public static FeaturesInboxChildListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingUtil component, which may be null. With attachToRoot false, root
    // only supplies layout parameters for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeaturesInboxChildListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by resource id and returns the binding that DataBindingUtil creates
    // for this layout, typed as this class.
    return ViewDataBinding.<FeaturesInboxChildListItemBinding>inflateInternal(inflater, R.layout.features_inbox_child_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static FeaturesInboxChildListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeaturesInboxChildListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null as root means the new view gets no layout parameters from a parent.
    return ViewDataBinding.<FeaturesInboxChildListItemBinding>inflateInternal(inflater, R.layout.features_inbox_child_list_item, null, false, component);
  }

  /**
   * The view passed in must be the root of features_inbox_child_list_item.
   */
  @NonNull
  public static FeaturesInboxChildListItemBinding bind(@NonNull View view) {
    // Binds an existing view tree with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeaturesInboxChildListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding through this layout's resource id and casts the result to this type.
    return (FeaturesInboxChildListItemBinding)bind(component, view, R.layout.features_inbox_child_list_item);
  }
}
