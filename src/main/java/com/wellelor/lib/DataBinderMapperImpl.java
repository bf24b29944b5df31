/*
 * Turns a layout resource ID plus its inflated root view into the matching binding object for
 * thirty layouts of this package, and answers the reverse lookups the data binding runtime asks
 * for. A call to getDataBinder first translates the resource ID through INTERNAL_LAYOUT_ID_LOOKUP
 * into a local number from 1 to 30. It then checks the root view's tag against the expected tag
 * string before constructing the binding. getLayoutId goes the other way, from a tag string to a
 * resource ID, through the map in InnerLayoutIdLookup. All tables are static, filled once in
 * static initializers and only read afterwards, so every instance shares them.
 */
package com.wellelor.lib;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wellelor.lib.databinding.ActivityAboutUsBindingImpl;
import com.wellelor.lib.databinding.ActivityAppWebBindingImpl;
import com.wellelor.lib.databinding.ActivityBindPhoneBindingImpl;
import com.wellelor.lib.databinding.ActivityLoginBindingImpl;
import com.wellelor.lib.databinding.ActivityNormalRecyclerBindingImpl;
import com.wellelor.lib.databinding.ActivityNormalRecyclerWithRefreshBindingImpl;
import com.wellelor.lib.databinding.ActivitySplashBindingImpl;
import com.wellelor.lib.databinding.ActivityTestBindingImpl;
import com.wellelor.lib.databinding.DialogAppPricacyBindingImpl;
import com.wellelor.lib.databinding.DialogAppUpdateBindingImpl;
import com.wellelor.lib.databinding.DialogDatePickerBindingImpl;
import com.wellelor.lib.databinding.DialogEditContentBindingImpl;
import com.wellelor.lib.databinding.DialogImageShareBindingImpl;
import com.wellelor.lib.databinding.DialogLocationPickerBindingImpl;
import com.wellelor.lib.databinding.DialogLoginBindingImpl;
import com.wellelor.lib.databinding.DialogLogoutBindingImpl;
import com.wellelor.lib.databinding.DialogPrivacyConfirmAgainBindingImpl;
import com.wellelor.lib.databinding.DialogTextPickerBindingImpl;
import com.wellelor.lib.databinding.DialogTimePickerBindingImpl;
import com.wellelor.lib.databinding.DialogViewPagerBindingImpl;
import com.wellelor.lib.databinding.FragmentGuideChoiceBindingImpl;
import com.wellelor.lib.databinding.FragmentGuideChoiceHorizonBindingImpl;
import com.wellelor.lib.databinding.ItemBaseOptionBindingImpl;
import com.wellelor.lib.databinding.LayoutEmptyBindingImpl;
import com.wellelor.lib.databinding.LayoutFilePreviewPdfBindingImpl;
import com.wellelor.lib.databinding.LayoutNormalRecyclerBindingImpl;
import com.wellelor.lib.databinding.LayoutNormalRecyclerWithRefreshBindingImpl;
import com.wellelor.lib.databinding.LayoutPermissionTipsBindingImpl;
import com.wellelor.lib.databinding.TitleTopBlackBindingImpl;
import com.wellelor.lib.databinding.TitleTopWhiteBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends DataBinderMapper and overrides its lookup methods; it declares no instance fields, so
 * separate instances behave identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 30 with no gaps or repeats. 0 is left unused because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder treats 0 as an unregistered
   * layout. Adding a layout takes a new number here, a put in the static block below, a case in
   * getDataBinder and an entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYAPPWEB = 2;

  private static final int LAYOUT_ACTIVITYBINDPHONE = 3;

  private static final int LAYOUT_ACTIVITYLOGIN = 4;

  private static final int LAYOUT_ACTIVITYNORMALRECYCLER = 5;

  private static final int LAYOUT_ACTIVITYNORMALRECYCLERWITHREFRESH = 6;

  private static final int LAYOUT_ACTIVITYSPLASH = 7;

  private static final int LAYOUT_ACTIVITYTEST = 8;

  private static final int LAYOUT_DIALOGAPPPRICACY = 9;

  private static final int LAYOUT_DIALOGAPPUPDATE = 10;

  private static final int LAYOUT_DIALOGDATEPICKER = 11;

  private static final int LAYOUT_DIALOGEDITCONTENT = 12;

  private static final int LAYOUT_DIALOGIMAGESHARE = 13;

  private static final int LAYOUT_DIALOGLOCATIONPICKER = 14;

  private static final int LAYOUT_DIALOGLOGIN = 15;

  private static final int LAYOUT_DIALOGLOGOUT = 16;

  private static final int LAYOUT_DIALOGPRIVACYCONFIRMAGAIN = 17;

  private static final int LAYOUT_DIALOGTEXTPICKER = 18;

  private static final int LAYOUT_DIALOGTIMEPICKER = 19;

  private static final int LAYOUT_DIALOGVIEWPAGER = 20;

  private static final int LAYOUT_FRAGMENTGUIDECHOICE = 21;

  private static final int LAYOUT_FRAGMENTGUIDECHOICEHORIZON = 22;

  private static final int LAYOUT_ITEMBASEOPTION = 23;

  private static final int LAYOUT_LAYOUTEMPTY = 24;

  private static final int LAYOUT_LAYOUTFILEPREVIEWPDF = 25;

  private static final int LAYOUT_LAYOUTNORMALRECYCLER = 26;

  private static final int LAYOUT_LAYOUTNORMALRECYCLERWITHREFRESH = 27;

  private static final int LAYOUT_LAYOUTPERMISSIONTIPS = 28;

  private static final int LAYOUT_TITLETOPBLACK = 29;

  private static final int LAYOUT_TITLETOPWHITE = 30;

  /**
   * Keys are R.layout resource IDs and values are the local numbers above; the initial capacity of
   * 30 matches the thirty puts in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(30);

  static {
    // Inside package com.wellelor.lib, plain R resolves to com.wellelor.lib.R, so the mix of short and
    // qualified names below all refers to the same resource class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_web, LAYOUT_ACTIVITYAPPWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_phone, LAYOUT_ACTIVITYBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wellelor.lib.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_normal_recycler, LAYOUT_ACTIVITYNORMALRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_normal_recycler_with_refresh, LAYOUT_ACTIVITYNORMALRECYCLERWITHREFRESH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wellelor.lib.R.layout.activity_test, LAYOUT_ACTIVITYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_app_pricacy, LAYOUT_DIALOGAPPPRICACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_app_update, LAYOUT_DIALOGAPPUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_date_picker, LAYOUT_DIALOGDATEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_content, LAYOUT_DIALOGEDITCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_image_share, LAYOUT_DIALOGIMAGESHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_location_picker, LAYOUT_DIALOGLOCATIONPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_login, LAYOUT_DIALOGLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_logout, LAYOUT_DIALOGLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_privacy_confirm_again, LAYOUT_DIALOGPRIVACYCONFIRMAGAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_text_picker, LAYOUT_DIALOGTEXTPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_time_picker, LAYOUT_DIALOGTIMEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_view_pager, LAYOUT_DIALOGVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wellelor.lib.R.layout.fragment_guide_choice, LAYOUT_FRAGMENTGUIDECHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wellelor.lib.R.layout.fragment_guide_choice_horizon, LAYOUT_FRAGMENTGUIDECHOICEHORIZON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wellelor.lib.R.layout.item_base_option, LAYOUT_ITEMBASEOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wellelor.lib.R.layout.layout_empty, LAYOUT_LAYOUTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_file_preview_pdf, LAYOUT_LAYOUTFILEPREVIEWPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_normal_recycler, LAYOUT_LAYOUTNORMALRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_normal_recycler_with_refresh, LAYOUT_LAYOUTNORMALRECYCLERWITHREFRESH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_permission_tips, LAYOUT_LAYOUTPERMISSIONTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wellelor.lib.R.layout.title_top_black, LAYOUT_TITLETOPBLACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wellelor.lib.R.layout.title_top_white, LAYOUT_TITLETOPWHITE);
  }

  /**
   * Returns null when layoutId is not registered here; for a registered ID it either builds the
   * binding or throws, and never returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layoutId equal to R.layout.activity_splash gives 7, while an ID not put into the
    // table gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The > 0 guard relies on the sparse array's default of 0 for missing keys, which is why the
    // local numbers start at 1.
    if(localizedLayoutId > 0) {
      // The tag check comes before the switch, so every registered layout needs a tagged root
      // view, while an unregistered ID returns null even for an untagged view.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every value the table can yield has a case, and each case returns or throws, so the null
      // at the end is reached only for unregistered IDs.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTUS: {
          // String.equals with an Object argument is false for a tag that is not a String, so such
          // a tag fails here and reaches the exception with its toString in the message; a string
          // tag must match exactly, including the _0 suffix.
          if ("layout/activity_about_us_0".equals(tag)) {
            return new ActivityAboutUsBindingImpl(component, view);
          }
          // Example: for layoutId activity_about_us, a root tagged "layout/activity_login_0"
          // throws here instead of producing an ActivityAboutUsBindingImpl over a view whose tag
          // names another layout.
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPWEB: {
          if ("layout/activity_app_web_0".equals(tag)) {
            return new ActivityAppWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_app_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDPHONE: {
          if ("layout/activity_bind_phone_0".equals(tag)) {
            return new ActivityBindPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNORMALRECYCLER: {
          if ("layout/activity_normal_recycler_0".equals(tag)) {
            return new ActivityNormalRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_normal_recycler is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNORMALRECYCLERWITHREFRESH: {
          if ("layout/activity_normal_recycler_with_refresh_0".equals(tag)) {
            return new ActivityNormalRecyclerWithRefreshBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_normal_recycler_with_refresh is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEST: {
          if ("layout/activity_test_0".equals(tag)) {
            return new ActivityTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAPPPRICACY: {
          if ("layout/dialog_app_pricacy_0".equals(tag)) {
            return new DialogAppPricacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_app_pricacy is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAPPUPDATE: {
          if ("layout/dialog_app_update_0".equals(tag)) {
            return new DialogAppUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_app_update is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDATEPICKER: {
          if ("layout/dialog_date_picker_0".equals(tag)) {
            return new DialogDatePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_date_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEDITCONTENT: {
          if ("layout/dialog_edit_content_0".equals(tag)) {
            return new DialogEditContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_edit_content is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGIMAGESHARE: {
          if ("layout/dialog_image_share_0".equals(tag)) {
            return new DialogImageShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_image_share is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOCATIONPICKER: {
          if ("layout/dialog_location_picker_0".equals(tag)) {
            return new DialogLocationPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_location_picker is invalid. Received: " + tag);
        }
        // Each case follows one pattern: its tag string is the same key that InnerLayoutIdLookup
        // uses for that layout, so renaming a layout means updating both places.
        case  LAYOUT_DIALOGLOGIN: {
          if ("layout/dialog_login_0".equals(tag)) {
            return new DialogLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_login is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOGOUT: {
          if ("layout/dialog_logout_0".equals(tag)) {
            return new DialogLogoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_logout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRIVACYCONFIRMAGAIN: {
          if ("layout/dialog_privacy_confirm_again_0".equals(tag)) {
            return new DialogPrivacyConfirmAgainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_privacy_confirm_again is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTEXTPICKER: {
          if ("layout/dialog_text_picker_0".equals(tag)) {
            return new DialogTextPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_text_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTIMEPICKER: {
          if ("layout/dialog_time_picker_0".equals(tag)) {
            return new DialogTimePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_time_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIEWPAGER: {
          if ("layout/dialog_view_pager_0".equals(tag)) {
            return new DialogViewPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_view_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUIDECHOICE: {
          if ("layout/fragment_guide_choice_0".equals(tag)) {
            return new FragmentGuideChoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guide_choice is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUIDECHOICEHORIZON: {
          if ("layout/fragment_guide_choice_horizon_0".equals(tag)) {
            return new FragmentGuideChoiceHorizonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guide_choice_horizon is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBASEOPTION: {
          if ("layout/item_base_option_0".equals(tag)) {
            return new ItemBaseOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_base_option is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEMPTY: {
          if ("layout/layout_empty_0".equals(tag)) {
            return new LayoutEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFILEPREVIEWPDF: {
          if ("layout/layout_file_preview_pdf_0".equals(tag)) {
            return new LayoutFilePreviewPdfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_file_preview_pdf is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNORMALRECYCLER: {
          if ("layout/layout_normal_recycler_0".equals(tag)) {
            return new LayoutNormalRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_normal_recycler is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNORMALRECYCLERWITHREFRESH: {
          if ("layout/layout_normal_recycler_with_refresh_0".equals(tag)) {
            return new LayoutNormalRecyclerWithRefreshBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_normal_recycler_with_refresh is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPERMISSIONTIPS: {
          if ("layout/layout_permission_tips_0".equals(tag)) {
            return new LayoutPermissionTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_permission_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_TITLETOPBLACK: {
          if ("layout/title_top_black_0".equals(tag)) {
            return new TitleTopBlackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for title_top_black is invalid. Received: " + tag);
        }
        // The last case pairs with local number 30; a layout put into the table without its own
        // case would pass the tag check and then fall through to the null return.
        case  LAYOUT_TITLETOPWHITE: {
          if ("layout/title_top_white_0".equals(tag)) {
            return new TitleTopWhiteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for title_top_white is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId has no entry in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Variant that receives several root views for one layout; only views[0] carries the tag that is
   * checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so the views[0] access below cannot go
    // out of range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload: an unregistered ID gives 0 and skips the tag
    // check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a registered ID only the first view's tag is examined, and an untagged first view
      // throws.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No branch here builds a binding from several views, so every call that does not throw ends
    // with null, registered ID or not.
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder: the tag string "layout/dialog_login_0" maps to
   * R.layout.dialog_login.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, the same result an unknown tag gives below, and without
    // touching InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that nested class's static initializer,
    // so the map is filled on the first call with a non-null tag. The JVM's class initialization
    // ensures the fill happens only once, even across threads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag such as "layout/other_0" gives null here and becomes 0; unboxing happens only
    // on the non-null branch, so it cannot throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable ID to its name; the table holds only ID 0, which yields "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so any localId other than 0, for example 5,
    // hands null back to the caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call holding two mappers, the base adapters library's first and the
   * jetpackmvvm library's second.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Each call constructs fresh mapper instances; nothing is cached in this class, and the list's
    // capacity of 2 matches the two adds.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new me.hgj.jetpackmvvm.DataBinderMapperImpl());
    return result;
  }

  /**
   * Its static array is built on the first convertBrIdToString call, because a nested class is
   * initialized on first use of its field and not when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Entry 0 is the only one, so the capacity of 1 given above is exact.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holds the tag-to-resource map read by getLayoutId; like InnerBrLookup, it is initialized on
   * first access.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Thirty keys, one per layout, each in the "layout/<name>_0" shape checked in getDataBinder. A
     * HashMap asked for capacity 30 rounds up to 32 buckets with a resize threshold of 24 at the
     * default load factor, so the 25th put grows the table once to 64.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(30);

    static {
      // Values are full R.layout IDs, not the local numbers 1 to 30, so a result from getLayoutId
      // can be passed straight back to getDataBinder as its layoutId.
      sKeys.put("layout/activity_about_us_0", com.wellelor.lib.R.layout.activity_about_us);
      sKeys.put("layout/activity_app_web_0", com.wellelor.lib.R.layout.activity_app_web);
      sKeys.put("layout/activity_bind_phone_0", com.wellelor.lib.R.layout.activity_bind_phone);
      sKeys.put("layout/activity_login_0", com.wellelor.lib.R.layout.activity_login);
      sKeys.put("layout/activity_normal_recycler_0", com.wellelor.lib.R.layout.activity_normal_recycler);
      sKeys.put("layout/activity_normal_recycler_with_refresh_0", com.wellelor.lib.R.layout.activity_normal_recycler_with_refresh);
      sKeys.put("layout/activity_splash_0", com.wellelor.lib.R.layout.activity_splash);
      sKeys.put("layout/activity_test_0", com.wellelor.lib.R.layout.activity_test);
      sKeys.put("layout/dialog_app_pricacy_0", com.wellelor.lib.R.layout.dialog_app_pricacy);
      sKeys.put("layout/dialog_app_update_0", com.wellelor.lib.R.layout.dialog_app_update);
      sKeys.put("layout/dialog_date_picker_0", com.wellelor.lib.R.layout.dialog_date_picker);
      sKeys.put("layout/dialog_edit_content_0", com.wellelor.lib.R.layout.dialog_edit_content);
      sKeys.put("layout/dialog_image_share_0", com.wellelor.lib.R.layout.dialog_image_share);
      sKeys.put("layout/dialog_location_picker_0", com.wellelor.lib.R.layout.dialog_location_picker);
      sKeys.put("layout/dialog_login_0", com.wellelor.lib.R.layout.dialog_login);
      sKeys.put("layout/dialog_logout_0", com.wellelor.lib.R.layout.dialog_logout);
      sKeys.put("layout/dialog_privacy_confirm_again_0", com.wellelor.lib.R.layout.dialog_privacy_confirm_again);
      sKeys.put("layout/dialog_text_picker_0", com.wellelor.lib.R.layout.dialog_text_picker);
      sKeys.put("layout/dialog_time_picker_0", com.wellelor.lib.R.layout.dialog_time_picker);
      sKeys.put("layout/dialog_view_pager_0", com.wellelor.lib.R.layout.dialog_view_pager);
      sKeys.put("layout/fragment_guide_choice_0", com.wellelor.lib.R.layout.fragment_guide_choice);
      sKeys.put("layout/fragment_guide_choice_horizon_0", com.wellelor.lib.R.layout.fragment_guide_choice_horizon);
      sKeys.put("layout/item_base_option_0", com.wellelor.lib.R.layout.item_base_option);
      sKeys.put("layout/layout_empty_0", com.wellelor.lib.R.layout.layout_empty);
      sKeys.put("layout/layout_file_preview_pdf_0", com.wellelor.lib.R.layout.layout_file_preview_pdf);
      sKeys.put("layout/layout_normal_recycler_0", com.wellelor.lib.R.layout.layout_normal_recycler);
      sKeys.put("layout/layout_normal_recycler_with_refresh_0", com.wellelor.lib.R.layout.layout_normal_recycler_with_refresh);
      sKeys.put("layout/layout_permission_tips_0", com.wellelor.lib.R.layout.layout_permission_tips);
      sKeys.put("layout/title_top_black_0", com.wellelor.lib.R.layout.title_top_black);
      // Last entry; its key must stay equal to the tag string in the LAYOUT_TITLETOPWHITE case, or
      // getLayoutId and getDataBinder would disagree about this layout.
      sKeys.put("layout/title_top_white_0", com.wellelor.lib.R.layout.title_top_white);
    }
  }
}
