/*
 * Concrete binding for popup_comparison. It finds the views it needs in the inflated tree and
 * keeps a dirty-flag bitmask of which variables changed. During executeBindings it applies theme
 * colors to cards, labels, icons and background views, and passes the Prefs developer flag to
 * three views. setPrefs and setTheming each set their own bit and request a rebind, while
 * setRootView only stores its value. Each pass takes and clears the mask under a lock, then runs
 * the theming group and the prefs group independently. Changing one variable therefore leaves the
 * views driven by the other untouched.
 */
package dz.gg.store.animecharactercomparator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dz.gg.store.animecharactercomparator.R;

public class PopupComparisonBindingImpl extends PopupComparisonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gestureRoot, 24);
        sViewsWithIds.put(R.id.imageFrame, 25);
        sViewsWithIds.put(R.id.viewpager, 26);
        sViewsWithIds.put(R.id.recycler, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView13;
    /**
     * mboundView14 and mboundView15, like mid, receive the fail overlay color as their background.
     */
    @NonNull
    private final android.view.View mboundView14;
    @NonNull
    private final android.view.View mboundView15;
    /**
     * mboundView13 and mboundView17 get no colors; they only receive the developer flag through
     * isExistTheming.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView17;

    public PopupComparisonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 slots cover indices 0 through 27, the highest being recycler.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private PopupComparisonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the slot of that view. For example, gestureRoot comes from slot
        // 24, which the static block assigns to R.id.gestureRoot.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[20]
            , (com.alexvasilkov.gestures.views.GestureFrameLayout) bindings[24]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (com.google.android.material.card.MaterialCardView) bindings[21]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[23]
            , (com.google.android.material.card.MaterialCardView) bindings[22]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.viewpager2.widget.ViewPager2) bindings[26]
            );
        this.avatarPackButton.setTag(null);
        this.avatarPackIcon.setTag(null);
        this.avatarpackLabel.setTag(null);
        this.bufferButton.setTag(null);
        this.bufferLabel.setTag(null);
        this.closeButton.setTag(null);
        this.closeIcon.setTag(null);
        this.comparisonSeparator.setTag(null);
        this.grid.setTag(null);
        this.lFirst.setTag(null);
        this.lSecond.setTag(null);
        // These four views have no field in the base class, so they are read from the same array
        // after the super call.
        this.mboundView13 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.view.View) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.view.View) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mid.setTag(null);
        this.recyclerCard.setTag(null);
        this.root.setTag(null);
        this.screenshotFrame.setTag(null);
        this.showList.setTag(null);
        this.showListCard.setTag(null);
        this.toggleGridButton.setTag(null);
        this.toggleGridIcon.setTag(null);
        this.toggleGridLabel.setTag(null);
        // Tags the root with this binding, then marks everything dirty so the first pass runs both
        // groups with whatever variables are set by then.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 alone is enough, because both the 0x9 and 0xa masks contain it. Bit 2,
                // kept for rootView, is in neither mask.
                mDirtyFlags = 0x8L;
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
        // Matches the id against the three variables this layout declares and returns false for
        // any other id.
        boolean variableSet = true;
        // 4 = prefs, 8 = theming, 5 = rootView
        if (4 == variableId) {
            setPrefs((dz.gg.store.animecharactercomparator.utils.prefs.Prefs) variable);
        }
        else if (8 == variableId) {
            setTheming((dz.gg.store.animecharactercomparator.utils.DatabindingThemingUtils) variable);
        }
        else if (5 == variableId) {
            setRootView((androidx.coordinatorlayout.widget.CoordinatorLayout) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPrefs(@Nullable dz.gg.store.animecharactercomparator.utils.prefs.Prefs Prefs) {
        this.mPrefs = Prefs;
        synchronized(this) {
            // Bit 0x1 is tested only by the 0x9 mask, so setting Prefs reruns just the
            // developer-flag group.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setTheming(@Nullable dz.gg.store.animecharactercomparator.utils.DatabindingThemingUtils Theming) {
        this.mTheming = Theming;
        synchronized(this) {
            // Bit 0x2 is tested only by the 0xa mask (0x2 | 0x8), so setting theming reruns just
            // the color group.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setRootView(@Nullable androidx.coordinatorlayout.widget.CoordinatorLayout RootView) {
        // not read by any binding expression, so no rebind is needed
        this.mRootView = RootView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is nothing to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask under the lock lets setters on other threads add bits that
        // survive until the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        dz.gg.store.animecharactercomparator.utils.prefs.Prefs prefs = mPrefs;
        // Stays false when prefs is null, and that false is what isExistTheming then receives.
        boolean prefsIsDeveloper = false;
        dz.gg.store.animecharactercomparator.utils.DatabindingThemingUtils theming = mTheming;
        // Every color stays 0 when theming is null, and the views are then given 0 rather than
        // skipped.
        int themingFailOverlayColor = 0;
        int themingThemeColor = 0;
        int themingSuccessOverlayColor = 0;
        int themingInverseThemeColor = 0;
        int themingInactiveColor = 0;
        int themingBackdropColor = 0;

        // 0x9 is prefs (bit 0) plus invalidateAll (bit 3). After setPrefs alone, dirtyFlags is
        // 0x1. Since 0x1 & 0x9 is 1 and 0x1 & 0xa is 0, only this group runs.
        if ((dirtyFlags & 0x9L) != 0) {



                if (prefs != null) {
                    // read prefs.isDeveloper
                    prefsIsDeveloper = prefs.isDeveloper();
                }
        }
        // 0xa is theming (bit 1) plus invalidateAll (bit 3). All six colors are read together, so
        // any theming change repaints every themed view.
        if ((dirtyFlags & 0xaL) != 0) {



                if (theming != null) {
                    // read theming.failOverlayColor
                    themingFailOverlayColor = theming.getFailOverlayColor();
                    // read theming.themeColor
                    themingThemeColor = theming.getThemeColor();
                    // read theming.successOverlayColor
                    themingSuccessOverlayColor = theming.getSuccessOverlayColor();
                    // read theming.inverseThemeColor
                    themingInverseThemeColor = theming.getInverseThemeColor();
                    // read theming.inactiveColor
                    themingInactiveColor = theming.getInactiveColor();
                    // read theming.backdropColor
                    themingBackdropColor = theming.getBackdropColor();
                }
        }
        // Plain views take their color through convertColorToDrawable, because
        // ViewBindingAdapter.setBackground expects a Drawable. Cards take it through
        // setCardBackgroundColor instead.
        if ((dirtyFlags & 0xaL) != 0) {

            this.avatarPackButton.setCardBackgroundColor(themingThemeColor);
            this.avatarpackLabel.setTextColor(themingInverseThemeColor);
            this.bufferButton.setCardBackgroundColor(themingThemeColor);
            this.bufferLabel.setTextColor(themingInverseThemeColor);
            this.closeButton.setCardBackgroundColor(themingThemeColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.comparisonSeparator, androidx.databinding.adapters.Converters.convertColorToDrawable(themingBackdropColor));
            // lFirst and lSecond share the success overlay color, while mid and the two unnamed
            // views share the fail overlay color.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.lFirst, androidx.databinding.adapters.Converters.convertColorToDrawable(themingSuccessOverlayColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.lSecond, androidx.databinding.adapters.Converters.convertColorToDrawable(themingSuccessOverlayColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView14, androidx.databinding.adapters.Converters.convertColorToDrawable(themingFailOverlayColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView15, androidx.databinding.adapters.Converters.convertColorToDrawable(themingFailOverlayColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mid, androidx.databinding.adapters.Converters.convertColorToDrawable(themingFailOverlayColor));
            this.recyclerCard.setCardBackgroundColor(themingBackdropColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.root, androidx.databinding.adapters.Converters.convertColorToDrawable(themingThemeColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.screenshotFrame, androidx.databinding.adapters.Converters.convertColorToDrawable(themingThemeColor));
            this.showListCard.setCardBackgroundColor(themingBackdropColor);
            this.toggleGridButton.setCardBackgroundColor(themingThemeColor);
            this.toggleGridLabel.setTextColor(themingInverseThemeColor);
            // ImageView.setImageTintList exists only from API 21, so on older devices these icons
            // keep their default tint.
            if(getBuildSdkInt() >= 21) {
                this.avatarPackIcon.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(themingInverseThemeColor));
                this.closeIcon.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(themingInverseThemeColor));
                this.grid.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(themingInverseThemeColor));
                // showList is the only icon tinted with the inactive color; the others use the
                // inverse theme color.
                this.showList.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(themingInactiveColor));
                this.toggleGridIcon.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(themingInverseThemeColor));
            }
        }
        // Runs only for prefs or invalidateAll changes, and passes the same developer flag to each
        // of the three views.
        if ((dirtyFlags & 0x9L) != 0) {

            dz.gg.store.animecharactercomparator.utils.DatabindingThemingUtilsKt.isExistTheming(this.bufferButton, prefsIsDeveloper);
            dz.gg.store.animecharactercomparator.utils.DatabindingThemingUtilsKt.isExistTheming(this.mboundView13, prefsIsDeveloper);
            dz.gg.store.animecharactercomparator.utils.DatabindingThemingUtilsKt.isExistTheming(this.mboundView17, prefsIsDeveloper);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): prefs
        flag 1 (0x2L): theming
        flag 2 (0x4L): rootView
        flag 3 (0x8L): null
    flag mapping end*/
}
