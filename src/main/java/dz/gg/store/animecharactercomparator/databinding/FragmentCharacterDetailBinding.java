/*
 * Declares the typed view handle for the fragment_character_detail card: public final fields for
 * its views, two bindable values (the Character shown and the theming holder), and static
 * factories that inflate R.layout.fragment_character_detail or wrap an already inflated view. The
 * concrete subclass fills the fields from its binding slots and implements both setters, which
 * each raise their own dirty bit. Texts depend on the character, colors on the theming, and the
 * height text on both.
 */
package dz.gg.store.animecharactercomparator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dz.gg.store.animecharactercomparator.R;
import dz.gg.store.animecharactercomparator.data.model.Character;
import dz.gg.store.animecharactercomparator.utils.DatabindingThemingUtils;

public abstract class FragmentCharacterDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cardInnard;

  @NonNull
  public final TextView epithet;

  @NonNull
  public final TextView height;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView isEstimation;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView series;

  @NonNull
  public final ImageView seriesImage;

  /**
   * Character shown on the card; null until setCharacter, and the subclass then writes null into
   * every text it binds.
   */
  @Bindable
  protected Character mCharacter;

  /**
   * Supplies the text colors and the Context that the subclass passes to
   * Character.getFormattedHeight.
   */
  @Bindable
  protected DatabindingThemingUtils mTheming;

  /**
   * Views are stored as given; image and loading come from id-only slots and no binding expression
   * ever changes them.
   */
  protected FragmentCharacterDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cardInnard, TextView epithet, TextView height,
      ImageView image, TextView info, TextView isEstimation, ProgressBar loading, TextView name,
      TextView series, ImageView seriesImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardInnard = cardInnard;
    this.epithet = epithet;
    this.height = height;
    this.image = image;
    this.info = info;
    this.isEstimation = isEstimation;
    this.loading = loading;
    this.name = name;
    this.series = series;
    this.seriesImage = seriesImage;
  }

  /**
   * Implemented by the subclass, which stores the value, raises its dirty bit and requests a
   * rebind.
   */
  public abstract void setCharacter(@Nullable Character character);

  @Nullable
  public Character getCharacter() {
    return mCharacter;
  }

  public abstract void setTheming(@Nullable DatabindingThemingUtils theming);

  @Nullable
  public DatabindingThemingUtils getTheming() {
    return mTheming;
  }

  /**
   * With attachToRoot true the inflated card is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentCharacterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentCharacterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCharacterDetailBinding>inflateInternal(inflater, R.layout.fragment_character_detail, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller adds getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentCharacterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentCharacterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCharacterDetailBinding>inflateInternal(inflater, R.layout.fragment_character_detail, null, false, component);
  }

  /**
   * The view must be the root of a fragment_character_detail layout, since the lookup goes by that
   * layout id.
   */
  @NonNull
  public static FragmentCharacterDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentCharacterDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCharacterDetailBinding)bind(component, view, R.layout.fragment_character_detail);
  }
}
