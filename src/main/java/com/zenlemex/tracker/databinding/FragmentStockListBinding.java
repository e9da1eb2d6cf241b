/*
 * Abstract binding for the fragment_stock_list layout. It holds the StockListViewModel variable
 * and the stocksRV RecyclerView. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or bind with the fragment_stock_list layout id, and falls back
 * to DataBindingUtil's default component when none is passed. A subclass supplies setViewModel and
 * the rebinding work.
 */
package com.zenlemex.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * The abstract class that Data Binding library uses to implement your binding class.
 */
public abstract class FragmentStockListBinding extends androidx.databinding.ViewDataBinding {

    // properties
    @Bindable
    protected com.zenlemex.tracker.ui.stocklist.StockListViewModel mViewModel;
    /**
     * stocksRV is filled in by the subclass constructor from the mapped views.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView stocksRV;

    // getters

    @Nullable
    public com.zenlemex.tracker.ui.stocklist.StockListViewModel getViewModel() {
        return mViewModel;
    }
    // setters

    public abstract void setViewModel(@Nullable com.zenlemex.tracker.ui.stocklist.StockListViewModel ViewModel) ;



    // inflate methods
    @NonNull
    public static FragmentStockListBinding inflate(@NonNull LayoutInflater inflater) {
        // Called with no parent, this overload routes to the component overload, which inflates
        // with a null parent and attachToRoot false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentStockListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        return inflate(inflater, parent, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentStockListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot,
            @Nullable Object component) {
        // The cast relies on inflateInternal returning the binding tied to fragment_stock_list.
        return (FragmentStockListBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.zenlemex.tracker.R.layout.fragment_stock_list, parent, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentStockListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentStockListBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.zenlemex.tracker.R.layout.fragment_stock_list, null, false, component);
    }

    @Deprecated
    public static FragmentStockListBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view rather than inflating a new one.
        return (FragmentStockListBinding)bind(component, view, com.zenlemex.tracker.R.layout.fragment_stock_list);
    }

    public static FragmentStockListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * localFieldCount is the number of observed field slots the base class reserves; the subclass
     * passes 5.
     */
    protected FragmentStockListBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.recyclerview.widget.RecyclerView stocksRV
    ) {
        super(bindingComponent, root, localFieldCount);
        this.stocksRV = stocksRV;
    }
}
