/*
 * Gives typed access to a layout with two EditTextWithValidation fields and a save control of the
 * app's own FrameLayout type, plus a theme variable. Inflating and binding go through
 * ViewDataBinding, using DataBindingUtil's default component unless a component is passed to the
 * deprecated overloads. The three views are fixed at construction. setTheme is left abstract so
 * the concrete binding owns what storing a theme does, and getTheme returns whatever it stored.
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
import com.jalvidex.kangaroomemberapp.application.ui.base.layouts.FrameLayout;
import com.jalvidex.kangaroomemberapp.application.ui.base.widgets.EditTextWithValidation;
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme;

/**
 * Views of features_edit_account_change_password_fragment looked up by id, and its bindable variables.
 */
public abstract class FeaturesEditAccountChangePasswordFragmentBinding extends ViewDataBinding {
    /**
     * This is the app's FrameLayout from the import, not android.widget.FrameLayout. A plain
     * android FrameLayout at this id would therefore fail the cast that fills the field.
     */
    @NonNull
    public final FrameLayout changePinSettingsListSaveButton;
    /**
     * Both password fields share one type, so only the constructor's argument order keeps them
     * apart; swapping two arguments would compile and silently swap the fields.
     */
    @NonNull
    public final EditTextWithValidation changePinSettingsPasswordConfirmationEditText;
    @NonNull
    public final EditTextWithValidation changePinSettingsPasswordEditText;
    /**
     * Stays null until the concrete binding's setTheme stores a value.
     */
    @Bindable
    protected AppTheme mTheme;

    protected FeaturesEditAccountChangePasswordFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout changePinSettingsListSaveButton,
            EditTextWithValidation changePinSettingsPasswordConfirmationEditText,
            EditTextWithValidation changePinSettingsPasswordEditText) {
        // The arguments are stored without checks, so the @NonNull on each field relies on the
        // layout really containing each id.
        super(_bindingComponent, _root, _localFieldCount);
        this.changePinSettingsListSaveButton = changePinSettingsListSaveButton;
        this.changePinSettingsPasswordConfirmationEditText = changePinSettingsPasswordConfirmationEditText;
        this.changePinSettingsPasswordEditText = changePinSettingsPasswordEditText;
    }

    public abstract void setTheme(@Nullable AppTheme theme);

    @Nullable
    public AppTheme getTheme() {
        return mTheme;
    }

    @NonNull
    public static FeaturesEditAccountChangePasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FeaturesEditAccountChangePasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot true, the inflated layout is added to root;
        // otherwise root, if given, only supplies layout parameters.
        return ViewDataBinding.<FeaturesEditAccountChangePasswordFragmentBinding>inflateInternal(inflater, R.layout.features_edit_account_change_password_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static FeaturesEditAccountChangePasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FeaturesEditAccountChangePasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passing a null parent and false gives a detached view that has no layout parameters from
        // a parent.
        return ViewDataBinding.<FeaturesEditAccountChangePasswordFragmentBinding>inflateInternal(inflater, R.layout.features_edit_account_change_password_fragment, null, false, component);
    }

    /**
     * The view is expected to be the root of features_edit_account_change_password_fragment.
     */
    @NonNull
    public static FeaturesEditAccountChangePasswordFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FeaturesEditAccountChangePasswordFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (FeaturesEditAccountChangePasswordFragmentBinding)bind(component, view, R.layout.features_edit_account_change_password_fragment);
    }
}
