/*
 * Gives typed access to the views of the authentication_login_fragment layout together with the
 * AppTheme bound to them. Callers obtain an instance through inflate, which creates the layout, or
 * through bind, which wraps a view already inflated from it. Either way the data binding library
 * picks the concrete subclass, which receives the looked-up views in its constructor and
 * implements setTheme. Every view field is final and assigned once there, so mTheme is the only
 * state that changes after construction.
 */
package com.jalvidex.kangaroomemberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvidex.kangaroomemberapp.R;
import com.jalvidex.kangaroomemberapp.application.ui.base.layouts.FrameLayout;
import com.jalvidex.kangaroomemberapp.application.ui.base.widgets.EditTextWithValidation;
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme;

public abstract class AuthenticationLoginFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView fragmentConnectingTitle;

  /**
   * A ConstraintLayout Group: changing its visibility applies to every view it references, so the
   * connecting views can be shown or hidden together.
   */
  @NonNull
  public final Group fragmentLoginConnectingGroup;

  @NonNull
  public final EditTextWithValidation fragmentLoginEditTextEmailOrPhoneNumber;

  @NonNull
  public final EditTextWithValidation fragmentLoginEditTextPassword;

  @NonNull
  public final LinearLayout fragmentLoginLanguageSelectorButton;

  @NonNull
  public final ImageView fragmentLoginLanguageSelectorButtonArrow;

  @NonNull
  public final TextView fragmentLoginLanguageSelectorButtonTitle;

  @NonNull
  public final ConstraintLayout fragmentLoginLayout;

  /**
   * Also a Group, for the main login views; it and the connecting group are separate handles, and
   * nothing in this class keeps them in step.
   */
  @NonNull
  public final Group fragmentLoginMainGroup;

  @NonNull
  public final ProgressBar fragmentLoginProgressCircle;

  @NonNull
  public final LinearLayout fragmentLoginSignUpLayout;

  @NonNull
  public final TextView fragmentLoginTitle;

  /**
   * FrameLayout here is the app's own class from ui.base.layouts, not android.widget.FrameLayout,
   * and the same holds for the other FrameLayout fields below.
   */
  @NonNull
  public final FrameLayout loginEmailFragmentSignInButton;

  @NonNull
  public final ImageView loginFragmentEmailIcon;

  @NonNull
  public final FrameLayout loginFragmentEmailIconBg;

  @NonNull
  public final FrameLayout loginFragmentEmailResetPinButton;

  @NonNull
  public final FrameLayout loginFragmentEmailSignUpButton;

  @NonNull
  public final ImageView loginFragmentPasswordIcon;

  @NonNull
  public final FrameLayout loginFragmentPasswordIconBg;

  @NonNull
  public final TextView loginFragmentPasswordTitle;

  @NonNull
  public final TextView loginFragmentUsername;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final TextView textView2;

  /**
   * Bindable property holding the current theme; nothing in this class assigns it, so it is null
   * until the subclass's setTheme runs.
   */
  @Bindable
  protected AppTheme mTheme;

  /**
   * Each of the 23 views arrives as its own parameter, in the order the subclass passes them. Two
   * same-typed views swapped in that call would still compile and bind the wrong widgets.
   * _localFieldCount goes straight to ViewDataBinding as the number of observed fields.
   */
  protected AuthenticationLoginFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView fragmentConnectingTitle, Group fragmentLoginConnectingGroup,
      EditTextWithValidation fragmentLoginEditTextEmailOrPhoneNumber,
      EditTextWithValidation fragmentLoginEditTextPassword,
      LinearLayout fragmentLoginLanguageSelectorButton,
      ImageView fragmentLoginLanguageSelectorButtonArrow,
      TextView fragmentLoginLanguageSelectorButtonTitle, ConstraintLayout fragmentLoginLayout,
      Group fragmentLoginMainGroup, ProgressBar fragmentLoginProgressCircle,
      LinearLayout fragmentLoginSignUpLayout, TextView fragmentLoginTitle,
      FrameLayout loginEmailFragmentSignInButton, ImageView loginFragmentEmailIcon,
      FrameLayout loginFragmentEmailIconBg, FrameLayout loginFragmentEmailResetPinButton,
      FrameLayout loginFragmentEmailSignUpButton, ImageView loginFragmentPasswordIcon,
      FrameLayout loginFragmentPasswordIconBg, TextView loginFragmentPasswordTitle,
      TextView loginFragmentUsername, TextView privacyPolicy, TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentConnectingTitle = fragmentConnectingTitle;
    this.fragmentLoginConnectingGroup = fragmentLoginConnectingGroup;
    this.fragmentLoginEditTextEmailOrPhoneNumber = fragmentLoginEditTextEmailOrPhoneNumber;
    this.fragmentLoginEditTextPassword = fragmentLoginEditTextPassword;
    this.fragmentLoginLanguageSelectorButton = fragmentLoginLanguageSelectorButton;
    this.fragmentLoginLanguageSelectorButtonArrow = fragmentLoginLanguageSelectorButtonArrow;
    this.fragmentLoginLanguageSelectorButtonTitle = fragmentLoginLanguageSelectorButtonTitle;
    this.fragmentLoginLayout = fragmentLoginLayout;
    this.fragmentLoginMainGroup = fragmentLoginMainGroup;
    this.fragmentLoginProgressCircle = fragmentLoginProgressCircle;
    this.fragmentLoginSignUpLayout = fragmentLoginSignUpLayout;
    this.fragmentLoginTitle = fragmentLoginTitle;
    this.loginEmailFragmentSignInButton = loginEmailFragmentSignInButton;
    this.loginFragmentEmailIcon = loginFragmentEmailIcon;
    this.loginFragmentEmailIconBg = loginFragmentEmailIconBg;
    this.loginFragmentEmailResetPinButton = loginFragmentEmailResetPinButton;
    this.loginFragmentEmailSignUpButton = loginFragmentEmailSignUpButton;
    this.loginFragmentPasswordIcon = loginFragmentPasswordIcon;
    this.loginFragmentPasswordIconBg = loginFragmentPasswordIconBg;
    this.loginFragmentPasswordTitle = loginFragmentPasswordTitle;
    this.loginFragmentUsername = loginFragmentUsername;
    this.privacyPolicy = privacyPolicy;
    this.textView2 = textView2;
  }

  /**
   * Left to the subclass, which decides how a new theme is stored and applied; null is allowed.
   */
  public abstract void setTheme(@Nullable AppTheme Theme);

  @Nullable
  public AppTheme getTheme() {
    return mTheme;
  }

  @NonNull
  public static AuthenticationLoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless the app installs one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuthenticationLoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<AuthenticationLoginFragmentBinding>inflateInternal(inflater, R.layout.authentication_login_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AuthenticationLoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no parent layout parameters and is never
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuthenticationLoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AuthenticationLoginFragmentBinding>inflateInternal(inflater, R.layout.authentication_login_fragment, null, false, component);
  }

  public static AuthenticationLoginFragmentBinding bind(@NonNull View view) {
    // Passes the default component, as the inflate overloads without a component do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuthenticationLoginFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from authentication_login_fragment; the fixed layout id tells
    // the library which binding to create.
    return (AuthenticationLoginFragmentBinding)bind(component, view, R.layout.authentication_login_fragment);
  }
}
