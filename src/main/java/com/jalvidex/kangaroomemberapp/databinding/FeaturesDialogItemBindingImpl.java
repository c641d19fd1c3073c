/*
 * Binds a dialog item layout to two variables, an AppTheme and a UiHandlers: it colors the views
 * from the theme and sends two clicks to the handler. The constructor maps the inflated views into
 * an array and passes them to the superclass fields. It then creates the two click listeners and
 * calls invalidateAll, so the first binding pass does everything. Each setter stores its value,
 * sets a dirty bit and requests a rebind. executeBindings later reads and clears the bits under
 * the instance lock and reapplies only what they cover. Bit 0x1 marks the theme, 0x2 the handler
 * and 0x4 a full refresh, and only 0x4 attaches the click listeners.
 */
package com.jalvidex.kangaroomemberapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvidex.kangaroomemberapp.R;

/**
 * Implements the callback Listener so that each callback object built with this binding and an
 * integer id calls back into _internalCallbackOnClick with that id.
 */
public class FeaturesDialogItemBindingImpl extends FeaturesDialogItemBinding implements com.jalvidex.kangaroomemberapp.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because this layout declares no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by resource id go into slots 19 to 34 of the bindings array. Slots 0 to 18
        // hold the root and the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.featuresDialog_layout, 19);
        sViewsWithIds.put(R.id.featuresDialog_card, 20);
        sViewsWithIds.put(R.id.featuresDialog_photo_outerFrameLayout, 21);
        sViewsWithIds.put(R.id.featuresDialog_photo_blurLayout, 22);
        sViewsWithIds.put(R.id.featuresDialog_photo_inner_frameLayout, 23);
        sViewsWithIds.put(R.id.featuresDialog_photo_imageView, 24);
        sViewsWithIds.put(R.id.featuresDialog_date_group, 25);
        sViewsWithIds.put(R.id.featuresDialog_subtitle_textView, 26);
        sViewsWithIds.put(R.id.featuresDialog_title_textView, 27);
        sViewsWithIds.put(R.id.featuresDialog_description_and_details_group, 28);
        sViewsWithIds.put(R.id.featuresDialog_description_itemDetails_linearLayout, 29);
        sViewsWithIds.put(R.id.featuresDialog_description_itemDetailsLink_button, 30);
        sViewsWithIds.put(R.id.featuresDialog_description_itemDetailsShare_button, 31);
        sViewsWithIds.put(R.id.featuresDialog_terms_group, 32);
        sViewsWithIds.put(R.id.featuresDialog_call_to_action_label_textView, 33);
        sViewsWithIds.put(R.id.featuresDialog_card_snackbarHolder, 34);
    }
    /**
     * Attached to the close-terms frame layout, and reports source id 2.
     */
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Attached to the terms button, and reports source id 1.
     */
    private final android.view.View.OnClickListener mCallback3;

    public FeaturesDialogItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 35 is the size of the bindings array: the highest slot used is 34, so it needs 34 +
        // 1 entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private FeaturesDialogItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which matches onFieldChange always
        // returning false. Each cast must match the view the layout puts in that slot, or
        // construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (com.jalvidex.kangaroomemberapp.application.ui.base.layouts.ConstraintLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (android.widget.FrameLayout) bindings[20]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[34]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.constraintlayout.widget.Group) bindings[25]
            , (androidx.constraintlayout.widget.Group) bindings[28]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (com.nex3z.flowlayout.FlowLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.jalvidex.kangaroomemberapp.application.ui.base.layouts.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[31]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (com.jalvidex.kangaroomemberapp.application.ui.base.layouts.BlurLayout) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[21]
            , (com.jalvidex.kangaroomemberapp.application.ui.base.layouts.ImageViewWithShadow) bindings[1]
            , (android.widget.TextView) bindings[26]
            , (androidx.constraintlayout.widget.Group) bindings[32]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[27]
            );
        // Clears the tags on the 19 views in slots 0 to 18, which mapBindings used to find them,
        // so the views' tags are free again.
        this.featuresDialogCallToActionConstraintLayout.setTag(null);
        this.featuresDialogCallToActionLabelImageView.setTag(null);
        this.featuresDialogCoorLayout.setTag(null);
        this.featuresDialogDescriptionCloseTermsFrameLayout.setTag(null);
        this.featuresDialogDescriptionItemDetailsCloseTermsIconImageView.setTag(null);
        this.featuresDialogDescriptionItemDetailsCloseTermsTextView.setTag(null);
        this.featuresDialogDescriptionItemDetailsLinkIconImageView.setTag(null);
        this.featuresDialogDescriptionItemDetailsLinkTextView.setTag(null);
        this.featuresDialogDescriptionItemDetailsRewardFrameLayout.setTag(null);
        this.featuresDialogDescriptionItemDetailsRewardTextView.setTag(null);
        this.featuresDialogDescriptionItemDetailsShareButtonShimmerFrame.setTag(null);
        this.featuresDialogDescriptionItemDetailsShareIconImageView.setTag(null);
        this.featuresDialogDescriptionItemDetailsShareTextView.setTag(null);
        this.featuresDialogDescriptionItemDetailsTermsButton.setTag(null);
        this.featuresDialogDescriptionItemDetailsTermsIconImageView.setTag(null);
        this.featuresDialogDescriptionItemDetailsTermsTextView.setTag(null);
        this.featuresDialogDescriptionTextView.setTag(null);
        this.featuresDialogSubtitleIconImageView.setTag(null);
        this.featuresDialogTermsTextView.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback4 = new com.jalvidex.kangaroomemberapp.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.jalvidex.kangaroomemberapp.generated.callback.OnClickListener(this, 1);
        // Runs last, so the first binding pass sees fully built views and listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. That is safe here because 0x4 passes both masks in
                // executeBindings (0x4 & 0x5 = 0x4, and 0x4 & 0x4 = 0x4), so a full pass also
                // covers any theme or handler bits it replaces.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings takes the flags and resets them
            // to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 is the theme and id 1 is the handler, the same ids the setters pass to
        // notifyPropertyChanged.
        if (3 == variableId) {
            setTheme((com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme) variable);
        }
        else if (1 == variableId) {
            setHandler((com.jalvidex.kangaroomemberapp.application.ui.base.databinding.UiHandlers) variable);
        }
        else {
            // Any other id, for example 2, changes nothing and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTheme(@Nullable com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme Theme) {
        this.mTheme = Theme;
        synchronized(this) {
            // Bit 0x1 triggers a recolor (0x1 & 0x5 = 0x1) but does not reattach listeners (0x1 &
            // 0x4 = 0).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.jalvidex.kangaroomemberapp.application.ui.base.databinding.UiHandlers Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 alone matches neither mask in executeBindings, so that pass changes no
            // views. The new handler still takes effect, because _internalCallbackOnClick reads
            // mHandler at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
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
            // Takes the pending bits and clears them in one locked step. A setter that runs during
            // the pass sets fresh bits and requests another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields into locals so the whole pass works with one theme and handler, even
        // if a setter runs meanwhile.
        com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme theme = mTheme;
        com.jalvidex.kangaroomemberapp.application.ui.base.databinding.UiHandlers handler = mHandler;
        int colorAccent = 0;
        int colorTextGray = 0;
        int colorPrimary = 0;
        int colorPrimaryLight = 0;
        int colorPrimaryUltraLight = 0;
        int colorWhite = 0;
        // Mask 0x5 means the theme changed (0x1) or a full refresh is due (0x4).
        if ((dirtyFlags & 0x5L) != 0) {

                if (theme != null) {
                    // read theme.colorAccent
                    colorAccent = theme.getColorAccent();
                    // read theme.colorTextGray
                    colorTextGray = theme.getColorTextGray();
                    // read theme.colorPrimary
                    colorPrimary = theme.getColorPrimary();
                    // read theme.colorPrimaryLight
                    colorPrimaryLight = theme.getColorPrimaryLight();
                    // read theme.colorPrimaryUltraLight
                    colorPrimaryUltraLight = theme.getColorPrimaryUltraLight();
                    // read theme.colorWhite
                    colorWhite = theme.getColorWhite();
                }
                else {

                    // With no theme every color is 0. As an ARGB int that is fully transparent, so
                    // the themed text and icon tints disappear.
                    colorAccent = 0;
                    colorTextGray = 0;
                    colorPrimary = 0;
                    colorPrimaryLight = 0;
                    colorPrimaryUltraLight = 0;
                    colorWhite = 0;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The call-to-action background uses colorAccent for its two color arguments. The
            // numeric arguments go to the adapter as they stand.
            com.jalvidex.kangaroomemberapp.application.ui.base.databinding.BindingAdaptersKt.bindConstraintLayout(this.featuresDialogCallToActionConstraintLayout, colorAccent, 100, 0.0f, 55.0f, 55.0f, 55.0f, 55.0f, 0.0f, 0, 0, false, 0.0f, 0, 0, 0, 0, 0, colorAccent, 0.0f, 0.0f, 10.0f, 50);
            this.featuresDialogDescriptionItemDetailsCloseTermsTextView.setTextColor(colorPrimaryLight);
            this.featuresDialogDescriptionItemDetailsLinkTextView.setTextColor(colorPrimaryLight);
            com.jalvidex.kangaroomemberapp.application.ui.base.databinding.BindingAdaptersKt.bindFrameLayout(this.featuresDialogDescriptionItemDetailsRewardFrameLayout, colorPrimaryLight, 100, 0.0f, 50.0f, 50.0f, 50.0f, 50.0f, 0.0f, 0, 0, false, 0.0f, 0, 0, 0, 0, 0, colorPrimary, 0.0f, 0.0f, 20.0f, 30);
            this.featuresDialogDescriptionItemDetailsRewardTextView.setTextColor(colorWhite);
            // The share button's shimmer runs between colorPrimaryLight and
            // colorPrimaryUltraLight.
            com.jalvidex.kangaroomemberapp.application.ui.base.databinding.BindingAdaptersKt.bindShimmerFrameLayoutColors(featuresDialogDescriptionItemDetailsShareButtonShimmerFrame, true, colorPrimaryLight, colorPrimaryUltraLight, 1.0f, 0.0f, 150L, false, 0, 1750L);
            this.featuresDialogDescriptionItemDetailsShareTextView.setTextColor(colorPrimaryLight);
            this.featuresDialogDescriptionItemDetailsTermsTextView.setTextColor(colorPrimaryLight);
            this.featuresDialogDescriptionTextView.setTextColor(colorTextGray);
            this.featuresDialogTermsTextView.setTextColor(colorTextGray);
            // setImageTintList exists only from API 21. On older builds the icons keep their
            // layout tint, while the text colors above still apply.
            if(getBuildSdkInt() >= 21) { 
                // api target 21

                this.featuresDialogCallToActionLabelImageView.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(colorWhite));
                this.featuresDialogDescriptionItemDetailsCloseTermsIconImageView.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(colorPrimaryLight));
                this.featuresDialogDescriptionItemDetailsLinkIconImageView.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(colorPrimaryLight));
                this.featuresDialogDescriptionItemDetailsShareIconImageView.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(colorPrimaryLight));
                this.featuresDialogDescriptionItemDetailsTermsIconImageView.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(colorPrimaryLight));
                this.featuresDialogSubtitleIconImageView.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(colorWhite));
            }
        }
        // Only a full refresh reaches this block, so listeners are attached once after
        // construction or invalidateAll, not on every theme change.
        if ((dirtyFlags & 0x4L) != 0) {

            // The frame gets source id 2 and the button gets source id 1, and both cases below
            // make the same toggle call.
            this.featuresDialogDescriptionCloseTermsFrameLayout.setOnClickListener(mCallback4);
            this.featuresDialogDescriptionItemDetailsTermsButton.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // handler
        com.jalvidex.kangaroomemberapp.application.ui.base.databinding.UiHandlers handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // A sourceId other than 1 or 2 matches no case and the click does nothing.
        switch(sourceId) {
            case 1: {
                // With a null handler the click is ignored and no group changes.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    // Passes the terms group first and the description-and-details group second.
                    // Swapping the order would change what the handler receives.
                    handler.toggleGroupVisibility(this.featuresDialogTermsGroup, this.featuresDialogDescriptionAndDetailsGroup);
                }
                break;
            }
            case 2: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.toggleGroupVisibility(this.featuresDialogTermsGroup, this.featuresDialogDescriptionAndDetailsGroup);
                }
                break;
            }
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

}
