/*
 * Gives the sign-up screen typed access to the views of its layout and holds the theme that the
 * layout's expressions read. A concrete subclass builds the view references from the inflated tree
 * and supplies the body of setTheme. Callers get an instance through inflate, which creates the
 * view tree from the sign-up layout resource, or through bind, which wraps a tree that already
 * exists. Every public view field is final and set once in the constructor, so each reference
 * stays tied to the same view for the life of the binding.
 */
package com.jalvidex.kangaroomemberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvidex.kangaroomemberapp.R;
import com.jalvidex.kangaroomemberapp.application.ui.base.widgets.EditTextWithValidation;
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme;

/**
 * Abstract because setTheme has no body here, so every instance is a subclass that carries the
 * binding logic; callers need only this type's fields and static factories.
 */
public abstract class AuthenticationSignupFragmentBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout fragmentSignUpLanguageSelectorButton;

    @NonNull
    public final ImageView fragmentSignUpLanguageSelectorButtonArrow;

    @NonNull
    public final TextView fragmentSignUpLanguageSelectorButtonTitle;

    @NonNull
    public final FrameLayout fragmentsignupButtonCountryCode;

    @NonNull
    public final EditText fragmentsignupEditTextCountryCode;

    @NonNull
    public final EditTextWithValidation fragmentsignupEditTextEmail;

    @NonNull
    public final EditTextWithValidation fragmentsignupEditTextPhone;

    @NonNull
    public final ConstraintLayout fragmentsignupLayout;

    @NonNull
    public final TextView fragmentsignupRequirementTextView;

    @NonNull
    public final TextView fragmentsignupTitle;

    @NonNull
    public final LinearLayout linearLayout3;

    @NonNull
    public final TextView privacyPolicy;

    @NonNull
    public final ImageView signupFragmentEmailIcon;

    @NonNull
    public final com.jalvidex.kangaroomemberapp.application.ui.base.layouts.FrameLayout signupFragmentEmailIconBg;

    @NonNull
    public final com.jalvidex.kangaroomemberapp.application.ui.base.layouts.FrameLayout signupFragmentEmailSignInButton;

    @NonNull
    public final TextView signupFragmentEmailTitle;

    @NonNull
    public final com.jalvidex.kangaroomemberapp.application.ui.base.layouts.FrameLayout signupFragmentPasswordIconBg;

    @NonNull
    public final ImageView signupFragmentPhoneIcon;

    @NonNull
    public final TextView signupFragmentPhoneTitle;

    @NonNull
    public final com.jalvidex.kangaroomemberapp.application.ui.base.layouts.FrameLayout signupFragmentSignUpButton;

    @NonNull
    public final TextView textView2;

    /**
     * Last theme handed to setTheme, or null before any call; marked bindable so the theme can be
     * observed as a property, and the subclass reads it when it rebinds.
     */
    @Bindable
    protected AppTheme mTheme;

    /**
     * Stores each view in the order given, so callers must pass them in exactly the declared
     * order: many parameters share a type (several TextViews, LinearLayouts and app FrameLayouts),
     * and a swap would still compile but point a field at the wrong view. The local field count
     * goes to the base class, which uses it to size its tracking of observable fields.
     */
    protected AuthenticationSignupFragmentBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout fragmentSignUpLanguageSelectorButton,
            ImageView fragmentSignUpLanguageSelectorButtonArrow,
            TextView fragmentSignUpLanguageSelectorButtonTitle,
            FrameLayout fragmentsignupButtonCountryCode,
            EditText fragmentsignupEditTextCountryCode,
            EditTextWithValidation fragmentsignupEditTextEmail,
            EditTextWithValidation fragmentsignupEditTextPhone, ConstraintLayout fragmentsignupLayout,
            TextView fragmentsignupRequirementTextView, TextView fragmentsignupTitle,
            LinearLayout linearLayout3, TextView privacyPolicy, ImageView signupFragmentEmailIcon,
            com.jalvidex.kangaroomemberapp.application.ui.base.layouts.FrameLayout signupFragmentEmailIconBg,
            com.jalvidex.kangaroomemberapp.application.ui.base.layouts.FrameLayout signupFragmentEmailSignInButton,
            TextView signupFragmentEmailTitle,
            com.jalvidex.kangaroomemberapp.application.ui.base.layouts.FrameLayout signupFragmentPasswordIconBg,
            ImageView signupFragmentPhoneIcon, TextView signupFragmentPhoneTitle,
            com.jalvidex.kangaroomemberapp.application.ui.base.layouts.FrameLayout signupFragmentSignUpButton,
            TextView textView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentSignUpLanguageSelectorButton = fragmentSignUpLanguageSelectorButton;
        this.fragmentSignUpLanguageSelectorButtonArrow = fragmentSignUpLanguageSelectorButtonArrow;
        this.fragmentSignUpLanguageSelectorButtonTitle = fragmentSignUpLanguageSelectorButtonTitle;
        this.fragmentsignupButtonCountryCode = fragmentsignupButtonCountryCode;
        this.fragmentsignupEditTextCountryCode = fragmentsignupEditTextCountryCode;
        this.fragmentsignupEditTextEmail = fragmentsignupEditTextEmail;
        this.fragmentsignupEditTextPhone = fragmentsignupEditTextPhone;
        this.fragmentsignupLayout = fragmentsignupLayout;
        this.fragmentsignupRequirementTextView = fragmentsignupRequirementTextView;
        this.fragmentsignupTitle = fragmentsignupTitle;
        this.linearLayout3 = linearLayout3;
        this.privacyPolicy = privacyPolicy;
        this.signupFragmentEmailIcon = signupFragmentEmailIcon;
        this.signupFragmentEmailIconBg = signupFragmentEmailIconBg;
        this.signupFragmentEmailSignInButton = signupFragmentEmailSignInButton;
        this.signupFragmentEmailTitle = signupFragmentEmailTitle;
        this.signupFragmentPasswordIconBg = signupFragmentPasswordIconBg;
        this.signupFragmentPhoneIcon = signupFragmentPhoneIcon;
        this.signupFragmentPhoneTitle = signupFragmentPhoneTitle;
        this.signupFragmentSignUpButton = signupFragmentSignUpButton;
        this.textView2 = textView2;
    }

    /**
     * Accepts null; the subclass then paints with zero-valued colors because no theme values are
     * read.
     */
    public abstract void setTheme(@Nullable AppTheme theme);

    /**
     * Returns whatever setTheme last stored, or null if no theme has been set yet.
     */
    @Nullable
    public AppTheme getTheme() {
        return mTheme;
    }

    /**
     * Uses the default binding component from DataBindingUtil. When attachToRoot is false, root
     * only supplies layout parameters, and the caller must add the returned root view itself.
     */
    @NonNull
    public static AuthenticationSignupFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Hands the sign-up layout id to the base class, which inflates the layout and builds the
     * matching binding for that id.
     */
    @NonNull
    @Deprecated
    public static AuthenticationSignupFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AuthenticationSignupFragmentBinding>inflateInternal(inflater, R.layout.authentication_signup_fragment, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view gets no parent layout parameters until it is added
     * to a container.
     */
    @NonNull
    public static AuthenticationSignupFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AuthenticationSignupFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<AuthenticationSignupFragmentBinding>inflateInternal(inflater, R.layout.authentication_signup_fragment, null, false, component);
    }

    /**
     * The view must be the root of a tree inflated from the sign-up layout, because that layout id
     * is what the base class uses to choose and build the binding.
     */
    @NonNull
    public static AuthenticationSignupFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AuthenticationSignupFragmentBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds because the layout id passed in maps to a binding of this type.
        return (AuthenticationSignupFragmentBinding)bind(component, view, R.layout.authentication_signup_fragment);
    }
}
