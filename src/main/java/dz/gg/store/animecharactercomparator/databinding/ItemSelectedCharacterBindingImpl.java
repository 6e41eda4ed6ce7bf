/*
 * Tints the clear icon with the theme's fail color and the series icon with its primary color. The
 * character value is only stored. setTheming marks bit 0x2 in mDirtyFlags and requests a rebind,
 * and executeBindings consumes the bits and applies the tints. Bit 0x4 is a full refresh, set by
 * invalidateAll during construction so the first pass applies the tints.
 */
package dz.gg.store.animecharactercomparator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dz.gg.store.animecharactercomparator.R;

public class ItemSelectedCharacterBindingImpl extends ItemSelectedCharacterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // These three views are located by id into slots 3, 4 and 5 rather than by tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image, 3);
    sViewsWithIds.put(R.id.avatarImage, 4);
    sViewsWithIds.put(R.id.loading, 5);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemSelectedCharacterBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: 0 is the root, 1 the clear icon and 2 the series icon, found by tag; slots 3 to 5
    // come from the id table above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemSelectedCharacterBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.ProgressBar) bindings[5]
        , (android.widget.ImageView) bindings[2]
        );
    // Only the tag-located views have tags to clear. The id-located ones are not touched.
    this.clearImage.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.seriesImage.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is included in the 0x6 mask below, so this alone causes the tints to be reapplied.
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
    // Ids 2 and 8 reach the typed setters, and any other id returns false.
    if (2 == variableId) {
      setCharacter((dz.gg.store.animecharactercomparator.data.model.Character) variable);
    }
    else if (8 == variableId) {
      setTheming((dz.gg.store.animecharactercomparator.utils.DatabindingThemingUtils) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setCharacter(@Nullable dz.gg.store.animecharactercomparator.data.model.Character Character) {
    // Stores the value without setting a dirty bit or requesting a rebind. executeBindings never
    // reads mCharacter, so flag 0x1 is never set by this class.
    this.mCharacter = Character;
  }
  @Override
  public void setTheming(@Nullable dz.gg.store.animecharactercomparator.utils.DatabindingThemingUtils Theming) {
    this.mTheming = Theming;
    synchronized(this) {
      // Bit 0x2 marks the theme dirty. The lock matches the one executeBindings uses to read and
      // clear the flags.
      mDirtyFlags |= 0x2L;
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
    long dirtyFlags = 0;
    synchronized(this) {
      // Reads and resets the flags in one locked step, so a theme change during the pass is kept
      // for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    dz.gg.store.animecharactercomparator.utils.DatabindingThemingUtils theming = mTheming;
    int themingFailColor = 0;
    int themingPrimaryColor = 0;

    // 0x6 is the theming bit or the full-refresh bit. Example: right after construction dirtyFlags
    // is 0x4, 0x4 & 0x6 is 0x4, so the colors are read and the tints are set.
    if ((dirtyFlags & 0x6L) != 0) {



                    // With a null theming both colors stay 0, so each tint becomes a fully
                    // transparent color.
                    if (theming != null) {
                        // read theming.failColor
                        themingFailColor = theming.getFailColor();
                        // read theming.primaryColor
                        themingPrimaryColor = theming.getPrimaryColor();
                    }
    }
    if ((dirtyFlags & 0x6L) != 0) {
        // api target 21

        if(getBuildSdkInt() >= 21) {
            // setImageTintList exists from API 21. On older builds the tints are skipped, and
            // because the flags are already cleared, nothing retries them.
            this.clearImage.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(themingFailColor));
            this.seriesImage.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(themingPrimaryColor));
        }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): character
      flag 1 (0x2L): theming
      flag 2 (0x4L): null
    flag mapping end*/
}
