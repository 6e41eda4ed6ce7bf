/*
 * Declares the typed binding for the popup_comparison layout. It holds a final reference to each
 * view with an id, plus three bindable variables: Prefs, DatabindingThemingUtils and a
 * CoordinatorLayout. Subclasses implement the setters for those variables. Callers create the
 * binding through the inflate or bind factories, which all resolve against the same layout
 * resource. They then set the variables so the subclass can apply theme colors and the Prefs
 * developer flag to the views.
 */
package dz.gg.store.animecharactercomparator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alexvasilkov.gestures.views.GestureFrameLayout;
import com.google.android.material.card.MaterialCardView;

import dz.gg.store.animecharactercomparator.R;
import dz.gg.store.animecharactercomparator.utils.DatabindingThemingUtils;
import dz.gg.store.animecharactercomparator.utils.prefs.Prefs;

/**
 * Abstract; PopupComparisonBindingImpl supplies view lookup and the binding pass, while callers
 * depend only on the fields and factories here.
 */
public abstract class PopupComparisonBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView avatarPackButton;

  @NonNull
  public final ImageView avatarPackIcon;

  @NonNull
  public final TextView avatarpackLabel;

  @NonNull
  public final MaterialCardView bufferButton;

  @NonNull
  public final TextView bufferLabel;

  @NonNull
  public final MaterialCardView closeButton;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final View comparisonSeparator;

  @NonNull
  public final GestureFrameLayout gestureRoot;

  @NonNull
  public final ImageView grid;

  @NonNull
  public final ConstraintLayout imageFrame;

  @NonNull
  public final View lFirst;

  @NonNull
  public final View lSecond;

  @NonNull
  public final View mid;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final MaterialCardView recyclerCard;

  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final ConstraintLayout screenshotFrame;

  @NonNull
  public final ImageView showList;

  @NonNull
  public final MaterialCardView showListCard;

  @NonNull
  public final MaterialCardView toggleGridButton;

  @NonNull
  public final ImageView toggleGridIcon;

  @NonNull
  public final TextView toggleGridLabel;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * The subclass reads only isDeveloper from this during a binding pass; a null value yields
   * false.
   */
  @Bindable
  protected Prefs mPrefs;

  /**
   * Source of the colors the subclass copies to cards, labels, icon tints and background views; a
   * null value yields 0 for each.
   */
  @Bindable
  protected DatabindingThemingUtils mTheming;

  /**
   * Returned as-is by getRootView. The shown subclass stores it without marking any bit dirty, so
   * changing it never updates a view.
   */
  @Bindable
  protected CoordinatorLayout mRootView;

  /**
   * The subclass passes views already taken from its bindings array, in this parameter order. If
   * that order and the subclass argument list ever disagree, views land in the wrong fields.
   */
  protected PopupComparisonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView avatarPackButton, ImageView avatarPackIcon, TextView avatarpackLabel,
      MaterialCardView bufferButton, TextView bufferLabel, MaterialCardView closeButton,
      ImageView closeIcon, View comparisonSeparator, GestureFrameLayout gestureRoot, ImageView grid,
      ConstraintLayout imageFrame, View lFirst, View lSecond, View mid, RecyclerView recycler,
      MaterialCardView recyclerCard, CoordinatorLayout root, ConstraintLayout screenshotFrame,
      ImageView showList, MaterialCardView showListCard, MaterialCardView toggleGridButton,
      ImageView toggleGridIcon, TextView toggleGridLabel, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarPackButton = avatarPackButton;
    this.avatarPackIcon = avatarPackIcon;
    this.avatarpackLabel = avatarpackLabel;
    this.bufferButton = bufferButton;
    this.bufferLabel = bufferLabel;
    this.closeButton = closeButton;
    this.closeIcon = closeIcon;
    this.comparisonSeparator = comparisonSeparator;
    this.gestureRoot = gestureRoot;
    this.grid = grid;
    this.imageFrame = imageFrame;
    this.lFirst = lFirst;
    this.lSecond = lSecond;
    this.mid = mid;
    this.recycler = recycler;
    this.recyclerCard = recyclerCard;
    this.root = root;
    this.screenshotFrame = screenshotFrame;
    this.showList = showList;
    this.showListCard = showListCard;
    this.toggleGridButton = toggleGridButton;
    this.toggleGridIcon = toggleGridIcon;
    this.toggleGridLabel = toggleGridLabel;
    this.viewpager = viewpager;
  }

  /**
   * Implementations are expected to store the value in mPrefs and request a rebind, because
   * getPrefs only reads that field.
   */
  public abstract void setPrefs(@Nullable Prefs prefs);

  @Nullable
  public Prefs getPrefs() {
    return mPrefs;
  }

  public abstract void setTheming(@Nullable DatabindingThemingUtils theming);

  @Nullable
  public DatabindingThemingUtils getTheming() {
    return mTheming;
  }

  /**
   * Unlike setPrefs and setTheming, the shown implementation of this setter neither notifies
   * callbacks nor requests a rebind.
   */
  public abstract void setRootView(@Nullable CoordinatorLayout rootView);

  @Nullable
  public CoordinatorLayout getRootView() {
    return mRootView;
  }

  /**
   * Inflates under root with the default component. attachToRoot decides whether the new tree is
   * added to root or root only supplies layout params.
   */
  @NonNull
  public static PopupComparisonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupComparisonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupComparisonBinding>inflateInternal(inflater, R.layout.popup_comparison, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the returned root view is detached.
   */
  @NonNull
  public static PopupComparisonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the parent-less overload, but the caller chooses the binding component instead of the
   * default.
   */
  @NonNull
  @Deprecated
  public static PopupComparisonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupComparisonBinding>inflateInternal(inflater, R.layout.popup_comparison, null, false, component);
  }

  /**
   * Binds to a view already inflated from popup_comparison instead of inflating a new one.
   */
  public static PopupComparisonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the component and layout id to ViewDataBinding.bind and casts the result to this type.
   */
  @Deprecated
  public static PopupComparisonBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupComparisonBinding)bind(component, view, R.layout.popup_comparison);
  }
}
