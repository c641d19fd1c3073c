/*
 * Gives typed access to the root LinearLayout of the transfer dialog form and holds a nullable
 * theme variable. Instances come from inflate on R.layout.features_transfer_dialog_form or from
 * bind on an inflated form. The library creates the concrete subclass and fills the single view
 * field. The theme is set through the abstract setTheme and read through getTheme, and it is null
 * until set.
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
 * Root of the transfer dialog form; the dialog looks its fields up by id.
 */
public abstract class FeaturesTransferDialogFormBinding extends ViewDataBinding {
  /**
   * The form's root: in the concrete binding below it is slot 0, the same view getRoot returns.
   */
  @NonNull
  public final android.widget.LinearLayout transferDialogFormLayout;

  @Bindable
  protected com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme mTheme;

  /**
   * Only one view is handed in, so the binding offers no direct handle to any child of the form.
   */
  protected FeaturesTransferDialogFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout transferDialogFormLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.transferDialogFormLayout = transferDialogFormLayout;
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
  public static FeaturesTransferDialogFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot true the form is added to root; with
    // false, root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeaturesTransferDialogFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeaturesTransferDialogFormBinding>inflateInternal(inflater, R.layout.features_transfer_dialog_form, root, attachToRoot, component);
  }

  @NonNull
  public static FeaturesTransferDialogFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeaturesTransferDialogFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false: the form comes back detached, to be placed by the code that inflated
    // it.
    return ViewDataBinding.<FeaturesTransferDialogFormBinding>inflateInternal(inflater, R.layout.features_transfer_dialog_form, null, false, component);
  }

  /**
   * The view passed in must be the root of features_transfer_dialog_form.
   */
  @NonNull
  public static FeaturesTransferDialogFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeaturesTransferDialogFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id steers the library to the binding for this layout. The cast holds only if the
    // view is that layout's root.
    return (FeaturesTransferDialogFormBinding)bind(component, view, R.layout.features_transfer_dialog_form);
  }
}
