/*
 * Gives typed access to the single RecyclerView in the all-messages bottom-sheet layout and
 * carries a theme variable for it. Callers come in only through the static inflate and bind
 * methods, which pass this layout's id to ViewDataBinding. The library then builds the matching
 * concrete subclass, whose constructor hands the RecyclerView it found up to be stored in a final
 * field. Writing the theme is left to that subclass, while getTheme reads the shared mTheme field.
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
import androidx.recyclerview.widget.RecyclerView;
import com.jalvidex.kangaroomemberapp.R;
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme;

/**
 * Views of features_home_inbox_all_messages_bottom_sheet looked up by id, and its bindable variables.
 */
public abstract class FeaturesHomeInboxAllMessagesBottomSheetBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView featuresBusinessesFilterBottomsheetBusinessListRecyclerView;
    /**
     * Written only by the subclass's setTheme, and null until a theme has been set.
     */
    @Bindable
    protected AppTheme mTheme;

    /**
     * The third argument tells ViewDataBinding how many observable fields to track; the subclass
     * passes 0.
     */
    protected FeaturesHomeInboxAllMessagesBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView featuresBusinessesFilterBottomsheetBusinessListRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.featuresBusinessesFilterBottomsheetBusinessListRecyclerView = featuresBusinessesFilterBottomsheetBusinessListRecyclerView;
    }

    public abstract void setTheme(@Nullable AppTheme theme);

    @Nullable
    public AppTheme getTheme() {
        return mTheme;
    }

    @NonNull
    public static FeaturesHomeInboxAllMessagesBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FeaturesHomeInboxAllMessagesBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the parent only lends layout params, and the caller must add
        // the returned view itself.
        return ViewDataBinding.<FeaturesHomeInboxAllMessagesBottomSheetBinding>inflateInternal(inflater, R.layout.features_home_inbox_all_messages_bottom_sheet, root, attachToRoot, component);
    }

    @NonNull
    public static FeaturesHomeInboxAllMessagesBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FeaturesHomeInboxAllMessagesBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the root gets no layout params from one and is left
        // unattached.
        return ViewDataBinding.<FeaturesHomeInboxAllMessagesBottomSheetBinding>inflateInternal(inflater, R.layout.features_home_inbox_all_messages_bottom_sheet, null, false, component);
    }

    /**
     * The view is expected to be the root of features_home_inbox_all_messages_bottom_sheet.
     */
    @NonNull
    public static FeaturesHomeInboxAllMessagesBottomSheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FeaturesHomeInboxAllMessagesBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the layout id selects which binding class the library returns.
        return (FeaturesHomeInboxAllMessagesBottomSheetBinding)bind(component, view, R.layout.features_home_inbox_all_messages_bottom_sheet);
    }
}
