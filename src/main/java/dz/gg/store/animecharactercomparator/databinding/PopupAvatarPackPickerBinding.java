/*
 * Gives typed access to the card and recycler view of the popup_avatar_pack_picker layout and
 * holds the theming value bound to it. Inflation and binding go through ViewDataBinding with
 * R.layout.popup_avatar_pack_picker, which supplies the concrete binding. Theming is the only
 * variable, set through an abstract setter and read back through the getter. Overloads without a
 * component use DataBindingUtil's default component.
 */
package dz.gg.store.animecharactercomparator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import dz.gg.store.animecharactercomparator.R;
import dz.gg.store.animecharactercomparator.utils.DatabindingThemingUtils;

public abstract class PopupAvatarPackPickerBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final RecyclerView recycler;

  @Bindable
  protected DatabindingThemingUtils mTheming;

  /**
   * The subclass hands over the card and recycler views it found while mapping the inflated
   * layout.
   */
  protected PopupAvatarPackPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView card, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.recycler = recycler;
  }

  /**
   * Implemented by the concrete binding, which decides how the new theme reaches the views.
   */
  public abstract void setTheming(@Nullable DatabindingThemingUtils theming);

  @Nullable
  public DatabindingThemingUtils getTheming() {
    return mTheming;
  }

  @NonNull
  public static PopupAvatarPackPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupAvatarPackPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates popup_avatar_pack_picker, attaching it to root only when attachToRoot is true, and
    // returns the binding created for it.
    return ViewDataBinding.<PopupAvatarPackPickerBinding>inflateInternal(inflater, R.layout.popup_avatar_pack_picker, root, attachToRoot, component);
  }

  @NonNull
  public static PopupAvatarPackPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupAvatarPackPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and without attaching, so the caller places the returned root.
    return ViewDataBinding.<PopupAvatarPackPickerBinding>inflateInternal(inflater, R.layout.popup_avatar_pack_picker, null, false, component);
  }

  public static PopupAvatarPackPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupAvatarPackPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. The cast holds only for views inflated from
    // popup_avatar_pack_picker.
    return (PopupAvatarPackPickerBinding)bind(component, view, R.layout.popup_avatar_pack_picker);
  }
}
