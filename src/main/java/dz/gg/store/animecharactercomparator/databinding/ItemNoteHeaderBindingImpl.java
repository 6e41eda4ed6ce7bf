/*
 * Fills the note header from a note and a theme. The status view shows the note's formatted type,
 * the date view takes the inverse theme color and the status view takes the primary color. Each
 * setter records its input as a bit in mDirtyFlags and asks for a rebind. executeBindings later
 * takes and clears those bits and updates only the views whose inputs changed. Bit 0x4 means a
 * full refresh; invalidateAll sets it, and the constructor calls invalidateAll, so the first pass
 * applies everything.
 */
package dz.gg.store.animecharactercomparator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemNoteHeaderBindingImpl extends ItemNoteHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemNoteHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The layout has three bound slots, and the cast-and-assign below places them: slot 0 is the
    // root, slot 1 the status view and slot 2 the date view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemNoteHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    // Clears the tags that mapBindings used to find these views.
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
        // Assigns rather than ORs. 0x4 alone is enough because both masks in executeBindings
        // include it (0x5 and 0x6).
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, including the full-refresh bit, means executeBindings still has work to do.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // An unknown id returns false so the caller can tell this layout has no such variable. A value
    // of the wrong type fails the cast.
    if (3 == variableId) {
      setNote((dz.gg.store.animecharactercomparator.data.model.UpdateNote) variable);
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
  public void setNote(@Nullable dz.gg.store.animecharactercomparator.data.model.UpdateNote Note) {
    this.mNote = Note;
    synchronized(this) {
      // Bit 0x1 makes the next pass refresh the status text. The lock pairs with the snapshot
      // taken in executeBindings.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }
  @Override
  public void setTheming(@Nullable dz.gg.store.animecharactercomparator.utils.DatabindingThemingUtils Theming) {
    this.mTheming = Theming;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the local field count is 0), so this always reports
    // that nothing needs rebinding.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshots and clears under the same lock the setters use. A change that arrives mid-pass
    // therefore sets a bit for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    dz.gg.store.animecharactercomparator.data.model.UpdateNote note = mNote;
    java.lang.String noteFormattedType = null;
    dz.gg.store.animecharactercomparator.utils.DatabindingThemingUtils theming = mTheming;
    int themingPrimaryColor = 0;
    int themingInverseThemeColor = 0;

    // 0x5 is the note bit or the full-refresh bit. For example, after only setTheming, dirtyFlags
    // is 0x2, and 0x2 & 0x5 is 0, so both this read and the text update below are skipped.
    if ((dirtyFlags & 0x5L) != 0) {



                    // A null note leaves noteFormattedType null, and that null is what gets passed
                    // to setText below.
                    if (note != null) {
                        // read note.formattedType
                        noteFormattedType = note.getFormattedType();
                    }
    }
    if ((dirtyFlags & 0x6L) != 0) {



                    // With a null theming both colors stay 0, which is fully transparent ARGB, so
                    // both texts would be drawn transparent.
                    if (theming != null) {
                        // read theming.primaryColor
                        themingPrimaryColor = theming.getPrimaryColor();
                        // read theming.inverseThemeColor
                        themingInverseThemeColor = theming.getInverseThemeColor();
                    }
    }
    if ((dirtyFlags & 0x6L) != 0) {

        this.itemSesiDate.setTextColor(themingInverseThemeColor);
        this.itemSesiStatusDate.setTextColor(themingPrimaryColor);
    }
    if ((dirtyFlags & 0x5L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemSesiStatusDate, noteFormattedType);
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
