/*
 * Maps the character row's eleven views, keeps its theming and character values, and writes
 * colours, texts and flags into the views. Setters OR a bit into mDirtyFlags, 0x1 for theming and
 * 0x2 for character, and schedule a rebind. executeBindings takes and clears the bits under the
 * lock, reads every needed getter first, then updates the views in a colour group and a character
 * group. Bit 0x4 from invalidateAll is in both masks, so a full invalidate reapplies both groups.
 * Two plain views, mboundView1 and mboundView2, have no public field and are reached only here.
 */
package dz.gg.store.animecharactercomparator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dz.gg.store.animecharactercomparator.R;

public class ItemCharacterBindingImpl extends ItemCharacterBinding  {

        @Nullable
        private static final ViewDataBinding.IncludedLayouts sIncludes = null;
        @Nullable
        private static final SparseIntArray sViewsWithIds = new SparseIntArray();
        static {
        // Slots 8 to 10 are the views found by id. Slots 0 to 7 come from binding tags in the
        // layout.
        sViewsWithIds.put(R.id.image, 8);
        sViewsWithIds.put(R.id.avatarImage, 9);
        sViewsWithIds.put(R.id.loading, 10);
        }
        // views
        @NonNull
        private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
        @NonNull
        private final android.view.View mboundView1;
        @NonNull
        private final android.view.View mboundView2;

        public ItemCharacterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root, seven tagged views with binding expressions and three views with
        // only ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
        }
        private ItemCharacterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order, so deleteImage is slot 6 but the second
        // argument. Keep each cast matched to its slot when editing.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            );
        this.deleteImage.setTag(null);
        this.epithet.setTag(null);
        this.info.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView1 and mboundView2 are plain Views. They receive backgrounds, and mboundView1
        // also receives the selected flag.
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.name.setTag(null);
        this.seriesImage.setTag(null);
        setRootTag(root);
        // Every flag is set here, so the first pass writes all values, nulls included.
        invalidateAll();
        }

        @Override
        public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is in both masks of executeBindings, so it stands for both groups.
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

        // variable ids: 8 = theming, 2 = character
        @Override
        public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (8 == variableId) {
                setTheming((dz.gg.store.animecharactercomparator.utils.DatabindingThemingUtils) variable);
            }
            else if (2 == variableId) {
                setCharacter((dz.gg.store.animecharactercomparator.data.model.Character) variable);
            }
            else {
                // An unknown id leaves all state unchanged and returns false.
                variableSet = false;
            }
        return variableSet;
        }

        public void setTheming(@Nullable dz.gg.store.animecharactercomparator.utils.DatabindingThemingUtils Theming) {
            this.mTheming = Theming;
            synchronized(this) {
                // Bit 0x1 selects only the colour group, so texts are not rewritten.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(8);
            super.requestRebind();
        }
        public void setCharacter(@Nullable dz.gg.store.animecharactercomparator.data.model.Character Character) {
            this.mCharacter = Character;
            synchronized(this) {
                // Bit 0x2 selects only the text and flag group, so colours stay as last applied.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(2);
            super.requestRebind();
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // The local field count is 0, so no observed field can trigger a rebind from here.
            return false;
        }

        @Override
        protected void executeBindings() {
            long dirtyFlags = 0;
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                // Snapshot and clear under the lock. A setter running after this sets a new bit
                // and gets its own pass.
                mDirtyFlags = 0;
            }

            dz.gg.store.animecharactercomparator.utils.DatabindingThemingUtils theming = mTheming;
            java.lang.String characterFirstEpithet = null;
            dz.gg.store.animecharactercomparator.data.model.Character character = mCharacter;
            int themingPrimaryColor = 0;
            boolean characterHasEpithet = false;
            int themingInactiveColor = 0;
            int themingInverseThemeColor = 0;
            boolean character_selected = false;
            java.lang.String characterInfo = null;
            int themingFailColor = 0;
            int themingBackdropColor = 0;
            int themingThemeColor = 0;
            boolean characterHasInfo = false;
            java.lang.String characterName = null;

            if ((dirtyFlags & 0x5L) != 0) {



                    // With theming null, all six colours stay 0, fully transparent as ARGB, and
                    // are applied as such.
                    if (theming != null) {
                        // read theming.getInverseThemeColor()
                        themingInverseThemeColor = theming.getInverseThemeColor();
                        // read theming.getFailColor()
                        themingFailColor = theming.getFailColor();
                        // read theming.getInactiveColor()
                        themingInactiveColor = theming.getInactiveColor();
                        // read theming.getBackdropColor()
                        themingBackdropColor = theming.getBackdropColor();
                        // read theming.getPrimaryColor()
                        themingPrimaryColor = theming.getPrimaryColor();
                        // read theming.getThemeColor()
                        themingThemeColor = theming.getThemeColor();
                    }
            }
            if ((dirtyFlags & 0x6L) != 0) {



                    // With character null, the three texts stay null and the three flags stay
                    // false, and these defaults are still written to the views.
                    if (character != null) {
                        // read character.info
                        characterInfo = character.getInfo();
                        // read character.firstEpithet()
                        characterFirstEpithet = character.firstEpithet();
                        // read character.hasInfo()
                        characterHasInfo = character.hasInfo();
                        // read character.hasEpithet()
                        characterHasEpithet = character.hasEpithet();
                        // read character.selected
                        character_selected = character.isSelected();
                        // read character.name
                        characterName = character.getName();
                    }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 21

            if(getBuildSdkInt() >= 21) {

                // setImageTintList exists only from API 21. Below that, the two icons are not
                // tinted here, while the rest of the colour group still applies.
                this.deleteImage.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(themingFailColor));
                this.seriesImage.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(themingPrimaryColor));
            }
            this.epithet.setTextColor(themingInverseThemeColor);
            this.info.setTextColor(themingInactiveColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(themingThemeColor));
            // mboundView1 takes the primary colour and mboundView2 the backdrop colour. The root
            // takes the theme colour.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(themingPrimaryColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, androidx.databinding.adapters.Converters.convertColorToDrawable(themingBackdropColor));
            this.name.setTextColor(themingInverseThemeColor);
        }
        // Example: setCharacter alone leaves dirtyFlags 0x2. Since 0x2 & 0x6 is nonzero this group
        // runs, and 0x2 & 0x5 is zero, so no colour is touched.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            dz.gg.store.animecharactercomparator.utils.DatabindingThemingUtilsKt.isExistTheming(this.epithet, characterHasEpithet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.epithet, characterFirstEpithet);
            dz.gg.store.animecharactercomparator.utils.DatabindingThemingUtilsKt.isExistTheming(this.info, characterHasInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.info, characterInfo);
            // mboundView1 gets the selected state but no text. name gets text but no flag.
            dz.gg.store.animecharactercomparator.utils.DatabindingThemingUtilsKt.isExistTheming(this.mboundView1, character_selected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, characterName);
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
