/*
 * Maps the avatar picker row's inflated views, keeps its avatar, theming and size values, and
 * writes them into the views. Each setter stores its value, ORs one bit into mDirtyFlags and
 * schedules a rebind. executeBindings later takes and clears those bits under the object's lock
 * and updates only the views tied to the changed values. Bit 0x8, set by invalidateAll, appears in
 * every mask, so a full invalidate refreshes all the views. Because every access to mDirtyFlags is
 * synchronized, a setter racing a rebind lands either in the current snapshot or in the next pass.
 */
package dz.gg.store.animecharactercomparator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dz.gg.store.animecharactercomparator.R;

public class ItemAvatarPickerBindingImpl extends ItemAvatarPickerBinding  {

        @Nullable
        private static final ViewDataBinding.IncludedLayouts sIncludes = null;
        @Nullable
        private static final SparseIntArray sViewsWithIds = new SparseIntArray();
        static {
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(R.id.avatarImage, 4);
        sViewsWithIds.put(R.id.loading, 5);
        }
        // views
        @NonNull
        private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

        public ItemAvatarPickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills an array of six views. The private constructor
        // then casts each slot to the field it feeds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
        }
        private ItemAvatarPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[5]
            );
        // Clears the tags mapBindings used to locate these views, so they keep no binding markers.
        this.avatarName.setTag(null);
        this.avatarSize.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the library can return the same binding for that
        // view later.
        setRootTag(root);
        // Forces the first executeBindings pass to push every value, nulls included, into the
        // views.
        invalidateAll();
        }

        @Override
        public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, because 0x8 alone already matches every mask checked
                // in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value before the first
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
        }

        // variable ids: 8 = theming, 1 = avatar, 6 = size
        @Override
        public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (8 == variableId) {
                setTheming((dz.gg.store.animecharactercomparator.utils.DatabindingThemingUtils) variable);
            }
            else if (1 == variableId) {
                setAvatar((dz.gg.store.animecharactercomparator.data.model.Avatar) variable);
            }
            else if (6 == variableId) {
                setSize((java.lang.Integer) variable);
            }
            else {
                // An unknown id changes nothing and returns false, which tells the caller this
                // layout has no such variable.
                variableSet = false;
            }
        return variableSet;
        }

        public void setTheming(@Nullable dz.gg.store.animecharactercomparator.utils.DatabindingThemingUtils Theming) {
            this.mTheming = Theming;
            synchronized(this) {
                // Bit 0x1 selects only the colour updates. notifyPropertyChanged informs property
                // listeners, then requestRebind schedules executeBindings instead of touching
                // views here.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(8);
            super.requestRebind();
        }
        public void setAvatar(@Nullable dz.gg.store.animecharactercomparator.data.model.Avatar Avatar) {
            this.mAvatar = Avatar;
            synchronized(this) {
                // Bit 0x2 selects only the name text update.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        }
        public void setSize(@Nullable java.lang.Integer Size) {
            this.mSize = Size;
            synchronized(this) {
                // Bit 0x4 selects only the size text update.
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(6);
            super.requestRebind();
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // The local field count is 0, so no observed field exists whose change could call for
            // a rebind.
            return false;
        }

        @Override
        protected void executeBindings() {
            long dirtyFlags = 0;
            synchronized(this) {
                // Snapshot and clear under the lock. A setter that runs after this point sets a
                // fresh bit and gets its own pass.
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }

            dz.gg.store.animecharactercomparator.utils.DatabindingThemingUtils theming = mTheming;
            dz.gg.store.animecharactercomparator.data.model.Avatar avatar = mAvatar;
            int themingInverseThemeColor = 0;
            int themingThemeColor = 0;
            java.lang.String javaLangStringSizeAvailable = null;
            java.lang.String avatarPackageName = null;
            java.lang.Integer size = mSize;

            // 0x9 means theming changed or a full invalidate. With theming null, both colours stay
            // 0, which as an ARGB int is fully transparent, and that value is applied.
            if ((dirtyFlags & 0x9L) != 0) {



                    if (theming != null) {
                        // read theming.getInverseThemeColor()
                        themingInverseThemeColor = theming.getInverseThemeColor();
                        // read theming.getThemeColor()
                        themingThemeColor = theming.getThemeColor();
                    }
            }
            // 0xa means avatar changed or a full invalidate. A null avatar leaves the name text
            // null.
            if ((dirtyFlags & 0xaL) != 0) {



                    if (avatar != null) {
                        // read avatar.packageName
                        avatarPackageName = avatar.getPackageName();
                    }
            }
            // String concatenation turns the Integer into text. A size of 5 gives "5 available",
            // and null gives "null available".
            if ((dirtyFlags & 0xcL) != 0) {



                    // read (("") + (size)) + (" available")
                    javaLangStringSizeAvailable = ((("") + (size)) + (" available"));
            }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.avatarName, avatarPackageName);
        }
        // Example: after only setAvatar, dirtyFlags is 0x2. Since 0x2 & 0xa is nonzero the name
        // text was set above, while 0x2 & 0x9 and 0x2 & 0xc are zero, so colours and size text
        // stay as they were.
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            this.avatarName.setTextColor(themingInverseThemeColor);
            this.avatarSize.setTextColor(themingInverseThemeColor);
            // The root gets a ColorDrawable of the theme colour as its background, while both
            // texts use the inverse colour.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(themingThemeColor));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.avatarSize, javaLangStringSizeAvailable);
        }
        }
        // dirty flag
        private  long mDirtyFlags = 0xffffffffffffffffL;
        /* flag mapping
            flag 0 (0x1L): theming
            flag 1 (0x2L): avatar
            flag 2 (0x4L): size
            flag 3 (0x8L): null
        flag mapping end*/
}
