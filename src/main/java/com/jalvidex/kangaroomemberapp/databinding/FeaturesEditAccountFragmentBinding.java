/*
 * Holds typed references to every id-bearing view of the edit-account layout, plus a theme
 * variable whose storing is left to a subclass. The views come in repeated groups under shared
 * name prefixes: text fields with titles, frames and layouts used as buttons, and a profile-photo
 * block with camera and gallery options. Inflating and binding go through ViewDataBinding, using
 * DataBindingUtil's default component unless a component is passed to the deprecated overloads.
 * The constructor stores 31 views once, and no field is ever reassigned.
 */
package com.jalvidex.kangaroomemberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jalvidex.kangaroomemberapp.R;
import com.jalvidex.kangaroomemberapp.application.ui.base.layouts.BlurLayout;
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme;

/**
 * Views of features_edit_account_fragment by id or binding tag, and its bindable variables; FeaturesEditAccountFragmentBindingImpl applies them.
 */
public abstract class FeaturesEditAccountFragmentBinding extends ViewDataBinding {
    /**
     * ConstraintLayout found by its id. Like every view field here, it is final and set only in
     * the constructor.
     */
    @NonNull
    public final ConstraintLayout editAccountBottomSheet;
    /**
     * Declared with the full android.widget name because the app's own FrameLayout type is also
     * used in this class, for the save button, and one import could not serve both.
     */
    @NonNull
    public final android.widget.FrameLayout editAccountBottomSheetBirthdayButton;
    /**
     * Birthday, first name, gender, language and last name each get an EditText field, so they are
     * reachable without a findViewById lookup.
     */
    @NonNull
    public final EditText editAccountBottomSheetBirthdayEditText;
    /**
     * Each EditText has a separate title TextView under the same prefix, so changing a title does
     * not touch the input.
     */
    @NonNull
    public final TextView editAccountBottomSheetBirthdayTitleTextView;
    /**
     * The view at this id must be a Button or a subclass of it, or the cast that fills this field
     * fails.
     */
    @NonNull
    public final Button editAccountBottomSheetChangePasswordButton;
    /**
     * The change-password row's container and its text are separate fields, so either can be
     * changed without the other.
     */
    @NonNull
    public final LinearLayout editAccountBottomSheetChangePasswordLayout;
    @NonNull
    public final TextView editAccountBottomSheetChangePasswordText;
    @NonNull
    public final TextView editAccountBottomSheetChangeProfilePictureTextView;
    @NonNull
    public final EditText editAccountBottomSheetFirstNameEditText;
    @NonNull
    public final TextView editAccountBottomSheetFirstNameTitleTextView;
    /**
     * The gender group repeats the birthday pattern: a plain android FrameLayout, an EditText and
     * a title TextView; the language group below does the same.
     */
    @NonNull
    public final android.widget.FrameLayout editAccountBottomSheetGenderButton;
    @NonNull
    public final EditText editAccountBottomSheetGenderEditText;
    @NonNull
    public final TextView editAccountBottomSheetGenderTitleTextView;
    @NonNull
    public final android.widget.FrameLayout editAccountBottomSheetLanguageButton;
    @NonNull
    public final EditText editAccountBottomSheetLanguageEditText;
    @NonNull
    public final TextView editAccountBottomSheetLanguageTitleTextView;
    @NonNull
    public final EditText editAccountBottomSheetLastNameEditText;
    @NonNull
    public final TextView editAccountBottomSheetLastNameTitleTextView;
    @NonNull
    public final BlurLayout editAccountBottomSheetProfilePhotoBlurFrame;
    /**
     * The profile photo has its own group: a ConstraintLayout button, an ImageView, a ProgressBar
     * and a BlurLayout frame.
     */
    @NonNull
    public final ConstraintLayout editAccountBottomSheetProfilePhotoButton;
    @NonNull
    public final LinearLayout editAccountBottomSheetProfilePhotoCameraButton;
    @NonNull
    public final ImageView editAccountBottomSheetProfilePhotoCameraButtonIconImageView;
    @NonNull
    public final TextView editAccountBottomSheetProfilePhotoCameraButtonTitleTextView;
    /**
     * The camera and gallery options each pair a LinearLayout with an icon ImageView and a title
     * TextView, and this ConstraintLayout holds both options.
     */
    @NonNull
    public final ConstraintLayout editAccountBottomSheetProfilePhotoCameraOrGalleryLayout;
    @NonNull
    public final LinearLayout editAccountBottomSheetProfilePhotoGalleryButton;
    @NonNull
    public final ImageView editAccountBottomSheetProfilePhotoGalleryButtonIconImageView;
    @NonNull
    public final TextView editAccountBottomSheetProfilePhotoGalleryButtonTitleTextView;
    @NonNull
    public final ImageView editAccountBottomSheetProfilePhotoImageView;
    /**
     * This class never changes the ProgressBar's visibility or progress; whatever the layout or
     * other code sets stays in effect.
     */
    @NonNull
    public final ProgressBar editAccountBottomSheetProfilePhotoProgressCircle;
    /**
     * Unlike the three android FrameLayout fields, the save control uses the app's FrameLayout
     * type, like the save control of the password layout.
     */
    @NonNull
    public final com.jalvidex.kangaroomemberapp.application.ui.base.layouts.FrameLayout editAccountBottomSheetSaveButton;
    /**
     * A ConstraintLayout Guideline is a positioning helper that draws nothing; it appears here
     * because it has an id in the layout.
     */
    @NonNull
    public final Guideline guideline2;
    /**
     * Stays null until a subclass's setTheme stores a value.
     */
    @Bindable
    protected AppTheme mTheme;

