/*
 * Applies an AppTheme's colours to the login screen's views through Android data binding. The
 * public constructor gathers the layout's views into an array with mapBindings and hands them to
 * the parent binding. setTheme or setVariable then store a theme and raise a dirty bit.
 * executeBindings later copies text colours, icon tints and FrameLayout backgrounds from that
 * theme onto the views. The bit mask mDirtyFlags is read and cleared under the object's lock and
 * records whether a pass is due: 0x1 for a theme change and 0x2 for a full invalidation. With no
 * theme set, every theme-derived value applied is 0.
 */
package com.jalvidex.kangaroomemberapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mobicept.kangaroo.rewards.smartphone.R;

public class AuthenticationLoginFragmentBindingImpl extends AuthenticationLoginFragmentBinding  {

    /**
     * No included layouts need resolving, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an ID but no binding expression get fixed slots 19 to 25 of the bindings
        // array. mapBindings fills the lower slots from the views' binding tags. A slot number
        // here must match the index the private constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragmentLogin_mainGroup, 19);
        sViewsWithIds.put(R.id.fragmentLogin_connectingGroup, 20);
        sViewsWithIds.put(com.jalvidex.kangaroomemberapp.R.id.fragmentLogin_signUp_layout, 21);
        sViewsWithIds.put(com.jalvidex.kangaroomemberapp.R.id.textView2, 22);
        sViewsWithIds.put(R.id.loginFragmentEmail_signUpButton, 23);
        sViewsWithIds.put(R.id.privacyPolicy, 24);
        sViewsWithIds.put(R.id.fragmentLogin_languageSelectorButton, 25);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView4;

    /**
     * 26 is the length of the bindings array, one more than the highest slot (25). It has to grow
     * if a higher slot is added to sViewsWithIds.
     */
    public AuthenticationLoginFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to its view type in the order the parent constructor declares. A slot
     * holding a different view type fails with ClassCastException at inflation. The 0 is the
     * number of observable local fields, which is why onFieldChange never reacts.
     */
    private AuthenticationLoginFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[20]
            , (com.jalvidex.kangaroomemberapp.application.ui.base.widgets.EditTextWithValidation) bindings[3]
            , (com.jalvidex.kangaroomemberapp.application.ui.base.widgets.EditTextWithValidation) bindings[2]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Group) bindings[19]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (com.jalvidex.kangaroomemberapp.application.ui.base.layouts.FrameLayout) bindings[13]
            , (android.widget.ImageView) bindings[18]
            , (com.jalvidex.kangaroomemberapp.application.ui.base.layouts.FrameLayout) bindings[17]
            , (com.jalvidex.kangaroomemberapp.application.ui.base.layouts.FrameLayout) bindings[15]
            , (com.jalvidex.kangaroomemberapp.application.ui.base.layouts.FrameLayout) bindings[23]
            , (android.widget.ImageView) bindings[12]
            , (com.jalvidex.kangaroomemberapp.application.ui.base.layouts.FrameLayout) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            );
        // Binding tags were only needed by mapBindings to find the views. They are cleared so no
        // stale tag value stays on the views afterwards.
        this.fragmentConnectingTitle.setTag(null);
        this.fragmentLoginEditTextEmailOrPhoneNumber.setTag(null);
        this.fragmentLoginEditTextPassword.setTag(null);
        this.fragmentLoginLanguageSelectorButtonArrow.setTag(null);
        this.fragmentLoginLanguageSelectorButtonTitle.setTag(null);
        this.fragmentLoginLayout.setTag(null);
        this.fragmentLoginProgressCircle.setTag(null);
        this.fragmentLoginTitle.setTag(null);
        this.loginEmailFragmentSignInButton.setTag(null);
        this.loginFragmentEmailIcon.setTag(null);
        this.loginFragmentEmailIconBg.setTag(null);
        this.loginFragmentEmailResetPinButton.setTag(null);
        this.loginFragmentPasswordIcon.setTag(null);
        this.loginFragmentPasswordIconBg.setTag(null);
        this.loginFragmentPasswordTitle.setTag(null);
        this.loginFragmentUsername.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Associates this binding with the root view so the library can find it again from that
        // view.
        setRootTag(root);
        // Runs last so the first executeBindings pass sees every field already assigned.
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

        // These start at 0 and stay 0 when no theme is set, so all text colours and tints become
        // 0.
        int androidxAppcompatViewsThemeGradientModeLinear = 0;
        int androidxAppcompatViewsThemeGradientAngleBlTr = 0;
        int androidxAppcompatViewsThemeColorTextDarkGray = 0;
        int androidxAppcompatViewsThemeCornerRadiusSmall = 0;
        int androidxAppcompatViewsThemeColorAccentUltralight = 0;
        int androidxAppcompatViewsThemeColorBlack = 0;
        int androidxAppcompatViewsThemeColorButtonGray = 0;
        int androidxAppcompatViewsThemeColorWhite = 0;
        int androidxAppcompatViewsThemeColorPrimary = 0;
        int androidxAppcompatViewsThemeColorPrimaryLight = 0;
        int androidxAppcompatViewsThemeColorAccentLight = 0;

        // Example: after setTheme, flags are 0x1 and 0x1 & 0x3 = 1, so values are read; after
        // invalidateAll, 0x2 & 0x3 = 2, also read. With flags 0 nothing happens. The gradient
        // values come from AppTheme enums, so they are read even when theme is null.
        if ((dirtyFlags & 0x3L) != 0) {
                // read AppTheme.GradientMode.LINEAR.value
                androidxAppcompatViewsThemeGradientModeLinear = com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme.GradientMode.LINEAR.getValue();
                // read AppTheme.GradientAngle.BL_TR.value
                androidxAppcompatViewsThemeGradientAngleBlTr = com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme.GradientAngle.BL_TR.getValue();
                if (theme != null) {
                    // read theme.colorTextDarkGray
                    androidxAppcompatViewsThemeColorTextDarkGray = theme.getColorTextDarkGray();
                    // read theme.cornerRadiusSmall
                    androidxAppcompatViewsThemeCornerRadiusSmall = theme.getCornerRadiusSmall();
                    // read theme.colorAccentUltralight
                    androidxAppcompatViewsThemeColorAccentUltralight = theme.getColorAccentUltralight();
                    // read theme.colorBlack
                    androidxAppcompatViewsThemeColorBlack = theme.getColorBlack();
                    // read theme.colorButtonGray
                    androidxAppcompatViewsThemeColorButtonGray = theme.getColorButtonGray();
                    // read theme.colorWhite
                    androidxAppcompatViewsThemeColorWhite = theme.getColorWhite();
                    // read theme.colorPrimary
                    androidxAppcompatViewsThemeColorPrimary = theme.getColorPrimary();
                    // read theme.colorPrimaryLight
                    androidxAppcompatViewsThemeColorPrimaryLight = theme.getColorPrimaryLight();
                    // read theme.colorAccentLight
                    androidxAppcompatViewsThemeColorAccentLight = theme.getColorAccentLight();
                }
        }
        // Same mask as above, so every value used below has been read in this pass.
        if ((dirtyFlags & 0x3L) != 0) {

            this.fragmentConnectingTitle.setTextColor(androidxAppcompatViewsThemeColorTextDarkGray);
            this.fragmentConnectingTitle.setTextColor(androidxAppcompatViewsThemeColorTextDarkGray);
            this.fragmentLoginEditTextEmailOrPhoneNumber.setTextColor(androidxAppcompatViewsThemeColorPrimary);
            this.fragmentLoginEditTextEmailOrPhoneNumber.setHintTextColor(androidxAppcompatViewsThemeColorPrimary);
            this.fragmentLoginEditTextPassword.setTextColor(androidxAppcompatViewsThemeColorPrimary);
            this.fragmentLoginEditTextPassword.setHintTextColor(androidxAppcompatViewsThemeColorPrimary);
            this.fragmentLoginLanguageSelectorButtonTitle.setTextColor(androidxAppcompatViewsThemeColorPrimary);
            this.fragmentLoginTitle.setTextColor(androidxAppcompatViewsThemeColorTextDarkGray);
            this.fragmentLoginTitle.setTextColor(androidxAppcompatViewsThemeColorTextDarkGray);
            // Only the sign-in button passes gradient mode, gradient angle, primary and
            // primary-light colours, plus black in a later slot.
            com.jalvidex.kangaroomemberapp.application.ui.base.databinding.BindingAdaptersKt.bindFrameLayout(this.loginEmailFragmentSignInButton, 0, 0, androidxAppcompatViewsThemeCornerRadiusSmall, 0f, 0f, 0f, 0f, 0f, 0, 0, false, 0f, 0, androidxAppcompatViewsThemeGradientModeLinear, androidxAppcompatViewsThemeGradientAngleBlTr, androidxAppcompatViewsThemeColorPrimary, androidxAppcompatViewsThemeColorPrimaryLight, androidxAppcompatViewsThemeColorBlack, 0f, 0f, 0f, 10);
            // The email and password icon backgrounds receive identical arguments. Keep them in
            // step if one changes.
            com.jalvidex.kangaroomemberapp.application.ui.base.databinding.BindingAdaptersKt.bindFrameLayout(this.loginFragmentEmailIconBg, androidxAppcompatViewsThemeColorAccentUltralight, 0, androidxAppcompatViewsThemeCornerRadiusSmall, 0f, 0f, 0f, 0f, 2f, androidxAppcompatViewsThemeColorAccentLight, 0, false, 0f, 0, 0, 0, 0, 0, 0, 0f, 0f, 0f, 0);
            // The reset-PIN button passes a fixed 15f where the other calls pass the theme's
            // cornerRadiusSmall, so that value does not follow the theme.
            com.jalvidex.kangaroomemberapp.application.ui.base.databinding.BindingAdaptersKt.bindFrameLayout(this.loginFragmentEmailResetPinButton, androidxAppcompatViewsThemeColorButtonGray, 0, 15f, 0f, 0f, 0f, 0f, 0f, 0, 0, false, 0f, 0, 0, 0, 0, 0, androidxAppcompatViewsThemeColorBlack, 0f, 0f, 0f, 10);
            com.jalvidex.kangaroomemberapp.application.ui.base.databinding.BindingAdaptersKt.bindFrameLayout(this.loginFragmentPasswordIconBg, androidxAppcompatViewsThemeColorAccentUltralight, 0, androidxAppcompatViewsThemeCornerRadiusSmall, 0f, 0f, 0f, 0f, 2f, androidxAppcompatViewsThemeColorAccentLight, 0, false, 0f, 0, 0, 0, 0, 0, 0, 0f, 0f, 0f, 0);
            this.loginFragmentPasswordTitle.setTextColor(androidxAppcompatViewsThemeColorBlack);
            this.loginFragmentUsername.setTextColor(androidxAppcompatViewsThemeColorBlack);
            this.mboundView14.setTextColor(androidxAppcompatViewsThemeColorWhite);
            this.mboundView16.setTextColor(androidxAppcompatViewsThemeColorWhite);
            this.mboundView4.setTextColor(androidxAppcompatViewsThemeColorPrimary);
            // setImageTintList and setIndeterminateTintList exist only from API 21. On older
            // devices the arrow, icons and progress circle keep their untinted look while text
            // colours are still applied.
            if(getBuildSdkInt() >= 21) {
                // A single colour is wrapped into a ColorStateList that applies in every view
                // state.
                this.fragmentLoginLanguageSelectorButtonArrow.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(androidxAppcompatViewsThemeColorPrimary));
                this.fragmentLoginProgressCircle.setIndeterminateTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(androidxAppcompatViewsThemeColorPrimary));
                this.loginFragmentEmailIcon.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(androidxAppcompatViewsThemeColorPrimary));
                this.loginFragmentPasswordIcon.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(androidxAppcompatViewsThemeColorPrimary));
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
