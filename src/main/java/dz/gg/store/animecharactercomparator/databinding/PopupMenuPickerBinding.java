/*
 * Holds typed references to the views of the popup_menu_picker layout and exposes a theming
 * variable that drives their colours. Callers get an instance from one of the inflate overloads or
 * from bind, and each of these resolves through ViewDataBinding with R.layout.popup_menu_picker. A
 * concrete subclass supplies the views and implements setTheming. The menu has six rows (custom,
 * request, request list, settings, support, update notes), and each row contributes an icon, a
 * label and its LinearLayout; the enclosing card is held as well.
 */
package dz.gg.store.animecharactercomparator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import dz.gg.store.animecharactercomparator.R;
import dz.gg.store.animecharactercomparator.utils.DatabindingThemingUtils;

public abstract class PopupMenuPickerBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ImageView customIcon;

  @NonNull
  public final TextView customLabel;

  @NonNull
  public final LinearLayout customLayout;

  @NonNull
  public final ImageView requestIcon;

  @NonNull
  public final TextView requestLabel;

  @NonNull
  public final LinearLayout requestLayout;

  @NonNull
  public final ImageView requestListIcon;

  @NonNull
  public final TextView requestListLabel;

  @NonNull
  public final LinearLayout requestListLayout;

  @NonNull
  public final ImageView settingsIcon;

  @NonNull
  public final TextView settingsLabel;

  @NonNull
  public final LinearLayout settingsLayout;

  @NonNull
  public final ImageView supportIcon;

  @NonNull
  public final TextView supportLabel;

  @NonNull
  public final LinearLayout supportLayout;

  @NonNull
  public final ImageView updateNotesIcon;

  @NonNull
  public final TextView updateNotesLabel;

  @NonNull
  public final LinearLayout updateNotesLayout;

  /**
   * Holds the value last passed to setTheming. It stays null until a caller sets one, and
   * getTheming returns it unchanged.
   */
  @Bindable
  protected DatabindingThemingUtils mTheming;

  /**
   * Arguments are positional, so a subclass must pass each view in exactly this order. Many of the
   * views share a type, so swapping two of them still compiles but wires the wrong view.
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected PopupMenuPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView card, ImageView customIcon, TextView customLabel, LinearLayout customLayout,
      ImageView requestIcon, TextView requestLabel, LinearLayout requestLayout,
      ImageView requestListIcon, TextView requestListLabel, LinearLayout requestListLayout,
      ImageView settingsIcon, TextView settingsLabel, LinearLayout settingsLayout,
      ImageView supportIcon, TextView supportLabel, LinearLayout supportLayout,
      ImageView updateNotesIcon, TextView updateNotesLabel, LinearLayout updateNotesLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.customIcon = customIcon;
    this.customLabel = customLabel;
    this.customLayout = customLayout;
    this.requestIcon = requestIcon;
    this.requestLabel = requestLabel;
    this.requestLayout = requestLayout;
    this.requestListIcon = requestListIcon;
    this.requestListLabel = requestListLabel;
    this.requestListLayout = requestListLayout;
    this.settingsIcon = settingsIcon;
    this.settingsLabel = settingsLabel;
    this.settingsLayout = settingsLayout;
    this.supportIcon = supportIcon;
    this.supportLabel = supportLabel;
    this.supportLayout = supportLayout;
    this.updateNotesIcon = updateNotesIcon;
    this.updateNotesLabel = updateNotesLabel;
    this.updateNotesLayout = updateNotesLayout;
  }

  /**
   * The concrete binding stores the value, marks it dirty and requests a rebind so that the new
   * colours reach the views.
   */
  public abstract void setTheming(@Nullable DatabindingThemingUtils theming);

  @Nullable
  public DatabindingThemingUtils getTheming() {
    return mTheming;
  }

  @NonNull
  public static PopupMenuPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. When attachToRoot is true the inflated view is added
    // to root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupMenuPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupMenuPickerBinding>inflateInternal(inflater, R.layout.popup_menu_picker, root, attachToRoot, component);
  }

  @NonNull
  public static PopupMenuPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root view comes back detached and without layout
    // parameters derived from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupMenuPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupMenuPickerBinding>inflateInternal(inflater, R.layout.popup_menu_picker, null, false, component);
  }

  public static PopupMenuPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupMenuPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated popup_menu_picker layout, and the generic result is
    // cast to this type. Unlike inflate, this method carries no NonNull annotation.
    return (PopupMenuPickerBinding)bind(component, view, R.layout.popup_menu_picker);
  }
}
