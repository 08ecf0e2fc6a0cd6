/*
 * Maps this module's layout resources and view tags to their data-binding classes for the androidx
 * data binding library. A static table turns each R.layout id into a dense local code from 1 to
 * 29. getDataBinder looks up that code, checks that the root view's tag is the matching
 * "layout/<name>_0" string, and builds the binding class for it. getLayoutId works the other way,
 * from a tag string back to an R.layout id, and convertBrIdToString turns a numeric
 * binding-variable id into its name; both use nested lookup tables that are filled when the class
 * loads.
 */
package com.calviria.xxcx;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calviria.xxcx.databinding.ActivityCityBindingImpl;
import com.calviria.xxcx.databinding.ActivityCityItemBindingImpl;
import com.calviria.xxcx.databinding.ActivityCityListBindingImpl;
import com.calviria.xxcx.databinding.ActivityCityListItemBindingImpl;
import com.calviria.xxcx.databinding.ActivityCityQueryItemBindingImpl;
import com.calviria.xxcx.databinding.ActivityMainBindingImpl;
import com.calviria.xxcx.databinding.DialogCalendarBindingImpl;
import com.calviria.xxcx.databinding.DialogPositioningBindingImpl;
import com.calviria.xxcx.databinding.FragmentCollectionBindingImpl;
import com.calviria.xxcx.databinding.FragmentGuideBindingImpl;
import com.calviria.xxcx.databinding.FragmentGuideDetailBindingImpl;
import com.calviria.xxcx.databinding.FragmentHomeBindingImpl;
import com.calviria.xxcx.databinding.FragmentMineBindingImpl;
import com.calviria.xxcx.databinding.FragmentSelectCityBindingImpl;
import com.calviria.xxcx.databinding.FragmentTrain2BindingImpl;
import com.calviria.xxcx.databinding.FragmentTrainBindingImpl;
import com.calviria.xxcx.databinding.FragmentTrainDetailBindingImpl;
import com.calviria.xxcx.databinding.ItemAd2BindingImpl;
import com.calviria.xxcx.databinding.ItemAdBindingImpl;
import com.calviria.xxcx.databinding.ItemArticleBindingImpl;
import com.calviria.xxcx.databinding.ItemCityBindingImpl;
import com.calviria.xxcx.databinding.ItemCollectionCarBindingImpl;
import com.calviria.xxcx.databinding.ItemCollectionTrainBindingImpl;
import com.calviria.xxcx.databinding.ItemHistoryBindingImpl;
import com.calviria.xxcx.databinding.ItemHotCityBindingImpl;
import com.calviria.xxcx.databinding.ItemNewsBindingImpl;
import com.calviria.xxcx.databinding.ItemSeatBindingImpl;
import com.calviria.xxcx.databinding.ItemTrain2BindingImpl;
import com.calviria.xxcx.databinding.ItemTrainBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Has no instance fields, so any number of instances behave the same; every lookup goes through
 * the static tables declared below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes run from 1 to 29 with no gaps. Each must stay positive and unique, because a
   * lookup that finds no entry yields 0 and the switch in getDataBinder tells layouts apart by
   * these values.
   */
  private static final int LAYOUT_ACTIVITYCITY = 1;

  private static final int LAYOUT_ACTIVITYCITYITEM = 2;

  private static final int LAYOUT_ACTIVITYCITYLIST = 3;

  private static final int LAYOUT_ACTIVITYCITYLISTITEM = 4;

  private static final int LAYOUT_ACTIVITYCITYQUERYITEM = 5;

  private static final int LAYOUT_ACTIVITYMAIN = 6;

  private static final int LAYOUT_DIALOGCALENDAR = 7;

  private static final int LAYOUT_DIALOGPOSITIONING = 8;

  private static final int LAYOUT_FRAGMENTCOLLECTION = 9;

  private static final int LAYOUT_FRAGMENTGUIDE = 10;

  private static final int LAYOUT_FRAGMENTGUIDEDETAIL = 11;

  private static final int LAYOUT_FRAGMENTHOME = 12;

  private static final int LAYOUT_FRAGMENTMINE = 13;

  private static final int LAYOUT_FRAGMENTSELECTCITY = 14;

  private static final int LAYOUT_FRAGMENTTRAIN = 15;

  private static final int LAYOUT_FRAGMENTTRAIN2 = 16;

  private static final int LAYOUT_FRAGMENTTRAINDETAIL = 17;

  private static final int LAYOUT_ITEMAD = 18;

  private static final int LAYOUT_ITEMAD2 = 19;

  private static final int LAYOUT_ITEMARTICLE = 20;

  private static final int LAYOUT_ITEMCITY = 21;

  private static final int LAYOUT_ITEMCOLLECTIONCAR = 22;

  private static final int LAYOUT_ITEMCOLLECTIONTRAIN = 23;

  private static final int LAYOUT_ITEMHISTORY = 24;

  private static final int LAYOUT_ITEMHOTCITY = 25;

  private static final int LAYOUT_ITEMNEWS = 26;

  private static final int LAYOUT_ITEMSEAT = 27;

  private static final int LAYOUT_ITEMTRAIN = 28;

  /**
   * Last code, 29, which equals both the initial capacity given to INTERNAL_LAYOUT_ID_LOOKUP and
   * the number of put calls in its static block.
   */
  private static final int LAYOUT_ITEMTRAIN2 = 29;

  /**
   * Key is the app's R.layout id, value is the local code above. Public, so other code can read or
   * change it; adding a layout needs a put here, a case in getDataBinder and a tag entry in
   * InnerLayoutIdLookup.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(29);

  static {
    // Runs once, when the class is initialized, so the table is complete before any getDataBinder
    // call can read it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_city, LAYOUT_ACTIVITYCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_city_item, LAYOUT_ACTIVITYCITYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_city_list, LAYOUT_ACTIVITYCITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_city_list_item, LAYOUT_ACTIVITYCITYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_city_query_item, LAYOUT_ACTIVITYCITYQUERYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_calendar, LAYOUT_DIALOGCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_positioning, LAYOUT_DIALOGPOSITIONING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collection, LAYOUT_FRAGMENTCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guide, LAYOUT_FRAGMENTGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guide_detail, LAYOUT_FRAGMENTGUIDEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_city, LAYOUT_FRAGMENTSELECTCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_train, LAYOUT_FRAGMENTTRAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_train_2, LAYOUT_FRAGMENTTRAIN2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_train_detail, LAYOUT_FRAGMENTTRAINDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ad, LAYOUT_ITEMAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ad_2, LAYOUT_ITEMAD2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article, LAYOUT_ITEMARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_city, LAYOUT_ITEMCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collection_car, LAYOUT_ITEMCOLLECTIONCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collection_train, LAYOUT_ITEMCOLLECTIONTRAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history, LAYOUT_ITEMHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hot_city, LAYOUT_ITEMHOTCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news, LAYOUT_ITEMNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_seat, LAYOUT_ITEMSEAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_train, LAYOUT_ITEMTRAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_train_2, LAYOUT_ITEMTRAIN2);
  }

  /**
   * Builds the binding for a single root view. It returns null when layoutId is not one of this
   * module's layouts, and throws when the view's tag is missing or does not match the layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so an id from another module's layout yields
    // 0 here rather than an exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the codes 1 to 29 pass; for the 0 of an unknown layout the method goes straight to
    // returning null without touching the view.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views of foreign layouts
      // may carry any tag, or none.
      final Object tag = view.getTag();
      // A view with no tag fails here for every layout in the table, before the per-layout check
      // can report which tag was expected.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case tests one exact tag string and either returns a new binding or throws, so no
      // case falls through to the next or to the final return.
      switch(localizedLayoutId) {
        // Example: the activity_city resource id maps to 1 in the table, lands here, and the view
        // must carry the tag "layout/activity_city_0" for an ActivityCityBindingImpl to be built.
        case  LAYOUT_ACTIVITYCITY: {
          // The literal is the receiver of equals, so a tag of any other type, such as an Integer,
          // compares false and leads to the exception below instead of a ClassCastException.
          if ("layout/activity_city_0".equals(tag)) {
            return new ActivityCityBindingImpl(component, view);
          }
          // The message includes the tag that was received, so a mismatch shows both the layout
          // name and the tag actually present.
          throw new IllegalArgumentException("The tag for activity_city is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCITYITEM: {
          if ("layout/activity_city_item_0".equals(tag)) {
            return new ActivityCityItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_city_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCITYLIST: {
          if ("layout/activity_city_list_0".equals(tag)) {
            return new ActivityCityListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_city_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCITYLISTITEM: {
          if ("layout/activity_city_list_item_0".equals(tag)) {
            return new ActivityCityListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_city_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCITYQUERYITEM: {
          if ("layout/activity_city_query_item_0".equals(tag)) {
            return new ActivityCityQueryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_city_query_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCALENDAR: {
          if ("layout/dialog_calendar_0".equals(tag)) {
            return new DialogCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPOSITIONING: {
          if ("layout/dialog_positioning_0".equals(tag)) {
            return new DialogPositioningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_positioning is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOLLECTION: {
          if ("layout/fragment_collection_0".equals(tag)) {
            return new FragmentCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUIDE: {
          if ("layout/fragment_guide_0".equals(tag)) {
            return new FragmentGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUIDEDETAIL: {
          if ("layout/fragment_guide_detail_0".equals(tag)) {
            return new FragmentGuideDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guide_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTCITY: {
          if ("layout/fragment_select_city_0".equals(tag)) {
            return new FragmentSelectCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_city is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRAIN: {
          if ("layout/fragment_train_0".equals(tag)) {
            return new FragmentTrainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_train is invalid. Received: " + tag);
        }
        // The tag is the layout name followed by "_0", so fragment_train_2 expects
        // "layout/fragment_train_2_0", which differs from the "layout/fragment_train_0" expected
        // by code 15.
        case  LAYOUT_FRAGMENTTRAIN2: {
          if ("layout/fragment_train_2_0".equals(tag)) {
            return new FragmentTrain2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_train_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRAINDETAIL: {
          if ("layout/fragment_train_detail_0".equals(tag)) {
            return new FragmentTrainDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_train_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAD: {
          if ("layout/item_ad_0".equals(tag)) {
            return new ItemAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ad is invalid. Received: " + tag);
        }
        // Same suffix rule: item_ad_2 needs "layout/item_ad_2_0", and a view tagged
        // "layout/item_ad_0" would throw here even though that tag is valid for code 18.
        case  LAYOUT_ITEMAD2: {
          if ("layout/item_ad_2_0".equals(tag)) {
            return new ItemAd2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ad_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMARTICLE: {
          if ("layout/item_article_0".equals(tag)) {
            return new ItemArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_article is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCITY: {
          if ("layout/item_city_0".equals(tag)) {
            return new ItemCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_city is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOLLECTIONCAR: {
          if ("layout/item_collection_car_0".equals(tag)) {
            return new ItemCollectionCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_collection_car is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOLLECTIONTRAIN: {
          if ("layout/item_collection_train_0".equals(tag)) {
            return new ItemCollectionTrainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_collection_train is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHISTORY: {
          if ("layout/item_history_0".equals(tag)) {
            return new ItemHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOTCITY: {
          if ("layout/item_hot_city_0".equals(tag)) {
            return new ItemHotCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hot_city is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWS: {
          if ("layout/item_news_0".equals(tag)) {
            return new ItemNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_news is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEAT: {
          if ("layout/item_seat_0".equals(tag)) {
            return new ItemSeatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_seat is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRAIN: {
          if ("layout/item_train_0".equals(tag)) {
            return new ItemTrainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_train is invalid. Received: " + tag);
        }
        // Code 29, the highest local code; a new layout needs its own code above this one and a
        // matching case like this.
        case  LAYOUT_ITEMTRAIN2: {
          if ("layout/item_train_2_0".equals(tag)) {
            return new ItemTrain2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_train_2 is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the table; every case above either returns or
    // throws.
    return null;
  }

  /**
   * Variant for a layout whose content is a list of root views; only the first view's tag is read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view variant: 0 for layouts outside this module.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is checked; the tags of the other views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view variant, a known layout whose first view lacks a tag throws
        // instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      // No layout in this module is listed here, so for any known layout whose first view has a
      // tag, control leaves the switch and the method returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Turns a tag string such as "layout/item_news_0" into its R.layout id, with 0 meaning the tag
   * is not one of this module's.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is handled up front and gives 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a key that is not present, which is why the boxed Integer is
    // checked before unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only for a present entry, so an unknown tag yields 0 rather than a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name of a binding-variable id, for example 15 gives "viewModel" and 0 gives
   * "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so any id outside 0 to 15 returns null
    // rather than throwing.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of modules this one depends on, so the data binding library can consult
   * their layouts and variable ids alongside this module's.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 matches the six mappers added below, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // A new mapper object is created on every call; no instance is cached by this method.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ahzy.base.DataBinderMapperImpl());
    result.add(new com.ahzy.common.DataBinderMapperImpl());
    result.add(new com.ahzy.statistics.DataBinderMapperImpl());
    result.add(new com.ahzy.topon.DataBinderMapperImpl());
    result.add(new com.rainy.dialog.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps binding-variable ids to their names, the reverse of the numbering used by
   * convertBrIdToString.
   */
  public static final class InnerBrLookup {
    /**
     * Capacity 16 matches the sixteen ids 0 to 15 put in the static block, all consecutive.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(16);

    static {
      // Id 0 is the "_all" entry and takes the first slot, so named variables start at 1.
      sKeys.put(0, "_all");
      sKeys.put(1, "imgRs");
      sKeys.put(2, "isEdit");
      sKeys.put(3, "loadMoreState");
      sKeys.put(4, "onClickBack");
      sKeys.put(5, "onClickCancel");
      sKeys.put(6, "onClickClose");
      sKeys.put(7, "onClickConfirm");
      sKeys.put(8, "onClickJump");
      sKeys.put(9, "onItemClickListener");
      sKeys.put(10, "page");
      sKeys.put(11, "position");
      sKeys.put(12, "region");
      sKeys.put(13, "title");
      sKeys.put(14, "url");
      // Highest id, 15; a new variable name needs an id here before convertBrIdToString can return
      // it.
      sKeys.put(15, "viewModel");
    }
  }

  /**
   * Maps tag strings back to R.layout ids for getLayoutId; it must list the same tag strings that
   * the cases of getDataBinder compare against.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * Holds 29 entries, one per local layout code, with tag strings as keys and resource ids as
     * values.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(29);

    static {
      // Keys follow the same "layout/<name>_0" form checked in getDataBinder, so
      // getLayoutId("layout/activity_city_0") returns the id that getDataBinder maps to code 1.
      sKeys.put("layout/activity_city_0", R.layout.activity_city);
      sKeys.put("layout/activity_city_item_0", R.layout.activity_city_item);
      sKeys.put("layout/activity_city_list_0", R.layout.activity_city_list);
      sKeys.put("layout/activity_city_list_item_0", R.layout.activity_city_list_item);
      sKeys.put("layout/activity_city_query_item_0", R.layout.activity_city_query_item);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/dialog_calendar_0", R.layout.dialog_calendar);
      sKeys.put("layout/dialog_positioning_0", R.layout.dialog_positioning);
      sKeys.put("layout/fragment_collection_0", R.layout.fragment_collection);
      sKeys.put("layout/fragment_guide_0", R.layout.fragment_guide);
      sKeys.put("layout/fragment_guide_detail_0", R.layout.fragment_guide_detail);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_select_city_0", R.layout.fragment_select_city);
      sKeys.put("layout/fragment_train_0", R.layout.fragment_train);
      sKeys.put("layout/fragment_train_2_0", R.layout.fragment_train_2);
      sKeys.put("layout/fragment_train_detail_0", R.layout.fragment_train_detail);
      sKeys.put("layout/item_ad_0", R.layout.item_ad);
      sKeys.put("layout/item_ad_2_0", R.layout.item_ad_2);
      sKeys.put("layout/item_article_0", R.layout.item_article);
      sKeys.put("layout/item_city_0", R.layout.item_city);
      sKeys.put("layout/item_collection_car_0", R.layout.item_collection_car);
      sKeys.put("layout/item_collection_train_0", R.layout.item_collection_train);
      sKeys.put("layout/item_history_0", R.layout.item_history);
      sKeys.put("layout/item_hot_city_0", R.layout.item_hot_city);
      sKeys.put("layout/item_news_0", R.layout.item_news);
      sKeys.put("layout/item_seat_0", R.layout.item_seat);
      sKeys.put("layout/item_train_0", R.layout.item_train);
      // Last entry, for item_train_2. Its key ends in "_2_0", just as the tag check in the
      // item_train_2 case does, so the two lookups stay consistent.
      sKeys.put("layout/item_train_2_0", R.layout.item_train_2);
    }
  }
}
