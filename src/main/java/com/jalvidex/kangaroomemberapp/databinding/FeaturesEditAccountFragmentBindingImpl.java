/*
 * Colors an edit-account bottom sheet from one AppTheme variable, and sets no click callbacks. The
 * constructor maps 33 views and keeps two of them in private fields: the root scroll view and a
 * text view. It then clears their tags and calls invalidateAll. setTheme sets bit 0x1 and
 * invalidateAll sets 0x2. executeBindings takes and clears these bits under the lock and, if
 * either is set, recolors every themed view in one pass.
 */
package com.jalvidex.kangaroomemberapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvidex.kangaroomemberapp.R;
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme;

/**
 * Accepts only the theme variable, so it has no click listener wiring.
 */
public class FeaturesEditAccountFragmentBindingImpl extends FeaturesEditAccountFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by resource id go into slots 20 to 32. Slots 0 to 19 hold the root and the
        // views whose tags the constructor clears.
        sViewsWithIds.put(R.id.editAccountBottomSheet, 20);
        sViewsWithIds.put(R.id.editAccountBottomSheet_profilePhoto_button, 21);
        sViewsWithIds.put(R.id.editAccountBottomSheet_profilePhoto_blurFrame, 22);
        sViewsWithIds.put(R.id.editAccountBottomSheet_profilePhoto_imageView, 23);
        sViewsWithIds.put(R.id.editAccountBottomSheet_profilePhoto_cameraOrGalleryLayout, 24);
        sViewsWithIds.put(R.id.guideline2, 25);
        sViewsWithIds.put(R.id.editAccountBottomSheet_profilePhoto_galleryButton, 26);
        sViewsWithIds.put(R.id.editAccountBottomSheet_profilePhoto_cameraButton, 27);
        sViewsWithIds.put(R.id.editAccountBottomSheet_birthday_button, 28);
        sViewsWithIds.put(R.id.editAccountBottomSheet_gender_button, 29);
        sViewsWithIds.put(R.id.editAccountBottomSheet_language_button, 30);
        sViewsWithIds.put(R.id.editAccountBottomSheet_changePasswordLayout, 31);
        sViewsWithIds.put(R.id.editAccountBottomSheet_changePasswordText, 32);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView18;

    public FeaturesEditAccountFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 33 is the size of the bindings array: the highest slot used is 32, so it needs 32 +
        // 1 entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FeaturesEditAccountFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which matches onFieldChange always
        // returning false. Each cast must match the view the layout puts in that slot, or
        // construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[28]
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.Button) bindings[19]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[29]
            , (android.widget.EditText) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.FrameLayout) bindings[30]
            , (android.widget.EditText) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (com.jalvidex.kangaroomemberapp.application.ui.base.layouts.BlurLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ProgressBar) bindings[1]
            , (com.jalvidex.kangaroomemberapp.application.ui.base.layouts.FrameLayout) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            );
        // Clears the lookup tags on the views in slots 1 to 19. Slot 0 is cleared further down.
        this.editAccountBottomSheetBirthdayEditText.setTag(null);
        this.editAccountBottomSheetBirthdayTitleTextView.setTag(null);
        this.editAccountBottomSheetChangePasswordButton.setTag(null);
        this.editAccountBottomSheetChangeProfilePictureTextView.setTag(null);
        this.editAccountBottomSheetFirstNameEditText.setTag(null);
        this.editAccountBottomSheetFirstNameTitleTextView.setTag(null);
        this.editAccountBottomSheetGenderEditText.setTag(null);
        this.editAccountBottomSheetGenderTitleTextView.setTag(null);
        this.editAccountBottomSheetLanguageEditText.setTag(null);
        this.editAccountBottomSheetLanguageTitleTextView.setTag(null);
        this.editAccountBottomSheetLastNameEditText.setTag(null);
        this.editAccountBottomSheetLastNameTitleTextView.setTag(null);
        this.editAccountBottomSheetProfilePhotoCameraButtonIconImageView.setTag(null);
        this.editAccountBottomSheetProfilePhotoCameraButtonTitleTextView.setTag(null);
        this.editAccountBottomSheetProfilePhotoGalleryButtonIconImageView.setTag(null);
        this.editAccountBottomSheetProfilePhotoGalleryButtonTitleTextView.setTag(null);
        this.editAccountBottomSheetProfilePhotoProgressCircle.setTag(null);
        this.editAccountBottomSheetSaveButton.setTag(null);
        // Slot 0 is the root. Its tag is cleared here, before setRootTag stores the binding on it.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full refresh. It passes the 0x3 mask in executeBindings, so one
                // pass recolors everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 (the theme) is accepted. A handler, id 1 in the dialog binding,
        // returns false here and is ignored.
        if (3 == variableId) {
            setTheme((com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTheme(@Nullable com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme Theme) {
        this.mTheme = Theme;
        synchronized(this) {
            // Bit 0x1 marks a theme change. Together with 0x2 these are the only two bits, hence
            // the 0x3 mask.
            mDirtyFlags |= 0x1L;
        }
        // Notifies with the same id 3 that setVariable accepts.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the pending bits in one locked step, so a theme set during the pass
            // triggers a fresh rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the field into a local so the pass works with a single theme.
        com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme theme = mTheme;
        int colorBlack = 0;
        int colorWhite = 0;
        int colorTextGray = 0;
        int colorPrimary = 0;
        int colorPrimaryLight = 0;
        int gradientModeLinear = 0;
        int gradientAngleBlTr = 0;

        // Mask 0x3 means the theme changed or a full refresh is due. Either way the same full set
        // of colors is applied.
        if ((dirtyFlags & 0x3L) != 0) {

                // read AppTheme.GradientMode.LINEAR
                gradientModeLinear = AppTheme.GradientMode.LINEAR.getValue();
                // read AppTheme.GradientAngle.BL_TR
                gradientAngleBlTr = AppTheme.GradientAngle.BL_TR.getValue();
                // The gradient mode and angle come from AppTheme enums before this null check.
                // Without a theme the save button still gets them, but every color falls back to
                // 0, which is transparent.
                if (theme != null) {
                    // read theme.colorBlack
                    colorBlack = theme.getColorBlack();
                    // read theme.colorWhite
                    colorWhite = theme.getColorWhite();
                    // read theme.colorTextGray
                    colorTextGray = theme.getColorTextGray();
                    // read theme.colorPrimary
                    colorPrimary = theme.getColorPrimary();
                    // read theme.colorPrimaryLight
                    colorPrimaryLight = theme.getColorPrimaryLight();
                }
                else {

                    colorBlack = 0;
                    colorWhite = 0;
                    colorTextGray = 0;
                    colorPrimary = 0;
                    colorPrimaryLight = 0;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each edit text gets colorPrimary for both its text and its hint, so hints look the
            // same as entered text. Field titles get colorTextGray.
            this.editAccountBottomSheetBirthdayEditText.setTextColor(colorPrimary);
            this.editAccountBottomSheetBirthdayEditText.setHintTextColor(colorPrimary);
            this.editAccountBottomSheetBirthdayTitleTextView.setTextColor(colorTextGray);
            this.editAccountBottomSheetChangePasswordButton.setTextColor(colorPrimary);
            this.editAccountBottomSheetChangeProfilePictureTextView.setTextColor(colorPrimaryLight);
            this.editAccountBottomSheetFirstNameEditText.setTextColor(colorPrimary);
            this.editAccountBottomSheetFirstNameEditText.setHintTextColor(colorPrimary);
            this.editAccountBottomSheetFirstNameTitleTextView.setTextColor(colorTextGray);
            this.editAccountBottomSheetGenderEditText.setTextColor(colorPrimary);
            this.editAccountBottomSheetGenderEditText.setHintTextColor(colorPrimary);
            this.editAccountBottomSheetGenderTitleTextView.setTextColor(colorTextGray);
            this.editAccountBottomSheetLanguageEditText.setTextColor(colorPrimary);
            this.editAccountBottomSheetLanguageEditText.setHintTextColor(colorPrimary);
            this.editAccountBottomSheetLanguageTitleTextView.setTextColor(colorTextGray);
            this.editAccountBottomSheetLastNameEditText.setTextColor(colorPrimary);
            this.editAccountBottomSheetLastNameEditText.setHintTextColor(colorPrimary);
            this.editAccountBottomSheetLastNameTitleTextView.setTextColor(colorTextGray);
            this.editAccountBottomSheetProfilePhotoCameraButtonTitleTextView.setTextColor(colorPrimary);
            this.editAccountBottomSheetProfilePhotoGalleryButtonTitleTextView.setTextColor(colorPrimary);
            // The save button's background takes the LINEAR mode and BL_TR angle values with
            // colorPrimary, colorPrimaryLight and colorBlack. The other numeric arguments go to
            // the adapter as they stand.
            com.jalvidex.kangaroomemberapp.application.ui.base.databinding.BindingAdaptersKt.bindFrameLayout(this.editAccountBottomSheetSaveButton, 0, 0, 48.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0, false, 0.0f, 0, gradientModeLinear, gradientAngleBlTr, colorPrimary, colorPrimaryLight, colorBlack, 0.0f, 0.0f, 0.0f, 10);
            // Slot 18's text is set to colorWhite.
            this.mboundView18.setTextColor(colorWhite);
            // setImageTintList and setIndeterminateTintList exist only from API 21. On older
            // builds the two icons and the progress circle keep their layout tint.
            if(getBuildSdkInt() >= 21) { 
                // api target 21

                this.editAccountBottomSheetProfilePhotoCameraButtonIconImageView.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(colorPrimary));
                this.editAccountBottomSheetProfilePhotoGalleryButtonIconImageView.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(colorPrimary));
                // Tints the spinning progress indicator for the profile photo with colorPrimary.
                this.editAccountBottomSheetProfilePhotoProgressCircle.setIndeterminateTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(colorPrimary));
            }
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

}