    /**
     * The parameter order must match the order in which the concrete binding passes its views.
     * Several parameters share a type, with nine TextView, five EditText and three each of
     * ImageView, LinearLayout and ConstraintLayout, so a swapped argument among them compiles
     * without error.
     */
    protected FeaturesEditAccountFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout editAccountBottomSheet,
            android.widget.FrameLayout editAccountBottomSheetBirthdayButton,
            EditText editAccountBottomSheetBirthdayEditText,
            TextView editAccountBottomSheetBirthdayTitleTextView,
            Button editAccountBottomSheetChangePasswordButton,
            LinearLayout editAccountBottomSheetChangePasswordLayout,
            TextView editAccountBottomSheetChangePasswordText,
            TextView editAccountBottomSheetChangeProfilePictureTextView,
            EditText editAccountBottomSheetFirstNameEditText,
            TextView editAccountBottomSheetFirstNameTitleTextView,
            android.widget.FrameLayout editAccountBottomSheetGenderButton,
            EditText editAccountBottomSheetGenderEditText,
            TextView editAccountBottomSheetGenderTitleTextView,
            android.widget.FrameLayout editAccountBottomSheetLanguageButton,
            EditText editAccountBottomSheetLanguageEditText,
            TextView editAccountBottomSheetLanguageTitleTextView,
            EditText editAccountBottomSheetLastNameEditText,
            TextView editAccountBottomSheetLastNameTitleTextView,
            BlurLayout editAccountBottomSheetProfilePhotoBlurFrame,
            ConstraintLayout editAccountBottomSheetProfilePhotoButton,
            LinearLayout editAccountBottomSheetProfilePhotoCameraButton,
            ImageView editAccountBottomSheetProfilePhotoCameraButtonIconImageView,
            TextView editAccountBottomSheetProfilePhotoCameraButtonTitleTextView,
            ConstraintLayout editAccountBottomSheetProfilePhotoCameraOrGalleryLayout,
            LinearLayout editAccountBottomSheetProfilePhotoGalleryButton,
            ImageView editAccountBottomSheetProfilePhotoGalleryButtonIconImageView,
            TextView editAccountBottomSheetProfilePhotoGalleryButtonTitleTextView,
            ImageView editAccountBottomSheetProfilePhotoImageView,
            ProgressBar editAccountBottomSheetProfilePhotoProgressCircle,
            com.jalvidex.kangaroomemberapp.application.ui.base.layouts.FrameLayout editAccountBottomSheetSaveButton,
            Guideline guideline2) {
        // Each view is stored as given, with no null checks. The @NonNull on the fields therefore
        // depends on the layout having every id.
        super(_bindingComponent, _root, _localFieldCount);
        this.editAccountBottomSheet = editAccountBottomSheet;
        this.editAccountBottomSheetBirthdayButton = editAccountBottomSheetBirthdayButton;
        this.editAccountBottomSheetBirthdayEditText = editAccountBottomSheetBirthdayEditText;
        this.editAccountBottomSheetBirthdayTitleTextView = editAccountBottomSheetBirthdayTitleTextView;
        this.editAccountBottomSheetChangePasswordButton = editAccountBottomSheetChangePasswordButton;
        this.editAccountBottomSheetChangePasswordLayout = editAccountBottomSheetChangePasswordLayout;
        this.editAccountBottomSheetChangePasswordText = editAccountBottomSheetChangePasswordText;
        this.editAccountBottomSheetChangeProfilePictureTextView = editAccountBottomSheetChangeProfilePictureTextView;
        this.editAccountBottomSheetFirstNameEditText = editAccountBottomSheetFirstNameEditText;
        this.editAccountBottomSheetFirstNameTitleTextView = editAccountBottomSheetFirstNameTitleTextView;
        this.editAccountBottomSheetGenderButton = editAccountBottomSheetGenderButton;
        this.editAccountBottomSheetGenderEditText = editAccountBottomSheetGenderEditText;
        this.editAccountBottomSheetGenderTitleTextView = editAccountBottomSheetGenderTitleTextView;
        this.editAccountBottomSheetLanguageButton = editAccountBottomSheetLanguageButton;
        this.editAccountBottomSheetLanguageEditText = editAccountBottomSheetLanguageEditText;
        this.editAccountBottomSheetLanguageTitleTextView = editAccountBottomSheetLanguageTitleTextView;
        this.editAccountBottomSheetLastNameEditText = editAccountBottomSheetLastNameEditText;
        this.editAccountBottomSheetLastNameTitleTextView = editAccountBottomSheetLastNameTitleTextView;
        this.editAccountBottomSheetProfilePhotoBlurFrame = editAccountBottomSheetProfilePhotoBlurFrame;
        this.editAccountBottomSheetProfilePhotoButton = editAccountBottomSheetProfilePhotoButton;
        this.editAccountBottomSheetProfilePhotoCameraButton = editAccountBottomSheetProfilePhotoCameraButton;
        this.editAccountBottomSheetProfilePhotoCameraButtonIconImageView = editAccountBottomSheetProfilePhotoCameraButtonIconImageView;
        this.editAccountBottomSheetProfilePhotoCameraButtonTitleTextView = editAccountBottomSheetProfilePhotoCameraButtonTitleTextView;
        this.editAccountBottomSheetProfilePhotoCameraOrGalleryLayout = editAccountBottomSheetProfilePhotoCameraOrGalleryLayout;
        this.editAccountBottomSheetProfilePhotoGalleryButton = editAccountBottomSheetProfilePhotoGalleryButton;
        this.editAccountBottomSheetProfilePhotoGalleryButtonIconImageView = editAccountBottomSheetProfilePhotoGalleryButtonIconImageView;
        this.editAccountBottomSheetProfilePhotoGalleryButtonTitleTextView = editAccountBottomSheetProfilePhotoGalleryButtonTitleTextView;
        this.editAccountBottomSheetProfilePhotoImageView = editAccountBottomSheetProfilePhotoImageView;
        this.editAccountBottomSheetProfilePhotoProgressCircle = editAccountBottomSheetProfilePhotoProgressCircle;
        this.editAccountBottomSheetSaveButton = editAccountBottomSheetSaveButton;
        this.guideline2 = guideline2;
    }

    /**
     * Abstract, so each concrete binding decides whether storing a theme also schedules a rebind.
     */
    public abstract void setTheme(@Nullable AppTheme theme);

    @Nullable
    public AppTheme getTheme() {
        return mTheme;
    }

    @NonNull
    public static FeaturesEditAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot true, the inflated layout is added to root;
        // otherwise root, if given, only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FeaturesEditAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FeaturesEditAccountFragmentBinding>inflateInternal(inflater, R.layout.features_edit_account_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static FeaturesEditAccountFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FeaturesEditAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passing a null parent and false returns a detached view with no layout parameters from a
        // parent.
        return ViewDataBinding.<FeaturesEditAccountFragmentBinding>inflateInternal(inflater, R.layout.features_edit_account_fragment, null, false, component);
    }

    /**
     * The view is expected to be the root of features_edit_account_fragment.
     */
    @NonNull
    public static FeaturesEditAccountFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FeaturesEditAccountFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets ViewDataBinding pick the binding class for this layout, and the
        // result is then cast to this abstract type.
        return (FeaturesEditAccountFragmentBinding)bind(component, view, R.layout.features_edit_account_fragment);
    }
}
