/*
 * Pushes an AppTheme onto the authentication screen's views. setTheme stores the theme and marks
 * it dirty; later, executeBindings reads the logo, colours, title font and featured graphic and
 * applies them to five views. Dirty state sits in mDirtyFlags, guarded by synchronized(this). Bit
 * 0x1 means the theme changed and 0x2 means a full refresh, and either one reapplies every value.
 */
package com.jalvidex.kangaroomemberapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvidex.kangaroomemberapp.R;

public class AuthenticationFragmentBindingImpl extends AuthenticationFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no bound expressions, mapped to their slots in the bindings array.
        // Slots 0 to 4 hold the bound views, so these start at 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.okay, 5);
        sViewsWithIds.put(R.id.authenticationFragment_featuredPhoto, 6);
        sViewsWithIds.put(R.id.bottomsheet_login_fragmentContainer, 7);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView2;

    public AuthenticationFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 8 slots, one per tracked view, which the private
        // constructor casts to each widget type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AuthenticationFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields; nothing is observed, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[5]
            );
        // Clears the tags that mapBindings used to find these views.
        this.activityLoginFeaturedGraphicImageView.setTag(null);
        this.activityLoginTitle.setTag(null);
        this.authenticationFragmentLayout.setTag(null);
        this.authenticationLogo.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with 0x2 and asks for a rebind, so the first pass
        // applies the theme, even a null one, to every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed: 0x2 on its own already makes executeBindings redo
                // everything, since each step checks 0x3.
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
        // Only variable id 3, the theme, is accepted. Other ids return false and change nothing,
        // and a non-AppTheme value for id 3 throws ClassCastException.
        if (3 == variableId) {
            setTheme((com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTheme(@Nullable com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme Theme) {
        this.mTheme = Theme;
        synchronized(this) {
            // ORed in so a pending full refresh is kept; setting the same theme again still marks
            // it dirty.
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
        // Reads and clears the flags in one locked step, so a setTheme arriving while the views
        // are updated schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme Theme = mTheme;
        boolean hasLogo = false;
        android.graphics.drawable.Drawable featuredGraphic = null;
        int colorCardBackground = 0;
        java.lang.String titleFont = null;
        android.graphics.drawable.Drawable logoWhite = null;
        int colorPrimary = 0;
        float titleFontSize = 0f;
        int activityLoginTitleVisibility = 0;
        int authenticationLogoVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null theme every value keeps its default. hasLogo stays false, so the
                // title shows and the logo hides. Both drawables are cleared, and both backgrounds
                // get colour 0, which is transparent.
                if (Theme != null) {
                    // read Theme.logoWhite
                    logoWhite = Theme.getLogoWhite();
                    // read Theme.colorCardBackground
                    colorCardBackground = Theme.getColorCardBackground();
                    // read Theme.hasLogo
                    hasLogo = Theme.getHasLogo();
                    // read Theme.colorPrimary
                    colorPrimary = Theme.getColorPrimary();
                    // read Theme.titleFont
                    titleFont = Theme.getTitleFont();
                    // read Theme.titleFontSize
                    titleFontSize = Theme.getTitleFontSize();
                    // read Theme.featuredGraphic
                    featuredGraphic = Theme.getFeaturedGraphic();
                }


            if((dirtyFlags & 0x3L) != 0) {
                if(hasLogo) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // the title shows only when there is no logo
                activityLoginTitleVisibility = ((hasLogo) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // Always the opposite of the title's visibility, so exactly one of logo and title
                // is shown; GONE also frees its layout space.
                authenticationLogoVisibility = ((hasLogo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.activityLoginFeaturedGraphicImageView, featuredGraphic);
            this.activityLoginTitle.setVisibility(activityLoginTitleVisibility);
            com.jalvidex.kangaroomemberapp.application.ui.base.databinding.BindingAdaptersKt.setFont(this.activityLoginTitle, titleFont, titleFontSize);
            // Colour ints become ColorDrawables here; the root layout takes the card background
            // colour while mboundView2 takes the primary colour.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.authenticationFragmentLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(colorCardBackground));
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.authenticationLogo, logoWhite);
            this.authenticationLogo.setVisibility((authenticationLogoVisibility));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, androidx.databinding.adapters.Converters.convertColorToDrawable(colorPrimary));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
