/*
 * Declares the main settings screen's title, three button layouts and theme variable. Static
 * factories inflate the layout or bind an existing root. A subclass constructor hands the four
 * views to the constructor here, which keeps them in final fields. The subclass implements
 * setTheme, and getTheme returns the stored value. Variants without a component pass the default
 * binding component.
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
 * View handles for the main settings screen: its title and the three buttons that open the other settings screens.
 */
public abstract class SettingsMainFragmentBinding extends ViewDataBinding {
  /**
   * All four view fields are final and marked non-null; they are set once in the constructor.
   */
  @NonNull
  public final android.widget.LinearLayout communicationSettingsButton;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView mainSettingsTitleTextView;

  @NonNull
  public final android.widget.LinearLayout transactionHistoryPersonalInformationButton;

  @NonNull
  public final android.widget.LinearLayout transactionHistorySettingsButton;

  /**
   * Null until setTheme runs in the subclass.
   */
  @Bindable
  protected com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme mTheme;

  /**
   * _localFieldCount is the number of observable fields the base class tracks.
   */
  protected SettingsMainFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout communicationSettingsButton,
      androidx.appcompat.widget.AppCompatTextView mainSettingsTitleTextView,
      android.widget.LinearLayout transactionHistoryPersonalInformationButton,
      android.widget.LinearLayout transactionHistorySettingsButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.communicationSettingsButton = communicationSettingsButton;
    this.mainSettingsTitleTextView = mainSettingsTitleTextView;
    this.transactionHistoryPersonalInformationButton = transactionHistoryPersonalInformationButton;
    this.transactionHistorySettingsButton = transactionHistorySettingsButton;
  }

  /**
   * Implemented by the subclass; getTheme only returns what mTheme holds.
   */
  public abstract void setTheme(@Nullable com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme theme);

  @Nullable
  public com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme getTheme() {
    return mTheme;
  }

  @NonNull
  public static SettingsMainFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // If attachToRoot is true, the inflated root is added to root; if false, root is used only for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsMainFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates by resource id and lets the library build the binding for it.
    return ViewDataBinding.<SettingsMainFragmentBinding>inflateInternal(inflater, R.layout.settings_main_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsMainFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the root gets no parent layout parameters here.
    return ViewDataBinding.<SettingsMainFragmentBinding>inflateInternal(inflater, R.layout.settings_main_fragment, null, false, component);
  }

  /**
   * The view passed in must be the root of settings_main_fragment.
   */
  @NonNull
  public static SettingsMainFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsMainFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding stored for the view under this layout's id and casts it.
    return (SettingsMainFragmentBinding)bind(component, view, R.layout.settings_main_fragment);
  }
}
