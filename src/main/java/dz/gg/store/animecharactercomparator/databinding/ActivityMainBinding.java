/*
 * Declares the typed view handle for the activity_main layout: one public final field per view the
 * layout exposes, a bindable theming holder, and static factories that either inflate
 * R.layout.activity_main or wrap a view already inflated from it. Every factory ends in
 * ViewDataBinding.inflateInternal or bind, and the concrete subclass ActivityMainBindingImpl fills
 * the fields in the order of the protected constructor's parameters. Callers pass a
 * DatabindingThemingUtils to setTheming, and on the next rebind the subclass recolors the cards,
 * labels and icons from it.
 */
package dz.gg.store.animecharactercomparator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import dz.gg.store.animecharactercomparator.R;
import dz.gg.store.animecharactercomparator.utils.DatabindingThemingUtils;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView avatarPackButton;

  @NonNull
  public final ImageView avatarPackIcon;

  @NonNull
  public final TextView avatarpackLabel;

  /**
   * Like footer, loading, menuAnchor, recycler and searchBuffer, this view is found by id only and
   * is never touched when theming changes.
   */
  @NonNull
  public final View botBuffer;

  @NonNull
  public final MaterialCardView clearButton;

  @NonNull
  public final TextView clearLabel;

  @NonNull
  public final MaterialCardView compareButton;

  @NonNull
  public final ImageView compareIcon;

  @NonNull
  public final TextView compareLabel;

  @NonNull
  public final MaterialCardView customButton;

  @NonNull
  public final ImageView customIcon;

  @NonNull
  public final TextView customLabel;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ConstraintLayout footer;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final View menuAnchor;

  @NonNull
  public final MaterialCardView menuButton;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final TextView menuLabel;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final View searchBuffer;

  @NonNull
  public final ImageView searchClear;

  @NonNull
  public final ImageView searchIcon;

  /**
   * Takes the inverse theme color for both its typed text and its hint.
   */
  @NonNull
  public final EditText searchLabel;

  @NonNull
  public final MaterialCardView searchLayout;

  @NonNull
  public final MaterialCardView sortButton;

  @NonNull
  public final TextView sortLabel;

  @NonNull
  public final ImageView sorticon;

  @NonNull
  public final MaterialCardView updateNotesButton;

  @NonNull
  public final ImageView updateNotesIcon;

  @NonNull
  public final TextView updateNotesLabel;

  /**
   * Last value given to setTheming, null until then; the subclass reads it on every rebind and
   * uses color 0 for every view while it is null.
   */
  @Bindable
  protected DatabindingThemingUtils mTheming;

  /**
   * The subclass passes 0 for _localFieldCount, so no observable fields are watched; the view
   * arguments are stored exactly as given, with no null checks.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView avatarPackButton, ImageView avatarPackIcon, TextView avatarpackLabel,
      View botBuffer, MaterialCardView clearButton, TextView clearLabel,
      MaterialCardView compareButton, ImageView compareIcon, TextView compareLabel,
      MaterialCardView customButton, ImageView customIcon, TextView customLabel, TextView emptyView,
      ConstraintLayout footer, ProgressBar loading, View menuAnchor, MaterialCardView menuButton,
      ImageView menuIcon, TextView menuLabel, RecyclerView recycler, View searchBuffer,
      ImageView searchClear, ImageView searchIcon, EditText searchLabel,
      MaterialCardView searchLayout, MaterialCardView sortButton, TextView sortLabel,
      ImageView sorticon, MaterialCardView updateNotesButton, ImageView updateNotesIcon,
      TextView updateNotesLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarPackButton = avatarPackButton;
    this.avatarPackIcon = avatarPackIcon;
    this.avatarpackLabel = avatarpackLabel;
    this.botBuffer = botBuffer;
    this.clearButton = clearButton;
    this.clearLabel = clearLabel;
    this.compareButton = compareButton;
    this.compareIcon = compareIcon;
    this.compareLabel = compareLabel;
    this.customButton = customButton;
    this.customIcon = customIcon;
    this.customLabel = customLabel;
    this.emptyView = emptyView;
    this.footer = footer;
    this.loading = loading;
    this.menuAnchor = menuAnchor;
    this.menuButton = menuButton;
    this.menuIcon = menuIcon;
    this.menuLabel = menuLabel;
    this.recycler = recycler;
    this.searchBuffer = searchBuffer;
    this.searchClear = searchClear;
    this.searchIcon = searchIcon;
    this.searchLabel = searchLabel;
    this.searchLayout = searchLayout;
    this.sortButton = sortButton;
    this.sortLabel = sortLabel;
    this.sorticon = sorticon;
    this.updateNotesButton = updateNotesButton;
    this.updateNotesIcon = updateNotesIcon;
    this.updateNotesLabel = updateNotesLabel;
  }

  /**
   * Implemented in ActivityMainBindingImpl, which stores the value, raises the theming dirty bit
   * and requests a rebind.
   */
  public abstract void setTheming(@Nullable DatabindingThemingUtils theming);

  @Nullable
  public DatabindingThemingUtils getTheming() {
    return mTheming;
  }

  /**
   * Uses the app-wide default DataBindingComponent; with attachToRoot true the inflated tree is
   * added to root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_main and returns the binding registered for that layout id.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place getRoot() into a
   * hierarchy itself.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * For a view already inflated from activity_main; the lookup goes by R.layout.activity_main, so
   * the view must be that layout's root.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
