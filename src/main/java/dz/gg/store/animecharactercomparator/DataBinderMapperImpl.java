/*
 * Connects Android layout resources to their generated data binding classes. getDataBinder turns
 * an R.layout id into a local constant from 1 to 18 through INTERNAL_LAYOUT_ID_LOOKUP, then checks
 * that the root view's tag is the exact string expected for that layout before it constructs the
 * matching binding. getLayoutId goes the other way, from a tag string to an R.layout id, and
 * convertBrIdToString turns the BR integers back into property names. All lookup tables are static
 * and are filled once in static initializers, and nothing changes them afterwards.
 */
package dz.gg.store.animecharactercomparator;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dz.gg.store.animecharactercomparator.databinding.ActivityMainBindingImpl;
import dz.gg.store.animecharactercomparator.databinding.FragmentCharacterDetailBindingImpl;
import dz.gg.store.animecharactercomparator.databinding.ItemAvatarPickerBindingImpl;
import dz.gg.store.animecharactercomparator.databinding.ItemCharacterBindingImpl;
import dz.gg.store.animecharactercomparator.databinding.ItemNoteBindingImpl;
import dz.gg.store.animecharactercomparator.databinding.ItemNoteHeaderBindingImpl;
import dz.gg.store.animecharactercomparator.databinding.ItemPurchaseBindingImpl;
import dz.gg.store.animecharactercomparator.databinding.ItemSelectedCharacterBindingImpl;
import dz.gg.store.animecharactercomparator.databinding.PopupAvatarPackPickerBindingImpl;
import dz.gg.store.animecharactercomparator.databinding.PopupCharacterCreateBindingImpl;
import dz.gg.store.animecharactercomparator.databinding.PopupCharacterDetailBindingImpl;
import dz.gg.store.animecharactercomparator.databinding.PopupCharacterRequestBindingImpl;
import dz.gg.store.animecharactercomparator.databinding.PopupComparisonBindingImpl;
import dz.gg.store.animecharactercomparator.databinding.PopupMenuPickerBindingImpl;
import dz.gg.store.animecharactercomparator.databinding.PopupRequestListBindingImpl;
import dz.gg.store.animecharactercomparator.databinding.PopupSettingsBindingImpl;
import dz.gg.store.animecharactercomparator.databinding.PopupSupportBindingImpl;
import dz.gg.store.animecharactercomparator.databinding.PopupUpdateNotesBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each public method reads only the static tables, so instances keep no state of their own and any
 * instance gives the same answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * only mean that a layout is not in the table.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_FRAGMENTCHARACTERDETAIL = 2;

  private static final int LAYOUT_ITEMAVATARPICKER = 3;

  private static final int LAYOUT_ITEMCHARACTER = 4;

  private static final int LAYOUT_ITEMNOTE = 5;

  private static final int LAYOUT_ITEMNOTEHEADER = 6;

  private static final int LAYOUT_ITEMPURCHASE = 7;

  private static final int LAYOUT_ITEMSELECTEDCHARACTER = 8;

  private static final int LAYOUT_POPUPAVATARPACKPICKER = 9;

  private static final int LAYOUT_POPUPCHARACTERCREATE = 10;

  private static final int LAYOUT_POPUPCHARACTERDETAIL = 11;

  private static final int LAYOUT_POPUPCHARACTERREQUEST = 12;

  private static final int LAYOUT_POPUPCOMPARISON = 13;

  private static final int LAYOUT_POPUPMENUPICKER = 14;

  private static final int LAYOUT_POPUPREQUESTLIST = 15;

  private static final int LAYOUT_POPUPSETTINGS = 16;

  private static final int LAYOUT_POPUPSUPPORT = 17;

  private static final int LAYOUT_POPUPUPDATENOTES = 18;

  /**
   * Holds the 18 layout entries put in the block below, keyed by resource id, with local constants
   * as values; the capacity matches that count.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

  static {
    // Every layout gets a distinct local constant, so each resource id reaches exactly one case in
    // the getDataBinder switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_character_detail, LAYOUT_FRAGMENTCHARACTERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_avatar_picker, LAYOUT_ITEMAVATARPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_character, LAYOUT_ITEMCHARACTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_note, LAYOUT_ITEMNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_note_header, LAYOUT_ITEMNOTEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_purchase, LAYOUT_ITEMPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_selected_character, LAYOUT_ITEMSELECTEDCHARACTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_avatar_pack_picker, LAYOUT_POPUPAVATARPACKPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_character_create, LAYOUT_POPUPCHARACTERCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_character_detail, LAYOUT_POPUPCHARACTERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_character_request, LAYOUT_POPUPCHARACTERREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_comparison, LAYOUT_POPUPCOMPARISON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_menu_picker, LAYOUT_POPUPMENUPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_request_list, LAYOUT_POPUPREQUESTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_settings, LAYOUT_POPUPSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_support, LAYOUT_POPUPSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_update_notes, LAYOUT_POPUPUPDATENOTES);
  }

  /**
   * Builds the binding for a single root view, and either returns a binding, throws, or returns
   * null when the layout is unknown.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id yields 0 here, skips the whole block and returns null at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so a view without a tag is an error only when its
      // layout is in the table.
      final Object tag = view.getTag();
      // A missing tag throws instead of returning null, so a known layout inflated without its tag
      // fails loudly.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // The tag must equal the string exactly; for example a view of R.layout.activity_main
          // tagged "layout/activity_main_0" gets an ActivityMainBindingImpl, and any other tag
          // value throws below.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHARACTERDETAIL: {
          if ("layout/fragment_character_detail_0".equals(tag)) {
            return new FragmentCharacterDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_character_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAVATARPICKER: {
          if ("layout/item_avatar_picker_0".equals(tag)) {
            return new ItemAvatarPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_avatar_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHARACTER: {
          if ("layout/item_character_0".equals(tag)) {
            return new ItemCharacterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_character is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTE: {
          if ("layout/item_note_0".equals(tag)) {
            return new ItemNoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_note is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTEHEADER: {
          if ("layout/item_note_header_0".equals(tag)) {
            return new ItemNoteHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_note_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPURCHASE: {
          if ("layout/item_purchase_0".equals(tag)) {
            return new ItemPurchaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_purchase is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTEDCHARACTER: {
          if ("layout/item_selected_character_0".equals(tag)) {
            return new ItemSelectedCharacterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_selected_character is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPAVATARPACKPICKER: {
          if ("layout/popup_avatar_pack_picker_0".equals(tag)) {
            return new PopupAvatarPackPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_avatar_pack_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPCHARACTERCREATE: {
          if ("layout/popup_character_create_0".equals(tag)) {
            return new PopupCharacterCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_character_create is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPCHARACTERDETAIL: {
          if ("layout/popup_character_detail_0".equals(tag)) {
            return new PopupCharacterDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_character_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPCHARACTERREQUEST: {
          if ("layout/popup_character_request_0".equals(tag)) {
            return new PopupCharacterRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_character_request is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPCOMPARISON: {
          if ("layout/popup_comparison_0".equals(tag)) {
            return new PopupComparisonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_comparison is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPMENUPICKER: {
          if ("layout/popup_menu_picker_0".equals(tag)) {
            return new PopupMenuPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_menu_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPREQUESTLIST: {
          if ("layout/popup_request_list_0".equals(tag)) {
            return new PopupRequestListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_request_list is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPSETTINGS: {
          if ("layout/popup_settings_0".equals(tag)) {
            return new PopupSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPSUPPORT: {
          if ("layout/popup_support_0".equals(tag)) {
            return new PopupSupportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_support is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPUPDATENOTES: {
          if ("layout/popup_update_notes_0".equals(tag)) {
            return new PopupUpdateNotesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_update_notes is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from the table, because every case in the switch either
    // returns or throws.
    return null;
  }

  /**
   * Multi-view variant: null or empty arrays give null, and only the first view's tag is checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // No layout here builds a binding from several views, so after the tag check this method
    // returns null for every input that does not throw.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a view tag string back to its layout resource id, using 0 to mean "not found".
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, because HashMap would accept null as a key and report it as
    // absent anyway.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unknown tag; the null check below prevents an unboxing
    // NullPointerException and turns that case into 0. For example "layout/item_note_0" gives
    // R.layout.item_note, while "layout/item_note_1" gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for a BR id, or null for ids outside the table; for example 3 gives
   * "note" and 9 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a fresh one-element list holding the mapper from the androidx base adapters library,
   * so each call allocates a new list and a new mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose table is built when the class is first used, which is the first call to
   * convertBrIdToString, and not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Ids 0 through 8 with the same names as the constants in BR, so the two must be edited
     * together to stay aligned.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "avatar");
      sKeys.put(2, "character");
      sKeys.put(3, "note");
      sKeys.put(4, "prefs");
      sKeys.put(5, "rootView");
      sKeys.put(6, "size");
      sKeys.put(7, "skuDetails");
      sKeys.put(8, "theming");
    }
  }

  /**
   * Reverse table from tag strings to layout ids; it is built lazily on the first getLayoutId call
   * with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings getDataBinder compares against, so a tag accepted there
     * resolves here to the layout id that leads back to the same switch case.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

    static {
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/fragment_character_detail_0", R.layout.fragment_character_detail);
      sKeys.put("layout/item_avatar_picker_0", R.layout.item_avatar_picker);
      sKeys.put("layout/item_character_0", R.layout.item_character);
      sKeys.put("layout/item_note_0", R.layout.item_note);
      sKeys.put("layout/item_note_header_0", R.layout.item_note_header);
      sKeys.put("layout/item_purchase_0", R.layout.item_purchase);
      sKeys.put("layout/item_selected_character_0", R.layout.item_selected_character);
      sKeys.put("layout/popup_avatar_pack_picker_0", R.layout.popup_avatar_pack_picker);
      sKeys.put("layout/popup_character_create_0", R.layout.popup_character_create);
      sKeys.put("layout/popup_character_detail_0", R.layout.popup_character_detail);
      sKeys.put("layout/popup_character_request_0", R.layout.popup_character_request);
      sKeys.put("layout/popup_comparison_0", R.layout.popup_comparison);
      sKeys.put("layout/popup_menu_picker_0", R.layout.popup_menu_picker);
      sKeys.put("layout/popup_request_list_0", R.layout.popup_request_list);
      sKeys.put("layout/popup_settings_0", R.layout.popup_settings);
      sKeys.put("layout/popup_support_0", R.layout.popup_support);
      sKeys.put("layout/popup_update_notes_0", R.layout.popup_update_notes);
    }
  }
}
