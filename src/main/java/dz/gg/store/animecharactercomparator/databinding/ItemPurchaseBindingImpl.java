/*
 * Shows a purchasable item: the date view gets the SKU title and the status view gets the price.
 * Colors come from the theme: inverse theme color for the title and inactive color for the price.
 * Setters mark a bit in mDirtyFlags and request a rebind. executeBindings then consumes the bits
 * and touches only the views whose inputs changed. Bit 0x4 is a full refresh, set by invalidateAll
 * during construction so the first pass writes everything.
 */
package dz.gg.store.animecharactercomparator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.billingclient.api.SkuDetails;

public class ItemPurchaseBindingImpl extends ItemPurchaseBinding {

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

  public ItemPurchaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots are mapped: slot 0 is the root layout, slot 1 the price view and slot 2 the
    // title view, matching the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemPurchaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    // Clears the tags that served only to locate these views during mapping.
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
        // Sets only the full-refresh bit, since both masks used in executeBindings contain 0x4.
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
    // Routes ids 7 and 8 to the typed setters and returns false for any other id. A value of the
    // wrong type fails the cast.
    if (7 == variableId) {
      setSkuDetails((com.android.billingclient.api.SkuDetails) variable);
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
  public void setSkuDetails(@Nullable SkuDetails SkuDetails) {
    this.mSkuDetails = SkuDetails;
    synchronized(this) {
      // Bit 0x1 marks the SKU as changed. It is set under the lock that executeBindings uses when
      // it reads and clears the flags.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7);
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
    // The binding tracks no observable fields (count 0), so this always returns false.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes the flags and resets them in one locked step. A setter that runs during the pass marks
    // a fresh bit for the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String skuDetailsPrice = null;
    java.lang.String skuDetailsTitle = null;
    com.android.billingclient.api.SkuDetails skuDetails = mSkuDetails;
    dz.gg.store.animecharactercomparator.utils.DatabindingThemingUtils theming = mTheming;
    int themingInactiveColor = 0;
    int themingInverseThemeColor = 0;

    // Example: after setSkuDetails alone, dirtyFlags is 0x1. 0x1 & 0x5 is nonzero, so the text is
    // read and set. 0x1 & 0x6 is 0, so the colors are left as they were.
    if ((dirtyFlags & 0x5L) != 0) {



                    // A null SkuDetails leaves both title and price null, and setText below
                    // receives those nulls.
                    if (skuDetails != null) {
                        // read skuDetails.price
                        skuDetailsPrice = skuDetails.getPrice();
                        // read skuDetails.title
                        skuDetailsTitle = skuDetails.getTitle();
                    }
    }
    if ((dirtyFlags & 0x6L) != 0) {



                    // A null theming leaves both colors at 0, which is transparent ARGB.
                    if (theming != null) {
                        // read theming.inactiveColor
                        themingInactiveColor = theming.getInactiveColor();
                        // read theming.inverseThemeColor
                        themingInverseThemeColor = theming.getInverseThemeColor();
                    }
    }
    if ((dirtyFlags & 0x5L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemSesiDate, skuDetailsTitle);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemSesiStatusDate, skuDetailsPrice);
    }
    if ((dirtyFlags & 0x6L) != 0) {

        this.itemSesiDate.setTextColor(themingInverseThemeColor);
        this.itemSesiStatusDate.setTextColor(themingInactiveColor);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): skuDetails
      flag 1 (0x2L): theming
      flag 2 (0x4L): null
    flag mapping end*/
}
