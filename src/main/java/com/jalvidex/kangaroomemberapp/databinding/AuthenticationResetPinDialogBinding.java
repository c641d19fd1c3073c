/*
 * Gives dialog code typed references to all 44 views of the authentication_reset_pin_dialog layout
 * and to one bindable AppTheme variable. By their ids, the views fall into two forms, each with
 * its own cancel and confirm controls. The reset-request form takes an email, or a phone number
 * with a country code. The set-new-PIN form takes a verification code and a new PIN. Instances
 * come from inflate, which builds the layout, or from bind, which wraps an existing view tree.
 * Both go through ViewDataBinding, which returns the concrete subclass that implements setTheme.
 */
package com.jalvidex.kangaroomemberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jalvidex.kangaroomemberapp.R;
import com.jalvidex.kangaroomemberapp.application.ui.base.layouts.SpringNestedScrollView;
import com.jalvidex.kangaroomemberapp.application.ui.base.widgets.EditTextWithValidation;
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme;

/**
 * Views of authentication_reset_pin_dialog by id or binding tag, and its bindable variables; AuthenticationResetPinDialogBindingImpl applies them.
 */
public abstract class AuthenticationResetPinDialogBinding extends ViewDataBinding {
    /**
     * Neither FrameLayout is imported, because Java cannot import two types with the same simple
     * name. This field is the platform android.widget class, while the SelectedBg and UnselectedBg
     * fields use the app's FrameLayout from application.ui.base.layouts.
     */
    @NonNull
    public final android.widget.FrameLayout resetPinButtonCountryCode;
    /**
     * This is the app's own ConstraintLayout type, used by the cancel, checkout and confirm
     * buttons. resetPinEmailButton, resetPinTextButton and both form layouts use the androidx one
     * instead, so both names are written out in full.
     */
    @NonNull
    public final com.jalvidex.kangaroomemberapp.application.ui.base.layouts.ConstraintLayout resetPinCancelButton;
    @NonNull
    public final AppCompatTextView resetPinCancelLabelTextView;
    @NonNull
    public final com.jalvidex.kangaroomemberapp.application.ui.base.layouts.ConstraintLayout resetPinCheckoutButton;
    @NonNull
    public final AppCompatTextView resetPinCheckoutLabelTextView;
    @NonNull
    public final ProgressBar resetPinCheckoutProgressCircle;
    @NonNull
    public final TextView resetPinDescriptionTextView;
    /**
     * A plain EditText, while the email, phone, verification code and new PIN inputs use the app's
     * EditTextWithValidation type.
     */
    @NonNull
    public final EditText resetPinEditTextCountryCode;
    @NonNull
    public final EditTextWithValidation resetPinEditTextEmail;
    @NonNull
    public final EditTextWithValidation resetPinEditTextPhone;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout resetPinEmailButton;
    /**
     * A ConstraintLayout Group holds no view of its own. Setting its visibility applies to every
     * view it references, so the email delivery views can be shown or hidden as one.
     */
    @NonNull
    public final Group resetPinEmailDeliveryGroup;
    /**
     * AppCompatCheckedTextView carries a checked state that code can set and read, unlike the
     * plain TextView titles around it.
     */
    @NonNull
    public final AppCompatCheckedTextView resetPinEmailLabelTextView;
    @NonNull
    public final com.jalvidex.kangaroomemberapp.application.ui.base.layouts.FrameLayout resetPinEmailSelectedBg;
    @NonNull
    public final TextView resetPinEmailTitle;
    @NonNull
    public final com.jalvidex.kangaroomemberapp.application.ui.base.layouts.FrameLayout resetPinEmailUnselectedBg;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout resetPinFormConstraintLayout;
    @NonNull
    public final SpringNestedScrollView resetPinFormLayout;
    /**
     * Guidelines draw nothing; moving one at run time shifts every view constrained to it. The
     * same start, center and end trio is repeated for the set-new-PIN form.
     */
    @NonNull
    public final Guideline resetPinGuidelineCenter;
    @NonNull
    public final Guideline resetPinGuidelineEnd;
    @NonNull
    public final Guideline resetPinGuidelineStart;
    @NonNull
    public final CoordinatorLayout resetPinLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout resetPinTextButton;
    @NonNull
    public final Group resetPinTextDeliveryGroup;
    @NonNull
    public final AppCompatCheckedTextView resetPinTextLabelTextView;
    @NonNull
    public final com.jalvidex.kangaroomemberapp.application.ui.base.layouts.FrameLayout resetPinTextSelectedBg;
    @NonNull
    public final TextView resetPinTextTitle;
    @NonNull
    public final com.jalvidex.kangaroomemberapp.application.ui.base.layouts.FrameLayout resetPinTextUnselectedBg;
    @NonNull
    public final TextView resetPinTitleTextView;
    /**
     * From here on, the fields belong to the set-new-PIN form. Its confirm control is
     * setNewPinConfirmPinButton, though its label and progress circle keep the Checkout name.
     */
    @NonNull
    public final com.jalvidex.kangaroomemberapp.application.ui.base.layouts.ConstraintLayout setNewPinCancelButton;
    @NonNull
    public final AppCompatTextView setNewPinCancelLabelTextView;
    @NonNull
    public final AppCompatTextView setNewPinCheckoutLabelTextView;
    @NonNull
    public final ProgressBar setNewPinCheckoutProgressCircle;
    @NonNull
    public final com.jalvidex.kangaroomemberapp.application.ui.base.layouts.ConstraintLayout setNewPinConfirmPinButton;
    @NonNull
    public final TextView setNewPinDescriptionTextView;
    @NonNull
    public final EditTextWithValidation setNewPinEditTextPinCode;
    @NonNull
    public final EditTextWithValidation setNewPinEditTextVerificationCode;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout setNewPinFormConstraintLayout;
    @NonNull
    public final Guideline setNewPinGuidelineCenter;
    @NonNull
    public final Guideline setNewPinGuidelineEnd;
    @NonNull
    public final Guideline setNewPinGuidelineStart;
    @NonNull
    public final TextView setNewPinPinCodeTitle;
    @NonNull
    public final TextView setNewPinTitleTextView;
    @NonNull
    public final TextView setNewPinVerificationCodeTitle;
    @Bindable
    protected AppTheme mTheme;

