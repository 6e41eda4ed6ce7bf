/*
 * Binds the character-creation popup's views to a theming object: it colors the card background
 * and the text of the title, the description and the two input fields. The constructor maps the
 * inflated tree into thirteen slots and passes them to the base class in its field order. It then
 * clears the lookup tags and requests a full refresh. setTheming, or setVariable with id 8, stores
 * the theming, sets dirty bit 0x1 and asks for a rebind; executeBindings then reads four colors
 * from it and applies them. Dirty bits are touched only inside synchronized(this).
 */
package dz.gg.store.animecharactercomparator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dz.gg.store.animecharactercomparator.R;

public class PopupCharacterCreateBindingImpl extends PopupCharacterCreateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 6 to 12 are found by id only. Slots 0 to 5 (root, card, title, description and the
        // two edit texts) carry binding tags, and those are the tags cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardInnard, 6);
        sViewsWithIds.put(R.id.loading, 7);
        sViewsWithIds.put(R.id.inputLayout, 8);
        sViewsWithIds.put(R.id.nameTIL, 9);
        sViewsWithIds.put(R.id.heightTIL, 10);
        sViewsWithIds.put(R.id.submit, 11);
        sViewsWithIds.put(R.id.cancle, 12);
    }

    public PopupCharacterCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is one more than the highest slot used, 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private PopupCharacterCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, not slot order. For example, cancle comes
        // first from slot 12, and root is slot 0, the inflated root itself.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ProgressBar) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (android.widget.TextView) bindings[2]
            );
        this.card.setTag(null);
        this.desc.setTag(null);
        this.heightTIET.setTag(null);
        this.nameTIET.setTag(null);
        this.root.setTag(null);
        this.title.setTag(null);
        // Attaches this binding to the root view's tag.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x2 full-refresh bit, so the 0x3 mask passes on the first pass
                // even when no theming has been set.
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
        // 8: theming
        if (8 == variableId) {
            // Other ids return false and change nothing; an object of another type under id 8
            // throws ClassCastException.
            setTheming((dz.gg.store.animecharactercomparator.utils.DatabindingThemingUtils) variable);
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
            mDirtyFlags |= 0x1L;
        }
        // Listeners for property 8 are told before the rebind runs, and getTheming already returns
        // the new value at that point.
        notifyPropertyChanged(8);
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
            // Snapshot and clear together under the lock, so bits set by a setter during this pass
            // schedule a new pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        dz.gg.store.animecharactercomparator.utils.DatabindingThemingUtils theming = mTheming;
        // All four colors default to 0 and keep that value when theming is null. The card and
        // every bound text then get color int 0, which is fully transparent.
        int androidxDatabindingViewDataBindingSafeUnboxTheming = 0;
        int androidxDatabindingViewDataBindingSafeUnboxTheming1 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxTheming2 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxTheming3 = 0;

        if ((dirtyFlags & 0x3L) != 0) {


                if (theming != null) {
                    // read theming.getInactiveColor()
                    androidxDatabindingViewDataBindingSafeUnboxTheming = theming.getInactiveColor();
                    // read theming.getInverseThemeColor()
                    androidxDatabindingViewDataBindingSafeUnboxTheming1 = theming.getInverseThemeColor();
                    // read theming.getPrimaryColor()
                    androidxDatabindingViewDataBindingSafeUnboxTheming2 = theming.getPrimaryColor();
                    // read theming.getThemeColor()
                    androidxDatabindingViewDataBindingSafeUnboxTheming3 = theming.getThemeColor();
                }
        }
        // Same mask as the read step: a theming change (0x1) or a full refresh (0x2) each rewrites
        // all five views together.
        if ((dirtyFlags & 0x3L) != 0) {

            this.card.setCardBackgroundColor(androidxDatabindingViewDataBindingSafeUnboxTheming3);
            this.desc.setTextColor(androidxDatabindingViewDataBindingSafeUnboxTheming);
            // Both input fields share the inverse theme color, while the description uses the
            // inactive color and the title the primary color.
            this.heightTIET.setTextColor(androidxDatabindingViewDataBindingSafeUnboxTheming1);
            this.nameTIET.setTextColor(androidxDatabindingViewDataBindingSafeUnboxTheming1);
            this.title.setTextColor(androidxDatabindingViewDataBindingSafeUnboxTheming2);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): theming
        flag 1 (0x2L): null
    flag mapping end*/
}
