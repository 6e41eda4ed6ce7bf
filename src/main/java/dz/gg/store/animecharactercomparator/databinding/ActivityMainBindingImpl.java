/*
 * Concrete binding for activity_main: it locates its 33 binding slots once, then pushes theming
 * colors into the views whenever a rebind runs. mapBindings fills an array indexed by slot, where
 * slots 0 to 26 hold the views whose tags the constructor clears and sViewsWithIds places the
 * id-only views at 27 to 32; the private constructor hands these to the parent in parameter order.
 * setTheming and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock and, if any are set, applies six theming colors to
 * cards, labels, the root ScrollView and icons.
 */
package dz.gg.store.animecharactercomparator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dz.gg.store.animecharactercomparator.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    /**
     * No included layouts are mapped for this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to slot numbers for views that carry no binding expression; for example
     * R.id.loading lands in slot 27, which the constructor casts to ProgressBar.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;


    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loading, 27);
        sViewsWithIds.put(R.id.recycler, 28);
        sViewsWithIds.put(R.id.menuAnchor, 29);
        sViewsWithIds.put(R.id.footer, 30);
        sViewsWithIds.put(R.id.searchBuffer, 31);
        sViewsWithIds.put(R.id.botBuffer, 32);
    }

    /**
     * Root ScrollView from slot 0, held only here; executeBindings paints its background with the
     * theme color.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * ImageView from slot 22 with no public field; executeBindings tints it with the light color.
     */
    @NonNull
    private final android.widget.ImageView mboundView22;

    // 0x1L: theming, 0x2L: rebind all
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root once and returns 33 slots, indices 0 to 32, which matches the highest
     * slot (32, botBuffer) that the private constructor reads.
     */
    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed as local field count means no observable fields are registered, which is
        // why onFieldChange never has work to do.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[32]
            , (com.google.android.material.card.MaterialCardView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (com.google.android.material.card.MaterialCardView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (com.google.android.material.card.MaterialCardView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.ProgressBar) bindings[27]
            , (android.view.View) bindings[29]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.view.View) bindings[31]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.EditText) bindings[13]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[19]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // mapBindings has already read the tags it needs to place each view, so they are cleared
        // here on every view taken from slots 0 to 26.
        this.avatarPackButton.setTag(null);
        this.avatarPackIcon.setTag(null);
        this.avatarpackLabel.setTag(null);
        this.clearButton.setTag(null);
        this.clearLabel.setTag(null);
        this.compareButton.setTag(null);
        this.compareIcon.setTag(null);
        this.compareLabel.setTag(null);
        this.customButton.setTag(null);
        this.customIcon.setTag(null);
        this.customLabel.setTag(null);
        this.emptyView.setTag(null);
        // Assigned after super because the parent has no field for the root view or for slot 22.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView22 = (android.widget.ImageView) bindings[22];
        this.mboundView22.setTag(null);
        this.menuButton.setTag(null);
        this.menuIcon.setTag(null);
        this.menuLabel.setTag(null);
        this.searchClear.setTag(null);
        this.searchIcon.setTag(null);
        this.searchLabel.setTag(null);
        this.searchLayout.setTag(null);
        this.sortButton.setTag(null);
        this.sortLabel.setTag(null);
        this.sorticon.setTag(null);
        this.updateNotesButton.setTag(null);
        this.updateNotesIcon.setTag(null);
        this.updateNotesLabel.setTag(null);
        // Links this binding to the root view so later lookups on that view return this instance.
        setRootTag(root);
        // Forces the first pass to apply colors even if setTheming is never called; with theming
        // still null, every color written is 0.
        invalidateAll();
    }

    /**
     * Replaces the flags instead of OR-ing: bit 0x2 alone covers every binding in this layout, so
     * any pending 0x1 bit adds nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from any setTheming or invalidateAll call until the next executeBindings zeroes the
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
     * Id 8 is the one setTheming reports through notifyPropertyChanged, so it routes there with an
     * unchecked cast; a value of another type throws ClassCastException. Any other id returns
     * false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setTheming((dz.gg.store.animecharactercomparator.utils.DatabindingThemingUtils) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is stored before the dirty bit is raised, so the pass started by requestRebind
     * reads the new value; null is accepted and yields color 0 everywhere.
     */
    public void setTheming(@Nullable dz.gg.store.animecharactercomparator.utils.DatabindingThemingUtils Theming) {
        this.mTheming = Theming;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Flags are copied and cleared inside the lock, so a setTheming that arrives during this pass
     * raises a fresh bit and schedules another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        dz.gg.store.animecharactercomparator.utils.DatabindingThemingUtils theming = mTheming;
        // These 0 defaults stay in place when theming is null, so every card, text and tint below
        // then receives color 0.
        int themingThemeColor = 0;
        int themingInactiveColor = 0;
        int themingPrimaryColor = 0;
        int themingInverseThemeColor = 0;
        int themingLightColor = 0;
        int themingFailColor = 0;

        // Mask 0x3 covers both the theming bit and the rebind-all bit; for example after
        // setTheming the flags are 0x1, 0x1 & 0x3 = 1, so the colors are read.
        if ((dirtyFlags & 0x3L) != 0) {
                if (theming != null) {
                    // read themingThemeColor
                    themingThemeColor = theming.getThemeColor();
                    // read themingInactiveColor
                    themingInactiveColor = theming.getInactiveColor();
                    // read themingPrimaryColor
                    themingPrimaryColor = theming.getPrimaryColor();
                    // read themingInverseThemeColor
                    themingInverseThemeColor = theming.getInverseThemeColor();
                    // read themingLightColor
                    themingLightColor = theming.getLightColor();
                    // read themingFailColor
                    themingFailColor = theming.getFailColor();
                }
        }
        // Filled cards get theme, primary or fail colors, and the text on each card uses
        // inverse-theme or light color to match its fill.
        if ((dirtyFlags & 0x3L) != 0) {
            this.avatarPackButton.setCardBackgroundColor(themingThemeColor);
            this.avatarpackLabel.setTextColor(themingInverseThemeColor);
            this.clearButton.setCardBackgroundColor(themingFailColor);
            this.clearLabel.setTextColor(themingLightColor);
            this.compareButton.setCardBackgroundColor(themingPrimaryColor);
            this.compareLabel.setTextColor(themingLightColor);
            this.customButton.setCardBackgroundColor(themingThemeColor);
            this.customLabel.setTextColor(themingInverseThemeColor);
            this.emptyView.setTextColor(themingInactiveColor);
            // The root ScrollView takes a background drawable, so the color is first converted
            // into a ColorDrawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(themingThemeColor));
            this.menuButton.setCardBackgroundColor(themingThemeColor);
            this.menuLabel.setTextColor(themingInverseThemeColor);
            this.searchLabel.setTextColor(themingInverseThemeColor);
            this.searchLabel.setHintTextColor(themingInverseThemeColor);
            this.searchLayout.setCardBackgroundColor(themingThemeColor);
            this.sortButton.setCardBackgroundColor(themingThemeColor);
            this.sortLabel.setTextColor(themingInverseThemeColor);
            this.updateNotesButton.setCardBackgroundColor(themingFailColor);
            this.updateNotesLabel.setTextColor(themingLightColor);
            // setImageTintList only exists from API 21, so on older devices this binding leaves
            // every icon's tint untouched.
            if (getBuildSdkInt() >= 21) {

                this.avatarPackIcon.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(themingInverseThemeColor));
                this.compareIcon.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(themingLightColor));
                this.customIcon.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(themingInverseThemeColor));
                this.mboundView22.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(themingLightColor));
                this.menuIcon.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(themingInverseThemeColor));
                this.searchClear.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(themingFailColor));
                this.searchIcon.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(themingInverseThemeColor));
                this.sorticon.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(themingInverseThemeColor));
                this.updateNotesIcon.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(themingLightColor));
            }
        }
    }
}
