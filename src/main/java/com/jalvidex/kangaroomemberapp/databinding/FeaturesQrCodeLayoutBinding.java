/*
 * Gives typed access to the nine views of the member QR code card and holds two nullable
 * variables, a theme and a screen orientation. A caller gets an instance from inflate, which
 * builds the card from R.layout.features_qr_code_layout, or from bind, which wraps an already
 * inflated card. Either way, the library builds the concrete subclass and fills the final view
 * fields once. Each variable is set through its abstract setter and read through its getter, and
 * both start out null.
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
 * View handles for the member QR code card, plus the theme and screen-orientation variables.
 */
public abstract class FeaturesQrCodeLayoutBinding extends ViewDataBinding {
  /**
   * Although several handles carry the campaignDetailsDataSheet prefix, they are views of this QR
   * card layout, passed in with the rest.
   */
  @NonNull
  public final com.jalvidex.kangaroomemberapp.application.ui.base.layouts.BlurLayout campaignDetailsDataSheetIvBlurFrame;

  @NonNull
  public final android.widget.ImageView campaignDetailsDataSheetProfilePhotoImageView;

  @NonNull
  public final android.widget.TextView campaignDetailsDataSheetTvCustomerName;

  @NonNull
  public final android.widget.ImageView qrCodeCodeImageView;

  /**
   * Typed as the app's own ConstraintLayout, not the androidx one used by
   * qrCodeProfileAndTierLayout, so the two fields are not interchangeable where a specific type is
   * expected.
   */
  @NonNull
  public final com.jalvidex.kangaroomemberapp.application.ui.base.layouts.ConstraintLayout qrCodeCodeLayout;

  @NonNull
  public final android.widget.FrameLayout qrCodeLayout;

  @NonNull
  public final com.jalvidex.kangaroomemberapp.application.ui.base.layouts.CircleView qrCodeProfileAndTierFrame;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout qrCodeProfileAndTierLayout;

  @NonNull
  public final android.widget.TextView qrCodeTierStatusTextView;

  @Bindable
  protected com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme mTheme;

  /**
   * Like mTheme, it stays null until setOrientation runs, so code reading getOrientation must
   * handle null.
   */
  @Bindable
  protected com.jalvidex.kangaroomemberapp.application.utils.OrientationManager.ScreenOrientation mOrientation;

  /**
   * Parameters arrive in field order, and several share a type: two ImageViews and two TextViews.
   * A subclass that swapped two of them would compile and store the wrong view in each field.
   */
  protected FeaturesQrCodeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.jalvidex.kangaroomemberapp.application.ui.base.layouts.BlurLayout campaignDetailsDataSheetIvBlurFrame,
      android.widget.ImageView campaignDetailsDataSheetProfilePhotoImageView,
      android.widget.TextView campaignDetailsDataSheetTvCustomerName,
      android.widget.ImageView qrCodeCodeImageView,
      com.jalvidex.kangaroomemberapp.application.ui.base.layouts.ConstraintLayout qrCodeCodeLayout,
      android.widget.FrameLayout qrCodeLayout,
      com.jalvidex.kangaroomemberapp.application.ui.base.layouts.CircleView qrCodeProfileAndTierFrame,
      androidx.constraintlayout.widget.ConstraintLayout qrCodeProfileAndTierLayout,
      android.widget.TextView qrCodeTierStatusTextView) {
    // The base class receives the component, root and field count before any handle is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.campaignDetailsDataSheetIvBlurFrame = campaignDetailsDataSheetIvBlurFrame;
    this.campaignDetailsDataSheetProfilePhotoImageView = campaignDetailsDataSheetProfilePhotoImageView;
    this.campaignDetailsDataSheetTvCustomerName = campaignDetailsDataSheetTvCustomerName;
    this.qrCodeCodeImageView = qrCodeCodeImageView;
    this.qrCodeCodeLayout = qrCodeCodeLayout;
    this.qrCodeLayout = qrCodeLayout;
    this.qrCodeProfileAndTierFrame = qrCodeProfileAndTierFrame;
    this.qrCodeProfileAndTierLayout = qrCodeProfileAndTierLayout;
    this.qrCodeTierStatusTextView = qrCodeTierStatusTextView;
  }

  public abstract void setTheme(@Nullable com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme theme);

  @Nullable
  public com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme getTheme() {
    return mTheme;
  }

  /**
   * Declared abstract so callers can set the orientation through this type. The concrete binding
   * decides how the change is recorded.
   */
  public abstract void setOrientation(@Nullable com.jalvidex.kangaroomemberapp.application.utils.OrientationManager.ScreenOrientation orientation);

  @Nullable
  public com.jalvidex.kangaroomemberapp.application.utils.OrientationManager.ScreenOrientation getOrientation() {
    return mOrientation;
  }

  @NonNull
  public static FeaturesQrCodeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot true the card is added to root; with
    // false, root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeaturesQrCodeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeaturesQrCodeLayoutBinding>inflateInternal(inflater, R.layout.features_qr_code_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FeaturesQrCodeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeaturesQrCodeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false: the card comes back detached and without parent layout parameters.
    return ViewDataBinding.<FeaturesQrCodeLayoutBinding>inflateInternal(inflater, R.layout.features_qr_code_layout, null, false, component);
  }

  /**
   * The view passed in must be the root of features_qr_code_layout.
   */
  @NonNull
  public static FeaturesQrCodeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeaturesQrCodeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id steers the library to the binding for this layout. The cast holds only if the
    // view really is that layout's root.
    return (FeaturesQrCodeLayoutBinding)bind(component, view, R.layout.features_qr_code_layout);
  }
}
