/*
 * Declares the view fields and theme variable for the single-business communication settings row.
 * Static factories either inflate its layout or bind an already inflated root. A subclass
 * constructor passes each view to the constructor here. The subclass writes the theme through
 * setTheme, and getTheme reads it back. The variants without a component argument pass the default
 * binding component to the deprecated ones, which do the work.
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
 * View handles for one business row of the communication settings: the SMS, email and push rows and their switches.
 */
public abstract class SettingsCommunicationListItemSingleBinding extends ViewDataBinding {
  /**
   * Layouts and switches come in pairs for SMS, email and push. All seven are set once in the
   * constructor and are marked non-null.
   */
  @NonNull
  public final android.widget.LinearLayout communicationSettingsEmailLayout;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat communicationSettingsListItemSingleEmailToggleSwitchView;

  @NonNull
  public final android.widget.LinearLayout communicationSettingsListItemSingleLayout;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat communicationSettingsListItemSinglePushToggleSwitchView;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat communicationSettingsListItemSingleSmsToggleSwitchView;

  @NonNull
  public final android.widget.LinearLayout communicationSettingsPushLayout;

  @NonNull
  public final android.widget.LinearLayout communicationSettingsSmsLayout;

  /**
   * Null until setTheme is called; it is protected so the subclass can store it.
   */
  @Bindable
  protected com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme mTheme;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the subclass passes
   * 0.
   */
  protected SettingsCommunicationListItemSingleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout communicationSettingsEmailLayout,
      androidx.appcompat.widget.SwitchCompat communicationSettingsListItemSingleEmailToggleSwitchView,
      android.widget.LinearLayout communicationSettingsListItemSingleLayout,
      androidx.appcompat.widget.SwitchCompat communicationSettingsListItemSinglePushToggleSwitchView,
      androidx.appcompat.widget.SwitchCompat communicationSettingsListItemSingleSmsToggleSwitchView,
      android.widget.LinearLayout communicationSettingsPushLayout,
      android.widget.LinearLayout communicationSettingsSmsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.communicationSettingsEmailLayout = communicationSettingsEmailLayout;
    this.communicationSettingsListItemSingleEmailToggleSwitchView = communicationSettingsListItemSingleEmailToggleSwitchView;
    this.communicationSettingsListItemSingleLayout = communicationSettingsListItemSingleLayout;
    this.communicationSettingsListItemSinglePushToggleSwitchView = communicationSettingsListItemSinglePushToggleSwitchView;
    this.communicationSettingsListItemSingleSmsToggleSwitchView = communicationSettingsListItemSingleSmsToggleSwitchView;
    this.communicationSettingsPushLayout = communicationSettingsPushLayout;
    this.communicationSettingsSmsLayout = communicationSettingsSmsLayout;
  }

  /**
   * Implemented by the subclass, which also flags the binding for a rebind.
   */
  public abstract void setTheme(@Nullable com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme theme);

  @Nullable
  public com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme getTheme() {
    return mTheme;
  }

  @NonNull
  public static SettingsCommunicationListItemSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot follows LayoutInflater. When true, the row is added to root right away; when
    // false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsCommunicationListItemSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by its resource id and returns the binding the library builds for it.
    return ViewDataBinding.<SettingsCommunicationListItemSingleBinding>inflateInternal(inflater, R.layout.settings_communication_list_item_single, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsCommunicationListItemSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsCommunicationListItemSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent and no attach, so the returned root has no parent layout parameters until
    // it is added somewhere.
    return ViewDataBinding.<SettingsCommunicationListItemSingleBinding>inflateInternal(inflater, R.layout.settings_communication_list_item_single, null, false, component);
  }

  /**
   * The view passed in must be the root of settings_communication_list_item_single.
   */
  @NonNull
  public static SettingsCommunicationListItemSingleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsCommunicationListItemSingleBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for the view by this layout's id and casts it to this type.
    return (SettingsCommunicationListItemSingleBinding)bind(component, view, R.layout.settings_communication_list_item_single);
  }
}
