/*
 * Declares the transaction history screen's title, progress circle and list views, plus a theme
 * variable. Static factories inflate the layout or bind an existing root. A subclass constructor
 * passes the three views to the constructor here, which stores them in final fields. The subclass
 * implements setTheme, while getTheme reads mTheme. Variants without a component argument fall
 * back to the default binding component.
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
 * View handles for the transaction history screen: title, progress circle and list.
 */
public abstract class SettingsTransactionHistoryFragmentBinding extends ViewDataBinding {
  /**
   * All three view fields are final, set once in the constructor and marked non-null.
   */
  @NonNull
  public final android.widget.ProgressBar transactionHistoryListProgressProgressCircle;

  /**
   * The RecyclerView gets no adapter here; whoever holds the binding must attach one before any
   * rows can show.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView transactionHistoryListRecyclerView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView transactionHistoryTitleTextView;

  /**
   * Null until the subclass stores a theme.
   */
  @Bindable
  protected com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme mTheme;

  protected SettingsTransactionHistoryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ProgressBar transactionHistoryListProgressProgressCircle,
      androidx.recyclerview.widget.RecyclerView transactionHistoryListRecyclerView,
      androidx.appcompat.widget.AppCompatTextView transactionHistoryTitleTextView) {
    // _localFieldCount is the number of observable fields the base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.transactionHistoryListProgressProgressCircle = transactionHistoryListProgressProgressCircle;
    this.transactionHistoryListRecyclerView = transactionHistoryListRecyclerView;
    this.transactionHistoryTitleTextView = transactionHistoryTitleTextView;
  }

  public abstract void setTheme(@Nullable com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme theme);

  @Nullable
  public com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme getTheme() {
    return mTheme;
  }

  @NonNull
  public static SettingsTransactionHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the root is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsTransactionHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingsTransactionHistoryFragmentBinding>inflateInternal(inflater, R.layout.settings_transaction_history_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsTransactionHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsTransactionHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<SettingsTransactionHistoryFragmentBinding>inflateInternal(inflater, R.layout.settings_transaction_history_fragment, null, false, component);
  }

  /**
   * The view passed in must be the root of settings_transaction_history_fragment.
   */
  @NonNull
  public static SettingsTransactionHistoryFragmentBinding bind(@NonNull View view) {
    // Wraps an already inflated root rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsTransactionHistoryFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Fetches the binding for the view by this layout's id and casts it to this type.
    return (SettingsTransactionHistoryFragmentBinding)bind(component, view, R.layout.settings_transaction_history_fragment);
  }
}
