/*
 * Applies the sign-up screen's theme to its views. The constructor collects the views from the
 * inflated tree. Each rebind reads colors and a corner radius from the current theme and writes
 * them onto text, hint and icon colors and onto three rounded frame backgrounds. setTheme and
 * invalidateAll only set bits in mDirtyFlags and request a rebind; executeBindings later takes and
 * clears those bits under the instance lock, and repaints when either bit was set. The theme is
 * the only variable and no observable fields are tracked, so every rebind repaints the whole set
 * of themed views at once.
 */
package com.jalvidex.kangaroomemberapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import com.jalvidex.kangaroomemberapp.application.ui.base.databinding.BindingAdaptersKt;
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme;
import com.mobicept.kangaroo.rewards.smartphone.R;

public class AuthenticationSignupFragmentBindingImpl extends AuthenticationSignupFragmentBinding {

    /**
     * Null because the layout has no included layouts, so no slots are reserved for nested
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots for views that are found by id rather than by binding tag;
        // they take slots 17 to 22, after the root at slot 0 and the tagged views at 1 to 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragmentsignup_button_countryCode, 17);
        sViewsWithIds.put(com.jalvidex.kangaroomemberapp.R.id.linearLayout3, 18);
        sViewsWithIds.put(com.jalvidex.kangaroomemberapp.R.id.textView2, 19);
        sViewsWithIds.put(R.id.signupFragmentEmail_signInButton, 20);
        sViewsWithIds.put(R.id.privacyPolicy, 21);
        sViewsWithIds.put(R.id.fragmentSignUp_languageSelectorButton, 22);
    }
    /**
     * Bit 0x1 marks a theme change and bit 0x2 a full invalidation. Starting at -1 (all bits set)
     * makes hasPendingBindings report true even before the constructor reaches invalidateAll.
     */
    private long mDirtyFlags = -1L;
    /**
     * These two themed text views have no public field, so they are held here for executeBindings
     * to recolor.
     */
    @Nullable
    private final TextView mboundView16;
    @Nullable
    private final TextView mboundView9;

