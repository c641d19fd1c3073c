/*
 * Lets a screen inflate or attach the features_fragment_nav_drawer layout and hold it through this
 * abstract type, whose subclass supplies setTheme. Every factory without a component argument
 * forwards to its twin with DataBindingUtil's default component. As a result, inflation ends in
 * inflateInternal and attaching ends in the base bind, both with this layout's resource id. The
 * theme sits in mTheme, is written only by the subclass and is read back through getTheme. No view
 * field is declared here, so callers reach the layout only through its root.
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
 * Views of features_fragment_nav_drawer looked up by id, and its bindable variables.
 */
public abstract class FeaturesFragmentNavDrawerBinding extends ViewDataBinding {
    /**
     * Starts null and stays null until setTheme runs, so getTheme can return null.
     */
    @Bindable
    protected AppTheme mTheme;

    protected FeaturesFragmentNavDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setTheme(@Nullable AppTheme theme);

    @Nullable
    public AppTheme getTheme() {
        return mTheme;
    }

    @NonNull
    public static FeaturesFragmentNavDrawerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new tree is added to root; with false, root only supplies
        // layout parameters, as LayoutInflater defines.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FeaturesFragmentNavDrawerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FeaturesFragmentNavDrawerBinding>inflateInternal(inflater, R.layout.features_fragment_nav_drawer, root, attachToRoot, component);
    }

    @NonNull
    public static FeaturesFragmentNavDrawerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FeaturesFragmentNavDrawerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passing no parent returns the layout's root unattached, and the layout parameters on its
        // XML root element are not applied.
        return ViewDataBinding.<FeaturesFragmentNavDrawerBinding>inflateInternal(inflater, R.layout.features_fragment_nav_drawer, null, false, component);
    }

    /**
     * The view is expected to be the root of features_fragment_nav_drawer.
     */
    @NonNull
    public static FeaturesFragmentNavDrawerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FeaturesFragmentNavDrawerBinding bind(@NonNull View view, @Nullable Object component) {
        return (FeaturesFragmentNavDrawerBinding)bind(component, view, R.layout.features_fragment_nav_drawer);
    }
}
