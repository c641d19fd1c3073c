/*
 * Gives typed access to eight views of one row in settings_communication_list_item_multiple: the
 * root LinearLayout, a title TextView, three LinearLayouts and three SwitchCompat toggles. A
 * bindable theme sits beside them. The static inflate and bind methods give the library the fixed
 * layout id and return the generated subclass under this type, with all eight fields filled
 * through the protected constructor. Code that holds the binding reads and sets the switches and
 * text through these fields directly.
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
 * View handles for one business row of the communication settings: the SMS, email and push rows and their switches. The business name sits above them.
 */
public abstract class SettingsCommunicationListItemMultipleBinding extends ViewDataBinding {
  /**
   * Container around the email toggle; it is a separate field from the switch itself, so it can be
   * shown or hidden as a whole.
   */
  @NonNull
  public final android.widget.LinearLayout communicationSettingsEmailLayout;

  /**
   * Root view of the row.
   */
  @NonNull
  public final android.widget.LinearLayout communicationSettingsListItemMultipleLayout;

  /**
   * TextView at the top of the row; it is filled from outside, since no expression binds it.
   */
  @NonNull
  public final android.widget.TextView communicationSettingsListItemMultipleTitleTextView;

  /**
   * Email toggle; the three switches share one type, so only the field name tells them apart.
   */
  @NonNull
  public final androidx.appcompat.widget.SwitchCompat communicationSettingsListItemSingleEmailToggleSwitchView;

  /**
   * Push toggle.
   */
  @NonNull
  public final androidx.appcompat.widget.SwitchCompat communicationSettingsListItemSinglePushToggleSwitchView;

  /**
   * SMS toggle.
   */
  @NonNull
  public final androidx.appcompat.widget.SwitchCompat communicationSettingsListItemSingleSmsToggleSwitchView;

  @NonNull
  public final android.widget.LinearLayout communicationSettingsPushLayout;

  @NonNull
  public final android.widget.LinearLayout communicationSettingsSmsLayout;

  /**
   * Stored by the subclass's setTheme; null until then.
   */
  @Bindable
  protected com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme mTheme;

  /**
   * Four LinearLayouts and three SwitchCompat views are passed by position, so a subclass that
   * swaps two of the same type still compiles but crosses the fields; the order here is what the
   * subclass must follow.
   */
  protected SettingsCommunicationListItemMultipleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout communicationSettingsEmailLayout,
      android.widget.LinearLayout communicationSettingsListItemMultipleLayout,
      android.widget.TextView communicationSettingsListItemMultipleTitleTextView,
      androidx.appcompat.widget.SwitchCompat communicationSettingsListItemSingleEmailToggleSwitchView,
      androidx.appcompat.widget.SwitchCompat communicationSettingsListItemSinglePushToggleSwitchView,
      androidx.appcompat.widget.SwitchCompat communicationSettingsListItemSingleSmsToggleSwitchView,
      android.widget.LinearLayout communicationSettingsPushLayout,
      android.widget.LinearLayout communicationSettingsSmsLayout) {
    // The local field count comes from the subclass and is the number of observable fields it
    // watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.communicationSettingsEmailLayout = communicationSettingsEmailLayout;
    this.communicationSettingsListItemMultipleLayout = communicationSettingsListItemMultipleLayout;
    this.communicationSettingsListItemMultipleTitleTextView = communicationSettingsListItemMultipleTitleTextView;
    this.communicationSettingsListItemSingleEmailToggleSwitchView = communicationSettingsListItemSingleEmailToggleSwitchView;
    this.communicationSettingsListItemSinglePushToggleSwitchView = communicationSettingsListItemSinglePushToggleSwitchView;
    this.communicationSettingsListItemSingleSmsToggleSwitchView = communicationSettingsListItemSingleSmsToggleSwitchView;
    this.communicationSettingsPushLayout = communicationSettingsPushLayout;
    this.communicationSettingsSmsLayout = communicationSettingsSmsLayout;
  }

  /**
   * Implemented by the generated subclass, which stores the theme and queues a rebind.
   */
  public abstract void setTheme(@Nullable com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme theme);

  /**
   * Null until a theme has been set.
   */
  @Nullable
  public com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme getTheme() {
    return mTheme;
  }

  @NonNull
  public static SettingsCommunicationListItemMultipleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component, which may be null, and defers to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsCommunicationListItemMultipleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // For list rows the caller usually passes the parent and false, so the row gets that parent's
    // layout parameters without being attached.
    return ViewDataBinding.<SettingsCommunicationListItemMultipleBinding>inflateInternal(inflater, R.layout.settings_communication_list_item_multiple, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsCommunicationListItemMultipleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsCommunicationListItemMultipleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the root gets no layout parameters from a container and is not attached.
    return ViewDataBinding.<SettingsCommunicationListItemMultipleBinding>inflateInternal(inflater, R.layout.settings_communication_list_item_multiple, null, false, component);
  }

  /**
   * The view passed in must be the root of settings_communication_list_item_multiple.
   */
  @NonNull
  public static SettingsCommunicationListItemMultipleBinding bind(@NonNull View view) {
    // view must be the root of this row layout; a row inflated elsewhere can be bound again this
    // way.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsCommunicationListItemMultipleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library maps this fixed layout id to this binding type.
    return (SettingsCommunicationListItemMultipleBinding)bind(component, view, R.layout.settings_communication_list_item_multiple);
  }
}
