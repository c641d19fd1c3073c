/*
 * Gives typed access to the two views of the banner inbox item layout, an ImageView and its root
 * layout, plus the bindable AppTheme. The inflate and bind overloads pass
 * R.layout.features_home_bannerinboxitem to the data binding library, which returns the concrete
 * subclass.
 */
package com.jalvidex.kangaroomemberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jalvidex.kangaroomemberapp.R;
import com.jalvidex.kangaroomemberapp.application.ui.base.layouts.ConstraintLayout;
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme;

/**
 * Views of features_home_bannerinboxitem looked up by id, and its bindable variables.
 */
public abstract class FeaturesHomeBannerinboxitemBinding extends ViewDataBinding {
    /**
     * Found by its id; FeaturesHomeBannerinboxitemBindingImpl maps that id to slot 1.
     */
    @NonNull
    public final ImageView bannerInboxPagerItemImage;
    /**
     * The app's own ConstraintLayout, imported by simple name since no other ConstraintLayout
     * appears in this file. It is the layout root, bound from slot 0.
     */
    @NonNull
    public final ConstraintLayout bannerInboxPagerItemLayout;
    /**
     * Null until setTheme stores a value, which getTheme then reads back.
     */
    @Bindable
    protected AppTheme mTheme;

    /**
     * Argument order matters: the Impl passes slot 1 as the image and slot 0 as the root layout.
     */
    protected FeaturesHomeBannerinboxitemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView bannerInboxPagerItemImage,
            ConstraintLayout bannerInboxPagerItemLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerInboxPagerItemImage = bannerInboxPagerItemImage;
        this.bannerInboxPagerItemLayout = bannerInboxPagerItemLayout;
    }

    public abstract void setTheme(@Nullable AppTheme theme);

    /**
     * Returns the stored theme; reading it rebinds nothing.
     */
    @Nullable
    public AppTheme getTheme() {
        return mTheme;
    }

    /**
     * Uses the default DataBindingComponent. attachToRoot decides whether the inflated item is
     * added to root or root only supplies layout params.
     */
    @NonNull
    public static FeaturesHomeBannerinboxitemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FeaturesHomeBannerinboxitemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FeaturesHomeBannerinboxitemBinding>inflateInternal(inflater, R.layout.features_home_bannerinboxitem, root, attachToRoot, component);
    }

    /**
     * Inflates detached with no parent, so the item root gets no container layout params.
     */
    @NonNull
    public static FeaturesHomeBannerinboxitemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FeaturesHomeBannerinboxitemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FeaturesHomeBannerinboxitemBinding>inflateInternal(inflater, R.layout.features_home_bannerinboxitem, null, false, component);
    }

    /**
     * The view is expected to be the root of features_home_bannerinboxitem.
     */
    @NonNull
    public static FeaturesHomeBannerinboxitemBinding bind(@NonNull View view) {
        // Resolves through the library with the default component and this layout's id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FeaturesHomeBannerinboxitemBinding bind(@NonNull View view, @Nullable Object component) {
        return (FeaturesHomeBannerinboxitemBinding)bind(component, view, R.layout.features_home_bannerinboxitem);
    }
}
