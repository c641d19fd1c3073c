/*
 * Exposes the four views of the compact inbox list row as final fields, along with a theme
 * variable: its LinearLayout root, a message-type icon, a title and a date. The static inflate and
 * bind methods resolve this row layout through ViewDataBinding, which returns the concrete
 * subclass. That subclass hands the views it found to the protected constructor by position and
 * supplies setTheme, while getTheme reads mTheme here.
 */
package com.jalvidex.kangaroomemberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jalvidex.kangaroomemberapp.R;
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme;

/**
 * Views of features_home_inbox_compact_list_item_ looked up by id, and its bindable variables.
 */
public abstract class FeaturesHomeInboxCompactListItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout inboxCompactListItemLayout;
    @NonNull
    public final ImageView inboxCompactListItemMessageTypeIconImageView;
    /**
     * Date and title are both TextViews, so only their position in the constructor keeps them
     * apart.
     */
    @NonNull
    public final TextView inboxRecyclerItemDate;
    @NonNull
    public final TextView inboxRecyclerItemTitle;
    /**
     * Only the subclass writes this field; it stays null until setTheme runs.
     */
    @Bindable
    protected AppTheme mTheme;

    /**
     * Views are bound by argument position, not by id. Swapping the two TextView arguments would
     * swap date and title without any error.
     */
    protected FeaturesHomeInboxCompactListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout inboxCompactListItemLayout,
            ImageView inboxCompactListItemMessageTypeIconImageView,
            TextView inboxRecyclerItemDate,
            TextView inboxRecyclerItemTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inboxCompactListItemLayout = inboxCompactListItemLayout;
        this.inboxCompactListItemMessageTypeIconImageView = inboxCompactListItemMessageTypeIconImageView;
        this.inboxRecyclerItemDate = inboxRecyclerItemDate;
        this.inboxRecyclerItemTitle = inboxRecyclerItemTitle;
    }

    public abstract void setTheme(@Nullable AppTheme theme);

    @Nullable
    public AppTheme getTheme() {
        return mTheme;
    }

    @NonNull
    public static FeaturesHomeInboxCompactListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set for the app.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FeaturesHomeInboxCompactListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is a RecyclerView, attachToRoot must be false. The RecyclerView adds each row
        // itself, and a view that already has a parent cannot be added again.
        return ViewDataBinding.<FeaturesHomeInboxCompactListItemBinding>inflateInternal(inflater, R.layout.features_home_inbox_compact_list_item_, root, attachToRoot, component);
    }

    @NonNull
    public static FeaturesHomeInboxCompactListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FeaturesHomeInboxCompactListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as passing a null root and false, so the row gets no layout params from a parent.
        return ViewDataBinding.<FeaturesHomeInboxCompactListItemBinding>inflateInternal(inflater, R.layout.features_home_inbox_compact_list_item_, null, false, component);
    }

    /**
     * The view is expected to be the root of features_home_inbox_compact_list_item_.
     */
    @NonNull
    public static FeaturesHomeInboxCompactListItemBinding bind(@NonNull View view) {
        // Wraps a row inflated some other way; the view must be this layout's root.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FeaturesHomeInboxCompactListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks the binding class, so the returned object matches this cast.
        return (FeaturesHomeInboxCompactListItemBinding)bind(component, view, R.layout.features_home_inbox_compact_list_item_);
    }
}
