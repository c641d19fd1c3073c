/*
 * Binds the gift card purchase dialog layout to an AppTheme, painting its buttons, selectable
 * delivery backgrounds, input fields and labels in the theme's colours. The constructor finds the
 * views once through mapBindings, hands them to the superclass, clears their tags and calls
 * invalidateAll, so the first pass covers everything. setTheme, or setVariable with id 3, stores a
 * theme, raises a dirty bit and requests a rebind. executeBindings later takes and clears the
 * dirty bits under the object lock and, if any are set, reads five colours from the theme and
 * pushes them into the views. mDirtyFlags is the only state these calls share, and every access to
 * it holds synchronized(this).
 */
package com.jalvidex.kangaroomemberapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mobicept.kangaroo.rewards.smartphone.R;

public class FeaturesGiftCardPurchaseDialogBindingImpl extends FeaturesGiftCardPurchaseDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that have no binding tag to their slot in the bindings array, so slots 21
     * to 34 are filled by id; mapBindings finds slots 0 to 20 through the layout tags that the
     * constructor later clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each slot number must match the bindings[] index cast in the private constructor; a
        // mismatch hands the wrong view to a field or throws ClassCastException.
        sViewsWithIds.put(R.id.giftCardPurchase_payment_webView, 21);
        sViewsWithIds.put(R.id.giftCardPurchase_form_layout, 22);
        sViewsWithIds.put(com.jalvidex.kangaroomemberapp.R.id.giftCardPurchase_form_constraintLayout, 23);
        sViewsWithIds.put(com.jalvidex.kangaroomemberapp.R.id.giftCardPurchase_guideline_start, 24);
        sViewsWithIds.put(com.jalvidex.kangaroomemberapp.R.id.giftCardPurchase_guideline_end, 25);
        sViewsWithIds.put(com.jalvidex.kangaroomemberapp.R.id.giftCardPurchase_guideline_center, 26);
        sViewsWithIds.put(R.id.giftCardItem_image_imageView, 27);
        sViewsWithIds.put(R.id.giftCardPurchase_text_button, 28);
        sViewsWithIds.put(R.id.giftCardPurchase_text_label_textView, 29);
        sViewsWithIds.put(R.id.giftCardPurchase_email_button, 30);
        sViewsWithIds.put(R.id.giftCardPurchase_textDeliveryGroup, 31);
        sViewsWithIds.put(R.id.giftCardPurchase_button_countryCode, 32);
        sViewsWithIds.put(R.id.giftCardPurchase_emailDeliveryGroup, 33);
        sViewsWithIds.put(R.id.giftCardPurchase_checkout_label_textView, 34);
    }

    /* flag mapping
        flag 0 (0x1L): theme
        flag 1 (0x2L): all bindings
    flag mapping end*/
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view tree once and fills an array of 35 slots, which the private
     * constructor then unpacks.
     */
    public FeaturesGiftCardPurchaseDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the widget type the superclass constructor expects, in that constructor's
     * parameter order. The 0 passed on is the count of observable local fields, so nothing is
     * registered and onFieldChange never has work.
     */
    private FeaturesGiftCardPurchaseDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (android.widget.FrameLayout) bindings[32]
            , (com.jalvidex.kangaroomemberapp.application.ui.base.layouts.ConstraintLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (com.jalvidex.kangaroomemberapp.application.ui.base.layouts.ConstraintLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (android.widget.ProgressBar) bindings[18]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.EditText) bindings[7]
            , (com.jalvidex.kangaroomemberapp.application.ui.base.widgets.EditTextWithValidation) bindings[11]
            , (com.jalvidex.kangaroomemberapp.application.ui.base.widgets.EditTextWithValidation) bindings[13]
            , (com.jalvidex.kangaroomemberapp.application.ui.base.widgets.EditTextWithValidation) bindings[15]
            , (com.jalvidex.kangaroomemberapp.application.ui.base.widgets.EditTextWithValidation) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.Group) bindings[33]
            , (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[6]
            , (com.jalvidex.kangaroomemberapp.application.ui.base.layouts.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (com.jalvidex.kangaroomemberapp.application.ui.base.layouts.FrameLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (com.jalvidex.kangaroomemberapp.application.ui.base.layouts.SpringNestedScrollView) bindings[22]
            , (com.jalvidex.kangaroomemberapp.application.ui.base.layouts.FrameLayout) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[26]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (android.webkit.WebView) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.Group) bindings[31]
            , (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[29]
            , (com.jalvidex.kangaroomemberapp.application.ui.base.layouts.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (com.jalvidex.kangaroomemberapp.application.ui.base.layouts.FrameLayout) bindings[2]
            );
        // Clears the tags mapBindings used to locate these views, leaving each view's tag free for
        // other use; only tag-located slots appear in this list.
        this.giftCardPurchaseCancelButton.setTag(null);
        this.giftCardPurchaseCancelLabelTextView.setTag(null);
        this.giftCardPurchaseCheckoutButton.setTag(null);
        this.giftCardPurchaseCheckoutLabelImageView.setTag(null);
        this.giftCardPurchaseCheckoutProgressCircle.setTag(null);
        this.giftCardPurchaseDialogLayout.setTag(null);
        this.giftCardPurchaseEditTextCountryCode.setTag(null);
        this.giftCardPurchaseEditTextEmail.setTag(null);
        this.giftCardPurchaseEditTextRecipient.setTag(null);
        this.giftCardPurchaseEditTextSender.setTag(null);
        this.giftCardPurchaseEditTextText.setTag(null);
        this.giftCardPurchaseEmailLabelTextView.setTag(null);
        this.giftCardPurchaseEmailSelectedBg.setTag(null);
        this.giftCardPurchaseEmailTitle.setTag(null);
        this.giftCardPurchaseEmailUnselectedBg.setTag(null);
        this.giftCardPurchaseGiftCardLayout.setTag(null);
        this.giftCardPurchaseRecpientTitle.setTag(null);
        this.giftCardPurchaseSenderTitle.setTag(null);
        this.giftCardPurchaseTextSelectedBg.setTag(null);
        this.giftCardPurchaseTextTitle.setTag(null);
        this.giftCardPurchaseTextUnselectedBg.setTag(null);
        // Attaches this binding to the root view so it can be looked up from the root later, for
        // example through DataBindingUtil.getBinding.
        setRootTag(root);
        // Until this call mDirtyFlags holds -1, with every bit set, so hasPendingBindings already
        // reports true before the first full rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than OR-ing them, which drops a pending theme bit
                // 0x1. No work is lost, because executeBindings treats either bit the same way
                // through mask 0x3.
                mDirtyFlags = 0x2L;
        }
        // Only schedules the pass; the views change later, in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any leftover bit, including the initial -1; sIncludes is null, so there are
            // no child bindings to ask as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter keyed by numeric variable id. Id 3 is the theme, the same id
     * notifyPropertyChanged uses below. Any other id returns false so the caller knows the
     * variable does not belong to this layout. A non-AppTheme value for id 3 throws
     * ClassCastException, while null is passed through.
     */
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
        // The field is written before bit 0x1 is raised, so the rebind that follows reads the new
        // theme. Null is accepted and makes executeBindings paint with colour 0.
        this.mTheme = Theme;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of the @Bindable theme property that it changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a change to
        // react to.
        return false;
    }

    /**
     * Applies every themed value in a single pass, because all of them depend only on the theme.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a setTheme that arrives during
        // the pass sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These colours stay 0 when the theme is null, and the views then receive 0, which as an
        // ARGB int is fully transparent.
        int androidxDatabindingViewDataBindingSafeUnboxThemeColorAccent = 0;
        int androidxDatabindingViewDataBindingSafeUnboxThemeColorTransparent = 0;
        int androidxDatabindingViewDataBindingSafeUnboxThemeColorPrimary = 0;
        int androidxDatabindingViewDataBindingSafeUnboxThemeColorBlack = 0;
        int androidxDatabindingViewDataBindingSafeUnboxThemeColorWhite = 0;
        com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme theme = mTheme;

        // Mask 0x3 fires for either the theme bit or the all-bindings bit. For example, after the
        // constructor the flags are 0x2, and 0x2 & 0x3 = 2, so the colours are read.
        if ((dirtyFlags & 0x3L) != 0) {



                if (theme != null) {
                    // read theme.colorAccent
                    androidxDatabindingViewDataBindingSafeUnboxThemeColorAccent = theme.getColorAccent();
                    // read theme.colorTransparent
                    androidxDatabindingViewDataBindingSafeUnboxThemeColorTransparent = theme.getColorTransparent();
                    // read theme.colorPrimary
                    androidxDatabindingViewDataBindingSafeUnboxThemeColorPrimary = theme.getColorPrimary();
                    // read theme.colorBlack
                    androidxDatabindingViewDataBindingSafeUnboxThemeColorBlack = theme.getColorBlack();
                    // read theme.colorWhite
                    androidxDatabindingViewDataBindingSafeUnboxThemeColorWhite = theme.getColorWhite();
                }
        }
        // The same test guards the writes; with flags 0 no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {

            // The cancel button and the unselected email and text backgrounds receive one
            // identical argument pattern: transparent first, accent later, and 2.0f. The checkout
            // button and the two selected backgrounds share another pattern, led by the accent
            // colour. Keep each group in step when changing one of its members.
            com.jalvidex.kangaroomemberapp.application.ui.base.databinding.BindingAdaptersKt.bindConstraintLayout(this.giftCardPurchaseCancelButton, androidxDatabindingViewDataBindingSafeUnboxThemeColorTransparent, 0, 0.0f, 55.0f, 55.0f, 55.0f, 55.0f, 2.0f, androidxDatabindingViewDataBindingSafeUnboxThemeColorAccent, 0, false, 0.0f, 0, 0, 0, 0, 0, 0, 0.0f, 0.0f, 0.0f, 0);
            this.giftCardPurchaseCancelLabelTextView.setTextColor(androidxDatabindingViewDataBindingSafeUnboxThemeColorAccent);
            com.jalvidex.kangaroomemberapp.application.ui.base.databinding.BindingAdaptersKt.bindConstraintLayout(this.giftCardPurchaseCheckoutButton, androidxDatabindingViewDataBindingSafeUnboxThemeColorAccent, 100, 0.0f, 55.0f, 55.0f, 55.0f, 55.0f, 0.0f, 0, 0, false, 0.0f, 0, 0, 0, 0, 0, androidxDatabindingViewDataBindingSafeUnboxThemeColorAccent, 0.0f, 0.0f, 10.0f, 25);
            // All five input fields use the primary colour for both typed text and hint text.
            this.giftCardPurchaseEditTextCountryCode.setTextColor(androidxDatabindingViewDataBindingSafeUnboxThemeColorPrimary);
            this.giftCardPurchaseEditTextCountryCode.setHintTextColor(androidxDatabindingViewDataBindingSafeUnboxThemeColorPrimary);
            this.giftCardPurchaseEditTextEmail.setTextColor(androidxDatabindingViewDataBindingSafeUnboxThemeColorPrimary);
            this.giftCardPurchaseEditTextEmail.setHintTextColor(androidxDatabindingViewDataBindingSafeUnboxThemeColorPrimary);
            this.giftCardPurchaseEditTextRecipient.setTextColor(androidxDatabindingViewDataBindingSafeUnboxThemeColorPrimary);
            this.giftCardPurchaseEditTextRecipient.setHintTextColor(androidxDatabindingViewDataBindingSafeUnboxThemeColorPrimary);
            this.giftCardPurchaseEditTextSender.setTextColor(androidxDatabindingViewDataBindingSafeUnboxThemeColorPrimary);
            this.giftCardPurchaseEditTextSender.setHintTextColor(androidxDatabindingViewDataBindingSafeUnboxThemeColorPrimary);
            this.giftCardPurchaseEditTextText.setTextColor(androidxDatabindingViewDataBindingSafeUnboxThemeColorPrimary);
            this.giftCardPurchaseEditTextText.setHintTextColor(androidxDatabindingViewDataBindingSafeUnboxThemeColorPrimary);
            this.giftCardPurchaseEmailLabelTextView.setTextColor(androidxDatabindingViewDataBindingSafeUnboxThemeColorAccent);
            com.jalvidex.kangaroomemberapp.application.ui.base.databinding.BindingAdaptersKt.bindFrameLayout(this.giftCardPurchaseEmailSelectedBg, androidxDatabindingViewDataBindingSafeUnboxThemeColorAccent, 100, 0.0f, 55.0f, 55.0f, 55.0f, 55.0f, 0.0f, 0, 0, false, 0.0f, 0, 0, 0, 0, 0, androidxDatabindingViewDataBindingSafeUnboxThemeColorAccent, 0.0f, 0.0f, 10.0f, 25);
            this.giftCardPurchaseEmailTitle.setTextColor(androidxDatabindingViewDataBindingSafeUnboxThemeColorBlack);
            com.jalvidex.kangaroomemberapp.application.ui.base.databinding.BindingAdaptersKt.bindFrameLayout(this.giftCardPurchaseEmailUnselectedBg, androidxDatabindingViewDataBindingSafeUnboxThemeColorTransparent, 0, 0.0f, 55.0f, 55.0f, 55.0f, 55.0f, 2.0f, androidxDatabindingViewDataBindingSafeUnboxThemeColorAccent, 0, false, 0.0f, 0, 0, 0, 0, 0, 0, 0.0f, 0.0f, 0.0f, 0);
            // The gift card layout is the only view here whose first colour is white and which
            // passes 20.0f where the other backgrounds pass 55.0f.
            com.jalvidex.kangaroomemberapp.application.ui.base.databinding.BindingAdaptersKt.bindFrameLayout(this.giftCardPurchaseGiftCardLayout, androidxDatabindingViewDataBindingSafeUnboxThemeColorWhite, 100, 0.0f, 20.0f, 20.0f, 20.0f, 20.0f, 0.0f, 0, 0, false, 0.0f, 0, 0, 0, 0, 0, androidxDatabindingViewDataBindingSafeUnboxThemeColorBlack, 0.0f, 2.0f, 4.0f, 40);
            this.giftCardPurchaseRecpientTitle.setTextColor(androidxDatabindingViewDataBindingSafeUnboxThemeColorBlack);
            this.giftCardPurchaseSenderTitle.setTextColor(androidxDatabindingViewDataBindingSafeUnboxThemeColorBlack);
            com.jalvidex.kangaroomemberapp.application.ui.base.databinding.BindingAdaptersKt.bindFrameLayout(this.giftCardPurchaseTextSelectedBg, androidxDatabindingViewDataBindingSafeUnboxThemeColorAccent, 100, 0.0f, 55.0f, 55.0f, 55.0f, 55.0f, 0.0f, 0, 0, false, 0.0f, 0, 0, 0, 0, 0, androidxDatabindingViewDataBindingSafeUnboxThemeColorAccent, 0.0f, 0.0f, 10.0f, 25);
            this.giftCardPurchaseTextTitle.setTextColor(androidxDatabindingViewDataBindingSafeUnboxThemeColorBlack);
            com.jalvidex.kangaroomemberapp.application.ui.base.databinding.BindingAdaptersKt.bindFrameLayout(this.giftCardPurchaseTextUnselectedBg, androidxDatabindingViewDataBindingSafeUnboxThemeColorTransparent, 0, 0.0f, 55.0f, 55.0f, 55.0f, 55.0f, 2.0f, androidxDatabindingViewDataBindingSafeUnboxThemeColorAccent, 0, false, 0.0f, 0, 0, 0, 0, 0, 0, 0.0f, 0.0f, 0.0f, 0);
            // setImageTintList and setIndeterminateTintList exist only from API level 21, so on
            // older devices this binding leaves the checkout icon and the progress circle
            // untinted.
            if (getBuildSdkInt() >= 21) {

                    // convertColorToColorStateList wraps the single white colour into a
                    // ColorStateList that applies to every view state.
                    this.giftCardPurchaseCheckoutLabelImageView.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(androidxDatabindingViewDataBindingSafeUnboxThemeColorWhite));
                    this.giftCardPurchaseCheckoutProgressCircle.setIndeterminateTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(androidxDatabindingViewDataBindingSafeUnboxThemeColorWhite));
            }
        }
    }
}
