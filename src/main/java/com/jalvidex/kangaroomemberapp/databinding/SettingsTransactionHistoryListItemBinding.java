/*
 * Declares one transaction history row, made of five text views and a ConstraintLayout, plus a
 * theme variable. Static factories inflate the row or bind an existing one. A subclass constructor
 * hands the six views to the constructor here, which keeps them in final fields. The subclass
 * implements setTheme, and getTheme reads mTheme back. Variants without a component argument pass
 * the default binding component on.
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
 * View handles for one transaction row: title, description, date, amount and the gift-card recall button.
 */
public abstract class SettingsTransactionHistoryListItemBinding extends ViewDataBinding {
  /**
   * The cancel control is typed as a TextView, not a Button, so only TextView methods are
   * available on it.
   */
  @NonNull
  public final android.widget.TextView transactionHistoryListItemCancelButton;

  /**
   * All six view fields are final, marked non-null and set once in the constructor.
   */
  @NonNull
  public final android.widget.TextView transactionHistoryListItemDateTextView;

  @NonNull
  public final android.widget.TextView transactionHistoryListItemDescriptionTextView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout transactionHistoryListItemLayout;

  @NonNull
  public final android.widget.TextView transactionHistoryListItemRewardAmountTextView;

  @NonNull
  public final android.widget.TextView transactionHistoryListItemTitleTextView;

  /**
   * Null until the subclass stores a theme through setTheme.
   */
  @Bindable
  protected com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme mTheme;

  protected SettingsTransactionHistoryListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView transactionHistoryListItemCancelButton,
      android.widget.TextView transactionHistoryListItemDateTextView,
      android.widget.TextView transactionHistoryListItemDescriptionTextView,
      androidx.constraintlayout.widget.ConstraintLayout transactionHistoryListItemLayout,
      android.widget.TextView transactionHistoryListItemRewardAmountTextView,
      android.widget.TextView transactionHistoryListItemTitleTextView) {
    // _localFieldCount is the number of observable fields the base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.transactionHistoryListItemCancelButton = transactionHistoryListItemCancelButton;
    this.transactionHistoryListItemDateTextView = transactionHistoryListItemDateTextView;
    this.transactionHistoryListItemDescriptionTextView = transactionHistoryListItemDescriptionTextView;
    this.transactionHistoryListItemLayout = transactionHistoryListItemLayout;
    this.transactionHistoryListItemRewardAmountTextView = transactionHistoryListItemRewardAmountTextView;
    this.transactionHistoryListItemTitleTextView = transactionHistoryListItemTitleTextView;
  }

  /**
   * Abstract here; the subclass decides how storing a theme affects the next rebind.
   */
  public abstract void setTheme(@Nullable com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme theme);

  @Nullable
  public com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme getTheme() {
    return mTheme;
  }

  @NonNull
  public static SettingsTransactionHistoryListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // For list rows, inflating with the parent and attachToRoot false gives the row the parent's
    // layout parameters without adding it; true would add it to the parent at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsTransactionHistoryListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingsTransactionHistoryListItemBinding>inflateInternal(inflater, R.layout.settings_transaction_history_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsTransactionHistoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsTransactionHistoryListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent, so the row gets no parent layout parameters at inflation.
    return ViewDataBinding.<SettingsTransactionHistoryListItemBinding>inflateInternal(inflater, R.layout.settings_transaction_history_list_item, null, false, component);
  }

  /**
   * The view passed in must be the root of settings_transaction_history_list_item.
   */
  @NonNull
  public static SettingsTransactionHistoryListItemBinding bind(@NonNull View view) {
    // Wraps an already inflated row instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsTransactionHistoryListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Fetches the binding for the view by this layout's id and casts it to this type.
    return (SettingsTransactionHistoryListItemBinding)bind(component, view, R.layout.settings_transaction_history_list_item);
  }
}
