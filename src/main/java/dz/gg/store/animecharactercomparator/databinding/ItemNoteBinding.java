/*
 * Holds the update-note row's view references and its bindable theming and note values. The base
 * class keeps final references to the icon and two text views of the item_note layout, and a
 * subclass supplies the setters. Every inflate and bind overload reaches the data binding library
 * with R.layout.item_note. DataBindingUtil.getDefaultComponent() is used when no component is
 * given.
 */
package dz.gg.store.animecharactercomparator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dz.gg.store.animecharactercomparator.R;
import dz.gg.store.animecharactercomparator.data.model.UpdateNote;
import dz.gg.store.animecharactercomparator.utils.DatabindingThemingUtils;

public abstract class ItemNoteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView itemSesiDate;

  @NonNull
  public final TextView itemSesiStatusDate;

  @Bindable
  protected DatabindingThemingUtils mTheming;

  /**
   * Last note given to setNote. The subclass reads its formatted text when rebinding.
   */
  @Bindable
  protected UpdateNote mNote;

  /**
   * itemSesiDate and itemSesiStatusDate share a type, so a caller that swaps them still compiles.
   * Arguments must follow the parameter order.
   */
  protected ItemNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView itemSesiDate, TextView itemSesiStatusDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.itemSesiDate = itemSesiDate;
    this.itemSesiStatusDate = itemSesiStatusDate;
  }

  public abstract void setTheming(@Nullable DatabindingThemingUtils theming);

  @Nullable
  public DatabindingThemingUtils getTheming() {
    return mTheming;
  }

  /**
   * The implementation stores the value, marks it dirty and schedules a rebind, so the views
   * change later, not in this call.
   */
  public abstract void setNote(@Nullable UpdateNote note);

  @Nullable
  public UpdateNote getNote() {
    return mNote;
  }

  @NonNull
  public static ItemNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, as every short overload does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates item_note into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ItemNoteBinding>inflateInternal(inflater, R.layout.item_note, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, XML layout params on the root are not applied, and the caller attaches the
    // returned root.
    return ViewDataBinding.<ItemNoteBinding>inflateInternal(inflater, R.layout.item_note, null, false, component);
  }

  @NonNull
  public static ItemNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoteBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view that is the root of an item_note layout.
    return (ItemNoteBinding)bind(component, view, R.layout.item_note);
  }
}
