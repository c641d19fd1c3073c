/*
 * Binds the social media links bottom sheet and styles it from an AppTheme. setTheme stores the
 * theme, marks bit 0x1, notifies property 3 and requests a rebind. executeBindings then takes and
 * clears the flags under the lock. When the theme bit or the full-refresh bit 0x2 is set, it tints
 * the empty-list icon with the light primary colour and applies the divider and title fonts
 * through BindingAdaptersKt.setFont. The list and the empty-view container get ids only, so no
 * code here changes them.
 */
package com.jalvidex.kangaroomemberapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvidex.kangaroomemberapp.application.ui.base.databinding.BindingAdaptersKt;
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme;
import com.mobicept.kangaroo.rewards.smartphone.R;

public class FeaturesSocialMediaLinksBottomsheetBindingImpl extends FeaturesSocialMediaLinksBottomsheetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only slots 4 and 5 need ids. Slots 1 to 3 (title, empty-list icon, empty-list text) are
        // found by mapBindings from the layout's own tags, which the constructor clears after
        // mapping.
        sViewsWithIds.put(R.id.socialMediaLinksBottomSheet_list_recyclerView, 4);
        sViewsWithIds.put(R.id.socialMediaLinksBottomSheet_bottomsheet_socialMediaList_emptyViewLayout, 5);
    }

    public FeaturesSocialMediaLinksBottomsheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FeaturesSocialMediaLinksBottomsheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (LinearLayout) bindings[5]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[1]
            );
        this.socialMediaLinksBottomSheet.setTag(null);
        this.socialMediaLinksBottomSheetBottomsheetSocialMediaListImageView.setTag(null);
        this.socialMediaLinksBottomSheetBottomsheetSocialMediaListTextView.setTag(null);
        this.socialMediaLinksBottomSheetTitleTextView.setTag(null);
        setRootTag(root);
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
            setTheme((AppTheme) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTheme(@Nullable AppTheme Theme) {
        this.mTheme = Theme;
        // ORs in the theme bit so that a pending full refresh (0x2) is kept. The lock matches the
        // one executeBindings uses when it swaps the flags out.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners that id 3, the id setVariable maps to the theme, has
        // changed.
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
            // Copying and clearing the flags in one locked step means a setTheme arriving during
            // binding sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the theme is null: colour 0, sizes 0f and null font names,
        // which are passed to the views unchanged.
        int themeColorPrimaryLight = 0;
        float themeDividerFontSize = 0;
        String themeSocialMediaTitleFont = null;
        String themeDividerFont = null;
        AppTheme theme = mTheme;
        float themeSocialMediaTitleFontSize = 0;

        // Mask 0x3 covers both the theme bit and the full-refresh bit. For example, a setTheme
        // after the first bind leaves 0x1, and 0x1 & 0x3 = 1, so the values are read again.
        if ((dirtyFlags & 0x3L) != 0) {



                if (theme != null) {
                    // read theme.colorPrimaryLight
                    themeColorPrimaryLight = theme.getColorPrimaryLight();
                    // read theme.dividerFontSize
                    themeDividerFontSize = theme.getDividerFontSize();
                    // read theme.socialMediaTitleFont
                    themeSocialMediaTitleFont = theme.getSocialMediaTitleFont();
                    // read theme.socialMediaTitleFontSize
                    themeSocialMediaTitleFontSize = theme.getSocialMediaTitleFontSize();
                    // read theme.dividerFont
                    themeDividerFont = theme.getDividerFont();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 21
            if (getBuildSdkInt() >= 21) {

                this.socialMediaLinksBottomSheetBottomsheetSocialMediaListImageView.setImageTintList(Converters.convertColorToColorStateList(themeColorPrimaryLight));
            }
            BindingAdaptersKt.setFont(this.socialMediaLinksBottomSheetBottomsheetSocialMediaListTextView, themeDividerFont, themeDividerFontSize);
            BindingAdaptersKt.setFont(this.socialMediaLinksBottomSheetTitleTextView, themeSocialMediaTitleFont, themeSocialMediaTitleFontSize);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): theme
        flag 1 (0x2L): null
    flag mapping end*/
}
