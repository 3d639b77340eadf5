/*
 * Finds the data binding object for each of this app's Android layouts. A layout resource id goes
 * through a static SparseIntArray to a small index from 1 to 45. A switch on that index checks the
 * root view's tag and builds the matching binding class from app.ui.binding. The table is filled
 * once in a static initializer before any lookup and is only read after that. collectDependencies
 * adds the base adapters mapper from the data binding library next to this one. Requests for
 * unknown layout ids, multiple root views, tags and variable ids end in null or 0, except where a
 * missing or wrong tag throws.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordefen.ditpquick.R;

import app.ui.binding.AccessInfoBindingImpl;
import app.ui.binding.AccessPointBindingImpl;
import app.ui.binding.AllVisitorBinding;
import app.ui.binding.AttendanceSummaryBinding;
import app.ui.binding.BannerBindingImpl;
import app.ui.binding.BannerStatBinding;
import app.ui.binding.CenterItemAttBinding;
import app.ui.binding.CenterItemBinding;
import app.ui.binding.DashboardBinding;
import app.ui.binding.DateAttendBindingImpl;
import app.ui.binding.DateInfoBindingImpl;
import app.ui.binding.DateSummaryBinding;
import app.ui.binding.DualFrameBindingImpl;
import app.ui.binding.EmptyBindingImpl;
import app.ui.binding.EventListBinding;
import app.ui.binding.EventTabBindingImpl;
import app.ui.binding.ExhibitorBindingImpl;
import app.ui.binding.HomeStatsBindingImpl;
import app.ui.binding.LoginBinding;
import app.ui.binding.LogoBindingImpl;
import app.ui.binding.MissionBindingImpl;
import app.ui.binding.MoreTop5BindingImpl;
import app.ui.binding.NameStatsBinding;
import app.ui.binding.OverseaTotalBindingImpl;
import app.ui.binding.PlaceholderBindingImpl;
import app.ui.binding.SearchBindingImpl;
import app.ui.binding.StatBindingImpl;
import app.ui.binding.StatPairBinding;
import app.ui.binding.StickerBinding;
import app.ui.binding.StickerSummaryBinding;
import app.ui.binding.SwipeListBindingImpl;
import app.ui.binding.TableRowBindingImpl;
import app.ui.binding.TimeBindingImpl;
import app.ui.binding.Top5HostedBindingImpl;
import app.ui.binding.Top5OverseaBinding;
import app.ui.binding.TradeDetailBinding;
import app.ui.binding.TradeDetailRowBinding;
import app.ui.binding.TradeMissionBaseBindingImpl;
import app.ui.binding.TradeMissionBindingImpl;
import app.ui.binding.TradeRowBinding;
import app.ui.binding.TradeTop5BindingImpl;
import app.ui.binding.ValueItemBinding;
import app.ui.binding.VisitorBindingImpl;
import app.ui.binding.VisitorItemBinding;
import app.ui.binding.VisitorRowBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Subclass of the data binding library's DataBinderMapper whose only state is the static
 * LAYOUT_IDS table, so every instance answers the same way and no lookup depends on per-instance
 * data.
 */
