/*
 * Holds typed references to the four views of settings_communication_fragment: the
 * ConstraintLayout root, a ProgressBar, a RecyclerView and a save button of the app's own
 * FrameLayout class. A bindable theme sits beside them. The static inflate and bind methods hand
 * the fixed layout id to the library, which creates SettingsCommunicationFragmentBindingImpl and
 * fills these fields through the protected constructor.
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
 * View handles for the communication settings screen: progress circle, settings list and save button.
 */
public abstract class SettingsCommunicationFragmentBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout communicationSettingsLayout;

  /**
   * Typed as ProgressBar, so the view with this id in the layout must be one or the subclass's
   * cast fails.
   */
  @NonNull
  public final android.widget.ProgressBar communicationSettingsListProgressProgressCircle;

  /**
   * The RecyclerView for the list; its adapter and layout manager are left to the code holding the
   * binding.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView communicationSettingsListRecyclerView;

  /**
   * Typed as the app's FrameLayout from ui.base.layouts rather than android.widget.FrameLayout, so
   * the layout must use that class for the subclass's cast to succeed.
   */
  @NonNull
  public final com.jalvidex.kangaroomemberapp.application.ui.base.layouts.FrameLayout communicationSettingsListSaveButton;

  /**
   * Stored by the subclass's setTheme; null until set.
   */
  @Bindable
  protected com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme mTheme;

  /**
   * Three of the four views have different types, but the order still has to match what the
   * subclass passes: root, progress circle, list, save button.
   */
  protected SettingsCommunicationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout communicationSettingsLayout,
      android.widget.ProgressBar communicationSettingsListProgressProgressCircle,
      androidx.recyclerview.widget.RecyclerView communicationSettingsListRecyclerView,
      com.jalvidex.kangaroomemberapp.application.ui.base.layouts.FrameLayout communicationSettingsListSaveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.communicationSettingsLayout = communicationSettingsLayout;
    this.communicationSettingsListProgressProgressCircle = communicationSettingsListProgressProgressCircle;
    this.communicationSettingsListRecyclerView = communicationSettingsListRecyclerView;
    this.communicationSettingsListSaveButton = communicationSettingsListSaveButton;
  }

  public abstract void setTheme(@Nullable com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme theme);

  @Nullable
  public com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme getTheme() {
    return mTheme;
  }

  @NonNull
  public static SettingsCommunicationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component, which may be null, and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsCommunicationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false means root only provides layout parameters and the view stays detached.
    return ViewDataBinding.<SettingsCommunicationFragmentBinding>inflateInternal(inflater, R.layout.settings_communication_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsCommunicationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsCommunicationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach.
    return ViewDataBinding.<SettingsCommunicationFragmentBinding>inflateInternal(inflater, R.layout.settings_communication_fragment, null, false, component);
  }

  /**
   * The view passed in must be the root of settings_communication_fragment.
   */
  @NonNull
  public static SettingsCommunicationFragmentBinding bind(@NonNull View view) {
    // The view must already be the layout's root; see the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsCommunicationFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves this layout id to this type, which makes the cast hold.
    return (SettingsCommunicationFragmentBinding)bind(component, view, R.layout.settings_communication_fragment);
  }
}
