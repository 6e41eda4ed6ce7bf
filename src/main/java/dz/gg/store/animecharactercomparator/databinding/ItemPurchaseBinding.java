/*
 * Gives typed access to the two text views of the item_purchase layout and holds the SkuDetails
 * and theming values they are bound to. Inflation and binding go through ViewDataBinding with
 * R.layout.item_purchase, which yields the concrete binding class. The setters are abstract, so
 * writing a value and scheduling the view update belong to that class. The getters simply return
 * the protected fields.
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

import com.android.billingclient.api.SkuDetails;

import dz.gg.store.animecharactercomparator.R;
import dz.gg.store.animecharactercomparator.utils.DatabindingThemingUtils;

public abstract class ItemPurchaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemSesiDate;

  @NonNull
  public final TextView itemSesiStatusDate;

  @Bindable
  protected SkuDetails mSkuDetails;

  @Bindable
  protected DatabindingThemingUtils mTheming;

  /**
   * The subclass passes in the date and status text views that it found during view mapping.
   */
  protected ItemPurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemSesiDate, TextView itemSesiStatusDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemSesiDate = itemSesiDate;
    this.itemSesiStatusDate = itemSesiStatusDate;
  }

  /**
   * The implementation stores the details, flags them dirty and requests a rebind.
   */
  public abstract void setSkuDetails(@Nullable SkuDetails skuDetails);

  @Nullable
  public SkuDetails getSkuDetails() {
    return mSkuDetails;
  }

  public abstract void setTheming(@Nullable DatabindingThemingUtils theming);

  @Nullable
  public DatabindingThemingUtils getTheming() {
    return mTheming;
  }

  @NonNull
  public static ItemPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_purchase, optionally attaching it to root, and returns the binding created for
    // the new view hierarchy.
    return ViewDataBinding.<ItemPurchaseBinding>inflateInternal(inflater, R.layout.item_purchase, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root
    // itself.
    return ViewDataBinding.<ItemPurchaseBinding>inflateInternal(inflater, R.layout.item_purchase, null, false, component);
  }

  public static ItemPurchaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPurchaseBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view inflated elsewhere. The cast assumes the view was inflated from item_purchase.
    return (ItemPurchaseBinding)bind(component, view, R.layout.item_purchase);
  }
}
