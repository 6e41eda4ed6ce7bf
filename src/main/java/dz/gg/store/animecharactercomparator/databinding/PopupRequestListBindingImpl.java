/*
 * Colours the request-list popup's card and title from a DatabindingThemingUtils object.
 * setTheming raises dirty bit 0x1 and requests a rebind, and executeBindings takes and clears the
 * bits under the lock. When the theming bit or the full-rebind bit 0x4 is set, it applies the
 * theme colour to the card background and the primary colour to the title. The Character variable
 * is stored but never read while binding.
 */
package dz.gg.store.animecharactercomparator.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import dz.gg.store.animecharactercomparator.R;
import dz.gg.store.animecharactercomparator.data.model.Character;
import dz.gg.store.animecharactercomparator.utils.DatabindingThemingUtils;

public class PopupRequestListBindingImpl extends PopupRequestListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The five views located by id take slots 3 to 7. mapBindings allocates 8 slots, with the root
   * at 0 and the tagged card and title at 1 and 2.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.scrollView, 3);
    sViewsWithIds.put(R.id.cardLayout, 4);
    sViewsWithIds.put(R.id.cardInnard, 5);
    sViewsWithIds.put(R.id.recycler, 6);
    sViewsWithIds.put(R.id.close, 7);
  }

  // flag 0x1: theming changed, flag 0x4: full rebind requested
  private long mDirtyFlags = -1L;

  public PopupRequestListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private PopupRequestListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (MaterialCardView) bindings[1]
        , (ConstraintLayout) bindings[5]
        , (LinearLayout) bindings[4]
        , (MaterialButton) bindings[7]
        , (RecyclerView) bindings[6]
        , (ConstraintLayout) bindings[0]
        , (ScrollView) bindings[3]
        , (TextView) bindings[2]
        );
    // Only the three views found through binding tags have those tags cleared; the views located
    // by id keep theirs.
    this.card.setTag(null);
    this.root.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets 0x4 alone, which passes the 0x5 mask in executeBindings just as the theming bit
        // does.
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
    // Id 8 selects theming and id 2 selects character. Any other id returns false to signal that
    // it was not handled.
    if (8 == variableId) {
      setTheming((DatabindingThemingUtils) variable);
    }
    else if (2 == variableId) {
      setCharacter((Character) variable);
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
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  public void setCharacter(@Nullable Character Character) {
    // Only stores the value: it raises no dirty bit, sends no property notification and requests
    // no rebind. Changing the character alone therefore refreshes no view.
    this.mCharacter = Character;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Reading and clearing the flags under the lock means a setTheming call made during the pass
      // sets a new bit and schedules another pass.
      mDirtyFlags = 0;
    }
    int themeColor = 0;
    DatabindingThemingUtils theming = mTheming;
    int primaryColor = 0;

    // Mask 0x5 combines the theming bit 0x1 with the full-rebind bit 0x4. For example, after
    // invalidateAll the flags are 0x4, and 0x4 & 0x5 is nonzero, so the colours are applied.
    if ((dirtyFlags & 0x5L) != 0) {
            // If theming is null, both colours remain 0, so the card background and the title
            // colour are set to 0, which is fully transparent.
            if (theming != null) {
                primaryColor = theming.getPrimaryColor();
                themeColor = theming.getThemeColor();
            }
    }
    if ((dirtyFlags & 0x5L) != 0) {
        this.card.setCardBackgroundColor(themeColor);
        this.title.setTextColor(primaryColor);
    }
  }
}
