/*
 * Binds the support popup layout to its theming helper and colors the card, the purchase button
 * and the texts. The constructor maps the views, clears their tags and sets the full-refresh bit.
 * setTheming ORs in bit 0x1 and requests a rebind. setCharacter only stores its value: it sets no
 * bit, requests nothing, and executeBindings never reads the character. As a result, a view is
 * written only after a theming change or a full refresh, and mask 0x5 covers both.
 */
package dz.gg.store.animecharactercomparator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dz.gg.store.animecharactercomparator.R;

public class PopupSupportBindingImpl extends PopupSupportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Gives fixed slots 13 to 23 to views by resource id. None of these views receives a value
        // in executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 13);
        sViewsWithIds.put(R.id.cardLayout, 14);
        sViewsWithIds.put(R.id.cardInnard, 15);
        sViewsWithIds.put(R.id.shareLayout, 16);
        sViewsWithIds.put(R.id.rateLayout, 17);
        sViewsWithIds.put(R.id.visitLayout, 18);
        sViewsWithIds.put(R.id.donateLayout, 19);
        sViewsWithIds.put(R.id.kofiButton, 20);
        sViewsWithIds.put(R.id.purchaseHeaderLayout, 21);
        sViewsWithIds.put(R.id.purchaseRecycler, 22);
        sViewsWithIds.put(R.id.close, 23);
    }
    /**
     * TextView in slot 11 that the parent class does not expose. It is the only view colored with
     * the light color.
     */
    @NonNull
    private final android.widget.TextView mboundView11;

    public PopupSupportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 24 slots, covering indices 0 to 23; the highest is close at 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private PopupSupportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[23]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[20]
            , (com.google.android.material.card.MaterialCardView) bindings[12]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ScrollView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[7]
            );
        // Clears tags on the 13 views in slots 0 to 12. executeBindings writes to all of them
        // except root.
        this.card.setTag(null);
        this.donateDesc.setTag(null);
        this.donateTitle.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.purchaseButton.setTag(null);
        this.rateDesc.setTag(null);
        this.rateTitle.setTag(null);
        this.root.setTag(null);
        this.shareDesc.setTag(null);
        this.shareTitle.setTag(null);
        this.title.setTag(null);
        this.visitDesc.setTag(null);
        this.visitTitle.setTag(null);
        setRootTag(root);
        // Runs last, so the first pass sees every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit and replaces the all-ones initial flags. Bit 0x4
                // passes the 0x5 mask, so the first pass applies the theme colors.
                mDirtyFlags = 0x4L;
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
        // Accepts ids 8 and 2. Id 2 goes to setCharacter, which binds nothing here, yet the method
        // still returns true for it.
        if (8 == variableId) {
            setTheming((dz.gg.store.animecharactercomparator.utils.DatabindingThemingUtils) variable);
        }
        else if (2 == variableId) {
            setCharacter((dz.gg.store.animecharactercomparator.data.model.Character) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTheming(@Nullable dz.gg.store.animecharactercomparator.utils.DatabindingThemingUtils Theming) {
        this.mTheming = Theming;
        synchronized(this) {
            // Bit 0x1 is the only bit that any setter in this class sets.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setCharacter(@Nullable dz.gg.store.animecharactercomparator.data.model.Character Character) {
        // Stores the character without touching mDirtyFlags, without notifying listeners and
        // without requesting a rebind. getCharacter returns it, but no view changes.
        this.mCharacter = Character;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, because the constructor passes a count of 0, so this
        // always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and then clears the flags under the lock, the same way the settings binding
            // does, so a bit set during this pass starts a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // Theming
        dz.gg.store.animecharactercomparator.utils.DatabindingThemingUtils theming = mTheming;
        // Theming.getLightColor()
        int themingLightColor = 0;
        // Theming.getInverseThemeColor()
        int themingInverseThemeColor = 0;
        // Theming.getPrimaryColor()
        int themingPrimaryColor = 0;
        // Theming.getThemeColor()
        int themingThemeColor = 0;

        if ((dirtyFlags & 0x5L) != 0) {

                // With a null theming helper, all four colors stay 0 and are still written below.
                if (theming != null) {
                    // read Theming.getLightColor()
                    themingLightColor = theming.getLightColor();
                    // read Theming.getInverseThemeColor()
                    themingInverseThemeColor = theming.getInverseThemeColor();
                    // read Theming.getPrimaryColor()
                    themingPrimaryColor = theming.getPrimaryColor();
                    // read Theming.getThemeColor()
                    themingThemeColor = theming.getThemeColor();
                }
        }

        // Uses the same mask as the read block. For example, flags 0x1 after setTheming give 0x1 &
        // 0x5 = 0x1, which is nonzero, so all twelve views are colored.
        if ((dirtyFlags & 0x5L) != 0) {

                this.card.setCardBackgroundColor(themingThemeColor);
                this.donateDesc.setTextColor(themingInverseThemeColor);
                this.donateTitle.setTextColor(themingInverseThemeColor);
                // The only write that uses the light color.
                this.mboundView11.setTextColor(themingLightColor);
                this.purchaseButton.setCardBackgroundColor(themingThemeColor);
                this.rateDesc.setTextColor(themingInverseThemeColor);
                this.rateTitle.setTextColor(themingInverseThemeColor);
                this.shareDesc.setTextColor(themingInverseThemeColor);
                this.shareTitle.setTextColor(themingInverseThemeColor);
                this.title.setTextColor(themingPrimaryColor);
                this.visitDesc.setTextColor(themingInverseThemeColor);
                this.visitTitle.setTextColor(themingInverseThemeColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