    /**
     * The 44 view arguments follow the alphabetical order of the field names, and each is stored
     * in the field of the same name. Many share a type, such as the three Guidelines of each form
     * or the two Groups, so arguments passed out of order would still compile but bind the wrong
     * views.
     */
    protected AuthenticationResetPinDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.FrameLayout resetPinButtonCountryCode,
            com.jalvidex.kangaroomemberapp.application.ui.base.layouts.ConstraintLayout resetPinCancelButton,
            AppCompatTextView resetPinCancelLabelTextView,
            com.jalvidex.kangaroomemberapp.application.ui.base.layouts.ConstraintLayout resetPinCheckoutButton,
            AppCompatTextView resetPinCheckoutLabelTextView,
            ProgressBar resetPinCheckoutProgressCircle,
            TextView resetPinDescriptionTextView,
            EditText resetPinEditTextCountryCode,
            EditTextWithValidation resetPinEditTextEmail,
            EditTextWithValidation resetPinEditTextPhone,
            androidx.constraintlayout.widget.ConstraintLayout resetPinEmailButton,
            Group resetPinEmailDeliveryGroup,
            AppCompatCheckedTextView resetPinEmailLabelTextView,
            com.jalvidex.kangaroomemberapp.application.ui.base.layouts.FrameLayout resetPinEmailSelectedBg,
            TextView resetPinEmailTitle,
            com.jalvidex.kangaroomemberapp.application.ui.base.layouts.FrameLayout resetPinEmailUnselectedBg,
            androidx.constraintlayout.widget.ConstraintLayout resetPinFormConstraintLayout,
            SpringNestedScrollView resetPinFormLayout,
            Guideline resetPinGuidelineCenter,
            Guideline resetPinGuidelineEnd,
            Guideline resetPinGuidelineStart,
            CoordinatorLayout resetPinLayout,
            androidx.constraintlayout.widget.ConstraintLayout resetPinTextButton,
            Group resetPinTextDeliveryGroup,
            AppCompatCheckedTextView resetPinTextLabelTextView,
            com.jalvidex.kangaroomemberapp.application.ui.base.layouts.FrameLayout resetPinTextSelectedBg,
            TextView resetPinTextTitle,
            com.jalvidex.kangaroomemberapp.application.ui.base.layouts.FrameLayout resetPinTextUnselectedBg,
            TextView resetPinTitleTextView,
            com.jalvidex.kangaroomemberapp.application.ui.base.layouts.ConstraintLayout setNewPinCancelButton,
            AppCompatTextView setNewPinCancelLabelTextView,
            AppCompatTextView setNewPinCheckoutLabelTextView,
            ProgressBar setNewPinCheckoutProgressCircle,
            com.jalvidex.kangaroomemberapp.application.ui.base.layouts.ConstraintLayout setNewPinConfirmPinButton,
            TextView setNewPinDescriptionTextView,
            EditTextWithValidation setNewPinEditTextPinCode,
            EditTextWithValidation setNewPinEditTextVerificationCode,
            androidx.constraintlayout.widget.ConstraintLayout setNewPinFormConstraintLayout,
            Guideline setNewPinGuidelineCenter,
            Guideline setNewPinGuidelineEnd,
            Guideline setNewPinGuidelineStart,
            TextView setNewPinPinCodeTitle,
            TextView setNewPinTitleTextView,
            TextView setNewPinVerificationCodeTitle) {
        // ViewDataBinding sizes its slots for observed variables from _localFieldCount, and the
        // subclass's observer ids index into those slots. The assignments after it only copy
        // references.
        super(_bindingComponent, _root, _localFieldCount);
        this.resetPinButtonCountryCode = resetPinButtonCountryCode;
        this.resetPinCancelButton = resetPinCancelButton;
        this.resetPinCancelLabelTextView = resetPinCancelLabelTextView;
        this.resetPinCheckoutButton = resetPinCheckoutButton;
        this.resetPinCheckoutLabelTextView = resetPinCheckoutLabelTextView;
        this.resetPinCheckoutProgressCircle = resetPinCheckoutProgressCircle;
        this.resetPinDescriptionTextView = resetPinDescriptionTextView;
        this.resetPinEditTextCountryCode = resetPinEditTextCountryCode;
        this.resetPinEditTextEmail = resetPinEditTextEmail;
        this.resetPinEditTextPhone = resetPinEditTextPhone;
        this.resetPinEmailButton = resetPinEmailButton;
        this.resetPinEmailDeliveryGroup = resetPinEmailDeliveryGroup;
        this.resetPinEmailLabelTextView = resetPinEmailLabelTextView;
        this.resetPinEmailSelectedBg = resetPinEmailSelectedBg;
        this.resetPinEmailTitle = resetPinEmailTitle;
        this.resetPinEmailUnselectedBg = resetPinEmailUnselectedBg;
        this.resetPinFormConstraintLayout = resetPinFormConstraintLayout;
        this.resetPinFormLayout = resetPinFormLayout;
        this.resetPinGuidelineCenter = resetPinGuidelineCenter;
        this.resetPinGuidelineEnd = resetPinGuidelineEnd;
        this.resetPinGuidelineStart = resetPinGuidelineStart;
        this.resetPinLayout = resetPinLayout;
        this.resetPinTextButton = resetPinTextButton;
        this.resetPinTextDeliveryGroup = resetPinTextDeliveryGroup;
        this.resetPinTextLabelTextView = resetPinTextLabelTextView;
        this.resetPinTextSelectedBg = resetPinTextSelectedBg;
        this.resetPinTextTitle = resetPinTextTitle;
        this.resetPinTextUnselectedBg = resetPinTextUnselectedBg;
        this.resetPinTitleTextView = resetPinTitleTextView;
        this.setNewPinCancelButton = setNewPinCancelButton;
        this.setNewPinCancelLabelTextView = setNewPinCancelLabelTextView;
        this.setNewPinCheckoutLabelTextView = setNewPinCheckoutLabelTextView;
        this.setNewPinCheckoutProgressCircle = setNewPinCheckoutProgressCircle;
        this.setNewPinConfirmPinButton = setNewPinConfirmPinButton;
        this.setNewPinDescriptionTextView = setNewPinDescriptionTextView;
        this.setNewPinEditTextPinCode = setNewPinEditTextPinCode;
        this.setNewPinEditTextVerificationCode = setNewPinEditTextVerificationCode;
        this.setNewPinFormConstraintLayout = setNewPinFormConstraintLayout;
        this.setNewPinGuidelineCenter = setNewPinGuidelineCenter;
        this.setNewPinGuidelineEnd = setNewPinGuidelineEnd;
        this.setNewPinGuidelineStart = setNewPinGuidelineStart;
        this.setNewPinPinCodeTitle = setNewPinPinCodeTitle;
        this.setNewPinTitleTextView = setNewPinTitleTextView;
        this.setNewPinVerificationCodeTitle = setNewPinVerificationCodeTitle;
    }

    /**
     * Declared abstract, so the subclass, not this class, decides how a new theme is stored and
     * pushed to the views.
     */
    public abstract void setTheme(@Nullable AppTheme theme);

    @Nullable
    public AppTheme getTheme() {
        // Returns mTheme as it stands, which is null when no theme has been stored.
        return mTheme;
    }

    @NonNull
    public static AuthenticationResetPinDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil's default component is null unless the app registered one. The
        // deprecated overload below lets a caller pass its own component instead.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AuthenticationResetPinDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.authentication_reset_pin_dialog and returns its
        // binding. With attachToRoot true, the dialog's root becomes a child of root; otherwise
        // root only supplies layout parameters.
        return ViewDataBinding.<AuthenticationResetPinDialogBinding>inflateInternal(inflater, R.layout.authentication_reset_pin_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static AuthenticationResetPinDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AuthenticationResetPinDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the root view comes back detached and its layout parameters are
        // not resolved against any container.
        return ViewDataBinding.<AuthenticationResetPinDialogBinding>inflateInternal(inflater, R.layout.authentication_reset_pin_dialog, null, false, component);
    }

    /**
     * The view is expected to be the root of authentication_reset_pin_dialog.
     */
    @NonNull
    public static AuthenticationResetPinDialogBinding bind(@NonNull View view) {
        // Uses the same default component as the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AuthenticationResetPinDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that the binding built for R.layout.authentication_reset_pin_dialog is
        // of this type.
        return (AuthenticationResetPinDialogBinding)bind(component, view, R.layout.authentication_reset_pin_dialog);
    }
}
