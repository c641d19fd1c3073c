/*
 * Binds the bottom navigation layout to an AppTheme, recolouring the account badge, its
 * notification dot and the root background. The constructor collects the inflated views into a
 * slot array, passes them to the superclass and schedules a first rebind. setTheme, or setVariable
 * with id 3, stores the theme, sets dirty bit 0x1 and requests a rebind. executeBindings then
 * takes and clears the dirty flags under the object lock, picks one of two colour sets depending
 * on whether the theme's scheme is LIGHT, and applies them. mDirtyFlags is the state these methods
 * share, and every access to it is guarded by synchronized(this).
 */
package com.jalvidex.kangaroomemberapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mobicept.kangaroo.rewards.smartphone.R;

public class FeaturesBottomnavigationBindingImpl extends FeaturesBottomnavigationBinding {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression go to fixed slots 3 to 6 of the bindings
        // array; tagged views fill slots 0 to 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.featureHost_bottomNavigationView, 3);
        sViewsWithIds.put(R.id.featureHost_customerAccount_PointBalance, 4);
        sViewsWithIds.put(R.id.featureHost_customerAccount_PointBalance_suffix, 5);
        sViewsWithIds.put(com.jalvidex.kangaroomemberapp.R.id.featureHost_customerAccount_Icon, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FeaturesBottomnavigationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy and returns a 7-entry array indexed by the slot
        // numbers used in the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FeaturesBottomnavigationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because no observable objects are tracked. The casts follow the
        // superclass constructor's parameter order, not slot order, so each slot must match the
        // view type at that position.
        super(bindingComponent, root, 0
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[3]
            , (com.jalvidex.kangaroomemberapp.application.ui.base.widgets.BottomNavProfileLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (com.jalvidex.kangaroomemberapp.application.ui.base.layouts.FrameLayout) bindings[2]
            , (com.robinhood.ticker.TickerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that mapBindings used to find these views, so the views carry no binding
        // markers afterwards.
        this.featureHostCustomerAccount.setTag(null);
        this.featureHostCustomerAccountNotificationDot.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links this binding to the root view so the binding can later be looked up from the view.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings, so theme colours are
        // applied even if setTheme is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means full invalidation. Together with the theme bit 0x1 it forms the
                // 0x3 mask that executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the theme variable. Any other id returns false, which tells the caller the
        // variable does not belong to this layout.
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
        // Stores the theme, flags it dirty, tells observers of property 3 that it changed, then
        // schedules executeBindings.
        this.mTheme = Theme;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed in one locked step. A setTheme call during the binding
        // pass sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The theme is read once. With a null theme every colour below stays 0.
        com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme themeComponent = mTheme;
        int themeComponentColorWhite = 0;
        int themeComponentColorBlack = 0;
        int themeComponentColorPrimary = 0;
        int themeComponentColorPrimaryUltraLight = 0;
        com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme.ColorScheme themeColorSchemeLIGHT = null;
        int themeComponentColorAccent = 0;
        int themeComponentColorAccentUltralight = 0;
        boolean themeColorSchemeLIGHTJavaLangObjectNull = false;
        com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme.ColorScheme themeColorScheme = null;
        int notificationDotBackgroundColor = 0;
        int rootBackgroundColor = 0;
        int shadowColor = 0;
        int shapeColor = 0;

        // Runs when the theme changed or everything was invalidated.
        if ((dirtyFlags & 0x3L) != 0) {
            themeColorSchemeLIGHT = com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme.ColorScheme.LIGHT;
            if (themeComponent != null) {
                // read Theme.colorScheme
                themeColorScheme = themeComponent.getScheme();
            }


            // Compares the enum by reference. A null theme gives a null scheme, which is not
            // LIGHT, so the non-LIGHT colour set is used.
            themeColorSchemeLIGHTJavaLangObjectNull = (themeColorScheme) == (themeColorSchemeLIGHT);
            // mark the colours the chosen scheme reads
            if((dirtyFlags & 0x3L) != 0) {
                if(themeColorSchemeLIGHTJavaLangObjectNull) {
                        // The LIGHT branch requests accent (0x8 and 0x80, both inside mask 0x98),
                        // white (0x20) and primaryUltraLight (0x200).
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        // The non-LIGHT branch requests black (0x4), accent (0x10, inside 0x98),
                        // accentUltralight (0x40) and primary (0x100).
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // 0x98 is 0x80 | 0x10 | 0x8, so accent is read whichever scheme was chosen.
        if ((dirtyFlags & 0x98L) != 0) {
            if (themeComponent != null) {
                // read Theme.colorAccent
                themeComponentColorAccent = themeComponent.getColorAccent();
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {
            if (themeComponent != null) {
                // read Theme.colorAccentUltralight
                themeComponentColorAccentUltralight = themeComponent.getColorAccentUltralight();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            if (themeComponent != null) {
                // read Theme.colorBlack
                themeComponentColorBlack = themeComponent.getColorBlack();
            }
        }
        if ((dirtyFlags & 0x200L) != 0) {
            if (themeComponent != null) {
                // read Theme.colorPrimaryUltraLight
                themeComponentColorPrimaryUltraLight = themeComponent.getColorPrimaryUltraLight();
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {
            if (themeComponent != null) {
                // read Theme.colorWhite
                themeComponentColorWhite = themeComponent.getColorWhite();
            }
        }
        if ((dirtyFlags & 0x100L) != 0) {
            if (themeComponent != null) {
                // read Theme.colorPrimary
                themeComponentColorPrimary = themeComponent.getColorPrimary();
            }
        }

        // Example: with a LIGHT theme the dot gets primaryUltraLight, the root gets white, and
        // shadow and shape both get accent. With any other scheme the dot gets primary, the root
        // gets accent, the shadow gets black and the shape gets accentUltralight.
        if ((dirtyFlags & 0x3L) != 0) {
            if (themeColorSchemeLIGHTJavaLangObjectNull) {
                    notificationDotBackgroundColor = themeComponentColorPrimaryUltraLight;
                    rootBackgroundColor = themeComponentColorWhite;
                    shadowColor = themeComponentColorAccent;
                    shapeColor = themeComponentColorAccent;
            }
            else {
                    notificationDotBackgroundColor = themeComponentColorPrimary;
                    rootBackgroundColor = themeComponentColorAccent;
                    shadowColor = themeComponentColorBlack;
                    shapeColor = themeComponentColorAccentUltralight;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The account view gets its shadow before its shape, both in colours chosen above.
            // shapeColor also appears among the notification dot's arguments, so the dot and the
            // account shape share that colour.
            com.jalvidex.kangaroomemberapp.application.ui.base.databinding.BindingAdaptersKt.drawShadow(this.featureHostCustomerAccount, shadowColor, 30, 100f);
            com.jalvidex.kangaroomemberapp.application.ui.base.databinding.BindingAdaptersKt.drawShape(this.featureHostCustomerAccount, shapeColor, 100f);
            com.jalvidex.kangaroomemberapp.application.ui.base.databinding.BindingAdaptersKt.bindFrameLayout(this.featureHostCustomerAccountNotificationDot, notificationDotBackgroundColor, 100, 0f, 8.75f, 8.75f, 8.75f, 8.75f, 1.755f, shapeColor, 100, false, 0f, 0, 0, 0, 0, 0, 0, 0f, 0f, 0f, 0);
            // The root background colour int is wrapped as a drawable before being set.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(rootBackgroundColor));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
