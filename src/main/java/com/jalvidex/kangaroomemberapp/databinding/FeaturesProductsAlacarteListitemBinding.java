/*
 * Exposes the six views of one row of R.layout.features_products_alacarte_listitem as final
 * fields, plus one bindable AppTheme. Unlike the offer rows, it carries both a price and a sale
 * price view besides the points view. The static inflate and bind methods pass the layout id to
 * ViewDataBinding, which creates the concrete subclass. That subclass fills the fields through the
 * protected constructor and implements setTheme. Code holding the binding writes content into
 * these public views, and getTheme returns the last theme set.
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
 * View handles for one a-la-carte product row: watermark, title, price, sale price and points.
 */
public abstract class FeaturesProductsAlacarteListitemBinding extends ViewDataBinding {
  /**
   * Each view field is set once in the constructor and keeps referring to the same view for the
   * life of the binding.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout productsAlacarteListItemLayout;

  @NonNull
  public final android.widget.TextView productsAlacarteListItemPrice;

  /**
   * A separate view from productsAlacarteListItemPrice, so the two prices are written
   * independently.
   */
  @NonNull
  public final android.widget.TextView productsAlacarteListItemSalePrice;

  @NonNull
  public final android.widget.ImageView productsAlacarteListItemTiledbg;

  @NonNull
  public final android.widget.TextView productsAlacarteListItemTitle;

  @NonNull
  public final android.widget.TextView productsAlacartePoints;

  /**
   * Stays null until setTheme runs; getTheme returns it as stored, null included.
   */
  @Bindable
  protected com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme mTheme;

  protected FeaturesProductsAlacarteListitemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout productsAlacarteListItemLayout,
      android.widget.TextView productsAlacarteListItemPrice,
      android.widget.TextView productsAlacarteListItemSalePrice,
      android.widget.ImageView productsAlacarteListItemTiledbg,
      android.widget.TextView productsAlacarteListItemTitle,
      android.widget.TextView productsAlacartePoints) {
    // The local field count goes straight to ViewDataBinding; the concrete subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.productsAlacarteListItemLayout = productsAlacarteListItemLayout;
    this.productsAlacarteListItemPrice = productsAlacarteListItemPrice;
    this.productsAlacarteListItemSalePrice = productsAlacarteListItemSalePrice;
    this.productsAlacarteListItemTiledbg = productsAlacarteListItemTiledbg;
    this.productsAlacarteListItemTitle = productsAlacarteListItemTitle;
    this.productsAlacartePoints = productsAlacartePoints;
  }

  /**
   * The concrete subclass stores the theme, marks it dirty and requests a rebind.
   */
  public abstract void setTheme(@Nullable com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme theme);

  @Nullable
  public com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme getTheme() {
    return mTheme;
  }

  @NonNull
  public static FeaturesProductsAlacarteListitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false the row is not added to root and
    // only takes its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeaturesProductsAlacarteListitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeaturesProductsAlacarteListitemBinding>inflateInternal(inflater, R.layout.features_products_alacarte_listitem, root, attachToRoot, component);
  }

  @NonNull
  public static FeaturesProductsAlacarteListitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeaturesProductsAlacarteListitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so no container supplies layout parameters at inflation.
    return ViewDataBinding.<FeaturesProductsAlacarteListitemBinding>inflateInternal(inflater, R.layout.features_products_alacarte_listitem, null, false, component);
  }

  /**
   * The view passed in must be the root of features_products_alacarte_listitem.
   */
  @NonNull
  public static FeaturesProductsAlacarteListitemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeaturesProductsAlacarteListitemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id makes ViewDataBinding build the matching concrete binding, which the cast
    // expects to extend this class.
    return (FeaturesProductsAlacarteListitemBinding)bind(component, view, R.layout.features_products_alacarte_listitem);
  }
}
