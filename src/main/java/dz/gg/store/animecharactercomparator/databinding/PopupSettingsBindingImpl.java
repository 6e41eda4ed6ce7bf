/*
 * Binds the settings popup layout to two variables, a DatabindingThemingUtils helper and a
 * Character, and copies their values onto its views. The constructor gets the views from
 * mapBindings, passes most of them to the parent class, clears their tags and asks for a full
 * refresh. setTheming and setCharacter each store their value, OR their own bit into mDirtyFlags
 * and request a rebind. executeBindings takes and clears those bits under the lock, then reads and
 * writes only what the set bits call for. Bit 0x1 means theming changed, 0x2 means the character
 * changed, and 0x4 means a full refresh.
 */
package dz.gg.store.animecharactercomparator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dz.gg.store.animecharactercomparator.R;

public class PopupSettingsBindingImpl extends PopupSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Gives each view listed here a fixed slot, 17 to 28, in the array that mapBindings fills,
        // keyed by resource id. None of these twelve views receives a value in executeBindings.
        // The constructor reads them back from these slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 17);
        sViewsWithIds.put(R.id.linear, 18);
        sViewsWithIds.put(R.id.cardInnard, 19);
        sViewsWithIds.put(R.id.generalSettings, 20);
        sViewsWithIds.put(R.id.layoutSettings, 21);
        sViewsWithIds.put(R.id.avatarConstraint, 22);
        sViewsWithIds.put(R.id.nameHeightView, 23);
        sViewsWithIds.put(R.id.loading, 24);
        sViewsWithIds.put(R.id.avatar, 25);
        sViewsWithIds.put(R.id.transparency, 26);
        sViewsWithIds.put(R.id.marginBuffer, 27);
        sViewsWithIds.put(R.id.close, 28);
    }
    /**
     * LinearLayout in slot 9 that the parent class does not expose. executeBindings passes it to
     * isExistTheming together with the developer flag.
     */
    @NonNull
    private final android.widget.LinearLayout boundView9;

    public PopupSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 29 slots, covering indices 0 to 28, so every index the private constructor
        // reads exists; the highest is close at 28.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private PopupSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of local observable fields, so no field listeners are registered and
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[16]
            , (android.widget.ImageView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (com.google.android.material.button.MaterialButton) bindings[28]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ProgressBar) bindings[24]
            , (android.widget.SeekBar) bindings[27]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (dz.gg.store.animecharactercomparator.utils.ui.NameHeightView) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ScrollView) bindings[17]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[15]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[14]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.SeekBar) bindings[26]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[4]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[12]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[13]
            );
        // Resets the tag on each of the 17 views in slots 0 to 16 once they have been read from
        // the array.
        this.alwaysOnTop.setTag(null);
        this.card.setTag(null);
        this.desc.setTag(null);
        this.height.setTag(null);
        this.marginBufferTitle.setTag(null);
        this.marginMultiplier.setTag(null);
        this.boundView9 = (android.widget.LinearLayout) bindings[9];
        this.boundView9.setTag(null);
        this.nickName.setTag(null);
        this.root.setTag(null);
        this.showHeight.setTag(null);
        this.showName.setTag(null);
        this.showUnofficial.setTag(null);
        this.title.setTag(null);
        this.transparencyTitle.setTag(null);
        this.useDarkModeSwitch.setTag(null);
        this.useMetricSwitch.setTag(null);
        this.useSimplestUnitSwitch.setTag(null);
        // Attaches this binding to the root view. invalidateAll runs only after every field is
        // assigned, so the first pass never sees an unset view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them, leaving only the full-refresh
                // bit. When called from the constructor, this overwrites the all-ones initial
                // value. Every mask in executeBindings includes 0x4, so every block runs on the
                // next pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones initial value, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 8 and 2 are the same ids the setters pass to notifyPropertyChanged. An unknown id
        // changes nothing and returns false. A value of the wrong type fails at the cast with a
        // ClassCastException.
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
        // The field is assigned before the dirty bit is set, so a pass that sees bit 0x1 also sees
        // the new value. A null helper is accepted and binds as zero colors and a zero multiplier.
        this.mTheming = Theming;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 8 and then schedules a rebind, so the new colors reach
        // the views on the next pass, not immediately.
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setCharacter(@Nullable dz.gg.store.animecharactercomparator.data.model.Character Character) {
        // Same pattern as setTheming, with bit 0x2 and property id 2. A null character leaves the
        // height and nickname text null.
        this.mCharacter = Character;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, because the constructor passes a count of 0, so every
        // callback reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and then clears the flags under the lock. A setter that runs during this pass
            // therefore sets a fresh bit that starts another pass, and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // Character
        dz.gg.store.animecharactercomparator.data.model.Character character = mCharacter;
        // Theming.getPrefs().isDeveloper()
        boolean characterPrefsIsDeveloper = false;
        // Theming.getContext()
        android.content.Context themingContext = null;
        // Theming.getPrefs().getMarginMultiplier()
        int themingPrefsMarginMultiplier = 0;
        // String.valueOf(Theming.getPrefs().getMarginMultiplier())
        java.lang.String themingPrefsGetMarginMultiplierJavaLangStringValueOfThemingPrefsMarginMultiplier = null;
        // "Margin Multiplier: " + String.valueOf(Theming.getPrefs().getMarginMultiplier())
        java.lang.String themingPrefsGetMarginMultiplierJavaLangStringValueOfThemingPrefsMarginMult = null;
        // Theming.getInactiveColor()
        int themingInactiveColor = 0;
        // Character.getFormattedHeight($Theming.getContext())
        java.lang.String characterGetFormattedHeightThemingContext = null;
        // Theming
        dz.gg.store.animecharactercomparator.utils.DatabindingThemingUtils theming = mTheming;
        // Theming.getThemeColor()
        int themingThemeColor = 0;
        // Theming.getPrimaryColor()
        int themingPrimaryColor = 0;
        // Theming.getPrefs()
        dz.gg.store.animecharactercomparator.utils.prefs.Prefs themingPrefs = null;
        // Character.getNickname()
        java.lang.String characterNickname = null;
        // Theming.getInverseThemeColor()
        int themingInverseThemeColor = 0;

        // Mask 0x5 means theming changed or a full refresh. If theming is null, the colors stay 0
        // and prefs stay null, so the multiplier is 0 and the text reads "Margin Multiplier: 0".
        // With a multiplier of 3 it reads "Margin Multiplier: 3".
        if ((dirtyFlags & 0x5L) != 0) {

                if (theming != null) {
                    // read Theming.getInactiveColor()
                    themingInactiveColor = theming.getInactiveColor();
                    // read Theming.getThemeColor()
                    themingThemeColor = theming.getThemeColor();
                    // read Theming.getPrimaryColor()
                    themingPrimaryColor = theming.getPrimaryColor();
                    // read Theming.getPrefs()
                    themingPrefs = theming.getPrefs();
                    // read Theming.getInverseThemeColor()
                    themingInverseThemeColor = theming.getInverseThemeColor();
                }

                // Prefs are reached only through theming, so the developer flag stays false when
                // either one is missing.
                if (themingPrefs != null) {
                    // read Theming.getPrefs().isDeveloper()
                    characterPrefsIsDeveloper = themingPrefs.isDeveloper();
                    // read Theming.getPrefs().getMarginMultiplier()
                    themingPrefsMarginMultiplier = themingPrefs.getMarginMultiplier();
                }
            // read String.valueOf(Theming.getPrefs().getMarginMultiplier())
            themingPrefsGetMarginMultiplierJavaLangStringValueOfThemingPrefsMarginMultiplier = java.lang.String.valueOf(themingPrefsMarginMultiplier);
            // read "Margin Multiplier: " + String.valueOf(Theming.getPrefs().getMarginMultiplier())
            themingPrefsGetMarginMultiplierJavaLangStringValueOfThemingPrefsMarginMult = ("Margin Multiplier: " + themingPrefsGetMarginMultiplierJavaLangStringValueOfThemingPrefsMarginMultiplier);
        }

        // Mask 0x7 means any change, because the formatted height depends on both the character
        // and the theming context, so a new theme alone also reformats it. For example,
        // setCharacter alone leaves 0x2: this skips both 0x5 blocks but enters this block and the
        // 0x6 nickname step.
        if ((dirtyFlags & 0x7L) != 0) {

                if (theming != null) {
                    // read Theming.getContext()
                    themingContext = theming.getContext();
                }
                // getFormattedHeight receives a null context when theming is null. With no
                // character, the height text stays null.
                if (character != null) {
                    // read Character.getFormattedHeight($Theming.getContext())
                    characterGetFormattedHeightThemingContext = character.getFormattedHeight(themingContext);
                }

                // The nickname depends only on the character, so a theming-only pass with flags
                // 0x1 skips this read and leaves the nickname view unchanged.
                if ((dirtyFlags & 0x6L) != 0 && character != null) {
                    // read Character.getNickname()
                    characterNickname = character.getNickname();
                }
        }

        // Uses the same 0x5 mask as the read block, so colors are written exactly on the passes
        // that read them and never on a character-only pass.
        if ((dirtyFlags & 0x5L) != 0) {

                this.alwaysOnTop.setTextColor(themingInverseThemeColor);
                this.card.setCardBackgroundColor(themingThemeColor);
                this.desc.setTextColor(themingInactiveColor);
                this.height.setTextColor(themingInverseThemeColor);
                this.marginBufferTitle.setTextColor(themingInverseThemeColor);
                this.marginMultiplier.setTextColor(themingInverseThemeColor);
                // Passes the same developer flag to isExistTheming for both marginMultiplier and
                // boundView9, so those two views follow one value.
                dz.gg.store.animecharactercomparator.utils.DatabindingThemingUtilsKt.isExistTheming(this.marginMultiplier, characterPrefsIsDeveloper);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.marginMultiplier, themingPrefsGetMarginMultiplierJavaLangStringValueOfThemingPrefsMarginMult);
                dz.gg.store.animecharactercomparator.utils.DatabindingThemingUtilsKt.isExistTheming(this.boundView9, characterPrefsIsDeveloper);
                this.nickName.setTextColor(themingInverseThemeColor);
                this.showHeight.setTextColor(themingInverseThemeColor);
                this.showName.setTextColor(themingInverseThemeColor);
                this.showUnofficial.setTextColor(themingInverseThemeColor);
                this.title.setTextColor(themingPrimaryColor);
                this.transparencyTitle.setTextColor(themingInverseThemeColor);
                this.useDarkModeSwitch.setTextColor(themingInverseThemeColor);
                this.useMetricSwitch.setTextColor(themingInverseThemeColor);
                this.useSimplestUnitSwitch.setTextColor(themingInverseThemeColor);
        }
        // Sets the height text whenever any bit is set, which matches the 0x7 read above.
        if ((dirtyFlags & 0x7L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.height, characterGetFormattedHeightThemingContext);
        }
        // Sets the nickname only on a character change or a full refresh, which matches the 0x6
        // read.
        if ((dirtyFlags & 0x6L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickName, characterNickname);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
