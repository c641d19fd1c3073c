/*
 * Exposes the single TextView of the final inbox pager item layout, inboxPagerItemMoreButton,
 * together with a theme variable. The static inflate and bind methods hand this layout's id to
 * ViewDataBinding, which returns the concrete subclass. That subclass passes the TextView to the
 * protected constructor and implements setTheme, while getTheme reads mTheme.
 */
package com.jalvidex.kangaroomemberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jalvidex.kangaroomemberapp.R;
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme;

/**
 * Views of features_home_inboxitem_final looked up by id, and its bindable variables.
 */
public abstract class FeaturesHomeInboxitemFinalBinding extends ViewDataBinding {
    @NonNull
    public final TextView inboxPagerItemMoreButton;
    @Bindable
    protected AppTheme mTheme;

    /**
     * The subclass passes the view it found under this id; it is stored once and never replaced.
     */
    protected FeaturesHomeInboxitemFinalBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView inboxPagerItemMoreButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inboxPagerItemMoreButton = inboxPagerItemMoreButton;
    }

    public abstract void setTheme(@Nullable AppTheme theme);

    @Nullable
    public AppTheme getTheme() {
        return mTheme;
    }

    @NonNull
    public static FeaturesHomeInboxitemFinalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component before forwarding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FeaturesHomeInboxitemFinalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is a RecyclerView, attachToRoot must be false, since the RecyclerView attaches
        // items itself.
        return ViewDataBinding.<FeaturesHomeInboxitemFinalBinding>inflateInternal(inflater, R.layout.features_home_inboxitem_final, root, attachToRoot, component);
    }

    @NonNull
    public static FeaturesHomeInboxitemFinalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FeaturesHomeInboxitemFinalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Uses no parent and attachToRoot false, so the view comes back unattached.
        return ViewDataBinding.<FeaturesHomeInboxitemFinalBinding>inflateInternal(inflater, R.layout.features_home_inboxitem_final, null, false, component);
    }

    /**
     * The view is expected to be the root of features_home_inboxitem_final.
     */
    @NonNull
    public static FeaturesHomeInboxitemFinalBinding bind(@NonNull View view) {
        // Wraps a tree inflated elsewhere; the view must be this layout's root.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FeaturesHomeInboxitemFinalBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id determines the binding class, so the cast matches.
        return (FeaturesHomeInboxitemFinalBinding)bind(component, view, R.layout.features_home_inboxitem_final);
    }
}
