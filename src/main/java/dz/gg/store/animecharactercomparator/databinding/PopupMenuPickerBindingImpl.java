/*
 * Paints the popup menu picker's card, icons and labels from a DatabindingThemingUtils object.
 * setTheming stores the value, raises dirty bit 0x1 and requests a rebind. executeBindings later
 * takes and clears the bits under the lock. If the theming bit or the full-rebind bit 0x2 is set,
 * it reads the theme and inverse colours: the card gets the theme colour, and the six labels and
 * (from API 21) the six icon tints get the inverse colour.
 */
package dz.gg.store.animecharactercomparator.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import com.google.android.material.card.MaterialCardView;

import dz.gg.store.animecharactercomparator.R;
import dz.gg.store.animecharactercomparator.utils.DatabindingThemingUtils;

public class PopupMenuPickerBindingImpl extends PopupMenuPickerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps the six row layouts, which are found by android:id rather than by a binding tag, to slots
   * 14 to 19 of the bindings array.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.customLayout, 14);
    sViewsWithIds.put(R.id.requestLayout, 15);
    sViewsWithIds.put(R.id.supportLayout, 16);
    sViewsWithIds.put(R.id.settingsLayout, 17);
    sViewsWithIds.put(R.id.updateNotesLayout, 18);
    sViewsWithIds.put(R.id.requestListLayout, 19);
  }

  @NonNull
  private final LinearLayout mboundView0;

  // flag 0x1: theming changed, flag 0x2: full rebind requested
  private long mDirtyFlags = -1L;

  /**
   * mapBindings fills a 20-slot array. Slot 0 is the root LinearLayout, slots 1 to 13 hold the
   * tagged card, icons and labels, and slots 14 to 19 hold the row layouts.
   */
  public PopupMenuPickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  /**
   * The indexes passed to super must follow the base constructor's parameter order. For example,
   * requestListIcon is slot 12, its label is slot 13 and its layout is slot 19.
   */
  private PopupMenuPickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (MaterialCardView) bindings[1]
        , (ImageView) bindings[2]
        , (TextView) bindings[3]
        , (LinearLayout) bindings[14]
        , (ImageView) bindings[4]
        , (TextView) bindings[5]
        , (LinearLayout) bindings[15]
        , (ImageView) bindings[12]
        , (TextView) bindings[13]
        , (LinearLayout) bindings[19]
        , (ImageView) bindings[8]
        , (TextView) bindings[9]
        , (LinearLayout) bindings[17]
        , (ImageView) bindings[6]
        , (TextView) bindings[7]
        , (LinearLayout) bindings[16]
        , (ImageView) bindings[10]
        , (TextView) bindings[11]
        , (LinearLayout) bindings[18]
        );
    // Clears the binding tags that mapBindings used to find these views. The row layouts were
    // located by id, so their tags are left alone.
    this.card.setTag(null);
    this.customIcon.setTag(null);
    this.customLabel.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.requestIcon.setTag(null);
    this.requestLabel.setTag(null);
    this.requestListIcon.setTag(null);
    this.requestListLabel.setTag(null);
    this.settingsIcon.setTag(null);
    this.settingsLabel.setTag(null);
    this.supportIcon.setTag(null);
    this.supportLabel.setTag(null);
    this.updateNotesIcon.setTag(null);
    this.updateNotesLabel.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, so a pending theming bit is replaced. Nothing is lost,
        // because 0x2 on its own still passes the 0x3 mask in executeBindings.
        mDirtyFlags = 0x2L;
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
    // Only id 8, the theming variable, is handled here. Any other id returns false so the caller
    // knows the value was ignored.
    if (8 == variableId) {
      setTheming((DatabindingThemingUtils) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTheming(@Nullable DatabindingThemingUtils Theming) {
    this.mTheming = Theming;
    synchronized(this) {
      // Sets only the theming bit. Because executeBindings reads and clears the flags in one step,
      // several calls made before the rebind runs lead to a single pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable fields are tracked and there is never a field
    // change to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshots and resets the flags under the lock. A setTheming call that arrives during the
    // pass then sets a fresh bit and schedules another pass instead of being erased.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int themeColor = 0;
    int inverseThemeColor = 0;
    DatabindingThemingUtils theming = mTheming;

    if ((dirtyFlags & 0x3L) != 0) {
            // If theming is null, both colours stay 0. The card background, label colours and
            // tints then all become 0, which is fully transparent.
            if (theming != null) {
                inverseThemeColor = theming.getInverseThemeColor();
                themeColor = theming.getThemeColor();
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        this.card.setCardBackgroundColor(themeColor);
        this.customLabel.setTextColor(inverseThemeColor);
        this.requestLabel.setTextColor(inverseThemeColor);
        this.requestListLabel.setTextColor(inverseThemeColor);
        this.settingsLabel.setTextColor(inverseThemeColor);
        this.supportLabel.setTextColor(inverseThemeColor);
        this.updateNotesLabel.setTextColor(inverseThemeColor);
        // setImageTintList exists only from API 21, so on older devices the icons keep their
        // untinted drawables. Each icon gets its own ColorStateList built from the same single
        // colour.
        if (getBuildSdkInt() >= 21) {
            this.customIcon.setImageTintList(Converters.convertColorToColorStateList(inverseThemeColor));
            this.requestIcon.setImageTintList(Converters.convertColorToColorStateList(inverseThemeColor));
            this.requestListIcon.setImageTintList(Converters.convertColorToColorStateList(inverseThemeColor));
            this.settingsIcon.setImageTintList(Converters.convertColorToColorStateList(inverseThemeColor));
            this.supportIcon.setImageTintList(Converters.convertColorToColorStateList(inverseThemeColor));
            this.updateNotesIcon.setImageTintList(Converters.convertColorToColorStateList(inverseThemeColor));
        }
    }
  }
}
