/*
 * Declares the transfer dialog binding. It wraps two nested bindings, for the dialog's menu and
 * form, plus the CoordinatorLayout root, and holds a bindable theme. The static inflate and bind
 * methods resolve to the features_transfer_dialog layout. The concrete subclass implements
 * setTheme and forwards the theme into both nested bindings.
 */
package com.jalvidex.kangaroomemberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvidex.kangaroomemberapp.R;
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme;

public abstract class FeaturesTransferDialogBinding extends ViewDataBinding {
  @NonNull
  public final FeaturesTransferDialogFormBinding transferDialogIncludeFormLayout;

  @NonNull
  public final FeaturesTransferDialogMenuBinding transferDialogIncludeMenuLayout;

  @NonNull
  public final CoordinatorLayout transferDialogLayout;

  /**
   * Subclasses write this in setTheme. getTheme returns it unchanged, which is null until a theme
   * is set.
   */
  @Bindable
  protected AppTheme mTheme;

  protected FeaturesTransferDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FeaturesTransferDialogFormBinding transferDialogIncludeFormLayout,
      FeaturesTransferDialogMenuBinding transferDialogIncludeMenuLayout,
      CoordinatorLayout transferDialogLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.transferDialogIncludeFormLayout = transferDialogIncludeFormLayout;
    // setContainedBinding makes this binding the container of the form binding, so the form's
    // rebind requests are handled by this binding's rebind pass. The menu binding is linked the
    // same way below.
    setContainedBinding(this.transferDialogIncludeFormLayout);
    this.transferDialogIncludeMenuLayout = transferDialogIncludeMenuLayout;
    setContainedBinding(this.transferDialogIncludeMenuLayout);
    this.transferDialogLayout = transferDialogLayout;
  }

  public abstract void setTheme(@Nullable AppTheme Theme);

  @Nullable
  public AppTheme getTheme() {
    return mTheme;
  }

  @NonNull
  public static FeaturesTransferDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the dialog
    // view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeaturesTransferDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeaturesTransferDialogBinding>inflateInternal(inflater, R.layout.features_transfer_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FeaturesTransferDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeaturesTransferDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the view gets no container layout parameters and is not attached.
    return ViewDataBinding.<FeaturesTransferDialogBinding>inflateInternal(inflater, R.layout.features_transfer_dialog, null, false, component);
  }

  @NonNull
  public static FeaturesTransferDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeaturesTransferDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from features_transfer_dialog, because the binding is
    // looked up by that layout id.
    return (FeaturesTransferDialogBinding)bind(component, view, R.layout.features_transfer_dialog);
  }
}
