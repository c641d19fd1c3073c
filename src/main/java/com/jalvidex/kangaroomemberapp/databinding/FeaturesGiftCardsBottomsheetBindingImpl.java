/*
 * Binds the gift cards bottom sheet to an AppTheme: it tints the empty-list image, sets the
 * empty-list text font and size, and styles the search view's container. Views are found once by
 * mapBindings. setTheme raises dirty bit 0x1 and requests a rebind, and executeBindings clears the
 * bits under the lock and applies the theme when either bit in mask 0x3 is set. The header, list,
 * masks and search view are exposed only as fields, and this class gives them nothing from the
 * theme.
 */
package com.jalvidex.kangaroomemberapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvidex.kangaroomemberapp.R;

public class FeaturesGiftCardsBottomsheetBindingImpl extends FeaturesGiftCardsBottomsheetBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 4 to 9 are filled by view id and slots 0 to 3 through layout tags; each number must
     * match the bindings[] index cast in the private constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.featuresGiftCards_bottomsheet_giftcardsList_header, 4);
        sViewsWithIds.put(com.mobicept.kangaroo.rewards.smartphone.R.id.featuresGiftCards_search_searchView, 5);
        sViewsWithIds.put(R.id.featuresGiftCards_bottomsheet_giftcardsList_topMask, 6);
        sViewsWithIds.put(com.mobicept.kangaroo.rewards.smartphone.R.id.featuresGiftCards_bottomsheet_giftcardsList_recyclerView, 7);
        sViewsWithIds.put(com.mobicept.kangaroo.rewards.smartphone.R.id.featuresGiftCards_bottomsheet_giftcardsList_emptyViewLayout, 8);
        sViewsWithIds.put(R.id.featuresGiftCards_bottomsheet_giftcardsList_topMaskFill, 9);
    }
    /* flag mapping
        flag 0 (0x1L): theme
        flag 1 (0x2L): all bindings
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public FeaturesGiftCardsBottomsheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 10 slots, indexes 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FeaturesGiftCardsBottomsheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (android.view.View) bindings[9]
            , (android.widget.SearchView) bindings[5]
            , (com.jalvidex.kangaroomemberapp.application.ui.base.layouts.FrameLayout) bindings[1]
            );
        // Clears the tags used to locate the four tag-found views, leaving each view's tag free.
        this.featuresGiftCardsBottomsheetGiftcardsListEmptyViewImageView.setTag(null);
        this.featuresGiftCardsBottomsheetGiftcardsListEmptyViewTextView.setTag(null);
        this.featuresGiftCardsBottomsheetGiftcardsListLayout.setTag(null);
        this.featuresGiftCardsSearchSearchViewLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 flags with the all-bindings bit 0x2 and schedules the first
        // pass.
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
        // Only variable id 3, the theme, belongs to this layout; any other id returns false.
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
        // The field is set before the dirty bit, so the pass requested below sees the new theme;
        // null is accepted.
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
            // The snapshot and the reset happen under the same lock as setTheme, so a concurrent
            // change raises a new bit rather than being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null theme these stay at 0 and null, and setFont receives a null font with size 0
        // as they are.
        int androidxDatabindingViewDataBindingSafeUnboxThemeColorBlack = 0;
        float androidxDatabindingViewDataBindingSafeUnboxThemeDividerFontSize = 0;
        int androidxDatabindingViewDataBindingSafeUnboxThemeColorWhite = 0;
        java.lang.String themeDividerFont = null;
        int androidxDatabindingViewDataBindingSafeUnboxThemeColorPrimaryLight = 0;
        com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme theme = mTheme;

        if ((dirtyFlags & 0x3L) != 0) {



                if (theme != null) {
                    // read theme.colorBlack
                    androidxDatabindingViewDataBindingSafeUnboxThemeColorBlack = theme.getColorBlack();
                    // read theme.dividerFontSize
                    androidxDatabindingViewDataBindingSafeUnboxThemeDividerFontSize = theme.getDividerFontSize();
                    // read theme.dividerFont
                    themeDividerFont = theme.getDividerFont();
                    // read theme.colorWhite
                    androidxDatabindingViewDataBindingSafeUnboxThemeColorWhite = theme.getColorWhite();
                    // read theme.colorPrimaryLight
                    androidxDatabindingViewDataBindingSafeUnboxThemeColorPrimaryLight = theme.getColorPrimaryLight();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // setImageTintList exists only from API level 21, so older devices keep the empty-view
            // image untinted by this binding.
            if (getBuildSdkInt() >= 21) {

                    this.featuresGiftCardsBottomsheetGiftcardsListEmptyViewImageView.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(androidxDatabindingViewDataBindingSafeUnboxThemeColorPrimaryLight));
            }
            com.jalvidex.kangaroomemberapp.application.ui.base.databinding.BindingAdaptersKt.setFont(this.featuresGiftCardsBottomsheetGiftcardsListEmptyViewTextView, themeDividerFont, androidxDatabindingViewDataBindingSafeUnboxThemeDividerFontSize);
            // White and black are the only theme values the search container takes.
            com.jalvidex.kangaroomemberapp.application.ui.base.databinding.BindingAdaptersKt.bindFrameLayout(this.featuresGiftCardsSearchSearchViewLayout, androidxDatabindingViewDataBindingSafeUnboxThemeColorWhite, 100, 0.0f, 100.0f, 100.0f, 100.0f, 100.0f, 0.0f, 0, 0, false, 0.0f, 0, 0, 0, 0, 0, androidxDatabindingViewDataBindingSafeUnboxThemeColorBlack, 0.0f, 3.0f, 10.0f, 25);
        }
    }
}
