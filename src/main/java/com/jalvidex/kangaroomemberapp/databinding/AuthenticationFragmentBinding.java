/*
 * Gives fragment code typed references to the seven views of the authentication_fragment layout
 * and to one bindable AppTheme variable. An instance comes from inflate, which creates the layout,
 * or from bind, which wraps a view tree that already exists. Both paths end in ViewDataBinding,
 * which returns the concrete subclass. setTheme is abstract, so that subclass decides how a new
 * theme reaches the views, while getTheme only reads mTheme back.
 */
package com.jalvidex.kangaroomemberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jalvidex.kangaroomemberapp.R;
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme;

/**
 * Views of authentication_fragment by id or binding tag, and its bindable variables; AuthenticationFragmentBindingImpl applies them.
 */
public abstract class AuthenticationFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView activityLoginFeaturedGraphicImageView;
    @NonNull
    public final TextView activityLoginTitle;
    @NonNull
    public final FrameLayout authenticationFragmentFeaturedPhoto;
    @NonNull
    public final CoordinatorLayout authenticationFragmentLayout;
    @NonNull
    public final ImageView authenticationLogo;
    @NonNull
    public final FrameLayout bottomsheetLoginFragmentContainer;
    @NonNull
    public final FrameLayout okay;
    @Bindable
    protected AppTheme mTheme;

    /**
     * Each view is stored exactly in argument order, so swapping two arguments of the same type
     * would still compile but bind the wrong views. _localFieldCount goes to ViewDataBinding,
     * which sizes its slots for observed variables from it.
     */
    protected AuthenticationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView activityLoginFeaturedGraphicImageView,
            TextView activityLoginTitle,
            FrameLayout authenticationFragmentFeaturedPhoto,
            CoordinatorLayout authenticationFragmentLayout,
            ImageView authenticationLogo,
            FrameLayout bottomsheetLoginFragmentContainer,
            FrameLayout okay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityLoginFeaturedGraphicImageView = activityLoginFeaturedGraphicImageView;
        this.activityLoginTitle = activityLoginTitle;
        this.authenticationFragmentFeaturedPhoto = authenticationFragmentFeaturedPhoto;
        this.authenticationFragmentLayout = authenticationFragmentLayout;
        this.authenticationLogo = authenticationLogo;
        this.bottomsheetLoginFragmentContainer = bottomsheetLoginFragmentContainer;
        this.okay = okay;
    }

    public abstract void setTheme(@Nullable AppTheme theme);

    @Nullable
    public AppTheme getTheme() {
        return mTheme;
    }

    /**
     * DataBindingUtil's default component is null unless the app set one. With attachToRoot true,
     * the inflated layout is added to root as a child.
     */
    @NonNull
    public static AuthenticationFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AuthenticationFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AuthenticationFragmentBinding>inflateInternal(inflater, R.layout.authentication_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static AuthenticationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AuthenticationFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the root view is created detached and its layout parameters are not
        // resolved against any container.
        return ViewDataBinding.<AuthenticationFragmentBinding>inflateInternal(inflater, R.layout.authentication_fragment, null, false, component);
    }

    /**
     * The view is expected to be the root of authentication_fragment.
     */
    @NonNull
    public static AuthenticationFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AuthenticationFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that the binding built for R.layout.authentication_fragment is of this
        // type.
        return (AuthenticationFragmentBinding)bind(component, view, R.layout.authentication_fragment);
    }
}
