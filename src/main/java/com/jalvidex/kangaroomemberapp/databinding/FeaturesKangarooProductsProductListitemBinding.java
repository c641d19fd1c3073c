/*
 * Declares the abstract binding for the product list-item layout. It keeps final references to six
 * views and a nullable theme variable, and offers static factories that inflate the layout or wrap
 * a view already inflated from it. Overloads without a component fall back to DataBindingUtil's
 * default component and delegate to the deprecated overloads. A subclass implements setTheme so
 * that the next rebind applies the theme.
 */
package com.jalvidex.kangaroomemberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvidex.kangaroomemberapp.R;
import com.jalvidex.kangaroomemberapp.application.ui.base.layouts.ConstraintLayout;
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme;

@SuppressWarnings("unchecked")
public abstract class FeaturesKangarooProductsProductListitemBinding extends ViewDataBinding {
  /**
   * Each view field is set once in the constructor and is declared non-null.
   */
  @NonNull
  public final ConstraintLayout offerListItemBorderFrameLayout;


  @NonNull
  public final ConstraintLayout productsListItemInnerLayout;


  @NonNull
  public final ConstraintLayout productsListItemLayout;


  @NonNull
  public final TextView productsListItemSubtitle;


  @NonNull
  public final ImageView productsListItemTiledbg;


  @NonNull
  public final TextView productsListItemTitle;


  /**
   * The parameters must arrive in the same order in which the subclass supplies the resolved
   * views.
   */
  protected FeaturesKangarooProductsProductListitemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout offerListItemBorderFrameLayout,
      ConstraintLayout productsListItemInnerLayout, ConstraintLayout productsListItemLayout,
      TextView productsListItemSubtitle, ImageView productsListItemTiledbg, TextView productsListItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.offerListItemBorderFrameLayout = offerListItemBorderFrameLayout;
    this.productsListItemInnerLayout = productsListItemInnerLayout;
    this.productsListItemLayout = productsListItemLayout;
    this.productsListItemSubtitle = productsListItemSubtitle;
    this.productsListItemTiledbg = productsListItemTiledbg;
    this.productsListItemTitle = productsListItemTitle;
  }

  /**
   * An implementation should store the theme and request a rebind.
   */
  public abstract void setTheme(@Nullable AppTheme theme);

  /**
   * Returns null until a theme has been set.
   */
  @Nullable
  public AppTheme getTheme() {
    return mTheme;
  }

  @Bindable
  @Nullable
  protected AppTheme mTheme;

  /**
   * root may be null; when attachToRoot is true, the new view is added to root.
   */
  @NonNull
  public static FeaturesKangarooProductsProductListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeaturesKangarooProductsProductListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates the product item layout, whatever the caller passes.
    return ViewDataBinding.<FeaturesKangarooProductsProductListitemBinding>inflateInternal(inflater, R.layout.features_kangaroo_products_product_listitem, root, attachToRoot, component);
  }

  @NonNull
  public static FeaturesKangarooProductsProductListitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeaturesKangarooProductsProductListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated without a parent and is not attached.
    return ViewDataBinding.<FeaturesKangarooProductsProductListitemBinding>inflateInternal(inflater, R.layout.features_kangaroo_products_product_listitem, null, false, component);
  }

  /**
   * Binds to an existing view instead of inflating a new one.
   */
  public static FeaturesKangarooProductsProductListitemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeaturesKangarooProductsProductListitemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view that was inflated from the product item layout.
    return (FeaturesKangarooProductsProductListitemBinding)bind(component, view, R.layout.features_kangaroo_products_product_listitem);
  }
}
