/*
 * Gives typed access to the views of the item_selected_character layout: the avatar and series
 * images, a clear icon, an image container and a progress bar. It also holds the selected
 * character and the theming values. Static inflate and bind calls route through ViewDataBinding
 * with R.layout.item_selected_character to obtain the concrete binding. Both setters are abstract;
 * the getters return the protected fields.
 */
package dz.gg.store.animecharactercomparator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dz.gg.store.animecharactercomparator.R;
import dz.gg.store.animecharactercomparator.utils.DatabindingThemingUtils;

public abstract class ItemSelectedCharacterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView clearImage;

  @NonNull
  public final ConstraintLayout image;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ImageView seriesImage;

  @Bindable
  protected dz.gg.store.animecharactercomparator.data.model.Character mCharacter;

  @Bindable
  protected DatabindingThemingUtils mTheming;

  /**
   * The subclass supplies the five views located when the layout was mapped, in the parameter
   * order avatar, clear, container, progress bar, series.
   */
  protected ItemSelectedCharacterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView avatarImage, ImageView clearImage, ConstraintLayout image,
      ProgressBar loading, ImageView seriesImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.clearImage = clearImage;
    this.image = image;
    this.loading = loading;
    this.seriesImage = seriesImage;
  }

  /**
   * The implementation stores the value. Whether it triggers a rebind depends on that class.
   */
  public abstract void setCharacter(@Nullable dz.gg.store.animecharactercomparator.data.model.Character character);

  @Nullable
  public dz.gg.store.animecharactercomparator.data.model.Character getCharacter() {
    return mCharacter;
  }

  /**
   * The implementation stores the theme, flags it dirty and requests a rebind so the image tints
   * update.
   */
  public abstract void setTheming(@Nullable DatabindingThemingUtils theming);

  @Nullable
  public DatabindingThemingUtils getTheming() {
    return mTheming;
  }

  @NonNull
  public static ItemSelectedCharacterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectedCharacterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_selected_character, attaching it to root only if attachToRoot is true, and
    // returns the binding created for it.
    return ViewDataBinding.<ItemSelectedCharacterBinding>inflateInternal(inflater, R.layout.item_selected_character, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectedCharacterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectedCharacterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and leaves the view unattached.
    return ViewDataBinding.<ItemSelectedCharacterBinding>inflateInternal(inflater, R.layout.item_selected_character, null, false, component);
  }

  public static ItemSelectedCharacterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectedCharacterBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already exists. The cast requires that it was inflated from
    // item_selected_character.
    return (ItemSelectedCharacterBinding)bind(component, view, R.layout.item_selected_character);
  }
}
