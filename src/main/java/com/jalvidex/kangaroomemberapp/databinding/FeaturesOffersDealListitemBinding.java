/*
 * Exposes the five views of one row of R.layout.features_offers_deal_listitem as final fields,
 * plus one bindable AppTheme. The static inflate and bind methods hand the layout id to
 * ViewDataBinding, which builds the concrete subclass. That subclass fills the fields through the
 * protected constructor and implements setTheme. Callers write row content straight into the
 * public view fields, and getTheme returns the last theme set.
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
 * View handles for one deal row: watermark, badge icon, title and date.
 */
public abstract class FeaturesOffersDealListitemBinding extends ViewDataBinding {
  /**
   * The view fields are assigned once in the constructor and keep pointing at the same views for
   * the life of the binding.
   */
  @NonNull
  public final android.widget.ImageView dealListItemBadgeIcon;

  @NonNull
  public final android.widget.TextView dealListItemDate;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout dealListItemLayout;

  @NonNull
  public final android.widget.ImageView dealListItemTiledbg;

  @NonNull
  public final android.widget.TextView dealListItemTitle;

  /**
   * Null until setTheme runs; getTheme returns it as stored, null included.
   */
  @Bindable
  protected com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme mTheme;

  protected FeaturesOffersDealListitemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView dealListItemBadgeIcon,
      android.widget.TextView dealListItemDate,
      androidx.constraintlayout.widget.ConstraintLayout dealListItemLayout,
      android.widget.ImageView dealListItemTiledbg,
      android.widget.TextView dealListItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dealListItemBadgeIcon = dealListItemBadgeIcon;
    this.dealListItemDate = dealListItemDate;
    this.dealListItemLayout = dealListItemLayout;
    this.dealListItemTiledbg = dealListItemTiledbg;
    this.dealListItemTitle = dealListItemTitle;
  }

  public abstract void setTheme(@Nullable com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme theme);

  @Nullable
  public com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme getTheme() {
    return mTheme;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters and the row is not added to it, which is what a list adapter needs.
   */
  @NonNull
  public static FeaturesOffersDealListitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeaturesOffersDealListitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeaturesOffersDealListitemBinding>inflateInternal(inflater, R.layout.features_offers_deal_listitem, root, attachToRoot, component);
  }

  @NonNull
  public static FeaturesOffersDealListitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeaturesOffersDealListitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false, so the row is neither attached nor given layout parameters by a
    // container.
    return ViewDataBinding.<FeaturesOffersDealListitemBinding>inflateInternal(inflater, R.layout.features_offers_deal_listitem, null, false, component);
  }

  /**
   * The view passed in must be the root of features_offers_deal_listitem.
   */
  @NonNull
  public static FeaturesOffersDealListitemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeaturesOffersDealListitemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which concrete binding to build for the view; the cast
    // relies on that binding extending this class.
    return (FeaturesOffersDealListitemBinding)bind(component, view, R.layout.features_offers_deal_listitem);
  }
}
