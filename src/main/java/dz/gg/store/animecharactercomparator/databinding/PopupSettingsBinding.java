/*
 * Holds typed references to every view in the popup_settings layout and declares two bindable
 * variables, a theming object and a Character. The views include an avatar image with nick name,
 * height and description text. There are also seven switches, two seek bars with matching title
 * TextViews, a NameHeightView, a ProgressBar, a close button, a card and a ScrollView. Instances
 * are obtained through the inflate overloads or through bind, all of which resolve to
 * R.layout.popup_settings via ViewDataBinding. A concrete subclass supplies the views and
 * implements the two setters.
 */
package dz.gg.store.animecharactercomparator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;

import dz.gg.store.animecharactercomparator.R;
import dz.gg.store.animecharactercomparator.data.model.Character;
import dz.gg.store.animecharactercomparator.utils.DatabindingThemingUtils;
import dz.gg.store.animecharactercomparator.utils.ui.NameHeightView;

public abstract class PopupSettingsBinding extends ViewDataBinding {
  /**
   * This is one of seven SwitchMaterial fields: alwaysOnTop, showHeight, showName, showUnofficial
   * and the three use switches. This class attaches no listeners to any of them and never sets
   * their checked state.
   */
  @NonNull
  public final SwitchMaterial alwaysOnTop;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ConstraintLayout avatarConstraint;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ConstraintLayout cardInnard;

  @NonNull
  public final MaterialButton close;

  @NonNull
  public final TextView desc;

  @NonNull
  public final LinearLayout generalSettings;

  @NonNull
  public final TextView height;

  @NonNull
  public final LinearLayout layoutSettings;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final ProgressBar loading;

  /**
   * marginBuffer and transparency are the two SeekBars, and each has a title TextView field of a
   * matching name. This class sets neither the progress nor the title text.
   */
  @NonNull
  public final SeekBar marginBuffer;

  @NonNull
  public final TextView marginBufferTitle;

  @NonNull
  public final TextView marginMultiplier;

  @NonNull
  public final NameHeightView nameHeightView;

  @NonNull
  public final TextView nickName;

  /**
   * This is the popup's top-level ConstraintLayout. It is distinct from the root parameter of the
   * static inflate methods, which is the parent ViewGroup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SwitchMaterial showHeight;

  @NonNull
  public final SwitchMaterial showName;

  @NonNull
  public final SwitchMaterial showUnofficial;

  @NonNull
  public final TextView title;

  @NonNull
  public final SeekBar transparency;

  @NonNull
  public final TextView transparencyTitle;

  @NonNull
  public final SwitchMaterial useDarkModeSwitch;

  @NonNull
  public final SwitchMaterial useMetricSwitch;

  @NonNull
  public final SwitchMaterial useSimplestUnitSwitch;

  /**
   * Both bindable variables stay null until their setters run, and their getters return them
   * unchanged.
   */
  @Bindable
  protected DatabindingThemingUtils mTheming;

  @Bindable
  protected Character mCharacter;

  /**
   * Parameters follow alphabetical field order and are positional, so a subclass must pass every
   * view in exactly this order. Many share a type, for example the seven switches, the seven
   * TextViews or the three ConstraintLayouts, so a swap compiles but wires the wrong view.
   */
  protected PopupSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchMaterial alwaysOnTop, ImageView avatar, ConstraintLayout avatarConstraint,
      MaterialCardView card, ConstraintLayout cardInnard, MaterialButton close, TextView desc,
      LinearLayout generalSettings, TextView height, LinearLayout layoutSettings, LinearLayout linear,
      ProgressBar loading, SeekBar marginBuffer, TextView marginBufferTitle,
      TextView marginMultiplier, NameHeightView nameHeightView, TextView nickName,
      ConstraintLayout root, ScrollView scrollView, SwitchMaterial showHeight,
      SwitchMaterial showName, SwitchMaterial showUnofficial, TextView title, SeekBar transparency,
      TextView transparencyTitle, SwitchMaterial useDarkModeSwitch, SwitchMaterial useMetricSwitch,
      SwitchMaterial useSimplestUnitSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alwaysOnTop = alwaysOnTop;
    this.avatar = avatar;
    this.avatarConstraint = avatarConstraint;
    this.card = card;
    this.cardInnard = cardInnard;
    this.close = close;
    this.desc = desc;
    this.generalSettings = generalSettings;
    this.height = height;
    this.layoutSettings = layoutSettings;
    this.linear = linear;
    this.loading = loading;
    this.marginBuffer = marginBuffer;
    this.marginBufferTitle = marginBufferTitle;
    this.marginMultiplier = marginMultiplier;
    this.nameHeightView = nameHeightView;
    this.nickName = nickName;
    this.root = root;
    this.scrollView = scrollView;
    this.showHeight = showHeight;
    this.showName = showName;
    this.showUnofficial = showUnofficial;
    this.title = title;
    this.transparency = transparency;
    this.transparencyTitle = transparencyTitle;
    this.useDarkModeSwitch = useDarkModeSwitch;
    this.useMetricSwitch = useMetricSwitch;
    this.useSimplestUnitSwitch = useSimplestUnitSwitch;
  }

  /**
   * The concrete binding stores the value in mTheming and controls whether and when the views are
   * refreshed.
   */
  public abstract void setTheming(@Nullable DatabindingThemingUtils theming);

  @Nullable
  public DatabindingThemingUtils getTheming() {
    return mTheming;
  }

  /**
   * As with theming, the concrete binding decides whether a new character marks anything dirty or
   * requests a rebind.
   */
  public abstract void setCharacter(@Nullable Character character);

  @Nullable
  public Character getCharacter() {
    return mCharacter;
  }

  @NonNull
  public static PopupSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. When attachToRoot is false, root still supplies
    // layout parameters to the inflated view without adopting it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupSettingsBinding>inflateInternal(inflater, R.layout.popup_settings, root, attachToRoot, component);
  }

  @NonNull
  public static PopupSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach flag, so the inflated root view is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupSettingsBinding>inflateInternal(inflater, R.layout.popup_settings, null, false, component);
  }

  public static PopupSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated popup_settings layout, and the generic result of
    // ViewDataBinding.bind is cast to this type.
    return (PopupSettingsBinding)bind(component, view, R.layout.popup_settings);
  }
}
