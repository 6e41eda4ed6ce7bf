/*
 * Binds the update-notes popup layout to a theming object. The constructor finds the popup's views
 * through mapBindings, and the setters record new values and raise dirty bits. executeBindings
 * then copies the theme and primary colours onto the card background and the title text. The
 * methods that read or write mDirtyFlags do so under the instance lock: bit 0x1 marks a new
 * theming value and 0x4 a full invalidation.
 */
package dz.gg.store.animecharactercomparator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dz.gg.store.animecharactercomparator.R;

public class PopupUpdateNotesBindingImpl extends PopupUpdateNotesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.cardLayout, 4);
        sViewsWithIds.put(R.id.cardInnard, 5);
        sViewsWithIds.put(R.id.recycler, 6);
        sViewsWithIds.put(R.id.close, 7);
    }

    public PopupUpdateNotesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills an array of 8 slots, one for each index 0 to 7
        // that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PopupUpdateNotesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding listens to. Each cast assumes its
        // slot holds the view type the layout gives it.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.card.setTag(null);
        this.root.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones field initializer with the invalidate-all bit and schedules the
        // first pass, so colours are applied even if setTheming is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every pending bit with 0x4 rather than OR-ing it in. That bit alone
                // still passes the 0x5 mask in executeBindings.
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
        // Id 8 is theming and 2 is character; any other id returns false so the caller knows
        // nothing was set.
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setCharacter(@Nullable dz.gg.store.animecharactercomparator.data.model.Character Character) {
        // Only stores the reference: no dirty bit is set, and executeBindings reads nothing from
        // it.
        this.mCharacter = Character;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields, so there is no change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits in one locked step, so a setter running during this pass
            // sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int colorPrimary = 0;
        dz.gg.store.animecharactercomparator.utils.DatabindingThemingUtils theming = mTheming;
        int colorBackground = 0;

        // 0x5 is the theming bit 0x1 plus the invalidate-all bit 0x4. Example: right after
        // construction the flags are 0x4, and 0x4 & 0x5 = 4, so this block runs.
        if ((dirtyFlags & 0x5L) != 0) {
                // With null theming both colours stay 0, so the card background and the title text
                // receive colour value 0.
                if (theming != null) {
                    // read theming.getPrimaryColor()
                    colorPrimary = theming.getPrimaryColor();
                    // read theming.getThemeColor()
                    colorBackground = theming.getThemeColor();
                }
        }
        // Views are written only when a relevant bit was set; otherwise their current colours stay
        // as they are.
        if ((dirtyFlags & 0x5L) != 0) {
            this.card.setCardBackgroundColor(colorBackground);
            this.title.setTextColor(colorPrimary);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): theming
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
