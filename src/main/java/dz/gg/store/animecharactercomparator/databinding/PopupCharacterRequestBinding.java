/*
 * Declares the typed binding for the popup_character_request layout. It holds a final reference to
 * each view with an id, plus two bindable variables: a Character and a DatabindingThemingUtils.
 * Subclasses supply the setters for those variables. Callers get an instance from one of the
 * static inflate or bind factories, which all resolve against the same layout resource. The caller
 * then sets the variables, and the subclass copies their values into the views.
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
import dz.gg.store.animecharactercomparator.data.model.Character;
import dz.gg.store.animecharactercomparator.utils.DatabindingThemingUtils;

/**
 * Abstract, so that view lookup and rebinding live in PopupCharacterRequestBindingImpl, while
 * callers code against only these fields and factories.
 */
public abstract class PopupCharacterRequestBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton cancle;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ConstraintLayout cardInnard;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextInputEditText infoTIET;

  @NonNull
  public final TextInputLayout infoTIL;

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
  public final TextInputEditText seriesTIET;

  @NonNull
  public final TextInputLayout seriesTIL;

  @NonNull
  public final MaterialButton submit;

  @NonNull
  public final TextView title;

  /**
   * Holds the last value given to setCharacter. getCharacter returns it, and the subclass reads it
   * during a binding pass. It may be null.
   */
  @Bindable
  protected Character mCharacter;

  /**
   * Holds the colors that the subclass applies to the card, the texts and the input fields. It may
   * be null.
   */
  @Bindable
  protected DatabindingThemingUtils mTheming;

  /**
   * The subclass passes in views it has already pulled from the inflated tree, in this parameter
   * order. _localFieldCount goes straight to ViewDataBinding.
   */
  protected PopupCharacterRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton cancle, MaterialCardView card, ConstraintLayout cardInnard, TextView desc,
      TextInputEditText infoTIET, TextInputLayout infoTIL, ConstraintLayout inputLayout,
      ProgressBar loading, TextInputEditText nameTIET, TextInputLayout nameTIL,
      ConstraintLayout root, TextInputEditText seriesTIET, TextInputLayout seriesTIL,
      MaterialButton submit, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancle = cancle;
    this.card = card;
    this.cardInnard = cardInnard;
    this.desc = desc;
    this.infoTIET = infoTIET;
    this.infoTIL = infoTIL;
    this.inputLayout = inputLayout;
    this.loading = loading;
    this.nameTIET = nameTIET;
    this.nameTIL = nameTIL;
    this.root = root;
    this.seriesTIET = seriesTIET;
    this.seriesTIL = seriesTIL;
    this.submit = submit;
    this.title = title;
  }

  /**
   * Implementations must store the value in mCharacter and schedule a rebind, because the getter
   * below only reads that field.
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
   * Inflates the layout under root with the default binding component. When attachToRoot is false,
   * root only supplies layout params.
   */
  @NonNull
  public static PopupCharacterRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupCharacterRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupCharacterRequestBinding>inflateInternal(inflater, R.layout.popup_character_request, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view of the returned binding is
   * detached.
   */
  @NonNull
  public static PopupCharacterRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupCharacterRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupCharacterRequestBinding>inflateInternal(inflater, R.layout.popup_character_request, null, false, component);
  }

  /**
   * Wraps a view already inflated from popup_character_request instead of inflating a new one.
   */
  public static PopupCharacterRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component and layout id go to ViewDataBinding.bind, and the result is cast to this type.
   */
  @Deprecated
  public static PopupCharacterRequestBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupCharacterRequestBinding)bind(component, view, R.layout.popup_character_request);
  }
}
