/*
 * Gives typed access to the inbox fragment layout's two views, a SpringRecyclerView and a
 * PageIndicatorView2, together with a theme variable. The static inflate and bind methods pass
 * this layout's id to ViewDataBinding, which returns the concrete subclass. That subclass's
 * constructor supplies both views, in that order, to the protected constructor here. Theme writes
 * belong to the subclass, and reads go through getTheme.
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
import com.jalvidex.kangaroomemberapp.application.ui.base.layouts.SpringRecyclerView;
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme;
import com.rd.PageIndicatorView2;

/**
 * Views of features_home_inbox_fragment looked up by id, and its bindable variables.
 */
public abstract class FeaturesHomeInboxFragmentBinding extends ViewDataBinding {
    @NonNull
    public final SpringRecyclerView fragmentHomeInboxViewPager;
    @NonNull
    public final PageIndicatorView2 inboxViewPagerIndicator;
    @Bindable
    protected AppTheme mTheme;

    /**
     * Arguments are taken by position: the recycler first, then the indicator.
     */
    protected FeaturesHomeInboxFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SpringRecyclerView fragmentHomeInboxViewPager,
            PageIndicatorView2 inboxViewPagerIndicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentHomeInboxViewPager = fragmentHomeInboxViewPager;
        this.inboxViewPagerIndicator = inboxViewPagerIndicator;
    }

    public abstract void setTheme(@Nullable AppTheme theme);

    @Nullable
    public AppTheme getTheme() {
        return mTheme;
    }

    @NonNull
    public static FeaturesHomeInboxFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and forwards the call unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FeaturesHomeInboxFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing true for attachToRoot adds the inflated tree to root; with false, root only
        // provides layout params.
        return ViewDataBinding.<FeaturesHomeInboxFragmentBinding>inflateInternal(inflater, R.layout.features_home_inbox_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static FeaturesHomeInboxFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FeaturesHomeInboxFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates detached and with no parent params; the caller must place the returned root.
        return ViewDataBinding.<FeaturesHomeInboxFragmentBinding>inflateInternal(inflater, R.layout.features_home_inbox_fragment, null, false, component);
    }

    /**
     * The view is expected to be the root of features_home_inbox_fragment.
     */
    @NonNull
    public static FeaturesHomeInboxFragmentBinding bind(@NonNull View view) {
        // Binds to a tree inflated without this class; the view given must be this layout's root.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FeaturesHomeInboxFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast matches because the library picks the binding class from the layout id.
        return (FeaturesHomeInboxFragmentBinding)bind(component, view, R.layout.features_home_inbox_fragment);
    }
}
