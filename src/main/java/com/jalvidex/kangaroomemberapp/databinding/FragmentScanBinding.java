/*
 * Exposes the single FrameLayout root of fragment_scan as a typed field together with a bindable
 * theme. Static factories pass the fixed layout id to the library, which creates the concrete
 * FragmentScanBindingImpl and returns it under this type. That subclass implements setTheme and
 * keeps the value in mTheme, which getTheme reads back.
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
 * Root of the scan layout; the camera preview is added to it as a child fragment or view.
 */
public abstract class FragmentScanBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout fragmentScanLayout;

  @Bindable
  protected com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme mTheme;

  /**
   * The subclass passes 0 for _localFieldCount and the root view as fragmentScanLayout.
   */
  protected FragmentScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout fragmentScanLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentScanLayout = fragmentScanLayout;
  }

  public abstract void setTheme(@Nullable com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme theme);

  @Nullable
  public com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme getTheme() {
    // Null until a theme has been set.
    return mTheme;
  }

  @NonNull
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil and defers to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the inflated layout is added to root; otherwise root only lends
    // layout parameters.
    return ViewDataBinding.<FragmentScanBinding>inflateInternal(inflater, R.layout.fragment_scan, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentScanBinding>inflateInternal(inflater, R.layout.fragment_scan, null, false, component);
  }

  /**
   * The view passed in must be the root of fragment_scan.
   */
  @NonNull
  public static FragmentScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library resolves this fixed layout id to this binding type.
    return (FragmentScanBinding)bind(component, view, R.layout.fragment_scan);
  }
}
