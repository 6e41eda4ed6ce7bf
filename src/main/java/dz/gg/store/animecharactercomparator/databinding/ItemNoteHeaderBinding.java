/*
 * Gives typed access to the two text views of the item_note_header layout and holds the note and
 * theming values that drive them. The static inflate and bind methods go through ViewDataBinding,
 * which creates the concrete binding for this layout. The setters are abstract so that the
 * concrete class can record what changed and schedule a rebind, while the getters here only return
 * the stored fields. Overloads without a component argument pass DataBindingUtil's default
 * component.
 */
package dz.gg.store.animecharactercomparator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dz.gg.store.animecharactercomparator.R;
import dz.gg.store.animecharactercomparator.data.model.UpdateNote;
import dz.gg.store.animecharactercomparator.utils.DatabindingThemingUtils;

public abstract class ItemNoteHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemSesiDate;

  @NonNull
  public final TextView itemSesiStatusDate;

  @Bindable
  protected UpdateNote mNote;

  @Bindable
  protected DatabindingThemingUtils mTheming;

  /**
   * Called by the concrete subclass with the views it located in the inflated hierarchy. The local
   * field count is the number of observable fields the binding tracks.
   */
  protected ItemNoteHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemSesiDate, TextView itemSesiStatusDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemSesiDate = itemSesiDate;
    this.itemSesiStatusDate = itemSesiStatusDate;
  }

  /**
   * The implementation stores the note and requests a rebind, so the views change only when
   * bindings next execute, not inside this call.
   */
  public abstract void setNote(@Nullable UpdateNote note);

  @Nullable
  public UpdateNote getNote() {
    return mNote;
  }

  public abstract void setTheming(@Nullable DatabindingThemingUtils theming);

  @Nullable
  public DatabindingThemingUtils getTheming() {
    return mTheming;
  }

  @NonNull
  public static ItemNoteHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoteHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_note_header, attaching it to root only when attachToRoot is true, and returns
    // the binding created for the new view.
    return ViewDataBinding.<ItemNoteHeaderBinding>inflateInternal(inflater, R.layout.item_note_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNoteHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoteHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout params are not resolved against a container, and
    // the view is returned unattached.
    return ViewDataBinding.<ItemNoteHeaderBinding>inflateInternal(inflater, R.layout.item_note_header, null, false, component);
  }

  public static ItemNoteHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNoteHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated. The cast only holds if the view came from
    // item_note_header.
    return (ItemNoteHeaderBinding)bind(component, view, R.layout.item_note_header);
  }
}
