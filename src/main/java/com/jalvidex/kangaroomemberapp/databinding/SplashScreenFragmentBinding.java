/*
 * Base type for the splash screen binding: it holds the bindable theme and offers static
 * factories. Each inflate overload without a component argument fetches DataBindingUtil's default
 * component and hands off to the deprecated overload that takes one. That overload calls
 * inflateInternal with the splash_screen_fragment layout, and bind follows the same pattern
 * through ViewDataBinding.bind. setTheme is left abstract for the concrete binding, while getTheme
 * reads the protected mTheme field directly.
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
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme;

/**
 * Views of splash_screen_fragment looked up by id, and its bindable variables.
 */
public abstract class SplashScreenFragmentBinding extends ViewDataBinding {
    /**
     * Protected so the concrete binding can store into it; getTheme returns it unchanged and gives
     * null until something is set.
     */
    @Bindable
    protected AppTheme mTheme;

    protected SplashScreenFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setTheme(@Nullable AppTheme theme);

    @Nullable
    public AppTheme getTheme() {
        return mTheme;
    }

    @NonNull
    public static SplashScreenFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SplashScreenFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SplashScreenFragmentBinding>inflateInternal(inflater, R.layout.splash_screen_fragment, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent and without attaching, the same as the three-argument form called
     * with a null root and false.
     */
    @NonNull
    public static SplashScreenFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SplashScreenFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<SplashScreenFragmentBinding>inflateInternal(inflater, R.layout.splash_screen_fragment, null, false, component);
    }

    /**
     * The view is expected to be the root of splash_screen_fragment.
     */
    @NonNull
    public static SplashScreenFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SplashScreenFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (SplashScreenFragmentBinding)bind(component, view, R.layout.splash_screen_fragment);
    }
}
