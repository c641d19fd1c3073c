/*
 * Gives typed access to a layout whose content is one FrameLayout container, plus a theme variable
 * that a subclass must store. The static inflate overloads inflate that layout and bind it in one
 * step, and bind attaches to a view that was already inflated. The overloads without a component
 * pass DataBindingUtil's default component, and the deprecated ones pass the given component
 * through unchanged. setTheme is abstract, so the concrete binding decides what storing a theme
 * means, and getTheme only reads back the field that it wrote.
 */
package com.jalvidex.kangaroomemberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jalvidex.kangaroomemberapp.R;
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme;

/**
 * Views of features_edit_account_bottomsheet looked up by id, and its bindable variables.
 */
public abstract class FeaturesEditAccountBottomsheetBinding extends ViewDataBinding {
    /**
     * Set once from the constructor argument and final, so it keeps pointing at the view found
     * when the layout was bound.
     */
    @NonNull
    public final FrameLayout editAccountBottomSheetFragmentContainer;
    /**
     * Written only through a subclass's setTheme, so it stays null until a theme is set.
     */
    @Bindable
    protected AppTheme mTheme;

    protected FeaturesEditAccountBottomsheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout editAccountBottomSheetFragmentContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editAccountBottomSheetFragmentContainer = editAccountBottomSheetFragmentContainer;
    }

    public abstract void setTheme(@Nullable AppTheme theme);

    @Nullable
    public AppTheme getTheme() {
        return mTheme;
    }

    @NonNull
    public static FeaturesEditAccountBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot true, the inflated view is added to root;
        // otherwise root, if given, only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FeaturesEditAccountBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FeaturesEditAccountBottomsheetBinding>inflateInternal(inflater, R.layout.features_edit_account_bottomsheet, root, attachToRoot, component);
    }

    @NonNull
    public static FeaturesEditAccountBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FeaturesEditAccountBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passing a null parent and false returns a detached view with no layout parameters from a
        // parent.
        return ViewDataBinding.<FeaturesEditAccountBottomsheetBinding>inflateInternal(inflater, R.layout.features_edit_account_bottomsheet, null, false, component);
    }

    /**
     * The view is expected to be the root of features_edit_account_bottomsheet.
     */
    @NonNull
    public static FeaturesEditAccountBottomsheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FeaturesEditAccountBottomsheetBinding bind(@NonNull View view, @Nullable Object component) {
        return (FeaturesEditAccountBottomsheetBinding)bind(component, view, R.layout.features_edit_account_bottomsheet);
    }
}
