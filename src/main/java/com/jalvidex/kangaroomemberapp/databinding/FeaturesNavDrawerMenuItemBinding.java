/*
 * Gives typed handles to the four views of the features_nav_drawer_menu_item layout and holds its
 * theme variable. Instances come from an inflate method, which inflates
 * R.layout.features_nav_drawer_menu_item, or from bind on a view already inflated from it. The
 * handles are final and set once in the constructor, and the theme is written through the
 * subclass's setTheme and read with getTheme.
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
 * View handles for one row of the drawer menu: selection indicator, icon and title.
 */
public abstract class FeaturesNavDrawerMenuItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView featuresNavMenuItemIcon;

  /**
   * Root of the row, taken from slot 0 of the bindings array.
   */
  @NonNull
  public final android.widget.LinearLayout featuresNavMenuItemLayout;

  /**
   * Typed as a plain View, so only generic View methods such as visibility and background are
   * available on it.
   */
  @NonNull
  public final android.view.View featuresNavMenuItemSelectedIndicator;

  @NonNull
  public final android.widget.TextView featuresNavMenuItemTitle;

  /**
   * Holds the theme last passed to setTheme, and is null until then.
   */
  @Bindable
  protected com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme mTheme;

  /**
   * The base class keeps the component, root and observable-field count, and each view argument is
   * stored in its matching final field.
   */
  protected FeaturesNavDrawerMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView featuresNavMenuItemIcon,
      android.widget.LinearLayout featuresNavMenuItemLayout,
      android.view.View featuresNavMenuItemSelectedIndicator,
      android.widget.TextView featuresNavMenuItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.featuresNavMenuItemIcon = featuresNavMenuItemIcon;
    this.featuresNavMenuItemLayout = featuresNavMenuItemLayout;
    this.featuresNavMenuItemSelectedIndicator = featuresNavMenuItemSelectedIndicator;
    this.featuresNavMenuItemTitle = featuresNavMenuItemTitle;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind.
   */
  public abstract void setTheme(@Nullable com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme theme);

  @Nullable
  public com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme getTheme() {
    // Returns the stored theme, or null if none was set.
    return mTheme;
  }

  @NonNull
  public static FeaturesNavDrawerMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default DataBindingUtil component. With attachToRoot false, root only supplies
    // layout parameters for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeaturesNavDrawerMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates by resource id and returns the binding created for this layout, typed as this
    // class.
    return ViewDataBinding.<FeaturesNavDrawerMenuItemBinding>inflateInternal(inflater, R.layout.features_nav_drawer_menu_item, root, attachToRoot, component);
  }

  @NonNull
  public static FeaturesNavDrawerMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeaturesNavDrawerMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FeaturesNavDrawerMenuItemBinding>inflateInternal(inflater, R.layout.features_nav_drawer_menu_item, null, false, component);
  }

  /**
   * The view passed in must be the root of features_nav_drawer_menu_item.
   */
  @NonNull
  public static FeaturesNavDrawerMenuItemBinding bind(@NonNull View view) {
    // Binds an existing view tree with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeaturesNavDrawerMenuItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding through this layout's resource id and casts it to this type.
    return (FeaturesNavDrawerMenuItemBinding)bind(component, view, R.layout.features_nav_drawer_menu_item);
  }
}
