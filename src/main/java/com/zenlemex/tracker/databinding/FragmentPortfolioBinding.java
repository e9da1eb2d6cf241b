/*
 * Binds the fragment_portfolio layout to a PortfolioViewModel and exposes the layout's
 * RecyclerView as portfolioRV. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * this layout id, and bind ends in ViewDataBinding.bind. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() instead. The object returned is cast to this class, and
 * the concrete subclass supplies setViewModel. The model lives in the @Bindable field mViewModel,
 * so layout expressions can observe it.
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
public abstract class FragmentPortfolioBinding extends androidx.databinding.ViewDataBinding {

    // properties
    @Bindable
    protected com.zenlemex.tracker.ui.portfolio.PortfolioViewModel mViewModel;
    /**
     * Final and assigned only from the constructor argument, so it refers to the same view for the
     * binding's whole life.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView portfolioRV;

    // getters

    @Nullable
    public com.zenlemex.tracker.ui.portfolio.PortfolioViewModel getViewModel() {
        // Null when no model has been set.
        return mViewModel;
    }
    // setters

    public abstract void setViewModel(@Nullable com.zenlemex.tracker.ui.portfolio.PortfolioViewModel ViewModel) ;



    // inflate methods
    @NonNull
    public static FragmentPortfolioBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload below, which inflates with no parent and
        // attachToRoot false. The caller must attach the root view itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPortfolioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // Same as the four-argument overload, using the default component.
        return inflate(inflater, parent, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPortfolioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot,
            @Nullable Object component) {
        // The cast holds only because inflateInternal is given this class's own layout id.
        return (FragmentPortfolioBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.zenlemex.tracker.R.layout.fragment_portfolio, parent, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentPortfolioBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentPortfolioBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.zenlemex.tracker.R.layout.fragment_portfolio, null, false, component);
    }

    @Deprecated
    public static FragmentPortfolioBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that is already inflated instead of inflating a new one.
        return (FragmentPortfolioBinding)bind(component, view, com.zenlemex.tracker.R.layout.fragment_portfolio);
    }

    public static FragmentPortfolioBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * localFieldCount is passed unchanged to ViewDataBinding.
     */
    protected FragmentPortfolioBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.recyclerview.widget.RecyclerView portfolioRV
    ) {
        super(bindingComponent, root, localFieldCount);
        this.portfolioRV = portfolioRV;
    }
}
