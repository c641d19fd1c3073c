/*
 * Gives typed access to the transfer dialog menu, its root LinearLayout and two LinearLayouts used
 * as the money and points choices, and holds a nullable theme variable. Instances come from
 * inflate on R.layout.features_transfer_dialog_menu or from bind on an inflated menu. The library
 * builds the concrete subclass and fills the three final view fields once. The theme is set
 * through the abstract setTheme and read through getTheme.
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
 * View handles for the transfer dialog menu: the points and money buttons.
 */
public abstract class FeaturesTransferDialogMenuBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout transferDialogMenuLayout;

  /**
   * Typed as a plain LinearLayout, like its points sibling, so clicks are handled through the
   * ordinary View listener set on this layout.
   */
  @NonNull
  public final android.widget.LinearLayout transferDialogTransferMenuMoneyButton;

  @NonNull
  public final android.widget.LinearLayout transferDialogTransferMenuPointsButton;

  @Bindable
  protected com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme mTheme;

  /**
   * All three parameters share one type, so the subclass must pass views in the order root, money,
   * points. Swapping two would compile and wire the wrong button.
   */
  protected FeaturesTransferDialogMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout transferDialogMenuLayout,
      android.widget.LinearLayout transferDialogTransferMenuMoneyButton,
      android.widget.LinearLayout transferDialogTransferMenuPointsButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.transferDialogMenuLayout = transferDialogMenuLayout;
    this.transferDialogTransferMenuMoneyButton = transferDialogTransferMenuMoneyButton;
    this.transferDialogTransferMenuPointsButton = transferDialogTransferMenuPointsButton;
  }

  /**
   * Declared abstract so callers can set the theme through this type. The concrete binding records
   * the change.
   */
  public abstract void setTheme(@Nullable com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme theme);

  @Nullable
  public com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme getTheme() {
    return mTheme;
  }

  @NonNull
  public static FeaturesTransferDialogMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot true the menu is added to root; with
    // false, root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeaturesTransferDialogMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeaturesTransferDialogMenuBinding>inflateInternal(inflater, R.layout.features_transfer_dialog_menu, root, attachToRoot, component);
  }

  @NonNull
  public static FeaturesTransferDialogMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeaturesTransferDialogMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false: the menu comes back detached, with no parent layout parameters.
    return ViewDataBinding.<FeaturesTransferDialogMenuBinding>inflateInternal(inflater, R.layout.features_transfer_dialog_menu, null, false, component);
  }

  /**
   * The view passed in must be the root of features_transfer_dialog_menu.
   */
  @NonNull
  public static FeaturesTransferDialogMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeaturesTransferDialogMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id steers the library to the binding for this layout. The cast holds only if the
    // view is that layout's root.
    return (FeaturesTransferDialogMenuBinding)bind(component, view, R.layout.features_transfer_dialog_menu);
  }
}
