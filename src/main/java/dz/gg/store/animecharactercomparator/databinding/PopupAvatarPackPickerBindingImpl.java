/*
 * Binds the avatar pack picker popup's views to a theming object, so that the card behind the list
 * takes the theme color. The constructor maps the inflated tree into three slots, hands the card
 * and list to the base class, and requests a full refresh. setTheming sets a dirty bit and asks
 * for a rebind; executeBindings later snapshots and clears the bits, then applies the color. Every
 * read and write of the dirty bits happens inside synchronized(this).
 */
package dz.gg.store.animecharactercomparator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dz.gg.store.animecharactercomparator.R;

public class PopupAvatarPackPickerBindingImpl extends PopupAvatarPackPickerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the list is placed by id, in slot 2; slots 0 and 1, the root LinearLayout and the
        // card, are found by mapBindings through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PopupAvatarPackPickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the slot count: root, card and list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PopupAvatarPackPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Clears the binding tags that mapBindings used to find these views, now that the
        // references are held.
        this.card.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 is the full-refresh bit, and with it set the 0x3
                // mask in executeBindings passes even if no theming was ever assigned.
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
            // A value of another type throws ClassCastException here; any id other than 8 is
            // ignored and reported back as false.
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
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so that a setter called during this pass sets fresh
        // bits and triggers another pass instead of having its bits wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        dz.gg.store.animecharactercomparator.utils.DatabindingThemingUtils theming = mTheming;
        // Stays 0 when theming is null, so the card background becomes color int 0, which is fully
        // transparent.
        int androidxDatabindingViewDataBindingSafeUnboxTheming = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (theming != null) {
                    // read theming.themeColor
                    androidxDatabindingViewDataBindingSafeUnboxTheming = theming.getThemeColor();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.card.setCardBackgroundColor(androidxDatabindingViewDataBindingSafeUnboxTheming);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with the single
     * 0x2 full-refresh bit.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): theming
        flag 1 (0x2L): null
    flag mapping end*/
}
