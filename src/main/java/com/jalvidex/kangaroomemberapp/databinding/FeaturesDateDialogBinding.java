/*
 * Gives typed access to a date dialog's three NumberPicker views for day, month and year, its save
 * button, and one bindable theme. inflate builds the dialog layout and bind wraps an existing
 * root; both go through ViewDataBinding. The constructor sets the view fields once. Nothing in
 * this class sets the pickers' minimum, maximum, wrapping or current values, so other code must
 * configure them before the dialog is useful.
 */
package com.jalvidex.kangaroomemberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jalvidex.kangaroomemberapp.R;
import com.jalvidex.kangaroomemberapp.application.ui.base.layouts.FrameLayout;
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme;

/**
 * Views of features_date_dialog looked up by id, and its bindable variables.
 */
public abstract class FeaturesDateDialogBinding extends ViewDataBinding {
    @NonNull
    public final NumberPicker featuresDateDialogDayPicker;
    @NonNull
    public final NumberPicker featuresDateDialogMonthPicker;
    /**
     * The save button is the app's own FrameLayout class from its layouts package, not
     * android.widget.FrameLayout.
     */
    @NonNull
    public final FrameLayout featuresDateDialogSaveButton;
    @NonNull
    public final NumberPicker featuresDateDialogYearPicker;
    /**
     * Null until the concrete binding's setTheme stores a value.
     */
    @Bindable
    protected AppTheme mTheme;

    /**
     * Parameters follow alphabetical field order (day, month, save, year), not the id order day,
     * month, year, save used when the views are mapped.
     */
    protected FeaturesDateDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            NumberPicker featuresDateDialogDayPicker,
            NumberPicker featuresDateDialogMonthPicker,
            FrameLayout featuresDateDialogSaveButton,
            NumberPicker featuresDateDialogYearPicker) {
        super(_bindingComponent, _root, _localFieldCount);
        this.featuresDateDialogDayPicker = featuresDateDialogDayPicker;
        this.featuresDateDialogMonthPicker = featuresDateDialogMonthPicker;
        this.featuresDateDialogSaveButton = featuresDateDialogSaveButton;
        this.featuresDateDialogYearPicker = featuresDateDialogYearPicker;
    }

    public abstract void setTheme(@Nullable AppTheme theme);

    @Nullable
    public AppTheme getTheme() {
        return mTheme;
    }

    /**
     * With attachToRoot false, root only supplies layout params and the caller adds the returned
     * root view itself, for example as a dialog's content.
     */
    @NonNull
    public static FeaturesDateDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FeaturesDateDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FeaturesDateDialogBinding>inflateInternal(inflater, R.layout.features_date_dialog, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the returned root has no parent-made layout params.
     */
    @NonNull
    public static FeaturesDateDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FeaturesDateDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FeaturesDateDialogBinding>inflateInternal(inflater, R.layout.features_date_dialog, null, false, component);
    }

    /**
     * The view is expected to be the root of features_date_dialog.
     */
    @NonNull
    public static FeaturesDateDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated form with an explicit component; the cast relies on the class registered for
     * features_date_dialog extending this one.
     */
    @Deprecated
    public static FeaturesDateDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (FeaturesDateDialogBinding)bind(component, view, R.layout.features_date_dialog);
    }
}
