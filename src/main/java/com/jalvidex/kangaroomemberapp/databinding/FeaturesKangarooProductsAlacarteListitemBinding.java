/*
 * Declares the abstract binding for the à la carte product list-item layout. It holds final
 * references to nine views of that layout and a nullable theme variable. Static factories either
 * inflate the layout or wrap a view that was already inflated from it. The overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated overloads, which
 * do the real work against the fixed layout resource. A subclass supplies setTheme, which stores
 * the theme so the next rebind styles the views from it.
 */
package com.jalvidex.kangaroomemberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
public abstract class FeaturesKangarooProductsAlacarteListitemBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor from views the subclass resolves, and is
   * declared non-null.
   */
  @NonNull
  public final LinearLayout linearLayout;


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


  @NonNull
  public final ImageView productsTypeImageView;


  @NonNull
  public final TextView productsTypeTextView;


  /**
   * The parameter order must match the order in which the subclass passes the resolved views, or
   * views are stored under the wrong names.
   */
  protected FeaturesKangarooProductsAlacarteListitemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearLayout, ConstraintLayout offerListItemBorderFrameLayout,
      ConstraintLayout productsListItemInnerLayout, ConstraintLayout productsListItemLayout,
      TextView productsListItemSubtitle, ImageView productsListItemTiledbg, TextView productsListItemTitle,
      ImageView productsTypeImageView, TextView productsTypeTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.offerListItemBorderFrameLayout = offerListItemBorderFrameLayout;
    this.productsListItemInnerLayout = productsListItemInnerLayout;
    this.productsListItemLayout = productsListItemLayout;
    this.productsListItemSubtitle = productsListItemSubtitle;
    this.productsListItemTiledbg = productsListItemTiledbg;
    this.productsListItemTitle = productsListItemTitle;
    this.productsTypeImageView = productsTypeImageView;
    this.productsTypeTextView = productsTypeTextView;
  }

  /**
   * Implementations are expected to store the theme in mTheme and schedule a rebind.
   */
  public abstract void setTheme(@Nullable AppTheme theme);

  /**
   * Returns the theme from the last setTheme call, or null if none has been set yet.
   */
  @Nullable
  public AppTheme getTheme() {
    return mTheme;
  }

  @Bindable
  @Nullable
  protected AppTheme mTheme;

  /**
   * When attachToRoot is true, the inflated view is added to root; root may be null.
   */
  @NonNull
  public static FeaturesKangarooProductsAlacarteListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeaturesKangarooProductsAlacarteListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so this binding always inflates the à la carte item layout.
    return ViewDataBinding.<FeaturesKangarooProductsAlacarteListitemBinding>inflateInternal(inflater, R.layout.features_kangaroo_products_alacarte_listitem, root, attachToRoot, component);
  }

  @NonNull
  public static FeaturesKangarooProductsAlacarteListitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeaturesKangarooProductsAlacarteListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so no parent layout params are applied.
    return ViewDataBinding.<FeaturesKangarooProductsAlacarteListitemBinding>inflateInternal(inflater, R.layout.features_kangaroo_products_alacarte_listitem, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated from this layout instead of inflating a new one.
   */
  public static FeaturesKangarooProductsAlacarteListitemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeaturesKangarooProductsAlacarteListitemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view was inflated from the à la carte item layout.
    return (FeaturesKangarooProductsAlacarteListitemBinding)bind(component, view, R.layout.features_kangaroo_products_alacarte_listitem);
  }
}
