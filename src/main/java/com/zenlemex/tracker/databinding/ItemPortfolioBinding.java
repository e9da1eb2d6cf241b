/*
 * Abstract binding for the item_portfolio layout. It holds two bindable variables, a Portfolio and
 * a PortfolioActionListener, exposing getters here and leaving both setters abstract for a
 * subclass. Every static inflate and bind method ends in ViewDataBinding.inflateInternal or bind
 * with the item_portfolio layout id, and falls back to DataBindingUtil's default component when
 * none is given. No views are kept as fields, so callers reach this layout only through the two
 * variables.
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
public abstract class ItemPortfolioBinding extends androidx.databinding.ViewDataBinding {

    // properties
    @Bindable
    protected com.zenlemex.tracker.model.Portfolio mPortfolio;
    /**
     * The action listener is held as a variable next to the portfolio, so the layout can reach
     * both from the same binding.
     */
    @Bindable
    protected com.zenlemex.tracker.ui.portfolio.adapter.actionlistener.PortfolioActionListener mActionListener;

    // getters

    @Nullable
    public com.zenlemex.tracker.model.Portfolio getPortfolio() {
        return mPortfolio;
    }

    @Nullable
    public com.zenlemex.tracker.ui.portfolio.adapter.actionlistener.PortfolioActionListener getActionListener() {
        return mActionListener;
    }
    // setters

    public abstract void setPortfolio(@Nullable com.zenlemex.tracker.model.Portfolio portfolio) ;

    /**
     * Both setters are abstract; this class only stores the fields and returns them from the
     * getters.
     */
    public abstract void setActionListener(@Nullable com.zenlemex.tracker.ui.portfolio.adapter.actionlistener.PortfolioActionListener actionListener) ;



    // inflate methods
    @NonNull
    public static ItemPortfolioBinding inflate(@NonNull LayoutInflater inflater) {
        // Routes to the component overload, which inflates with a null parent and attachToRoot
        // false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPortfolioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        return inflate(inflater, parent, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPortfolioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot,
            @Nullable Object component) {
        // The cast relies on inflateInternal returning the binding tied to item_portfolio.
        return (ItemPortfolioBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.zenlemex.tracker.R.layout.item_portfolio, parent, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ItemPortfolioBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemPortfolioBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.zenlemex.tracker.R.layout.item_portfolio, null, false, component);
    }

    @Deprecated
    public static ItemPortfolioBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated instead of inflating a new one.
        return (ItemPortfolioBinding)bind(component, view, com.zenlemex.tracker.R.layout.item_portfolio);
    }

    public static ItemPortfolioBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Only the local field count is passed up, because this layout exposes no view fields.
     */
    protected ItemPortfolioBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
