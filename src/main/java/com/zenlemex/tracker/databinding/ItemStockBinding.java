/*
 * Declares the item_stock row binding: it holds the stock and its action listener as bindable
 * fields and leaves their setters to the concrete binding. The static inflate and bind methods
 * create or attach an instance for the item_stock layout. Overloads without a component pass
 * DataBindingUtil's default component to the overloads that take an Object component.
 */
package com.zenlemex.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlemex.tracker.R;
import com.zenlemex.tracker.model.Stock;
import com.zenlemex.tracker.ui.stocklist.adapter.actionlistener.StockItemActionListener;

/**
 * Subclasses must implement both setters so that a change marks the views for rebinding; the
 * getters return the stored value without any computation.
 */
public abstract class ItemStockBinding extends ViewDataBinding {
  @Bindable
  protected Stock mStock;

  @Bindable
  protected StockItemActionListener mActionListener;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected ItemStockBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setStock(@Nullable Stock stock);

  @Nullable
  public Stock getStock() {
    return mStock;
  }

  public abstract void setActionListener(@Nullable StockItemActionListener actionListener);

  @Nullable
  public StockItemActionListener getActionListener() {
    return mActionListener;
  }

  @NonNull
  public static ItemStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_stock into root or detached, according to
    // attachToRoot, and returns the binding tied to the new views.
    return ViewDataBinding.<ItemStockBinding>inflateInternal(inflater, R.layout.item_stock, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view
    // itself.
    return ViewDataBinding.<ItemStockBinding>inflateInternal(inflater, R.layout.item_stock, null, false, component);
  }

  public static ItemStockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemStockBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view already inflated from item_stock; the cast assumes that layout.
    return (ItemStockBinding)bind(component, view, R.layout.item_stock);
  }
}
