/*
 * Concrete binding for popup_character_request. It finds its views in the inflated tree, records
 * which variables changed in a bitmask of dirty flags, and copies theme colors and Character text
 * into the views during a binding pass. Setters and invalidateAll set bits and request a rebind.
 * executeBindings later takes and clears the mask under the lock, reads the variables, and updates
 * only the view groups whose inputs changed. Colors and text form two separate groups, so changing
 * the Character does not repaint colors, and changing the theming does not reset the text.
 */
package dz.gg.store.animecharactercomparator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dz.gg.store.animecharactercomparator.R;

public class PopupCharacterRequestBindingImpl extends PopupCharacterRequestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardInnard, 7);
        sViewsWithIds.put(R.id.loading, 8);
        sViewsWithIds.put(R.id.inputLayout, 9);
        sViewsWithIds.put(R.id.seriesTIL, 10);
        sViewsWithIds.put(R.id.nameTIL, 11);
        sViewsWithIds.put(R.id.infoTIL, 12);
        sViewsWithIds.put(R.id.submit, 13);
        sViewsWithIds.put(R.id.cancle, 14);
    }

    public PopupCharacterRequestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array, covering slots 0 through 14 with one per
        // referenced view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private PopupCharacterRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each array index must match the slot mapped to that view, or the fields get the wrong
        // views. For example, cancle comes from slot 14, which the static block assigns to
        // R.id.cancle.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ProgressBar) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (android.widget.TextView) bindings[3]
            );
        // These tags were only markers for mapBindings, so they are cleared once the views are
        // found.
        this.card.setTag(null);
        this.desc.setTag(null);
        this.infoTIET.setTag(null);
        this.nameTIET.setTag(null);
        this.root.setTag(null);
        this.seriesTIET.setTag(null);
        this.title.setTag(null);
        // Tags the root with this binding, so a later bind on the same view can find it.
        setRootTag(root);
        // Marks everything dirty, so the first pass runs both groups even if no variable is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 alone triggers both groups, because the masks 0x5 and 0x6 each contain it.
                // Overwriting with 0x4 replaces pending bits, since the full pass covers them
                // anyway.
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
        // Returns false for an id this layout does not declare, so generic callers can tell that
        // the variable was not applied.
        boolean variableSet = true;
        // 8 = theming, 2 = character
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

    public void setTheming(@Nullable dz.gg.store.animecharactercomparator.utils.DatabindingThemingUtils Theming) {
        this.mTheming = Theming;
        // The bit is set under the same lock that executeBindings uses to take the mask. A
        // concurrent pass either sees this bit or leaves it for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setCharacter(@Nullable dz.gg.store.animecharactercomparator.data.model.Character Character) {
        this.mCharacter = Character;
        synchronized(this) {
            // Bit 0x2 falls only in the 0x6 mask, so setting a Character reruns just the text
            // group.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so a field change
        // never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the mask together. Bits set after this point schedule another pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        dz.gg.store.animecharactercomparator.utils.DatabindingThemingUtils theming = mTheming;
        java.lang.String characterName = null;
        java.lang.String characterSeries = null;
        dz.gg.store.animecharactercomparator.data.model.Character character = mCharacter;
        // All four colors stay 0 when theming is null, and the views are then given 0 rather than
        // skipped.
        int themingInverseThemeColor = 0;
        int themingInactiveColor = 0;
        int themingPrimaryColor = 0;
        int themingThemeColor = 0;

        // 0x5 covers theming (bit 0) and invalidateAll (bit 2).
        if ((dirtyFlags & 0x5L) != 0) {



                if (theming != null) {
                    // read theming.inverseThemeColor
                    themingInverseThemeColor = theming.getInverseThemeColor();
                    // read theming.inactiveColor
                    themingInactiveColor = theming.getInactiveColor();
                    // read theming.primaryColor
                    themingPrimaryColor = theming.getPrimaryColor();
                    // read theming.themeColor
                    themingThemeColor = theming.getThemeColor();
                }
        }
        // 0x6 covers character (bit 1) and invalidateAll (bit 2). After setCharacter alone,
        // dirtyFlags is 0x2. Since 0x2 & 0x5 is 0, the colors are not read again.
        if ((dirtyFlags & 0x6L) != 0) {



                if (character != null) {
                    // read character.series
                    characterSeries = character.getSeries();
                    // read character.name
                    characterName = character.getName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // infoTIET receives a text color here but never any text, because only name and series
            // come from the Character.
            this.card.setCardBackgroundColor(themingThemeColor);
            this.desc.setTextColor(themingInactiveColor);
            this.infoTIET.setTextColor(themingInverseThemeColor);
            this.nameTIET.setTextColor(themingInverseThemeColor);
            this.seriesTIET.setTextColor(themingInverseThemeColor);
            this.title.setTextColor(themingPrimaryColor);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the text is unchanged, so a
            // rebind with the same value does not reset what the user is editing. A null Character
            // passes null for both fields.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTIET, characterName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seriesTIET, characterSeries);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): theming
        flag 1 (0x2L): character
        flag 2 (0x4L): null
    flag mapping end*/
}
