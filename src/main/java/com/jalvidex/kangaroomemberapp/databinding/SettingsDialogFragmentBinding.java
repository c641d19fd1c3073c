/*
 * Declares the settings dialog's two frame layouts and its theme variable. Static factories
 * inflate the layout or bind an existing root. The subclass constructor supplies both views and
 * writes the theme, and getTheme reads it back. Calls without a component use the default binding
 * component.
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
 * View handles for the settings dialog: the container the settings screens are swapped into.
 */
public abstract class SettingsDialogFragmentBinding extends ViewDataBinding {
  /**
   * The root of the layout, set once in the constructor.
   */
  @NonNull
  public final android.widget.FrameLayout settingsDialogLayout;

  @NonNull
  public final android.widget.FrameLayout settingsNavHostFragment;

  /**
   * Null until the subclass stores a theme through setTheme.
   */
  @Bindable
  protected com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme mTheme;

  protected SettingsDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout settingsDialogLayout,
      android.widget.FrameLayout settingsNavHostFragment) {
    // _localFieldCount is the number of observable fields the base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.settingsDialogLayout = settingsDialogLayout;
    this.settingsNavHostFragment = settingsNavHostFragment;
  }

  /**
   * Abstract, so the subclass decides how a new theme marks the binding for a rebind.
   */
  public abstract void setTheme(@Nullable com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme theme);

  @Nullable
  public com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme getTheme() {
    return mTheme;
  }

  @NonNull
  public static SettingsDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the inflated root is added to root at once; when false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingsDialogFragmentBinding>inflateInternal(inflater, R.layout.settings_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<SettingsDialogFragmentBinding>inflateInternal(inflater, R.layout.settings_dialog_fragment, null, false, component);
  }

  /**
   * The view passed in must be the root of settings_dialog_fragment.
   */
  @NonNull
  public static SettingsDialogFragmentBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for the view under this layout's id and casts it to this type.
    return (SettingsDialogFragmentBinding)bind(component, view, R.layout.settings_dialog_fragment);
  }
}
