/*
 * Declares the view fields and factory methods of the support popup layout, popup_support, as an
 * abstract binding. Every inflate and bind overload ends in the library's inflateInternal or bind
 * with this layout id. The constructor stores the views that a subclass hands it. The subclass
 * implements the two setters that fill mTheming and mCharacter, and the getters here return those
 * fields unchanged.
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

public abstract class PopupSupportBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView card;
  @NonNull
  public final ConstraintLayout cardInnard;
  @NonNull
  public final LinearLayout cardLayout;
  @NonNull
  public final MaterialButton close;
  @NonNull
  public final TextView donateDesc;
  @NonNull
  public final LinearLayout donateLayout;
  @NonNull
  public final TextView donateTitle;
  @NonNull
  public final MaterialCardView kofiButton;
  @NonNull
  public final MaterialCardView purchaseButton;
  @NonNull
  public final LinearLayout purchaseHeaderLayout;
  @NonNull
  public final RecyclerView purchaseRecycler;
  @NonNull
  public final TextView rateDesc;
  @NonNull
  public final LinearLayout rateLayout;
  @NonNull
  public final TextView rateTitle;
  @NonNull
  public final ConstraintLayout root;
  @NonNull
  public final ScrollView scrollView;
  @NonNull
  public final TextView shareDesc;
  @NonNull
  public final LinearLayout shareLayout;
  @NonNull
  public final TextView shareTitle;
  @NonNull
  public final TextView title;
  @NonNull
  public final TextView visitDesc;
  @NonNull
  public final LinearLayout visitLayout;
  @NonNull
  public final TextView visitTitle;
  /**
   * Bindable holder for the theming helper. getTheming returns whatever the subclass setter last
   * stored, which may be null.
   */
  @Bindable
  protected DatabindingThemingUtils mTheming;
  /**
   * Bindable holder for the character. Like mTheming, only the subclass setter writes it.
   */
  @Bindable
  protected dz.gg.store.animecharactercomparator.data.model.Character mCharacter;
  /**
   * Takes 23 views in a fixed order that a subclass must match. _localFieldCount passes straight
   * to the parent class for observable-field tracking.
   */
  protected PopupSupportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView card, ConstraintLayout cardInnard, LinearLayout cardLayout,
      MaterialButton close, TextView donateDesc, LinearLayout donateLayout, TextView donateTitle,
      MaterialCardView kofiButton, MaterialCardView purchaseButton,
      LinearLayout purchaseHeaderLayout, RecyclerView purchaseRecycler, TextView rateDesc,
      LinearLayout rateLayout, TextView rateTitle, ConstraintLayout root, ScrollView scrollView,
      TextView shareDesc, LinearLayout shareLayout, TextView shareTitle, TextView title,
      TextView visitDesc, LinearLayout visitLayout, TextView visitTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.cardInnard = cardInnard;
    this.cardLayout = cardLayout;
    this.close = close;
    this.donateDesc = donateDesc;
    this.donateLayout = donateLayout;
    this.donateTitle = donateTitle;
    this.kofiButton = kofiButton;
    this.purchaseButton = purchaseButton;
    this.purchaseHeaderLayout = purchaseHeaderLayout;
    this.purchaseRecycler = purchaseRecycler;
    this.rateDesc = rateDesc;
    this.rateLayout = rateLayout;
    this.rateTitle = rateTitle;
    this.root = root;
    this.scrollView = scrollView;
    this.shareDesc = shareDesc;
    this.shareLayout = shareLayout;
    this.shareTitle = shareTitle;
    this.title = title;
    this.visitDesc = visitDesc;
    this.visitLayout = visitLayout;
    this.visitTitle = visitTitle;
  }

  /**
   * The subclass stores the value in mTheming and decides whether a rebind follows.
   */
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
  public static PopupSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the app-wide default component, which is null unless one was registered with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static PopupSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates popup_support and returns its binding. When attachToRoot is false, root only
    // supplies layout parameters and the new view is not added to it.
    return ViewDataBinding.<PopupSupportBinding>inflateInternal(inflater, R.layout.popup_support, root, attachToRoot, component);
  }

  @NonNull
  public static PopupSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static PopupSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root view gets no layout
    // parameters from a parent.
    return ViewDataBinding.<PopupSupportBinding>inflateInternal(inflater, R.layout.popup_support, null, false, component);
  }

  public static PopupSupportBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static PopupSupportBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a popup_support layout. The library returns a general
    // ViewDataBinding for the layout id, so the result is cast to this type.
    return (PopupSupportBinding)bind(component, view, R.layout.popup_support);
  }
}
