/*
 * Wraps the FrameLayout root of qr_check_in_fragment in a typed field and carries a bindable
 * theme. The static inflate and bind overloads give the library the fixed layout id and return the
 * concrete QrCheckInFragmentBindingImpl as this type. setTheme is abstract here and implemented by
 * that subclass, which stores into mTheme for getTheme.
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
 * Root of the QR check-in dialog; it hosts the camera fragment.
 */
public abstract class QrCheckInFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout qrCheckInLayout;

  /**
   * Set only through the subclass's setTheme; null until then.
   */
  @Bindable
  protected com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme mTheme;

  /**
   * The subclass supplies the root view as qrCheckInLayout and 0 observable fields.
   */
  protected QrCheckInFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout qrCheckInLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qrCheckInLayout = qrCheckInLayout;
  }

  public abstract void setTheme(@Nullable com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme theme);

  @Nullable
  public com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme getTheme() {
    return mTheme;
  }

  @NonNull
  public static QrCheckInFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Non-deprecated entry point; the default component may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QrCheckInFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false uses root only for layout parameters.
    return ViewDataBinding.<QrCheckInFragmentBinding>inflateInternal(inflater, R.layout.qr_check_in_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static QrCheckInFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QrCheckInFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent to size against.
    return ViewDataBinding.<QrCheckInFragmentBinding>inflateInternal(inflater, R.layout.qr_check_in_fragment, null, false, component);
  }

  /**
   * The view passed in must be the root of qr_check_in_fragment.
   */
  @NonNull
  public static QrCheckInFragmentBinding bind(@NonNull View view) {
    // view must already be the root of this layout for the cast in the overload to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QrCheckInFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (QrCheckInFragmentBinding)bind(component, view, R.layout.qr_check_in_fragment);
  }
}
