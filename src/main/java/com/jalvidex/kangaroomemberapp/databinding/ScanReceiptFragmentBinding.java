/*
 * Declares the binding for the scan_receipt_fragment layout. It exposes the root FrameLayout and a
 * bindable AppTheme. Every inflate and bind overload routes to ViewDataBinding with that layout
 * id, using DataBindingUtil's default component when no component is passed. A concrete subclass
 * supplies setTheme and the work of applying the theme to the view.
 */
package com.jalvidex.kangaroomemberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvidex.kangaroomemberapp.R;
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme;

public abstract class ScanReceiptFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout scanReceiptLayout;

  /**
   * Read through getTheme but written only by the subclass's setTheme. It stays null until a theme
   * is set.
   */
  @Bindable
  protected AppTheme mTheme;

  /**
   * _localFieldCount is how many observable fields the binding tracks; the implementation passes
   * 0.
   */
  protected ScanReceiptFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout scanReceiptLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scanReceiptLayout = scanReceiptLayout;
  }

  public abstract void setTheme(@Nullable AppTheme theme);

  @Nullable
  public AppTheme getTheme() {
    return mTheme;
  }

  @NonNull
  public static ScanReceiptFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so callers without a custom DataBindingComponent can
    // use this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScanReceiptFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScanReceiptFragmentBinding>inflateInternal(inflater, R.layout.scan_receipt_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ScanReceiptFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScanReceiptFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated with root null and attachToRoot false, so no parent
    // layout params are applied.
    return ViewDataBinding.<ScanReceiptFragmentBinding>inflateInternal(inflater, R.layout.scan_receipt_fragment, null, false, component);
  }

  public static ScanReceiptFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScanReceiptFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from scan_receipt_fragment, which is the
    // layout id passed to the lookup.
    return (ScanReceiptFragmentBinding)bind(component, view, R.layout.scan_receipt_fragment);
  }
}
