/*
 * Applies an AppTheme's colours to a dialog layout holding reset-PIN and set-new-PIN views through
 * Android data binding. The public constructor collects the layout's 44 binding slots with
 * mapBindings, passes them to the parent binding and clears the views' binding tags. setTheme or
 * setVariable then store a theme and mark the binding dirty. executeBindings copies accent,
 * primary, black, white and transparent colours into text colours, progress tints and the
 * ConstraintLayout and FrameLayout backgrounds. mDirtyFlags, guarded by the object's lock, records
 * whether a pass is due: 0x1 after a theme change, 0x2 after a full invalidation. With no theme
 * set, every colour applied is 0.
 */
package com.jalvidex.kangaroomemberapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvidex.kangaroomemberapp.R;

public class AuthenticationResetPinDialogBindingImpl extends AuthenticationResetPinDialogBinding  {

    /**
     * The layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an ID but no binding expression get fixed slots 23 to 43 of the bindings
        // array. mapBindings fills slots 0 to 22 from the views' binding tags. Every number here
        // must match the index the private constructor reads for that view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.resetPin_form_layout, 23);
        sViewsWithIds.put(com.mobicept.kangaroo.rewards.smartphone.R.id.resetPin_form_constraintLayout, 24);
        sViewsWithIds.put(R.id.resetPin_guideline_start, 25);
        sViewsWithIds.put(R.id.resetPin_guideline_end, 26);
        sViewsWithIds.put(R.id.resetPin_guideline_center, 27);
        sViewsWithIds.put(com.mobicept.kangaroo.rewards.smartphone.R.id.resetPin_text_button, 28);
        sViewsWithIds.put(com.mobicept.kangaroo.rewards.smartphone.R.id.resetPin_text_label_textView, 29);
        sViewsWithIds.put(com.mobicept.kangaroo.rewards.smartphone.R.id.resetPin_email_button, 30);
        sViewsWithIds.put(com.mobicept.kangaroo.rewards.smartphone.R.id.resetPin_textDeliveryGroup, 31);
        sViewsWithIds.put(com.mobicept.kangaroo.rewards.smartphone.R.id.resetPin_button_countryCode, 32);
        sViewsWithIds.put(com.mobicept.kangaroo.rewards.smartphone.R.id.resetPin_emailDeliveryGroup, 33);
        sViewsWithIds.put(com.mobicept.kangaroo.rewards.smartphone.R.id.resetPin_checkout_label_textView, 34);
        sViewsWithIds.put(R.id.resetPin_title_textView, 35);
        sViewsWithIds.put(R.id.resetPin_description_textView, 36);
        sViewsWithIds.put(com.mobicept.kangaroo.rewards.smartphone.R.id.setNewPin_form_constraintLayout, 37);
        sViewsWithIds.put(R.id.setNewPin_guideline_start, 38);
        sViewsWithIds.put(R.id.setNewPin_guideline_end, 39);
        sViewsWithIds.put(R.id.setNewPin_guideline_center, 40);
        sViewsWithIds.put(com.mobicept.kangaroo.rewards.smartphone.R.id.setNewPin_checkout_label_textView, 41);
        sViewsWithIds.put(R.id.setNewPin_title_textView, 42);
        sViewsWithIds.put(R.id.setNewPin_description_textView, 43);
    }

    /**
     * 44 is the array length, one more than the highest slot (43). It must grow with any new slot.
     */
    public AuthenticationResetPinDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private AuthenticationResetPinDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the parent constructor's parameter order, not in slot order. Getting
        // one wrong surfaces as ClassCastException when the dialog is inflated. The 0 is the
        // number of observable local fields, matching onFieldChange, which always returns false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[32]
            , (com.jalvidex.kangaroomemberapp.application.ui.base.layouts.ConstraintLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (com.jalvidex.kangaroomemberapp.application.ui.base.layouts.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.TextView) bindings[36]
            , (android.widget.EditText) bindings[6]
            , (com.jalvidex.kangaroomemberapp.application.ui.base.widgets.EditTextWithValidation) bindings[10]
            , (com.jalvidex.kangaroomemberapp.application.ui.base.widgets.EditTextWithValidation) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.Group) bindings[33]
            , (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[5]
            , (com.jalvidex.kangaroomemberapp.application.ui.base.layouts.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (com.jalvidex.kangaroomemberapp.application.ui.base.layouts.FrameLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (com.jalvidex.kangaroomemberapp.application.ui.base.layouts.SpringNestedScrollView) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[27]
            , (androidx.constraintlayout.widget.Guideline) bindings[26]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.Group) bindings[31]
            , (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[29]
            , (com.jalvidex.kangaroomemberapp.application.ui.base.layouts.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (com.jalvidex.kangaroomemberapp.application.ui.base.layouts.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[35]
            , (com.jalvidex.kangaroomemberapp.application.ui.base.layouts.ConstraintLayout) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (android.widget.ProgressBar) bindings[20]
            , (com.jalvidex.kangaroomemberapp.application.ui.base.layouts.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[43]
            , (com.jalvidex.kangaroomemberapp.application.ui.base.widgets.EditTextWithValidation) bindings[18]
            , (com.jalvidex.kangaroomemberapp.application.ui.base.widgets.EditTextWithValidation) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.Guideline) bindings[40]
            , (androidx.constraintlayout.widget.Guideline) bindings[39]
            , (androidx.constraintlayout.widget.Guideline) bindings[38]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[15]
            );
        // Only the views read from tagged slots 0 to 22 have their binding tags cleared, so those
        // tags do not linger after mapping. Views found through sViewsWithIds are left as they
        // are.
        this.resetPinCancelButton.setTag(null);
        this.resetPinCancelLabelTextView.setTag(null);
        this.resetPinCheckoutButton.setTag(null);
        this.resetPinCheckoutProgressCircle.setTag(null);
        this.resetPinEditTextCountryCode.setTag(null);
        this.resetPinEditTextEmail.setTag(null);
        this.resetPinEditTextPhone.setTag(null);
        this.resetPinEmailLabelTextView.setTag(null);
        this.resetPinEmailSelectedBg.setTag(null);
        this.resetPinEmailTitle.setTag(null);
        this.resetPinEmailUnselectedBg.setTag(null);
        this.resetPinLayout.setTag(null);
        this.resetPinTextSelectedBg.setTag(null);
        this.resetPinTextTitle.setTag(null);
        this.resetPinTextUnselectedBg.setTag(null);
        this.setNewPinCancelButton.setTag(null);
        this.setNewPinCancelLabelTextView.setTag(null);
        this.setNewPinCheckoutProgressCircle.setTag(null);
        this.setNewPinConfirmPinButton.setTag(null);
        this.setNewPinEditTextPinCode.setTag(null);
        this.setNewPinEditTextVerificationCode.setTag(null);
        this.setNewPinPinCodeTitle.setTag(null);
        this.setNewPinVerificationCodeTitle.setTag(null);
        // Links this binding to the root view so the library can look it up from that view.
        setRootTag(root);
        // Called last so the first pass runs with every field of the binding assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
            mDirtyFlags |= 0x1L;
        }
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme theme
        com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme theme = mTheme;

        // Defaults of 0 remain when theme is null. That leaves every text colour, fill and tint
        // below at 0.
        int androidxAppcompatViewsThemeColorAccent = 0;
        int androidxAppcompatViewsThemeColorTransparent = 0;
        int androidxAppcompatViewsThemeColorPrimary = 0;
        int androidxAppcompatViewsThemeColorBlack = 0;
        int androidxAppcompatViewsThemeColorWhite = 0;

        // Example: flags 0x1 after setTheme give 0x1 & 0x3 = 1, and 0x2 after invalidateAll give
        // 2, so the theme is read in both cases. Flags 0 skip the pass entirely. Unlike the login
        // screen, no value is read here without a theme.
        if ((dirtyFlags & 0x3L) != 0) {
                if (theme != null) {
                    // read theme.colorAccent
                    androidxAppcompatViewsThemeColorAccent = theme.getColorAccent();
                    // read theme.colorTransparent
                    androidxAppcompatViewsThemeColorTransparent = theme.getColorTransparent();
                    // read theme.colorPrimary
                    androidxAppcompatViewsThemeColorPrimary = theme.getColorPrimary();
                    // read theme.colorBlack
                    androidxAppcompatViewsThemeColorBlack = theme.getColorBlack();
                    // read theme.colorWhite
                    androidxAppcompatViewsThemeColorWhite = theme.getColorWhite();
                }
        }
        // Same mask as the read block, so each value below was read in this same pass.
        if ((dirtyFlags & 0x3L) != 0) {

            // Both cancel buttons and both unselected backgrounds share one argument list:
            // transparent fill, 55f in four slots, then 2f and the accent colour. Changing one of
            // the four without the others makes them differ.
            com.jalvidex.kangaroomemberapp.application.ui.base.databinding.BindingAdaptersKt.bindConstraintLayout(this.resetPinCancelButton, androidxAppcompatViewsThemeColorTransparent, 0, 0f, 55f, 55f, 55f, 55f, 2f, androidxAppcompatViewsThemeColorAccent, 0, false, 0f, 0, 0, 0, 0, 0, 0, 0f, 0f, 0f, 0);
            this.resetPinCancelLabelTextView.setTextColor(androidxAppcompatViewsThemeColorAccent);
            // The checkout and confirm-PIN buttons and both selected backgrounds share the other
            // argument list: accent fill with 100, the same 55f values, accent again in a later
            // slot, 10f and 25.
            com.jalvidex.kangaroomemberapp.application.ui.base.databinding.BindingAdaptersKt.bindConstraintLayout(this.resetPinCheckoutButton, androidxAppcompatViewsThemeColorAccent, 100, 0f, 55f, 55f, 55f, 55f, 0f, 0, 0, false, 0f, 0, 0, 0, 0, 0, androidxAppcompatViewsThemeColorAccent, 0f, 0f, 10f, 25);
            // Country-code, email and phone inputs use the primary colour for both typed text and
            // hint, so the two differ only by content.
            this.resetPinEditTextCountryCode.setTextColor(androidxAppcompatViewsThemeColorPrimary);
            this.resetPinEditTextCountryCode.setHintTextColor(androidxAppcompatViewsThemeColorPrimary);
            this.resetPinEditTextEmail.setTextColor(androidxAppcompatViewsThemeColorPrimary);
            this.resetPinEditTextEmail.setHintTextColor(androidxAppcompatViewsThemeColorPrimary);
            this.resetPinEditTextPhone.setTextColor(androidxAppcompatViewsThemeColorPrimary);
            this.resetPinEditTextPhone.setHintTextColor(androidxAppcompatViewsThemeColorPrimary);
            this.resetPinEmailLabelTextView.setTextColor(androidxAppcompatViewsThemeColorAccent);
            // Selected and unselected backgrounds of each pair are styled on every pass, whichever
            // of them is shown.
            com.jalvidex.kangaroomemberapp.application.ui.base.databinding.BindingAdaptersKt.bindFrameLayout(this.resetPinEmailSelectedBg, androidxAppcompatViewsThemeColorAccent, 100, 0f, 55f, 55f, 55f, 55f, 0f, 0, 0, false, 0f, 0, 0, 0, 0, 0, androidxAppcompatViewsThemeColorAccent, 0f, 0f, 10f, 25);
            this.resetPinEmailTitle.setTextColor(androidxAppcompatViewsThemeColorBlack);
            com.jalvidex.kangaroomemberapp.application.ui.base.databinding.BindingAdaptersKt.bindFrameLayout(this.resetPinEmailUnselectedBg, androidxAppcompatViewsThemeColorTransparent, 0, 0f, 55f, 55f, 55f, 55f, 2f, androidxAppcompatViewsThemeColorAccent, 0, false, 0f, 0, 0, 0, 0, 0, 0, 0f, 0f, 0f, 0);
            com.jalvidex.kangaroomemberapp.application.ui.base.databinding.BindingAdaptersKt.bindFrameLayout(this.resetPinTextSelectedBg, androidxAppcompatViewsThemeColorAccent, 100, 0f, 55f, 55f, 55f, 55f, 0f, 0, 0, false, 0f, 0, 0, 0, 0, 0, androidxAppcompatViewsThemeColorAccent, 0f, 0f, 10f, 25);
            this.resetPinTextTitle.setTextColor(androidxAppcompatViewsThemeColorBlack);
            com.jalvidex.kangaroomemberapp.application.ui.base.databinding.BindingAdaptersKt.bindFrameLayout(this.resetPinTextUnselectedBg, androidxAppcompatViewsThemeColorTransparent, 0, 0f, 55f, 55f, 55f, 55f, 2f, androidxAppcompatViewsThemeColorAccent, 0, false, 0f, 0, 0, 0, 0, 0, 0, 0f, 0f, 0f, 0);
            // The set-new-PIN buttons reuse the reset-PIN button arguments, so the two forms look
            // alike under any theme.
            com.jalvidex.kangaroomemberapp.application.ui.base.databinding.BindingAdaptersKt.bindConstraintLayout(this.setNewPinCancelButton, androidxAppcompatViewsThemeColorTransparent, 0, 0f, 55f, 55f, 55f, 55f, 2f, androidxAppcompatViewsThemeColorAccent, 0, false, 0f, 0, 0, 0, 0, 0, 0, 0f, 0f, 0f, 0);
            this.setNewPinCancelLabelTextView.setTextColor(androidxAppcompatViewsThemeColorAccent);
            com.jalvidex.kangaroomemberapp.application.ui.base.databinding.BindingAdaptersKt.bindConstraintLayout(this.setNewPinConfirmPinButton, androidxAppcompatViewsThemeColorAccent, 100, 0f, 55f, 55f, 55f, 55f, 0f, 0, 0, false, 0f, 0, 0, 0, 0, 0, androidxAppcompatViewsThemeColorAccent, 0f, 0f, 10f, 25);
            // The PIN-code and verification-code inputs follow the same primary-colour rule as the
            // reset-PIN inputs.
            this.setNewPinEditTextPinCode.setTextColor(androidxAppcompatViewsThemeColorPrimary);
            this.setNewPinEditTextPinCode.setHintTextColor(androidxAppcompatViewsThemeColorPrimary);
            this.setNewPinEditTextVerificationCode.setTextColor(androidxAppcompatViewsThemeColorPrimary);
            this.setNewPinEditTextVerificationCode.setHintTextColor(androidxAppcompatViewsThemeColorPrimary);
            this.setNewPinPinCodeTitle.setTextColor(androidxAppcompatViewsThemeColorBlack);
            this.setNewPinVerificationCodeTitle.setTextColor(androidxAppcompatViewsThemeColorBlack);
            // setIndeterminateTintList exists only from API 21. On older devices both progress
            // circles keep their default colour.
            if(getBuildSdkInt() >= 21) {
                // Both progress circles are tinted with the theme's white, not the accent used by
                // the surrounding buttons.
                this.resetPinCheckoutProgressCircle.setIndeterminateTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(androidxAppcompatViewsThemeColorWhite));
                this.setNewPinCheckoutProgressCircle.setIndeterminateTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(androidxAppcompatViewsThemeColorWhite));
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): theme
        flag 1 (0x2L): null
    flag mapping end*/
}
