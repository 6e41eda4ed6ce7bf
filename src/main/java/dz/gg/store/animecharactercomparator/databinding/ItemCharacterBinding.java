/*
 * Holds the character row's view references and its bindable theming and character values. The
 * base class keeps final references to eight views in the item_character layout, and a subclass
 * supplies the setters. Every inflate and bind overload ends in the data binding library with
 * R.layout.item_character. Overloads without a component argument substitute
 * DataBindingUtil.getDefaultComponent().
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
import dz.gg.store.animecharactercomparator.utils.DatabindingThemingUtils;

public abstract class ItemCharacterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final TextView epithet;

  @NonNull
  public final ConstraintLayout image;

  @NonNull
  public final TextView info;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView seriesImage;

  @Bindable
  protected DatabindingThemingUtils mTheming;

  /**
   * The type is fully qualified because an unqualified Character would resolve to
   * java.lang.Character. The subclass's setCharacter writes this field and its rebind reads it.
   */
  @Bindable
  protected dz.gg.store.animecharactercomparator.data.model.Character mCharacter;

  /**
   * Several parameters share a type, such as the three ImageViews and three TextViews, so a caller
   * that swaps two of them still compiles. The order must match exactly.
   */
  protected ItemCharacterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage, ImageView deleteImage, TextView epithet, ConstraintLayout image,
      TextView info, ProgressBar loading, TextView name, ImageView seriesImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.deleteImage = deleteImage;
    this.epithet = epithet;
    this.image = image;
    this.info = info;
    this.loading = loading;
    this.name = name;
    this.seriesImage = seriesImage;
  }

  /**
   * The implementation stores the value, flags it dirty and schedules a rebind rather than
   * updating views at once.
   */
  public abstract void setTheming(@Nullable DatabindingThemingUtils theming);

  @Nullable
  public DatabindingThemingUtils getTheming() {
    return mTheming;
  }

  /**
   * Null is accepted. The subclass then writes null texts and passes false for each flag it would
   * read from the character.
   */
  public abstract void setCharacter(
      @Nullable dz.gg.store.animecharactercomparator.data.model.Character character);

  @Nullable
  public dz.gg.store.animecharactercomparator.data.model.Character getCharacter() {
    return mCharacter;
  }

  @NonNull
  public static ItemCharacterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the component overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCharacterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_character into root, attaching only when attachToRoot is true, and returns the
    // binding the library made for it.
    return ViewDataBinding.<ItemCharacterBinding>inflateInternal(inflater, R.layout.item_character, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCharacterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCharacterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout params on the XML root are not applied, and the caller must attach
    // the returned root.
    return ViewDataBinding.<ItemCharacterBinding>inflateInternal(inflater, R.layout.item_character, null, false, component);
  }

  @NonNull
  public static ItemCharacterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCharacterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_character layout for this cast to hold.
    return (ItemCharacterBinding)bind(component, view, R.layout.item_character);
  }
}
