/*
 * Gives typed access to the root RelativeLayout and its WebView in features_webviewdialog, plus a
 * bindable theme. The static inflate and bind methods pass the fixed layout id to the library,
 * which builds the concrete FeaturesWebviewdialogBindingImpl and returns it under this type.
 * Callers then reach the views through the final fields; setTheme is left to the subclass, which
 * stores the value in mTheme for getTheme to read back.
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
 * View handles for the web view dialog and the web view page of the message pager.
 */
public abstract class FeaturesWebviewdialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout webViewDialogLayout;

  @NonNull
  public final android.webkit.WebView webViewDialogWebView;

  @Bindable
  protected com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme mTheme;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the subclass passes
   * 0.
   */
  protected FeaturesWebviewdialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout webViewDialogLayout,
      android.webkit.WebView webViewDialogWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webViewDialogLayout = webViewDialogLayout;
    this.webViewDialogWebView = webViewDialogWebView;
  }

  public abstract void setTheme(@Nullable com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme theme);

  /**
   * Null until setTheme has stored a value.
   */
  @Nullable
  public com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme getTheme() {
    return mTheme;
  }

  @NonNull
  public static FeaturesWebviewdialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeaturesWebviewdialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<FeaturesWebviewdialogBinding>inflateInternal(inflater, R.layout.features_webviewdialog, root, attachToRoot, component);
  }

  @NonNull
  public static FeaturesWebviewdialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeaturesWebviewdialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the view gets no layout parameters from a container and is not attached.
    return ViewDataBinding.<FeaturesWebviewdialogBinding>inflateInternal(inflater, R.layout.features_webviewdialog, null, false, component);
  }

  /**
   * The view passed in must be the root of features_webviewdialog.
   */
  @NonNull
  public static FeaturesWebviewdialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeaturesWebviewdialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The library builds or finds the binding for this layout id; the cast holds because that id
    // maps to this type.
    return (FeaturesWebviewdialogBinding)bind(component, view, R.layout.features_webviewdialog);
  }
}
