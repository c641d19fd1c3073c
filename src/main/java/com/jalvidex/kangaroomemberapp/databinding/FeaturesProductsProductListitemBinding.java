/*
 * Gives typed access to the five views of one product list row and holds one nullable theme
 * variable. A caller gets an instance from inflate, which builds the row from
 * R.layout.features_products_product_listitem, or from bind, which wraps a row that is already
 * inflated. Both paths go through the data binding library, which builds the concrete subclass and
 * fills the final view fields once. The theme is written through the abstract setTheme and read
 * back through getTheme.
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
 * View handles for one product row: watermark, badge icon, title and price.
 */
public abstract class FeaturesProductsProductListitemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView productListItemBadgeIcon;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout productListItemLayout;

  @NonNull
  public final android.widget.TextView productListItemRegularPrice;

  @NonNull
  public final android.widget.ImageView productListItemTiledbg;

  @NonNull
  public final android.widget.TextView productListItemTitle;

  /**
   * Written by the subclass's setTheme. It stays null until a theme is set, which is why getTheme
   * is marked nullable.
   */
  @Bindable
  protected com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme mTheme;

  /**
   * Keeps each view the library found in the row in a final field, so the handles never change for
   * the life of the binding. _localFieldCount tells the base class how many observable fields it
   * has to track.
   */
  protected FeaturesProductsProductListitemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView productListItemBadgeIcon,
      androidx.constraintlayout.widget.ConstraintLayout productListItemLayout,
      android.widget.TextView productListItemRegularPrice,
      android.widget.ImageView productListItemTiledbg,
      android.widget.TextView productListItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productListItemBadgeIcon = productListItemBadgeIcon;
    this.productListItemLayout = productListItemLayout;
    this.productListItemRegularPrice = productListItemRegularPrice;
    this.productListItemTiledbg = productListItemTiledbg;
    this.productListItemTitle = productListItemTitle;
  }

  public abstract void setTheme(@Nullable com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme theme);

  @Nullable
  public com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme getTheme() {
    return mTheme;
  }

  @NonNull
  public static FeaturesProductsProductListitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default binding component. With a non-null root and attachToRoot true the
    // row is added to root; with false, root only lends its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeaturesProductsProductListitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeaturesProductsProductListitemBinding>inflateInternal(inflater, R.layout.features_products_product_listitem, root, attachToRoot, component);
  }

  @NonNull
  public static FeaturesProductsProductListitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeaturesProductsProductListitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the row comes back detached, with no parent layout
    // parameters until a caller adds it to a container.
    return ViewDataBinding.<FeaturesProductsProductListitemBinding>inflateInternal(inflater, R.layout.features_products_product_listitem, null, false, component);
  }

  /**
   * The view passed in must be the root of features_products_product_listitem.
   */
  @NonNull
  public static FeaturesProductsProductListitemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeaturesProductsProductListitemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view, and the cast relies on
    // that id resolving to this class.
    return (FeaturesProductsProductListitemBinding)bind(component, view, R.layout.features_products_product_listitem);
  }
}
