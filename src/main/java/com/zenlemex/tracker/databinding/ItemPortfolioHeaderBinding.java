/*
 * Declares the header binding for a single portfolio: it keeps the bindable Portfolio returned by
 * getPortfolio and leaves setPortfolio to a subclass. The inflate overloads without a component
 * delegate to those that take DataBindingUtil's default component, and all of them inflate
 * R.layout.item_portfolio_header. bind wraps a view that is already inflated.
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
import com.zenlemex.tracker.model.Portfolio;

public abstract class ItemPortfolioHeaderBinding extends ViewDataBinding {

    @Bindable
    protected Portfolio mPortfolio;

    protected ItemPortfolioHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public Portfolio getPortfolio() {
        return mPortfolio;
    }

    public abstract void setPortfolio(@Nullable Portfolio portfolio);

    @NonNull
    public static ItemPortfolioHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPortfolioHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<ItemPortfolioHeaderBinding>inflateInternal(inflater, R.layout.item_portfolio_header, null, false, component);
    }

    @NonNull
    public static ItemPortfolioHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPortfolioHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, root must be non-null for the inflated view to be added to
        // it.
        return ViewDataBinding.<ItemPortfolioHeaderBinding>inflateInternal(inflater, R.layout.item_portfolio_header, root, attachToRoot, component);
    }

    public static ItemPortfolioHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPortfolioHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast to this type holds only when view was inflated from
        // R.layout.item_portfolio_header.
        return (ItemPortfolioHeaderBinding)bind(component, view, R.layout.item_portfolio_header);
    }
}
