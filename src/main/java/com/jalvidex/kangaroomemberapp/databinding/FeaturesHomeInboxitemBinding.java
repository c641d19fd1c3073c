/*
 * Holds the eight views of the inbox pager item layout as final fields, with a theme variable.
 * Text goes into three TextViews. Two more views, typed only as View, sit under the placeholder
 * names, beside a shimmer frame and a type icon. The concrete subclass gets the views from
 * ViewDataBinding's mapping and passes them to the protected constructor by position. The static
 * inflate and bind methods are the entry points, and getTheme reads the mTheme field the subclass
 * writes.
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
import com.facebook.shimmer.ShimmerFrameLayout;
import com.jalvidex.kangaroomemberapp.R;
import com.jalvidex.kangaroomemberapp.application.ui.base.layouts.ConstraintLayout;
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme;

/**
 * Views of features_home_inboxitem looked up by id, and its bindable variables.
 */
public abstract class FeaturesHomeInboxitemBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout inboxPagerItemLayout;
    @NonNull
    public final ShimmerFrameLayout inboxPagerItemShimmerFrame;
    @NonNull
    public final TextView inboxRecyclerItemDate;
    @NonNull
    public final TextView inboxRecyclerItemDateInterpunct;
    @NonNull
    public final View inboxRecyclerItemDatePlaceholder;
    @NonNull
    public final TextView inboxRecyclerItemTitle;
    @NonNull
    public final View inboxRecyclerItemTitlePlaceholder;
    @NonNull
    public final ImageView inboxRecyclerItemTypeImageView;
    @Bindable
    protected AppTheme mTheme;

    /**
     * The order is fixed and matches the subclass's argument list. Three of the eight are
     * TextViews and two are plain Views, so a mix-up among them would compile and only show on
     * screen.
     */
    protected FeaturesHomeInboxitemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout inboxPagerItemLayout,
            ShimmerFrameLayout inboxPagerItemShimmerFrame,
            TextView inboxRecyclerItemDate,
            TextView inboxRecyclerItemDateInterpunct,
            View inboxRecyclerItemDatePlaceholder,
            TextView inboxRecyclerItemTitle,
            View inboxRecyclerItemTitlePlaceholder,
            ImageView inboxRecyclerItemTypeImageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inboxPagerItemLayout = inboxPagerItemLayout;
        this.inboxPagerItemShimmerFrame = inboxPagerItemShimmerFrame;
        this.inboxRecyclerItemDate = inboxRecyclerItemDate;
        this.inboxRecyclerItemDateInterpunct = inboxRecyclerItemDateInterpunct;
        this.inboxRecyclerItemDatePlaceholder = inboxRecyclerItemDatePlaceholder;
        this.inboxRecyclerItemTitle = inboxRecyclerItemTitle;
        this.inboxRecyclerItemTitlePlaceholder = inboxRecyclerItemTitlePlaceholder;
        this.inboxRecyclerItemTypeImageView = inboxRecyclerItemTypeImageView;
    }

    public abstract void setTheme(@Nullable AppTheme theme);

    @Nullable
    public AppTheme getTheme() {
        return mTheme;
    }

    @NonNull
    public static FeaturesHomeInboxitemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FeaturesHomeInboxitemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params. Pass false when root is a
        // RecyclerView, since the RecyclerView adds its items itself.
        return ViewDataBinding.<FeaturesHomeInboxitemBinding>inflateInternal(inflater, R.layout.features_home_inboxitem, root, attachToRoot, component);
    }

    @NonNull
    public static FeaturesHomeInboxitemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FeaturesHomeInboxitemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates detached, with no parent layout params.
        return ViewDataBinding.<FeaturesHomeInboxitemBinding>inflateInternal(inflater, R.layout.features_home_inboxitem, null, false, component);
    }

    /**
     * The view is expected to be the root of features_home_inboxitem.
     */
    @NonNull
    public static FeaturesHomeInboxitemBinding bind(@NonNull View view) {
        // Wraps an already inflated tree; the view must be this layout's root.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FeaturesHomeInboxitemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id decides the binding class, so this cast matches the returned object.
        return (FeaturesHomeInboxitemBinding)bind(component, view, R.layout.features_home_inboxitem);
    }
}
