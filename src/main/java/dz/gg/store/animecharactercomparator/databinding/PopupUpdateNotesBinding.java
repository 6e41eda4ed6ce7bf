/*
 * Declares the views and factory methods of the update notes popup, layout popup_update_notes, as
 * an abstract binding shaped like the support binding. Its inflate and bind overloads fall back to
 * the default component and pass this layout id to the library. The subclass implements the
 * setters for mTheming and mCharacter.
 */
package dz.gg.store.animecharactercomparator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import dz.gg.store.animecharactercomparator.R;
import dz.gg.store.animecharactercomparator.utils.DatabindingThemingUtils;

public abstract class PopupUpdateNotesBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView card;
  @NonNull
  public final ConstraintLayout cardInnard;
  @NonNull
  public final LinearLayout cardLayout;
  @NonNull
  public final MaterialButton close;
  @NonNull
  public final RecyclerView recycler;
  @NonNull
  public final ConstraintLayout root;
  @NonNull
  public final ScrollView scrollView;
  @NonNull
  public final TextView title;
  /**
   * Only the subclass setters write the two bindable fields, and the getters return them
   * unchanged, possibly null.
   */
  @Bindable
  protected DatabindingThemingUtils mTheming;
  @Bindable
  protected dz.gg.store.animecharactercomparator.data.model.Character mCharacter;
  /**
   * Takes eight views in a fixed order that a subclass must match. _localFieldCount goes straight
   * to the parent class.
   */
  protected PopupUpdateNotesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView card, ConstraintLayout cardInnard, LinearLayout cardLayout,
      MaterialButton close, RecyclerView recycler, ConstraintLayout root, ScrollView scrollView,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.cardInnard = cardInnard;
    this.cardLayout = cardLayout;
    this.close = close;
    this.recycler = recycler;
    this.root = root;
    this.scrollView = scrollView;
    this.title = title;
  }

  public abstract void setTheming(@Nullable DatabindingThemingUtils Theming);

  @Nullable
  public DatabindingThemingUtils getTheming() {
    return mTheming;
  }

  public abstract void setCharacter(@Nullable dz.gg.store.animecharactercomparator.data.model.Character Character);

  @Nullable
  public dz.gg.store.animecharactercomparator.data.model.Character getCharacter() {
    return mCharacter;
  }

  @NonNull
  public static PopupUpdateNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static PopupUpdateNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root, which may be null.
    return ViewDataBinding.<PopupUpdateNotesBinding>inflateInternal(inflater, R.layout.popup_update_notes, root, attachToRoot, component);
  }

  @NonNull
  public static PopupUpdateNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static PopupUpdateNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<PopupUpdateNotesBinding>inflateInternal(inflater, R.layout.popup_update_notes, null, false, component);
  }

  public static PopupUpdateNotesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static PopupUpdateNotesBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from popup_update_notes, and casts the library's result to this
    // type.
    return (PopupUpdateNotesBinding)bind(component, view, R.layout.popup_update_notes);
  }
}
