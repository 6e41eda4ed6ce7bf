/*
 * Holds the avatar picker row's view references and its three bindable values: avatar, theming and
 * size. The base class keeps final references to five views in the item_avatar_picker layout, and
 * a subclass supplies the setters. Every inflate and bind overload ends in the data binding
 * library with R.layout.item_avatar_picker. The short overloads fill in
 * DataBindingUtil.getDefaultComponent() for the component.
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
import dz.gg.store.animecharactercomparator.data.model.Avatar;
import dz.gg.store.animecharactercomparator.utils.DatabindingThemingUtils;

public abstract class ItemAvatarPickerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView avatarName;

  @NonNull
  public final TextView avatarSize;

  @NonNull
  public final ConstraintLayout image;

  @NonNull
  public final ProgressBar loading;

  /**
   * Last avatar given to setAvatar. The subclass reads it when it rebinds, and getAvatar only
   * returns it.
   */
  @Bindable
  protected Avatar mAvatar;

  @Bindable
  protected DatabindingThemingUtils mTheming;

  /**
   * A boxed Integer, so null is accepted. The subclass turns it into the row's size text when
   * rebinding.
   */
  @Bindable
  protected Integer mSize;

  /**
   * Takes views already located in the inflated hierarchy. _localFieldCount is the number of
   * observable fields the binding watches and goes straight to ViewDataBinding.
   */
  protected ItemAvatarPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage, TextView avatarName, TextView avatarSize, ConstraintLayout image,
      ProgressBar loading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.avatarName = avatarName;
    this.avatarSize = avatarSize;
    this.image = image;
    this.loading = loading;
  }

  /**
   * The implementation stores the value, marks it dirty and schedules a rebind, so the views
   * change later, not inside this call.
   */
  public abstract void setAvatar(@Nullable Avatar avatar);

  @Nullable
  public Avatar getAvatar() {
    return mAvatar;
  }

  public abstract void setTheming(
      @Nullable DatabindingThemingUtils theming);

  @Nullable
  public DatabindingThemingUtils getTheming() {
    return mTheming;
  }

  public abstract void setSize(@Nullable Integer size);

  @Nullable
  public Integer getSize() {
    return mSize;
  }

  @NonNull
  public static ItemAvatarPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the component overload with the app-wide default component, so both inflate
    // paths end in inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAvatarPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_avatar_picker into root, attaching only when
    // attachToRoot is true, and returns the binding the library creates for that layout.
    return ViewDataBinding.<ItemAvatarPickerBinding>inflateInternal(inflater, R.layout.item_avatar_picker, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAvatarPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAvatarPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and false, layout params written on the XML root are not applied from a
    // parent, and the caller must attach the returned root itself.
    return ViewDataBinding.<ItemAvatarPickerBinding>inflateInternal(inflater, R.layout.item_avatar_picker, null, false, component);
  }

  @NonNull
  public static ItemAvatarPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAvatarPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of an item_avatar_picker layout for this cast to hold.
    return (ItemAvatarPickerBinding)bind(component, view, R.layout.item_avatar_picker);
  }
}
