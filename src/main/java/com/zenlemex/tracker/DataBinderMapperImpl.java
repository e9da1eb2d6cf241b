/*
 * Picks the generated binding class for an inflated layout of this module. A layout resource id is
 * first turned into a small local code through INTERNAL_LAYOUT_ID_LOOKUP, then the root view's tag
 * must equal that layout's "layout/<name>_0" string before the matching binding is built.
 * getLayoutId goes the other way, from a tag string to a resource id, and convertBrIdToString
 * turns a BR variable id back into its name. collectDependencies hands the library the
 * base-adapters mapper, so the data-binding library can consult that mapper as well.
 */
package com.zenlemex.tracker;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenlemex.tracker.databinding.ActivityMainBindingImpl;
import com.zenlemex.tracker.databinding.ActivityPortfolioDetailBindingImpl;
import com.zenlemex.tracker.databinding.ActivityStockDetailBindingImpl;
import com.zenlemex.tracker.databinding.DialogAddPortfolioBindingImpl;
import com.zenlemex.tracker.databinding.FragmentPortfolioBindingImpl;
import com.zenlemex.tracker.databinding.FragmentStockListBindingImpl;
import com.zenlemex.tracker.databinding.ItemPortfolioBindingImpl;
import com.zenlemex.tracker.databinding.ItemPortfolioHeaderBindingImpl;
import com.zenlemex.tracker.databinding.ItemPortfolioStockBindingImpl;
import com.zenlemex.tracker.databinding.ItemStockBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is kept to
   * mean "not one of this module's layouts".
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYPORTFOLIODETAIL = 2;

  private static final int LAYOUT_ACTIVITYSTOCKDETAIL = 3;

  private static final int LAYOUT_DIALOGADDPORTFOLIO = 4;

  private static final int LAYOUT_FRAGMENTPORTFOLIO = 5;

  private static final int LAYOUT_FRAGMENTSTOCKLIST = 6;

  private static final int LAYOUT_ITEMPORTFOLIO = 7;

  private static final int LAYOUT_ITEMPORTFOLIOHEADER = 8;

  private static final int LAYOUT_ITEMPORTFOLIOSTOCK = 9;

  private static final int LAYOUT_ITEMSTOCK = 10;

  /**
   * Keys are R.layout resource ids and values are the local codes above; the static block fills
   * all ten before any getDataBinder call can run.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_portfolio_detail, LAYOUT_ACTIVITYPORTFOLIODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stock_detail, LAYOUT_ACTIVITYSTOCKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_portfolio, LAYOUT_DIALOGADDPORTFOLIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_portfolio, LAYOUT_FRAGMENTPORTFOLIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stock_list, LAYOUT_FRAGMENTSTOCKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_portfolio, LAYOUT_ITEMPORTFOLIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_portfolio_header, LAYOUT_ITEMPORTFOLIOHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_portfolio_stock, LAYOUT_ITEMPORTFOLIOSTOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_stock, LAYOUT_ITEMSTOCK);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.item_stock gives 10 (LAYOUT_ITEMSTOCK) and goes on to the tag check; any
    // other layout id gives 0, skips the switch and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag names the layout and its variant, so a root with no tag can't be matched to a
      // binding and is treated as an error rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // Calling equals on the literal works for tags of any type; a tag that differs, such as
          // another layout's tag or a missing "_0" suffix, falls through to the
          // IllegalArgumentException, which reports the tag received.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPORTFOLIODETAIL: {
          if ("layout/activity_portfolio_detail_0".equals(tag)) {
            return new ActivityPortfolioDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_portfolio_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTOCKDETAIL: {
          if ("layout/activity_stock_detail_0".equals(tag)) {
            return new ActivityStockDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_stock_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDPORTFOLIO: {
          if ("layout/dialog_add_portfolio_0".equals(tag)) {
            return new DialogAddPortfolioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_portfolio is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPORTFOLIO: {
          if ("layout/fragment_portfolio_0".equals(tag)) {
            return new FragmentPortfolioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_portfolio is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTOCKLIST: {
          if ("layout/fragment_stock_list_0".equals(tag)) {
            return new FragmentStockListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stock_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPORTFOLIO: {
          if ("layout/item_portfolio_0".equals(tag)) {
            return new ItemPortfolioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_portfolio is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPORTFOLIOHEADER: {
          if ("layout/item_portfolio_header_0".equals(tag)) {
            return new ItemPortfolioHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_portfolio_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPORTFOLIOSTOCK: {
          if ("layout/item_portfolio_stock_0".equals(tag)) {
            return new ItemPortfolioStockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_portfolio_stock is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTOCK: {
          if ("layout/item_stock_0".equals(tag)) {
            return new ItemStockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_stock is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, since every known case
    // either returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checking for null or empty first means views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for a known layout with a tagged first view this overload
      // still returns null; the only exception it can throw is for a missing tag.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag that is not in the map.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/item_stock_0" gives R.layout.item_stock, while "layout/item_stock" is not a
    // key and gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check avoids unboxing a missing entry, which would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 9, such as 10 or -1, are not in the array, so the result is null for them.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Only one mapper is added, which matches the capacity of 1 given to the list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class, so Java builds this table only when convertBrIdToString first touches it;
   * each entry must keep the same number as its BR constant or names and ids will not match.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "transactionDifference");
      sKeys.put(2, "actionListener");
      sKeys.put(3, "quantity");
      sKeys.put(4, "portfolio");
      sKeys.put(5, "transactionDifferencePercentage");
      sKeys.put(6, "currentPrice");
      sKeys.put(7, "viewModel");
      sKeys.put(8, "purchasePrice");
      sKeys.put(9, "stock");
    }
  }

  /**
   * Maps tag strings to layout resource ids; the keys must be exactly the tags tested in
   * getDataBinder, or getLayoutId and getDataBinder will disagree about which layout a tag means.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_portfolio_detail_0", R.layout.activity_portfolio_detail);
      sKeys.put("layout/activity_stock_detail_0", R.layout.activity_stock_detail);
      sKeys.put("layout/dialog_add_portfolio_0", R.layout.dialog_add_portfolio);
      sKeys.put("layout/fragment_portfolio_0", R.layout.fragment_portfolio);
      sKeys.put("layout/fragment_stock_list_0", R.layout.fragment_stock_list);
      sKeys.put("layout/item_portfolio_0", R.layout.item_portfolio);
      sKeys.put("layout/item_portfolio_header_0", R.layout.item_portfolio_header);
      sKeys.put("layout/item_portfolio_stock_0", R.layout.item_portfolio_stock);
      sKeys.put("layout/item_stock_0", R.layout.item_stock);
    }
  }
}
