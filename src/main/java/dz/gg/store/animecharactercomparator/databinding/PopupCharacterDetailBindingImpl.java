/*
 * Binds the character-detail popup's views to a Character and a theming object. Texts and shown
 * states come from the character, colors and tints come from the theming, and the height text
 * comes from both. Each setter stores its value, sets its own dirty bit (theming 0x1, character
 * 0x2) and requests a rebind, while the constructor sets the full-refresh bit 0x4. executeBindings
 * snapshots the bits, reads only the values whose masks match, then writes them to the views, so
 * changing one variable leaves the other's views untouched. Dirty bits are read and written only
 * inside synchronized(this).
 */
package dz.gg.store.animecharactercomparator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dz.gg.store.animecharactercomparator.R;

public class PopupCharacterDetailBindingImpl extends PopupCharacterDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 12 to 18 are found by id; slots 0 to 11 carry binding tags and are cleared in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardInnard, 12);
        sViewsWithIds.put(R.id.loading, 13);
        sViewsWithIds.put(R.id.image, 14);
        sViewsWithIds.put(R.id.shareCardInnard, 15);
        sViewsWithIds.put(R.id.share, 16);
        sViewsWithIds.put(R.id.compare, 17);
        sViewsWithIds.put(R.id.cancle, 18);
    }

    public PopupCharacterDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is one more than the highest slot, 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private PopupCharacterDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's field order, not slot order. root is slot 0, the
        // inflated root itself.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            );
        // Clears the binding tags on the twelve tagged views once their references are held.
        this.card.setTag(null);
        this.delete.setTag(null);
        this.epithet.setTag(null);
        this.height.setTag(null);
        this.info.setTag(null);
        this.isEstimation.setTag(null);
        this.name.setTag(null);
        this.report.setTag(null);
        this.root.setTag(null);
        this.series.setTag(null);
        this.seriesImage.setTag(null);
        this.shareCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x4 bit. It passes the 0x7, 0x5 and 0x6 masks, so the first pass
                // writes every view even if neither variable is set.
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
        // 8: theming, 2: character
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
            // Bit 0x1 passes the 0x7 and 0x5 masks, so colors and the height text refresh while
            // the character's texts and shown states are left alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setCharacter(@Nullable dz.gg.store.animecharactercomparator.data.model.Character Character) {
        this.mCharacter = Character;
        synchronized(this) {
            // Bit 0x2 passes the 0x7 and 0x6 masks, refreshing texts, shown states and the height,
            // but not colors.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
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
            // Snapshot and clear together, so bits set during this pass start another pass instead
            // of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        dz.gg.store.animecharactercomparator.utils.DatabindingThemingUtils theming = mTheming;
        int androidxDatabindingViewDataBindingSafeUnboxTheming = 0;
        int androidxDatabindingViewDataBindingSafeUnboxTheming1 = 0;
        dz.gg.store.animecharactercomparator.data.model.Character character = mCharacter;
        boolean characterIsCustomAndroidxDatabindingViewDataBindingSafeUnboxTheming3 = false;
        // These locals default to null, false or 0 and keep those values when their source
        // variable is null; once their mask passes, texts become null and colors 0.
        java.lang.String characterGetFormattedHeight = null;
        android.content.Context themingGetContext = null;
        boolean characterIsCustomAndroidxDatabindingViewDataBindingSafeUnboxTheming1 = false;
        boolean characterHasEpithet = false;
        int themingGetFailColorCharacterIsCustomAndroidxDatabindingViewDataBindingSafeUnboxTheming = 0;
        boolean characterIsCustomAndroidxDatabindingViewDataBindingSafeUnboxTheming = false;
        java.lang.String characterFormattedInfo = null;
        java.lang.String characterFirstEpithet = null;
        java.lang.Boolean characterEstimation = null;
        int characterEstimationAndroidxDatabindingViewDataBindingSafeUnboxTheming2 = 0;
        java.lang.String characterSeries = null;
        java.lang.String characterName = null;
        int themingGetPrimaryColorAndroidxDatabindingViewDataBindingSafeUnboxCharacterIsEstimation = 0;

        // The height depends on both variables, so any bit refreshes it. With theming null,
        // getFormattedHeight receives a null context; with character null, the height text is set
        // to null.
        if ((dirtyFlags & 0x7L) != 0) {
                if (theming != null) {
                    // read theming.context
                    themingGetContext = theming.getContext();
                }
                if (character != null) {
                    // read character.getFormattedHeight(theming.context)
                    characterGetFormattedHeight = character.getFormattedHeight(themingGetContext);
                }
        }
        // Theming change or full refresh.
        if ((dirtyFlags & 0x5L) != 0) {


                if (theming != null) {
                    // read theming.inactiveColor
                    androidxDatabindingViewDataBindingSafeUnboxTheming = theming.getInactiveColor();
                    // read theming.primaryColor
                    androidxDatabindingViewDataBindingSafeUnboxTheming1 = theming.getPrimaryColor();
                    // read theming.themeColor
                    themingGetPrimaryColorAndroidxDatabindingViewDataBindingSafeUnboxCharacterIsEstimation = theming.getThemeColor();
                    // read theming.inverseThemeColor
                    characterEstimationAndroidxDatabindingViewDataBindingSafeUnboxTheming2 = theming.getInverseThemeColor();
                    // read theming.failColor
                    themingGetFailColorCharacterIsCustomAndroidxDatabindingViewDataBindingSafeUnboxTheming = theming.getFailColor();
                }
        }
        // Character change or full refresh.
        if ((dirtyFlags & 0x6L) != 0) {



                if (character != null) {
                    // read character.isCustom
                    characterIsCustomAndroidxDatabindingViewDataBindingSafeUnboxTheming1 = character.isCustom();
                    // read character.hasEpithet()
                    characterHasEpithet = character.hasEpithet();
                    // read character.getEstimation()
                    characterEstimation = character.getEstimation();
                    // read character.getFormattedInfo()
                    characterFormattedInfo = character.getFormattedInfo();
                    // read character.firstEpithet()
                    characterFirstEpithet = character.firstEpithet();
                    // read character.getSeries()
                    characterSeries = character.getSeries();
                    // read character.getName()
                    characterName = character.getName();
                }
            // Report, series and series image get the negation of isCustom, while delete gets
            // isCustom itself. For a custom character, delete gets true and the other three get
            // false. With character null, isCustom stays false, so only those three get true.
            characterIsCustomAndroidxDatabindingViewDataBindingSafeUnboxTheming3 = !characterIsCustomAndroidxDatabindingViewDataBindingSafeUnboxTheming1;
            // safeUnbox turns a null estimation into false, so isEstimation receives false
            // whenever the character gives no estimation.
            characterIsCustomAndroidxDatabindingViewDataBindingSafeUnboxTheming = androidx.databinding.ViewDataBinding.safeUnbox(characterEstimation);
            // Each call passes one view and one boolean to isExistTheming; the epithet follows
            // hasEpithet.
            dz.gg.store.animecharactercomparator.utils.DatabindingThemingUtilsKt.isExistTheming(this.epithet, characterHasEpithet);
            dz.gg.store.animecharactercomparator.utils.DatabindingThemingUtilsKt.isExistTheming(this.isEstimation, characterIsCustomAndroidxDatabindingViewDataBindingSafeUnboxTheming);
            dz.gg.store.animecharactercomparator.utils.DatabindingThemingUtilsKt.isExistTheming(this.delete, characterIsCustomAndroidxDatabindingViewDataBindingSafeUnboxTheming1);
            dz.gg.store.animecharactercomparator.utils.DatabindingThemingUtilsKt.isExistTheming(this.report, characterIsCustomAndroidxDatabindingViewDataBindingSafeUnboxTheming3);
            dz.gg.store.animecharactercomparator.utils.DatabindingThemingUtilsKt.isExistTheming(this.seriesImage, characterIsCustomAndroidxDatabindingViewDataBindingSafeUnboxTheming3);
            dz.gg.store.animecharactercomparator.utils.DatabindingThemingUtilsKt.isExistTheming(this.series, characterIsCustomAndroidxDatabindingViewDataBindingSafeUnboxTheming3);
        }
        // Texts are written after the isExistTheming calls above, within the same pass.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.epithet, characterFirstEpithet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.info, characterFormattedInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, characterName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.series, characterSeries);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // With theming null all these colors are 0, so both cards become transparent and the
            // texts take color int 0.
            this.card.setCardBackgroundColor(themingGetPrimaryColorAndroidxDatabindingViewDataBindingSafeUnboxCharacterIsEstimation);
            // convertColorToColorStateList wraps the single color int into the ColorStateList that
            // setIconTint expects.
            this.delete.setIconTint(androidx.databinding.adapters.Converters.convertColorToColorStateList(themingGetFailColorCharacterIsCustomAndroidxDatabindingViewDataBindingSafeUnboxTheming));
            this.epithet.setTextColor(androidxDatabindingViewDataBindingSafeUnboxTheming1);
            this.height.setTextColor(characterEstimationAndroidxDatabindingViewDataBindingSafeUnboxTheming2);
            this.info.setTextColor(androidxDatabindingViewDataBindingSafeUnboxTheming);
            this.isEstimation.setTextColor(androidxDatabindingViewDataBindingSafeUnboxTheming);
            this.name.setTextColor(androidxDatabindingViewDataBindingSafeUnboxTheming1);
            this.report.setIconTint(androidx.databinding.adapters.Converters.convertColorToColorStateList(themingGetFailColorCharacterIsCustomAndroidxDatabindingViewDataBindingSafeUnboxTheming));
            this.series.setTextColor(androidxDatabindingViewDataBindingSafeUnboxTheming);
            this.shareCard.setCardBackgroundColor(themingGetPrimaryColorAndroidxDatabindingViewDataBindingSafeUnboxCharacterIsEstimation);
            // ImageView.setImageTintList exists only from API 21, so on older devices the series
            // image stays untinted.
            if(getBuildSdkInt() >= 21) {
                this.seriesImage.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(androidxDatabindingViewDataBindingSafeUnboxTheming1));
            }
        }
        // Written last. Any dirty bit reaches here, so the height reflects the newest character
        // and theming context together.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.height, characterGetFormattedHeight);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): theming
        flag 1 (0x2L): character
        flag 2 (0x4L): null
    flag mapping end*/
}
