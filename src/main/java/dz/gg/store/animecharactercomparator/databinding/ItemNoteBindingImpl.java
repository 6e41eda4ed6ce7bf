/*
 * Maps the note row's four views, keeps its note and theming values, and writes the note text and
 * colours into them. Setters OR a bit into mDirtyFlags, 0x1 for note and 0x2 for theming, and
 * schedule a rebind. executeBindings takes and clears the bits under the lock, then updates the
 * text for mask 0x5 and the colours for mask 0x6. Bit 0x4, set by invalidateAll, is in both masks,
 * so a full invalidate refreshes everything.
 */
package dz.gg.store.animecharactercomparator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemNoteBindingImpl extends ItemNoteBinding  {

        @Nullable
        private static final ViewDataBinding.IncludedLayouts sIncludes = null;
        @Nullable
        private static final SparseIntArray sViewsWithIds = null;
        // views
        @NonNull
        private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

        public ItemNoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, then the icon and the two text views at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
        }
        private ItemNoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 feeds itemSesiDate and slot 2 feeds itemSesiStatusDate. Both are TextViews, so
        // swapping them would compile and move the note text to the other view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags mapBindings used to find these views, so they keep no binding markers.
        this.icon.setTag(null);
        this.itemSesiDate.setTag(null);
        this.itemSesiStatusDate.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
        }

        @Override
        public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks, so this alone marks every group dirty.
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

        // variable ids: 3 = note, 8 = theming
        @Override
        public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (3 == variableId) {
                setNote((dz.gg.store.animecharactercomparator.data.model.UpdateNote) variable);
            }
            else if (8 == variableId) {
                setTheming((dz.gg.store.animecharactercomparator.utils.DatabindingThemingUtils) variable);
            }
            else {
                // An unknown id changes nothing and returns false.
                variableSet = false;
            }
        return variableSet;
        }

        public void setNote(@Nullable dz.gg.store.animecharactercomparator.data.model.UpdateNote Note) {
            this.mNote = Note;
            synchronized(this) {
                // Bit 0x1 reruns only the note text.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        }
        public void setTheming(@Nullable dz.gg.store.animecharactercomparator.utils.DatabindingThemingUtils Theming) {
            this.mTheming = Theming;
            synchronized(this) {
                // Bit 0x2 reruns only the colours.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(8);
            super.requestRebind();
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // No local observable fields are tracked, so nothing here triggers a rebind.
            return false;
        }

        @Override
        protected void executeBindings() {
            long dirtyFlags = 0;
            synchronized(this) {
                // Snapshot and clear under the lock. Later setters set new bits and get their own
                // pass.
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }

            java.lang.String noteFormattedNote = null;
            dz.gg.store.animecharactercomparator.data.model.UpdateNote note = mNote;
            dz.gg.store.animecharactercomparator.utils.DatabindingThemingUtils theming = mTheming;
            int themingInactiveColor = 0;
            int themingInverseThemeColor = 0;

            if ((dirtyFlags & 0x5L) != 0) {



                    // A null note leaves the text null, and the null is still written.
                    if (note != null) {
                        // read note.formattedNote
                        noteFormattedNote = note.getFormattedNote();
                    }
            }
            if ((dirtyFlags & 0x6L) != 0) {



                    // A null theming leaves both colours 0, transparent as ARGB.
                    if (theming != null) {
                        // read theming.getInactiveColor()
                        themingInactiveColor = theming.getInactiveColor();
                        // read theming.getInverseThemeColor()
                        themingInverseThemeColor = theming.getInverseThemeColor();
                    }
            }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 21

            if(getBuildSdkInt() >= 21) {

                // Tinting needs API 21. Below that, the icon is not tinted, while both text
                // colours still apply.
                this.icon.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(themingInactiveColor));
            }
            // itemSesiDate receives only a colour in this binding, and no text is written to it
            // here.
            this.itemSesiDate.setTextColor(themingInverseThemeColor);
            this.itemSesiStatusDate.setTextColor(themingInactiveColor);
        }
        // Example: setTheming alone gives dirtyFlags 0x2. Since 0x2 & 0x6 is nonzero the colours
        // applied above, and 0x2 & 0x5 is zero, so this text update is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemSesiStatusDate, noteFormattedNote);
        }
        }
        // dirty flag
        private  long mDirtyFlags = 0xffffffffffffffffL;
        /* flag mapping
            flag 0 (0x1L): note
            flag 1 (0x2L): theming
            flag 2 (0x4L): null
        flag mapping end*/
}
