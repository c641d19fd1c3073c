/*
 * Declares the abstract binding for the bottom navigation layout. It holds final references to the
 * navigation view and to the customer account widget with its icon, notification dot, ticker point
 * balance and suffix text, plus the bindable theme. Subclasses implement setTheme. Callers obtain
 * an instance through the static inflate overloads, which inflate
 * R.layout.features_bottomnavigation, or through bind, which wraps a view already inflated from
 * that layout.
 */
package com.jalvidex.kangaroomemberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalvidex.kangaroomemberapp.R;
import com.jalvidex.kangaroomemberapp.application.ui.base.layouts.FrameLayout;
import com.jalvidex.kangaroomemberapp.application.ui.base.widgets.BottomNavProfileLayout;
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme;
import com.robinhood.ticker.TickerView;

public abstract class FeaturesBottomnavigationBinding extends ViewDataBinding {

  // views
  @NonNull
  public final com.google.android.material.bottomnavigation.BottomNavigationView featureHostBottomNavigationView;
  @NonNull
  public final com.jalvidex.kangaroomemberapp.application.ui.base.widgets.BottomNavProfileLayout featureHostCustomerAccount;
  @NonNull
  public final android.widget.ImageView featureHostCustomerAccountIcon;
  @NonNull
  public final com.jalvidex.kangaroomemberapp.application.ui.base.layouts.FrameLayout featureHostCustomerAccountNotificationDot;
  @NonNull
  public final com.robinhood.ticker.TickerView featureHostCustomerAccountPointBalance;
  @NonNull
  public final android.widget.TextView featureHostCustomerAccountPointBalanceSuffix;
  // variables
  @Bindable
  protected AppTheme mTheme;

  /**
   * Receives views that the subclass has already resolved, and forwards the local field count
   * unchanged to ViewDataBinding.
   */
  protected FeaturesBottomnavigationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BottomNavigationView featureHostBottomNavigationView,
      BottomNavProfileLayout featureHostCustomerAccount, ImageView featureHostCustomerAccountIcon,
      FrameLayout featureHostCustomerAccountNotificationDot,
      TickerView featureHostCustomerAccountPointBalance, TextView featureHostCustomerAccountPointBalanceSuffix)
  {
    super(_bindingComponent, _root, _localFieldCount);
    this.featureHostBottomNavigationView = featureHostBottomNavigationView;
    this.featureHostCustomerAccount = featureHostCustomerAccount;
    this.featureHostCustomerAccountIcon = featureHostCustomerAccountIcon;
    this.featureHostCustomerAccountNotificationDot = featureHostCustomerAccountNotificationDot;
    this.featureHostCustomerAccountPointBalance = featureHostCustomerAccountPointBalance;
    this.featureHostCustomerAccountPointBalanceSuffix = featureHostCustomerAccountPointBalanceSuffix;
  }
  public abstract void setTheme(@Nullable AppTheme Theme);

    /**
     * Returns mTheme as last stored, which is null until a subclass assigns it.
     */
    @Nullable
    public AppTheme getTheme() {
        return mTheme;
    }

  /**
   * Uses the default binding component and delegates to the deprecated overload, which inflates
   * with the given parent and attach flag.
   */
  @NonNull
  public static FeaturesBottomnavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FeaturesBottomnavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeaturesBottomnavigationBinding>inflateInternal(inflater, R.layout.features_bottomnavigation, root, attachToRoot, component);
  }
  /**
   * Inflates with no parent and without attaching, so no parent layout params are applied and the
   * caller must add the root view itself.
   */
  @NonNull
  public static FeaturesBottomnavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FeaturesBottomnavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FeaturesBottomnavigationBinding>inflateInternal(inflater, R.layout.features_bottomnavigation, null, false, component);
  }
  /**
   * Wraps an existing view of this layout using the default component, and casts the result to
   * this type.
   */
  public static FeaturesBottomnavigationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FeaturesBottomnavigationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FeaturesBottomnavigationBinding)bind(component, view, R.layout.features_bottomnavigation);
  }
}
