/*
 * Holds typed references to the three views of the country_picker_dialog_item layout (a root
 * LinearLayout and two TextViews) and one bindable AppTheme variable. It also offers static
 * factories that inflate that layout or wrap an existing view of it. Each factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.country_picker_dialog_item. A subclass
 * such as CountryPickerDialogItemBindingImpl fills the view fields through the protected
 * constructor and implements setTheme.
 */
package com.jalvidex.kangaroomemberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Views of country_picker_dialog_item looked up by id, and its bindable variables.
 */
public abstract class CountryPickerDialogItemBinding extends ViewDataBinding {
    /**
     * Each view field is final and set once by the constructor, so it stays the same view for the
     * binding's whole life; dropping a view from the layout means changing this constructor too.
     */
    @NonNull
    public final TextView countryPickerItemCountryCodeTextView;
    @NonNull
    public final TextView countryPickerItemCountryNameTextView;
    @NonNull
    public final LinearLayout countryPickerItemLayout;
    /**
     * Null until setTheme is first called; getTheme returns whatever was last stored here,
     * unchanged.
     */
    @Bindable
    protected AppTheme mTheme;

    /**
     * The view parameters must arrive in field order; the two TextViews share a type, so swapping
     * them would compile and silently bind the wrong view.
     */
    protected CountryPickerDialogItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView countryPickerItemCountryCodeTextView,
            TextView countryPickerItemCountryNameTextView,
            LinearLayout countryPickerItemLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countryPickerItemCountryCodeTextView = countryPickerItemCountryCodeTextView;
        this.countryPickerItemCountryNameTextView = countryPickerItemCountryNameTextView;
        this.countryPickerItemLayout = countryPickerItemLayout;
    }

    public abstract void setTheme(@Nullable AppTheme theme);

    @Nullable
    public AppTheme getTheme() {
        return mTheme;
    }

    @NonNull
    public static CountryPickerDialogItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component, which is null unless one was installed through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CountryPickerDialogItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CountryPickerDialogItemBinding>inflateInternal(inflater, R.layout.country_picker_dialog_item, root, attachToRoot, component);
    }

    @NonNull
    public static CountryPickerDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CountryPickerDialogItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the row is inflated detached and its root layout
        // attributes are not resolved against any parent; the caller adds it to a container
        // itself.
        return ViewDataBinding.<CountryPickerDialogItemBinding>inflateInternal(inflater, R.layout.country_picker_dialog_item, null, false, component);
    }

    /**
     * The view is expected to be the root of country_picker_dialog_item.
     */
    @NonNull
    public static CountryPickerDialogItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CountryPickerDialogItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to ViewDataBinding.bind with this layout id, then narrows the result to this
        // type.
        return (CountryPickerDialogItemBinding)bind(component, view, R.layout.country_picker_dialog_item);
    }
}
