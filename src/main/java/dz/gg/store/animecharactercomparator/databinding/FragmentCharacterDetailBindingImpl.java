/*
 * Concrete binding for the character detail card: it maps 10 binding slots once, then on each
 * rebind writes the character's texts and visibility flags and the theming colors into the views.
 * setTheming and setCharacter each set a separate bit in mDirtyFlags, and invalidateAll sets a
 * third that stands for both. executeBindings takes and clears the bits under the lock and uses
 * masks to redo only the affected groups: character bits drive texts, theming bits drive colors,
 * and any bit recomputes the height, which needs both the character and the theming Context.
 */
package dz.gg.store.animecharactercomparator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dz.gg.store.animecharactercomparator.R;
import dz.gg.store.animecharactercomparator.data.model.Character;
import dz.gg.store.animecharactercomparator.utils.DatabindingThemingUtilsKt;

public class FragmentCharacterDetailBindingImpl extends FragmentCharacterDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Only loading (slot 8) and image (slot 9) are found by id; neither is touched by
     * executeBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;


    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loading, 8);
        sViewsWithIds.put(R.id.image, 9);
    }

    // 0x1L: theming, 0x2L: character, 0x4L: rebind all
    private long mDirtyFlags = -1L;

    /**
     * 10 slots, indices 0 to 9, cover every slot the private constructor reads.
     */
    public FragmentCharacterDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentCharacterDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            );
        // Tags on slots 0 to 7 were only needed by mapBindings to place those views, so they are
        // cleared here.
        this.cardInnard.setTag(null);
        this.epithet.setTag(null);
        this.height.setTag(null);
        this.info.setTag(null);
        this.isEstimation.setTag(null);
        this.name.setTag(null);
        this.series.setTag(null);
        this.seriesImage.setTag(null);
        setRootTag(root);
        // Flags become 0x4, the rebind-all bit, so the first pass writes texts, colors and height
        // even before any setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Id 8 routes to setTheming and id 2 to setCharacter, the same ids their setters pass to
     * notifyPropertyChanged; a value of the wrong type throws ClassCastException, and any other id
     * returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setTheming((dz.gg.store.animecharactercomparator.utils.DatabindingThemingUtils) variable);
        }
        else if (2 == variableId) {
            setCharacter((Character) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTheming(@Nullable dz.gg.store.animecharactercomparator.utils.DatabindingThemingUtils Theming) {
        this.mTheming = Theming;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * Raises only bit 0x2, so the next pass rewrites texts and height but skips the color block.
     */
    public void setCharacter(@Nullable Character Character) {
        this.mCharacter = Character;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Flags are copied and cleared inside the lock, so a setter that runs during this pass
     * schedules another one instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        dz.gg.store.animecharactercomparator.utils.DatabindingThemingUtils theming = mTheming;
        java.lang.String characterFormattedHeight = null;
        dz.gg.store.animecharactercomparator.data.model.Character character = mCharacter;
        int themingPrimaryColor = 0;
        boolean characterCustom = false;
        int themingInverseThemeColor = 0;
        java.lang.String characterEpithetFirstEpithet = null;
        java.lang.String characterName = null;
        int themingInactiveColor = 0;
        boolean characterNotCustom = false;
        java.lang.String characterFormattedInfo = null;
        android.content.Context themingGetContext = null;
        java.lang.Boolean characterEstimation = null;
        boolean characterEstimationUnboxed = false;
        boolean characterEpithetHasEpithet = false;
        java.lang.String characterSeries = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // Mask 0x5 is theming or rebind-all; with only setCharacter pending (0x2), 0x2 &
                // 0x5 = 0, so the colors stay at 0 here but are not applied below either.
                if ((dirtyFlags & 0x5L) != 0 && theming != null) {
                    // read themingInactiveColor
                    themingInactiveColor = theming.getInactiveColor();
                    // read themingPrimaryColor
                    themingPrimaryColor = theming.getPrimaryColor();
                    // read themingInverseThemeColor
                    themingInverseThemeColor = theming.getInverseThemeColor();
                }
                // Read whenever any bit is set, because the height text needs the Context even
                // when only the character changed.
                if (theming != null) {
                    // read themingGetContext
                    themingGetContext = theming.getContext();
                }
                // A null theming passes a null Context into getFormattedHeight.
                if (character != null) {
                    // read character.formattedHeight
                    characterFormattedHeight = character.getFormattedHeight(themingGetContext);
                }

                // Mask 0x6 is character or rebind-all; with a null character every text stays null
                // and characterCustom stays false, so the not-custom flag becomes true.
                if ((dirtyFlags & 0x6L) != 0) {

                        if (character != null) {
                            // read character.custom
                            characterCustom = character.isCustom();
                            // read character.epithet.hasEpithet()
                            characterEpithetHasEpithet = character.hasEpithet();
                            // read character.estimation
                            characterEstimation = character.getEstimation();
                            // read character.formattedInfo
                            characterFormattedInfo = character.getFormattedInfo();
                            // read character.epithet.firstEpithet
                            characterEpithetFirstEpithet = character.firstEpithet();
                            // read character.series
                            characterSeries = character.getSeries();
                            // read character.name
                            characterName = character.getName();
                        }

                        // read !character.custom
                        characterNotCustom = !characterCustom;
                        // read ObservableField.safeUnbox(character.estimation)
                        characterEstimationUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(characterEstimation);
                }
        }

        // With only setTheming pending (0x1), 0x1 & 0x6 = 0, so texts and visibility flags keep
        // their previous values.
        if ((dirtyFlags & 0x6L) != 0) {
            // The epithet view receives the character's has-epithet flag through
            // DatabindingThemingUtilsKt.isExistTheming.
            DatabindingThemingUtilsKt.isExistTheming(this.epithet, characterEpithetHasEpithet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.epithet, characterEpithetFirstEpithet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.info, characterFormattedInfo);
            // safeUnbox turns a null estimation into false.
            DatabindingThemingUtilsKt.isExistTheming(this.isEstimation, characterEstimationUnboxed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, characterName);
            // The series text and seriesImage share the not-custom flag.
            DatabindingThemingUtilsKt.isExistTheming(this.series, characterNotCustom);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.series, characterSeries);
            DatabindingThemingUtilsKt.isExistTheming(this.seriesImage, characterNotCustom);
        }
        // Mask 0x5 applies colors after setTheming or invalidateAll only; epithet and name use the
        // primary color, the secondary texts use the inactive color.
        if ((dirtyFlags & 0x5L) != 0) {
            this.epithet.setTextColor(themingPrimaryColor);
            this.height.setTextColor(themingInverseThemeColor);
            this.info.setTextColor(themingInactiveColor);
            this.isEstimation.setTextColor(themingInactiveColor);
            this.name.setTextColor(themingPrimaryColor);
            this.series.setTextColor(themingInactiveColor);
            // setImageTintList exists only from API 21, so on older devices the series icon keeps
            // its existing tint.
            if (getBuildSdkInt() >= 21) {

                this.seriesImage.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(themingPrimaryColor));
            }
        }
        // Mask 0x7 means any change rewrites the height; for example a new theming alone (0x1 &
        // 0x7 = 1) recomputes it with the new Context.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.height, characterFormattedHeight);
        }
    }
}
