/*
 * Holds typed references to the views of the popup_request_list layout: a card with a title, a
 * ScrollView, a RecyclerView and a close button. It also declares two bindable variables, a
 * theming object and a Character. Instances come from the inflate overloads or from bind, each of
 * which resolves to R.layout.popup_request_list through ViewDataBinding. A concrete subclass
 * supplies the views and implements the two setters.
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
import dz.gg.store.animecharactercomparator.data.model.Character;
import dz.gg.store.animecharactercomparator.utils.DatabindingThemingUtils;

public abstract class PopupRequestListBinding extends ViewDataBinding {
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

  /**
   * This is the layout's top-level ConstraintLayout. It is not the root parameter of the static
   * inflate methods, which is the parent ViewGroup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView title;

  /**
   * Both bindable values hold whatever their setters last stored and stay null until set. The
   * getters return them as they are.
   */
  @Bindable
  protected DatabindingThemingUtils mTheming;

  @Bindable
  protected Character mCharacter;

  /**
   * Arguments are positional, so a subclass must pass each view in this order. cardInnard and root
   * are both ConstraintLayout, so swapping them still compiles but wires the wrong view.
   */
  protected PopupRequestListBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  public abstract void setTheming(@Nullable DatabindingThemingUtils theming);

  @Nullable
  public DatabindingThemingUtils getTheming() {
    return mTheming;
  }

  public abstract void setCharacter(@Nullable Character character);

  @Nullable
  public Character getCharacter() {
    return mCharacter;
  }

  @NonNull
  public static PopupRequestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent. When attachToRoot is true the inflated view
    // is added to root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupRequestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupRequestListBinding>inflateInternal(inflater, R.layout.popup_request_list, root, attachToRoot, component);
  }

  @NonNull
  public static PopupRequestListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root view is not attached to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupRequestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupRequestListBinding>inflateInternal(inflater, R.layout.popup_request_list, null, false, component);
  }

  public static PopupRequestListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupRequestListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated popup_request_list layout, and the generic result
    // is cast to this type without a null annotation.
    return (PopupRequestListBinding)bind(component, view, R.layout.popup_request_list);
  }
}
