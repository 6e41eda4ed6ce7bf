/*
 * Declares the view references and the theming variable for the character-creation popup, plus
 * static entry points that inflate or bind that layout. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.popup_character_create. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). The constructor only stores the
 * views it is given, so a subclass must find those views and implement the theming setter, which
 * is what makes a change reach the screen.
 */
package dz.gg.store.animecharactercomparator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import dz.gg.store.animecharactercomparator.R;
import dz.gg.store.animecharactercomparator.utils.DatabindingThemingUtils;

public abstract class PopupCharacterCreateBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton cancle;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ConstraintLayout cardInnard;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextInputEditText heightTIET;

  @NonNull
  public final TextInputLayout heightTIL;

  @NonNull
  public final ConstraintLayout inputLayout;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextInputEditText nameTIET;

  @NonNull
  public final TextInputLayout nameTIL;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialButton submit;

  @NonNull
  public final TextView title;

  @Bindable
  protected DatabindingThemingUtils mTheming;

  protected PopupCharacterCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton cancle, MaterialCardView card, ConstraintLayout cardInnard, TextView desc,
      TextInputEditText heightTIET, TextInputLayout heightTIL, ConstraintLayout inputLayout,
      ProgressBar loading, TextInputEditText nameTIET, TextInputLayout nameTIL,
      ConstraintLayout root, MaterialButton submit, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancle = cancle;
    this.card = card;
    this.cardInnard = cardInnard;
    this.desc = desc;
    this.heightTIET = heightTIET;
    this.heightTIL = heightTIL;
    this.inputLayout = inputLayout;
    this.loading = loading;
    this.nameTIET = nameTIET;
    this.nameTIL = nameTIL;
    this.root = root;
    this.submit = submit;
    this.title = title;
  }

  /**
   * Abstract because storing the value alone would leave the views stale; the implementation must
   * also mark it dirty and request a rebind.
   */
  public abstract void setTheming(@Nullable DatabindingThemingUtils Theming);

  @Nullable
  public DatabindingThemingUtils getTheming() {
    return mTheming;
  }

  @NonNull
  public static PopupCharacterCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component, so a layout that needs a custom DataBindingComponent must go
    // through the four-argument form.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupCharacterCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // With attachToParent true the inflated root is added to parent; with false, parent only
    // supplies layout parameters.
    return ViewDataBinding.<PopupCharacterCreateBinding>inflateInternal(inflater, R.layout.popup_character_create, parent, attachToParent, component);
  }

  @NonNull
  public static PopupCharacterCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupCharacterCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is neither attached nor given layout parameters from a
    // container.
    return ViewDataBinding.<PopupCharacterCreateBinding>inflateInternal(inflater, R.layout.popup_character_create, null, false, component);
  }

  @NonNull
  public static PopupCharacterCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupCharacterCreateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of popup_character_create.
    return (PopupCharacterCreateBinding)bind(component, view, R.layout.popup_character_create);
  }
}