public class AppDataBinderMapper extends DataBinderMapper {
  // Maps layout resource ids to the internal index used by getDataBinder
  private static final SparseIntArray LAYOUT_IDS = new SparseIntArray(45);
  static {
    // Indices start at 1 and run to 45 with no gaps, matching the initial capacity of 45 and the
    // case labels below. 0 is left unused because SparseIntArray.get returns 0 for a key it does
    // not hold, and getDataBinder reads that 0 as an unknown layout.
    LAYOUT_IDS.put(R.layout.activity_access_log, 1);
    LAYOUT_IDS.put(R.layout.activity_access_stat_menu, 2);
    LAYOUT_IDS.put(R.layout.activity_all_event, 3);
    LAYOUT_IDS.put(R.layout.activity_all_trade_mission, 4);
    LAYOUT_IDS.put(R.layout.activity_all_visitor_detail, 5);
    LAYOUT_IDS.put(R.layout.activity_dash_board, 6);
    LAYOUT_IDS.put(R.layout.activity_day_exclusive, 7);
    LAYOUT_IDS.put(R.layout.activity_login, 8);
    LAYOUT_IDS.put(R.layout.activity_main, 9);
    LAYOUT_IDS.put(R.layout.activity_menu_user, 10);
    LAYOUT_IDS.put(R.layout.activity_mission_detail, 11);
    LAYOUT_IDS.put(R.layout.activity_search_visitor, 12);
    LAYOUT_IDS.put(R.layout.activity_splash, 13);
    LAYOUT_IDS.put(R.layout.activity_summary_report, 14);
    LAYOUT_IDS.put(R.layout.activity_top5_hosted_buyer, 15);
    LAYOUT_IDS.put(R.layout.activity_top5_oversea, 16);
    LAYOUT_IDS.put(R.layout.activity_top5_trade_mission, 17);
    LAYOUT_IDS.put(R.layout.activity_trade_detail, 18);
    LAYOUT_IDS.put(R.layout.activity_trade_menu, 19);
    LAYOUT_IDS.put(R.layout.item_access_log, 20);
    LAYOUT_IDS.put(R.layout.item_all_trade_mission, 21);
    LAYOUT_IDS.put(R.layout.item_all_visitor_dashboard, 22);
    LAYOUT_IDS.put(R.layout.item_all_visitor_detail, 23);
    LAYOUT_IDS.put(R.layout.item_country, 24);
    LAYOUT_IDS.put(R.layout.item_days_exclusive, 25);
    LAYOUT_IDS.put(R.layout.item_empty, 26);
    LAYOUT_IDS.put(R.layout.item_event_list, 27);
    LAYOUT_IDS.put(R.layout.item_hosted_dash_board, 28);
    LAYOUT_IDS.put(R.layout.item_mission_detail, 29);
    LAYOUT_IDS.put(R.layout.item_shimmer_dashboard, 30);
    LAYOUT_IDS.put(R.layout.item_summary_report, 31);
    LAYOUT_IDS.put(R.layout.item_top5_hosted_buyer, 32);
    LAYOUT_IDS.put(R.layout.item_top5_trade_mission, 33);
    LAYOUT_IDS.put(R.layout.item_tope5_oversea, 34);
    LAYOUT_IDS.put(R.layout.item_trade_detail, 35);
    LAYOUT_IDS.put(R.layout.item_trade_mission_dashboard, 36);
    LAYOUT_IDS.put(R.layout.lay_all_events, 37);
    LAYOUT_IDS.put(R.layout.lay_all_visitor, 38);
    LAYOUT_IDS.put(R.layout.lay_date_time, 39);
    LAYOUT_IDS.put(R.layout.lay_exclusive, 40);
    LAYOUT_IDS.put(R.layout.lay_exhibitor, 41);
    LAYOUT_IDS.put(R.layout.lay_hosted, 42);
    LAYOUT_IDS.put(R.layout.lay_oversea_visitors, 43);
    LAYOUT_IDS.put(R.layout.lay_sticker, 44);
    // A new layout needs an entry here with the next free index and a case with the same number in
    // getDataBinder. An entry without a case falls through the switch and returns null, and a case
    // without an entry can never be reached.
    LAYOUT_IDS.put(R.layout.lay_trade_mission, 45);
  }
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for its single element. Returning the base adapters mapper from the data binding
    // library here makes the library consult that mapper as well as this one.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that was never put in the table maps to 0 here, so the method skips the tag check and
    // the switch and returns null without touching the view.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    // Every stored index is 1 or more, so this test tells known ids from the 0 returned for
    // unknown ones without a separate indexOfKey lookup.
    if(localizedLayoutId > 0) {
      // The tag is read only once the id is known to belong to this table. A known layout whose
      // root view carries no tag throws a RuntimeException before any binding is built.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, the string "layout/<layout name>_0". equals is called
      // on the literal, so a tag of another type just fails the match, and any mismatch throws
      // IllegalArgumentException. Trace: R.layout.item_empty maps to 26, the tag
      // "layout/item_empty_0" matches, and an EmptyBindingImpl is built from component and view.
      switch(localizedLayoutId) {
        case  1: {
          // Binding class names do not follow the layout names, so the class for a layout can only
          // be found from its case in this switch. For example, activity_access_log at index 1
          // yields AccessPointBindingImpl.
          if ("layout/activity_access_log_0".equals(tag)) {
            return new AccessPointBindingImpl(component, view);
          }
          // Reached when the view has a tag but not the expected string, as with a view inflated
          // from a different layout but bound with this id. String concatenation puts the received
          // tag's toString into the message.
          throw new IllegalArgumentException("The tag for activity_access_log is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_access_stat_menu_0".equals(tag)) {
            return new DualFrameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_access_stat_menu is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_all_event_0".equals(tag)) {
            return new SwipeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_all_event is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_all_trade_mission_0".equals(tag)) {
            return new TradeMissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_all_trade_mission is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_all_visitor_detail_0".equals(tag)) {
            return new DateSummaryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_all_visitor_detail is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/activity_dash_board_0".equals(tag)) {
            return new DashboardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dash_board is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/activity_day_exclusive_0".equals(tag)) {
            return new AttendanceSummaryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_day_exclusive is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/activity_login_0".equals(tag)) {
            return new LoginBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // Index 9 covers activity_main and returns an EventListBinding. Like every case, it passes
        // the caller's component and view unchanged to the binding's constructor.
        case  9: {
          if ("layout/activity_main_0".equals(tag)) {
            return new EventListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/activity_menu_user_0".equals(tag)) {
            return new BannerStatBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_menu_user is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/activity_mission_detail_0".equals(tag)) {
            return new MissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mission_detail is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/activity_search_visitor_0".equals(tag)) {
            return new SearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_visitor is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new LogoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/activity_summary_report_0".equals(tag)) {
            return new HomeStatsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_summary_report is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/activity_top5_hosted_buyer_0".equals(tag)) {
            return new Top5HostedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_top5_hosted_buyer is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/activity_top5_oversea_0".equals(tag)) {
            return new Top5OverseaBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_top5_oversea is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/activity_top5_trade_mission_0".equals(tag)) {
            return new TradeTop5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_top5_trade_mission is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/activity_trade_detail_0".equals(tag)) {
            return new TradeDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_trade_detail is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/activity_trade_menu_0".equals(tag)) {
            return new StatPairBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_trade_menu is invalid. Received: " + tag);
        }
        // The item_ layouts start at index 20 and the lay_ layouts at 37. The cases follow the
        // order of the LAYOUT_IDS entries, which is alphabetical by layout name.
        case  20: {
          if ("layout/item_access_log_0".equals(tag)) {
            return new VisitorItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_access_log is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/item_all_trade_mission_0".equals(tag)) {
            return new CenterItemAttBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_all_trade_mission is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/item_all_visitor_dashboard_0".equals(tag)) {
            return new AllVisitorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_all_visitor_dashboard is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/item_all_visitor_detail_0".equals(tag)) {
            return new StickerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_all_visitor_detail is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/item_country_0".equals(tag)) {
            return new TableRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_country is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/item_days_exclusive_0".equals(tag)) {
            return new DateInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_days_exclusive is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/item_empty_0".equals(tag)) {
            return new EmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_empty is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/item_event_list_0".equals(tag)) {
            return new BannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_event_list is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/item_hosted_dash_board_0".equals(tag)) {
            return new DateAttendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hosted_dash_board is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/item_mission_detail_0".equals(tag)) {
            return new AccessInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mission_detail is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/item_shimmer_dashboard_0".equals(tag)) {
            return new PlaceholderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shimmer_dashboard is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/item_summary_report_0".equals(tag)) {
            return new NameStatsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_summary_report is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/item_top5_hosted_buyer_0".equals(tag)) {
            return new VisitorRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_top5_hosted_buyer is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/item_top5_trade_mission_0".equals(tag)) {
            return new CenterItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_top5_trade_mission is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/item_tope5_oversea_0".equals(tag)) {
            return new ValueItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tope5_oversea is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/item_trade_detail_0".equals(tag)) {
            return new TradeDetailRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_trade_detail is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/item_trade_mission_dashboard_0".equals(tag)) {
            return new TradeRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_trade_mission_dashboard is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/lay_all_events_0".equals(tag)) {
            return new EventTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lay_all_events is invalid. Received: " + tag);
        }
        case  38: {
          if ("layout/lay_all_visitor_0".equals(tag)) {
            return new VisitorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lay_all_visitor is invalid. Received: " + tag);
        }
        case  39: {
          if ("layout/lay_date_time_0".equals(tag)) {
            return new TimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lay_date_time is invalid. Received: " + tag);
        }
        case  40: {
          if ("layout/lay_exclusive_0".equals(tag)) {
            return new StatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lay_exclusive is invalid. Received: " + tag);
        }
        case  41: {
          if ("layout/lay_exhibitor_0".equals(tag)) {
            return new ExhibitorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lay_exhibitor is invalid. Received: " + tag);
        }
        case  42: {
          if ("layout/lay_hosted_0".equals(tag)) {
            return new MoreTop5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lay_hosted is invalid. Received: " + tag);
        }
        case  43: {
          if ("layout/lay_oversea_visitors_0".equals(tag)) {
            return new OverseaTotalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lay_oversea_visitors is invalid. Received: " + tag);
        }
        case  44: {
          if ("layout/lay_sticker_0".equals(tag)) {
            return new StickerSummaryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for lay_sticker is invalid. Received: " + tag);
        }
        case  45: {
          // Index 45, the last entry, is lay_trade_mission and builds a
          // TradeMissionBaseBindingImpl. With the table as filled, LAYOUT_IDS cannot yield an
          // index above 45.
          if ("layout/lay_trade_mission_0".equals(tag)) {
            return new TradeMissionBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lay_trade_mission is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is missing from LAYOUT_IDS or has an entry without a
    // matching case. The null tells the caller this mapper has no binding for the id; it is not an
    // error.
    return null;
  }
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the table lookup, so views[0] below is read only
    // when at least one view exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout the first view's tag is still required, and a missing tag throws just as
    // in the single-view method. A tagged view and an unknown id both reach the null return below,
    // so this path builds no binding object.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No layout of this module binds multiple root views
    return null;
  }

  /**
   * Every layout of this module is inflated by its id, so no binding is looked up by tag alone.
   */
  @Override
  public int getLayoutId(String tag) {
    // The tag argument is not read, so even a tag that getDataBinder accepts, such as
    // "layout/item_empty_0", gives 0 here. That is the same value LAYOUT_IDS returns for an
    // unknown key.
    return 0;
  }

  /**
   * No layout of this module declares a variable.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // localId is neither read nor range-checked, so every input, including 0 and negative values,
    // returns null.
    return null;
  }
}
