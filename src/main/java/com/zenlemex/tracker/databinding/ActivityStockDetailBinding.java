/*
 * Holds typed references to the views of the activity_stock_detail layout (four EditTexts, a
 * submit button and a toolbar) and the StockDetailViewModel they are bound to. Callers obtain an
 * instance through the static inflate methods, which create the view tree from an inflater, or
 * through bind, which wraps a view already inflated from this layout. The overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated forms. A concrete
 * subclass has to implement setViewModel; this base only stores the views given to its constructor
 * and returns the stored model.
 */
package com.zenlemex.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlemex.tracker.R;
import com.zenlemex.tracker.ui.stockdetail.StockDetailViewModel;

public abstract class ActivityStockDetailBinding extends ViewDataBinding {
  @NonNull
  public final EditText buyingCommissionET;

  @NonNull
  public final EditText purchasePriceET;

  @NonNull
  public final EditText quantityET;

  @NonNull
  public final EditText sellingCommissionET;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected StockDetailViewModel mViewModel;

  /**
   * The six views are stored as final fields exactly as received; _localFieldCount sets how many
   * observable slots the base class reserves.
   */
  protected ActivityStockDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText buyingCommissionET, EditText purchasePriceET, EditText quantityET,
      EditText sellingCommissionET, Button submitBtn, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyingCommissionET = buyingCommissionET;
    this.purchasePriceET = purchasePriceET;
    this.quantityET = quantityET;
    this.sellingCommissionET = sellingCommissionET;
    this.submitBtn = submitBtn;
    this.toolbar = toolbar;
  }

  /**
   * Left to the subclass, which decides how assigning a model refreshes the bound views.
   */
  public abstract void setViewModel(@Nullable StockDetailViewModel viewModel);

  /**
   * Returns the model last given to setViewModel, or null if none was set.
   */
  @Nullable
  public StockDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * If attachToRoot is false, root only lends layout parameters and the new view is not added to
   * it.
   */
  @NonNull
  public static ActivityStockDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates activity_stock_detail through the library with the given component; the result is
   * cast to this binding type.
   */
  @NonNull
  @Deprecated
  public static ActivityStockDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStockDetailBinding>inflateInternal(inflater, R.layout.activity_stock_detail, root, attachToRoot, component);
  }

  /**
   * Uses no parent, so the returned view is detached and has no parent layout parameters.
   */
  @NonNull
  public static ActivityStockDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStockDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStockDetailBinding>inflateInternal(inflater, R.layout.activity_stock_detail, null, false, component);
  }

  /**
   * Binds to an already inflated view instead of creating a new tree.
   */
  public static ActivityStockDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStockDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id makes the base method build this layout's binding, which is what makes the
    // cast hold.
    return (ActivityStockDetailBinding)bind(component, view, R.layout.activity_stock_detail);
  }
}
