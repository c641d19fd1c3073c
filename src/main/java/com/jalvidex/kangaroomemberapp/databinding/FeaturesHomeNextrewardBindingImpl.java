/*
 * Applies the current AppTheme to the next-reward list item's views: text colours and fonts,
 * themed backgrounds for placeholders, badge and card, a circle chart, and, from API 21, image
 * tints. The constructor locates twelve views through mapBindings and calls invalidateAll.
 * setTheme sets dirty bit 0 and requests a rebind. executeBindings takes the bits under a lock and
 * reads theme values, using zero or null when the theme is null. It also records branch bits for
 * the RTL and colour-scheme choices, and reads the accent colour only when the scheme is not
 * LIGHT.
 */
package com.jalvidex.kangaroomemberapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import com.jalvidex.kangaroomemberapp.R;
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme;

public class FeaturesHomeNextrewardBindingImpl extends FeaturesHomeNextrewardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 10 and 11 are id-mapped views that this class only locates and never styles. The id
     * for slot 11 comes from an R class in a different package than the rest.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nextRewardListItem_badgeIcon, 10);
        sViewsWithIds.put(com.mobicept.kangaroo.rewards.smartphone.R.id.nextRewardListItem_shimmerFrame, 11);
    }

    public FeaturesHomeNextrewardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: tagged views in 0 to 9 and the two id-mapped views in 10 and 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FeaturesHomeNextrewardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are positional and must match the parent constructor's parameter order
        // exactly; a mismatch fails at runtime with ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.jalvidex.kangaroomemberapp.application.ui.base.layouts.FrameLayout) bindings[4]
            , (com.jalvidex.kangaroomemberapp.application.ui.base.layouts.FrameLayout) bindings[2]
            , (com.jalvidex.kangaroomemberapp.application.ui.base.layouts.ImageViewWithShadow) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (com.jalvidex.kangaroomemberapp.application.ui.base.layouts.ConstraintLayout) bindings[0]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[11]
            , (com.robinhood.ticker.TickerView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.jalvidex.kangaroomemberapp.application.ui.base.layouts.FrameLayout) bindings[3]
            , (com.jalvidex.kangaroomemberapp.application.ui.base.layouts.CircleView) bindings[7]
            );
        // These ten are the tagged views in slots 0 to 9. Their tags only served mapBindings and
        // are reset here.
        this.nextRewardListItemAmount.setTag(null);
        this.nextRewardListItemAmountPlaceholder.setTag(null);
        this.nextRewardListItemBadge.setTag(null);
        this.nextRewardListItemCompletionIcon.setTag(null);
        this.nextRewardListItemLayout.setTag(null);
        this.nextRewardListItemTickerView.setTag(null);
        this.nextRewardListItemTiledbg.setTag(null);
        this.nextRewardListItemTitle.setTag(null);
        this.nextRewardListItemTitlePlaceholder.setTag(null);
        this.singleCircleChartView.setTag(null);
        setRootTag(root);
        // Guarantees the first bind runs, so views get null-theme defaults when no theme is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 stands for a full invalidation; together with the theme bit 0 it makes up
                // the 0x3 mask tested in executeBindings.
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

    /**
     * Only variable id 3 is accepted; a wrong argument type throws ClassCastException, and other
     * ids return false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id of the "theme" variable
        if (3 == variableId) {
            setTheme((AppTheme) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTheme(@Nullable AppTheme Theme) {
        // The field is stored before the dirty bit so the requested rebind sees the new theme.
        this.mTheme = Theme;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the bits inside the same lock keeps a concurrent setTheme from being lost;
            // its bit survives for the next pass.
            mDirtyFlags = 0;
        }
        // Every local below keeps its zero or null default when the theme is null or no relevant
        // bit is set.
        com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme theme = mTheme;
        // read AppTheme.GradientAngle.BL_TR.getValue()
        int AppThemeGradientAngleBL_TRGetValue = 0x0;
        // read AppTheme.GradientMode.LINEAR.getValue()
        int AppThemeGradientModeLINEARGetValue = 0x0;
        // read theme             ? theme.getColorTextDarkGray()             : 0
        int themeColorTextDarkGray = 0x0;
        // read theme             ? theme.getNextRewardSubTitleFont()             : null
        java.lang.String themeNextRewardSubTitleFont = null;
        // read theme             ? theme.getNextRewardSubTitleFontSize()             : 0
        float themeNextRewardSubTitleFontSize = 0.0f;
        // read theme             ? theme.isRtlLayout()             : false
        boolean themeRtlLayout = false;
        // read themeRtlLayout             ? 20f             : 0f
        float themeRtlLayout20f0f = 0.0f;
        // read themeRtlLayout             ? 0f             : 20f
        float themeRtlLayout0f20f = 0.0f;
        // read theme             ? theme.getColorPrimary()             : 0
        int themeColorPrimary = 0x0;
        // read theme             ? theme.getColorPrimaryLight()             : 0
        int themeColorPrimaryLight = 0x0;
        // read theme             ? theme.getColorBlack()             : 0
        int themeColorBlack = 0x0;
        // read theme             ? theme.getColorCardBackground()             : 0
        int themeColorCardBackground = 0x0;
        // read theme             ? theme.getColorPrimaryUltraLight()             : 0
        int themeColorPrimaryUltraLight = 0x0;
        // read theme             ? theme.getScheme()             : null
        com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme.ColorScheme themeScheme = null;
        // read theme             ? theme.getColorWatermark()             : 0
        int themeColorWatermark = 0x0;
        // read theme             ? theme.getNextRewardTitleFontSize()             : 0
        float themeNextRewardTitleFontSize = 0.0f;
        // read theme             ? theme.getNextRewardTitleFont()             : null
        java.lang.String themeNextRewardTitleFont = null;
        // read themeScheme == AppTheme.ColorScheme.LIGHT
        boolean schemeLIGHT = false;
        // read theme            ? theme.getColorAccent()             : 0
        int themeColorAccent = 0x0;
        // read schemeLIGHT ?             themeColorTextDarkGray : themeColorAccent
        int schemeLIGHTThemeColorTextDarkGrayThemeColorAccent = 0x0;

        if ((dirtyFlags & 0x3L) != 0) {
            // The two enum values are read only when a full or theme pass is due, and they feed
            // only the badge gradient.
            AppThemeGradientAngleBL_TRGetValue = com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme.GradientAngle.BL_TR.getValue();
            AppThemeGradientModeLINEARGetValue = com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme.GradientMode.LINEAR.getValue();

            // For a null theme, fonts stay null, sizes and colours 0, RTL false and scheme null.
            if ((theme) != (null)) {
                //read theme.getColorTextDarkGray()
                themeColorTextDarkGray = theme.getColorTextDarkGray();
                //read theme.getNextRewardSubTitleFont()
                themeNextRewardSubTitleFont = theme.getNextRewardSubTitleFont();
                //read theme.getNextRewardSubTitleFontSize()
                themeNextRewardSubTitleFontSize = theme.getNextRewardSubTitleFontSize();
                //read theme.isRtlLayout()
                themeRtlLayout = theme.isRtlLayout();
                //read theme.getColorPrimary()
                themeColorPrimary = theme.getColorPrimary();
                //read theme.getColorPrimaryLight()
                themeColorPrimaryLight = theme.getColorPrimaryLight();
                //read theme.getColorBlack()
                themeColorBlack = theme.getColorBlack();
                //read theme.getColorCardBackground()
                themeColorCardBackground = theme.getColorCardBackground();
                //read theme.getColorPrimaryUltraLight()
                themeColorPrimaryUltraLight = theme.getColorPrimaryUltraLight();
                //read theme.getScheme()
                themeScheme = theme.getScheme();
                //read theme.getColorWatermark()
                themeColorWatermark = theme.getColorWatermark();
                //read theme.getNextRewardTitleFontSize()
                themeNextRewardTitleFontSize = theme.getNextRewardTitleFontSize();
                //read theme.getNextRewardTitleFont()
                themeNextRewardTitleFont = theme.getNextRewardTitleFont();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // These RTL branch bits are set in the local copy only; nothing later in this
                // method tests them.
                if (themeRtlLayout) {
                    dirtyFlags |= 0x20L | 0x80L;
                } else {
                    dirtyFlags |= 0x10L | 0x40L;
                }
            }

            // The two values are mirror images. With RTL true they are 20f and 0f, so the badge's
            // four arguments become 0, 20, 0, 20. With RTL false they become 20, 0, 20, 0.
            themeRtlLayout20f0f = themeRtlLayout ? 20f : 0f;
            themeRtlLayout0f20f = themeRtlLayout ? 0f : 20f;
            // This is a reference comparison with the enum constant. A null theme gives a null
            // scheme, so schemeLIGHT is false and the non-LIGHT branch is taken.
            schemeLIGHT = (themeScheme) == (com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme.ColorScheme.LIGHT);
            if ((dirtyFlags & 0x3L) != 0) {
                // Bit 3 marks the LIGHT branch and bit 2 the other one; the accent read just below
                // tests bit 2.
                if (schemeLIGHT) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
        }
        // the accent color is only needed when the scheme is not LIGHT
        if ((dirtyFlags & 0x4L) != 0) {
            // Even on the non-LIGHT branch, a null theme leaves the accent at 0, so the title
            // colour becomes 0.
            if ((theme) != (null)) {
                //read theme.getColorAccent()
                themeColorAccent = theme.getColorAccent();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // For example, with a LIGHT scheme the title uses the dark-gray text colour; any other
            // scheme uses the accent colour.
            schemeLIGHTThemeColorTextDarkGrayThemeColorAccent = ((schemeLIGHT) ? (themeColorTextDarkGray) : (themeColorAccent));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The amount text and both placeholders share primary-light, so the placeholders match
            // the text colour they stand in for.
            this.nextRewardListItemAmount.setTextColor(themeColorPrimaryLight);
            com.jalvidex.kangaroomemberapp.application.ui.base.databinding.BindingAdaptersKt.setFont(this.nextRewardListItemAmount, themeNextRewardSubTitleFont, themeNextRewardSubTitleFontSize);
            com.jalvidex.kangaroomemberapp.application.ui.base.databinding.BindingAdaptersKt.bindFrameLayout(this.nextRewardListItemAmountPlaceholder, themeColorPrimaryLight, 100, 0.0f, 5f, 5f, 5f, 5f, 0.0f, 0, 0, false, 0.0f, 0, 0, 0, 0, 0, 0, 0.0f, 0.0f, 0.0f, 0);
            // Only the badge combines the gradient mode and angle with primary and primary-light;
            // its first colour argument is a fixed 0.
            com.jalvidex.kangaroomemberapp.application.ui.base.databinding.BindingAdaptersKt.bindFrameLayout(this.nextRewardListItemBadge, 0, 100, 0.0f, themeRtlLayout0f20f, themeRtlLayout20f0f, themeRtlLayout0f20f, themeRtlLayout20f0f, 0.0f, 0, 0, false, 0.0f, 0, AppThemeGradientModeLINEARGetValue, AppThemeGradientAngleBL_TRGetValue, themeColorPrimary, themeColorPrimaryLight, 0, 0.0f, 0.0f, 0.0f, 0);
            // The card gets the theme's card background and black, with fixed 2f, 4f and 20
            // trailing values.
            com.jalvidex.kangaroomemberapp.application.ui.base.databinding.BindingAdaptersKt.bindConstraintLayout(this.nextRewardListItemLayout, themeColorCardBackground, 100, 0.0f, 20f, 20f, 20f, 20f, 0.0f, 0, 0, false, 0.0f, 0, 0, 0, 0, 0, themeColorBlack, 0.0f, 2f, 4f, 20);
            this.nextRewardListItemTickerView.setTextColor(themeColorTextDarkGray);
            this.nextRewardListItemTitle.setTextColor(schemeLIGHTThemeColorTextDarkGrayThemeColorAccent);
            com.jalvidex.kangaroomemberapp.application.ui.base.databinding.BindingAdaptersKt.setFont(this.nextRewardListItemTitle, themeNextRewardTitleFont, themeNextRewardTitleFontSize);
            com.jalvidex.kangaroomemberapp.application.ui.base.databinding.BindingAdaptersKt.bindFrameLayout(this.nextRewardListItemTitlePlaceholder, themeColorPrimaryLight, 100, 0.0f, 5f, 5f, 5f, 5f, 0.0f, 0, 0, false, 0.0f, 0, 0, 0, 0, 0, 0, 0.0f, 0.0f, 0.0f, 0);
            // The circle chart takes primary once and primary-ultra-light twice, alongside fixed
            // 7f, 4f and 65f values.
            com.jalvidex.kangaroomemberapp.application.ui.base.databinding.BindingAdaptersKt.bindCircleLayout(this.singleCircleChartView, 7f, themeColorPrimary, 0.0f, 7f, themeColorPrimaryUltraLight, 0, 0, 0, 0, themeColorPrimaryUltraLight, 0.0f, 4f, 4f, 65f);
            // setImageTintList exists only from API 21, so on older devices these two images keep
            // their untinted drawables.
            if (getBuildSdkInt() >= 21) {
                // api target 21

                this.nextRewardListItemCompletionIcon.setImageTintList(Converters.convertColorToColorStateList(themeColorPrimary));
                this.nextRewardListItemTiledbg.setImageTintList(Converters.convertColorToColorStateList(themeColorWatermark));
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): theme
        flag 1 (0x2L): null
        flag 2 (0x4L): schemeLIGHT ? themeColorTextDarkGray : themeColorAccent, false branch
        flag 3 (0x8L): schemeLIGHT ? themeColorTextDarkGray : themeColorAccent, true branch
        flag 4 - 7 (0x10L - 0x80L): themeRtlLayout branches
    flag mapping end*/
}
