/*
 * Declares view references and two bindable variables, a Character and a theming object, for the
 * character-detail popup. It also provides static entry points that inflate or bind
 * R.layout.popup_character_detail. The overloads without a component forward to the deprecated
 * ones with DataBindingUtil.getDefaultComponent(), and every path ends in
 * ViewDataBinding.inflateInternal or bind. The constructor only stores the nineteen views it
 * receives. Both setters are abstract, so a subclass must store each variable and trigger a rebind
 * before it reaches the views.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import dz.gg.store.animecharactercomparator.R;
import dz.gg.store.animecharactercomparator.data.model.Character;
import dz.gg.store.animecharactercomparator.utils.DatabindingThemingUtils;

public abstract class PopupCharacterDetailBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton cancle;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ConstraintLayout cardInnard;

  @NonNull
  public final MaterialButton compare;

  @NonNull
  public final MaterialButton delete;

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
  public final MaterialButton report;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView series;

  @NonNull
  public final ImageView seriesImage;

  @NonNull
  public final MaterialButton share;

  @NonNull
  public final MaterialCardView shareCard;

  @NonNull
  public final ConstraintLayout shareCardInnard;

  @Bindable
  protected Character mCharacter;

  /**
   * Independent of mCharacter: each variable has its own setter and getter, so either one can be
   * replaced alone.
   */
  @Bindable
  protected DatabindingThemingUtils mTheming;

  /**
   * Parameters come in alphabetical field order and are stored as they are, with no null or type
   * checks. _localFieldCount tells the base class how many observable fields it tracks.
   */
  protected PopupCharacterDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton cancle, MaterialCardView card, ConstraintLayout cardInnard,
      MaterialButton compare, MaterialButton delete, TextView epithet, TextView height,
      ImageView image, TextView info, TextView isEstimation, ProgressBar loading, TextView name,
      MaterialButton report, ConstraintLayout root, TextView series, ImageView seriesImage,
      MaterialButton share, MaterialCardView shareCard, ConstraintLayout shareCardInnard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancle = cancle;
    this.card = card;
    this.cardInnard = cardInnard;
    this.compare = compare;
    this.delete = delete;
    this.epithet = epithet;
    this.height = height;
    this.image = image;
    this.info = info;
    this.isEstimation = isEstimation;
    this.loading = loading;
    this.name = name;
    this.report = report;
    this.root = root;
    this.series = series;
    this.seriesImage = seriesImage;
    this.share = share;
    this.shareCard = shareCard;
    this.shareCardInnard = shareCardInnard;
  }

  /**
   * Abstract since assigning mCharacter alone would leave the views stale; the implementation must
   * mark it dirty and request a rebind.
   */
  public abstract void setCharacter(@Nullable Character Character);

  @Nullable
  public Character getCharacter() {
    return mCharacter;
  }

  public abstract void setTheming(@Nullable DatabindingThemingUtils Theming);

  @Nullable
  public DatabindingThemingUtils getTheming() {
    return mTheming;
  }

  @NonNull
  public static PopupCharacterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component; callers that need a custom DataBindingComponent must use the
    // four-argument form.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupCharacterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // With attachToParent true the root is added to parent; with false, parent only provides
    // layout parameters.
    return ViewDataBinding.<PopupCharacterDetailBinding>inflateInternal(inflater, R.layout.popup_character_detail, parent, attachToParent, component);
  }

  @NonNull
  public static PopupCharacterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupCharacterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root is neither attached nor given layout parameters from a container.
    return ViewDataBinding.<PopupCharacterDetailBinding>inflateInternal(inflater, R.layout.popup_character_detail, null, false, component);
  }

  @NonNull
  public static PopupCharacterDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupCharacterDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of popup_character_detail.
    return (PopupCharacterDetailBinding)bind(component, view, R.layout.popup_character_detail);
  }
}
