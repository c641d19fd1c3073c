/*
 * Gives typed access to the features_fullscreenwebviewdialog layout: one WebView plus a theme
 * variable. Static factories inflate the layout or attach to an existing root. Each overload
 * without a component passes DataBindingUtil's default one, and both paths end with this layout's
 * resource id. The subclass finds the WebView, passes it to the protected constructor and
 * implements setTheme; getTheme returns what was last set, or null.
 */
package com.jalvidex.kangaroomemberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jalvidex.kangaroomemberapp.R;
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme;

/**
 * Views of features_fullscreenwebviewdialog looked up by id, and its bindable variables.
 */
public abstract class FeaturesFullscreenwebviewdialogBinding extends ViewDataBinding {
    /**
     * No page is loaded and no WebView settings are changed here; any such setup falls to the
     * caller.
     */
    @NonNull
    public final WebView webViewDialogWebView;
    @Bindable
    protected AppTheme mTheme;

    protected FeaturesFullscreenwebviewdialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            WebView webViewDialogWebView) {
        // The subclass passes 0 for _localFieldCount, as it tracks no observable field.
        super(_bindingComponent, _root, _localFieldCount);
        this.webViewDialogWebView = webViewDialogWebView;
    }

    public abstract void setTheme(@Nullable AppTheme theme);

    @Nullable
    public AppTheme getTheme() {
        // Null before the first setTheme call.
        return mTheme;
    }

    @NonNull
    public static FeaturesFullscreenwebviewdialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FeaturesFullscreenwebviewdialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The type argument makes inflateInternal's result this binding type.
        return ViewDataBinding.<FeaturesFullscreenwebviewdialogBinding>inflateInternal(inflater, R.layout.features_fullscreenwebviewdialog, root, attachToRoot, component);
    }

    @NonNull
    public static FeaturesFullscreenwebviewdialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FeaturesFullscreenwebviewdialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the inflated root comes back unattached, and its XML layout parameters
        // are ignored.
        return ViewDataBinding.<FeaturesFullscreenwebviewdialogBinding>inflateInternal(inflater, R.layout.features_fullscreenwebviewdialog, null, false, component);
    }

    /**
     * The view is expected to be the root of features_fullscreenwebviewdialog.
     */
    @NonNull
    public static FeaturesFullscreenwebviewdialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FeaturesFullscreenwebviewdialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is this layout's root.
        return (FeaturesFullscreenwebviewdialogBinding)bind(component, view, R.layout.features_fullscreenwebviewdialog);
    }
}