    /**
     * Reads the view tree into 23 slots, one for each index 0 to 22 that the private constructor
     * casts; adding a view to the layout means raising this count to match.
     */
    public AuthenticationSignupFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the layout holds there, and a mismatch fails with
     * ClassCastException during construction. Passing 0 as the local field count means no
     * observable fields are tracked, which matches onFieldChange returning false.
     */
    private AuthenticationSignupFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.EditText) bindings[2]
            , (com.jalvidex.kangaroomemberapp.application.ui.base.widgets.EditTextWithValidation) bindings[1]
            , (com.jalvidex.kangaroomemberapp.application.ui.base.widgets.EditTextWithValidation) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[6]
            , (com.jalvidex.kangaroomemberapp.application.ui.base.layouts.FrameLayout) bindings[7]
            , (com.jalvidex.kangaroomemberapp.application.ui.base.layouts.FrameLayout) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (com.jalvidex.kangaroomemberapp.application.ui.base.layouts.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (com.jalvidex.kangaroomemberapp.application.ui.base.layouts.FrameLayout) bindings[15]
            , (android.widget.TextView) bindings[19]
            );
        // Clears the tag of each view that mapping found by tag; views found by id (slots 17 to
        // 22) are left alone.
        this.fragmentSignUpLanguageSelectorButtonArrow.setTag(null);
        this.fragmentSignUpLanguageSelectorButtonTitle.setTag(null);
        this.fragmentsignupEditTextCountryCode.setTag(null);
        this.fragmentsignupEditTextEmail.setTag(null);
        this.fragmentsignupEditTextPhone.setTag(null);
        this.fragmentsignupLayout.setTag(null);
        this.fragmentsignupRequirementTextView.setTag(null);
        this.fragmentsignupTitle.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.signupFragmentEmailIcon.setTag(null);
        this.signupFragmentEmailIconBg.setTag(null);
        this.signupFragmentEmailTitle.setTag(null);
        this.signupFragmentPasswordIconBg.setTag(null);
        this.signupFragmentPhoneIcon.setTag(null);
        this.signupFragmentPhoneTitle.setTag(null);
        this.signupFragmentSignUpButton.setTag(null);
        // Links this binding to the root view. invalidateAll then schedules the first paint, which
        // runs even if setTheme is never called.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags instead of OR-ing into them, replacing the -1 start value with just
     * 0x2. executeBindings tests 0x3, so this alone causes a full repaint, using zeros for colors
     * while the theme is null.
     */
    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags takes the instance lock, so a bit set during a
        // rebind is either seen by that rebind or left for the next one.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from the moment a setter or invalidateAll sets a bit until executeBindings clears the
     * flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lets callers set the theme by variable id. Any other id is ignored and reported with false,
     * and a value that is not an AppTheme throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the generated id of the "theme" variable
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
        // There is no equality check, so setting the same theme again still marks it dirty and
        // repaints.
        this.mTheme = Theme;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that the bindable theme (id 3) changed; this is separate from
        // the rebind that recolors the views.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so no field change ever asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags in one locked step, so a setter running during this pass sets
        // fresh bits and gets its own rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the theme once into a local, so every view in this pass uses the same theme even
        // if setTheme runs meanwhile.
        com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme theme = mTheme;
        // Each value starts at 0, and with a null theme the color values and radius stay 0. For
        // example, setTextColor(0) then paints the text fully transparent.
        int themeCornerRadiusSmall = 0;
        int themeColorBlack = 0;
        int themeColorAccentUltralight = 0;
        int themeColorWhite = 0;
        int gradientModeLinear = 0;
        int themeColorTextDarkGray = 0;
        int themeColorPrimaryLight = 0;
        int themeColorTextGray = 0;
        int themeColorPrimary = 0;
        int gradientAngleBottomLeftTopRight = 0;
        int themeColorAccentLight = 0;

        // Runs when bit 0x1 or 0x2 is set. After setTheme alone the flags are 0x1, and 0x1 & 0x3 =
        // 0x1, so the values are read.
        if ((dirtyFlags & 0x3L) != 0) {



                if (theme != null) {
                    // read Theme.colorTextDarkGray
                    themeColorTextDarkGray = theme.getColorTextDarkGray();
                    // read Theme.cornerRadiusSmall
                    themeCornerRadiusSmall = theme.getCornerRadiusSmall();
                    // read Theme.colorAccentUltralight
                    themeColorAccentUltralight = theme.getColorAccentUltralight();
                    // read Theme.colorBlack
                    themeColorBlack = theme.getColorBlack();
                    // read Theme.colorWhite
                    themeColorWhite = theme.getColorWhite();
                    // read Theme.colorTextGray
                    themeColorTextGray = theme.getColorTextGray();
                    // read Theme.colorPrimary
                    themeColorPrimary = theme.getColorPrimary();
                    // read Theme.colorPrimaryLight
                    themeColorPrimaryLight = theme.getColorPrimaryLight();
                    // read Theme.colorAccentLight
                    themeColorAccentLight = theme.getColorAccentLight();
                }


                // Gradient mode and angle come from enums, not from the theme, so they are filled
                // in even when the theme is null.
                gradientModeLinear = AppTheme.GradientMode.LINEAR.getValue();


                gradientAngleBottomLeftTopRight = AppTheme.GradientAngle.BL_TR.getValue();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 21
            if (getBuildSdkInt() >= 21) {

                this.fragmentSignUpLanguageSelectorButtonArrow.setImageTintList(Converters.convertColorToColorStateList(themeColorPrimary));
                this.signupFragmentEmailIcon.setImageTintList(Converters.convertColorToColorStateList(themeColorPrimary));
                this.signupFragmentPhoneIcon.setImageTintList(Converters.convertColorToColorStateList(themeColorPrimary));
            }
            this.fragmentSignUpLanguageSelectorButtonTitle.setTextColor(themeColorPrimary);
            this.fragmentsignupEditTextCountryCode.setTextColor(themeColorPrimary);
            this.fragmentsignupEditTextCountryCode.setHintTextColor(themeColorPrimary);
            this.fragmentsignupEditTextEmail.setTextColor(themeColorPrimary);
            this.fragmentsignupEditTextEmail.setHintTextColor(themeColorPrimary);
            this.fragmentsignupEditTextPhone.setTextColor(themeColorPrimary);
            this.fragmentsignupEditTextPhone.setHintTextColor(themeColorPrimary);
            this.fragmentsignupRequirementTextView.setTextColor(themeColorTextGray);
            this.fragmentsignupTitle.setTextColor(themeColorTextDarkGray);
            this.mboundView16.setTextColor(themeColorWhite);
            this.mboundView9.setTextColor(themeColorPrimary);

            // The email and password icon backgrounds get identical calls, fed by the ultralight
            // accent color, the small corner radius cast to float and the accent-light color. Keep
            // both calls alike if the two backgrounds should keep matching.
            BindingAdaptersKt.bindFrameLayout(this.signupFragmentEmailIconBg, themeColorAccentUltralight, 0, (float) themeCornerRadiusSmall, 0.0f, 0.0f, 0.0f, 0.0f, 2.0f, themeColorAccentLight, 0, false, 0.0f, 0, 0, 0, 0, 0, 0, 0.0f, 0.0f, 0.0f, 0);

            this.signupFragmentEmailTitle.setTextColor(themeColorBlack);

            BindingAdaptersKt.bindFrameLayout(this.signupFragmentPasswordIconBg, themeColorAccentUltralight, 0, (float) themeCornerRadiusSmall, 0.0f, 0.0f, 0.0f, 0.0f, 2.0f, themeColorAccentLight, 0, false, 0.0f, 0, 0, 0, 0, 0, 0, 0.0f, 0.0f, 0.0f, 0);

            this.signupFragmentPhoneTitle.setTextColor(themeColorBlack);

            // Unlike the icon backgrounds, the sign-up button passes 0 for the first two color
            // arguments. It hands over the gradient mode and angle plus the primary, primary-light
            // and black colors instead.
            BindingAdaptersKt.bindFrameLayout(this.signupFragmentSignUpButton, 0, 0, (float) themeCornerRadiusSmall, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0, false, 0.0f, 0, gradientModeLinear, gradientAngleBottomLeftTopRight, themeColorPrimary, themeColorPrimaryLight, themeColorBlack, 0.0f, 0.0f, 0.0f, 10);

        }
    }
}
