/*
 * Declares the binding for the item_portfolio_stock layout. It exposes the content wrapper
 * LinearLayout as a public field and holds seven bindable values: the Stock, a quantity, an action
 * listener, a purchase price, a current price, and a transaction difference with its percentage.
 * Getters return whatever is stored, while every setter is abstract, so a subclass decides how a
 * change reaches the views. The static inflate and bind overloads mirror those of the other
 * bindings: the forms without a component use DataBindingUtil's default component, and all target
 * R.layout.item_portfolio_stock.
 */
package com.zenlemex.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlemex.tracker.R;
import com.zenlemex.tracker.model.Stock;
import com.zenlemex.tracker.ui.portfoliodetail.adapter.actionlistener.PortfolioStockActionListener;

public abstract class ItemPortfolioStockBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout itemContentWrapperLL;

    @Bindable
    protected Stock mStock;

    /**
     * Quantity and the four price fields are boxed (Integer, Double), so each starts as null and
     * can hold null. A caller unboxing a getter result must check for null first.
     */
    @Bindable
    protected Integer mQuantity;

    @Bindable
    protected PortfolioStockActionListener mActionListener;

    @Bindable
    protected Double mPurchasePrice;

    @Bindable
    protected Double mTransactionDifference;

    @Bindable
    protected Double mTransactionDifferencePercentage;

    @Bindable
    protected Double mCurrentPrice;

    /**
     * The wrapper view is stored exactly as passed, and _localFieldCount is handed unchanged to
     * ViewDataBinding.
     */
    protected ItemPortfolioStockBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout itemContentWrapperLL) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemContentWrapperLL = itemContentWrapperLL;
    }

    @Nullable
    public Stock getStock() {
        return mStock;
    }

    @Nullable
    public Integer getQuantity() {
        return mQuantity;
    }

    @Nullable
    public PortfolioStockActionListener getActionListener() {
        return mActionListener;
    }

    @Nullable
    public Double getPurchasePrice() {
        return mPurchasePrice;
    }

    @Nullable
    public Double getTransactionDifference() {
        return mTransactionDifference;
    }

    @Nullable
    public Double getTransactionDifferencePercentage() {
        return mTransactionDifferencePercentage;
    }

    @Nullable
    public Double getCurrentPrice() {
        return mCurrentPrice;
    }

    /**
     * Each setter is abstract, so storing the value, marking it dirty and scheduling a rebind are
     * all left to a subclass.
     */
    public abstract void setStock(@Nullable Stock stock);

    public abstract void setQuantity(@Nullable Integer quantity);

    public abstract void setActionListener(@Nullable PortfolioStockActionListener actionListener);

    public abstract void setPurchasePrice(@Nullable Double purchasePrice);

    public abstract void setTransactionDifference(@Nullable Double transactionDifference);

    public abstract void setTransactionDifferencePercentage(
            @Nullable Double transactionDifferencePercentage);

    public abstract void setCurrentPrice(@Nullable Double currentPrice);

    @NonNull
    public static ItemPortfolioStockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPortfolioStockBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the returned root view
        // itself.
        return ViewDataBinding.<ItemPortfolioStockBinding>inflateInternal(inflater, R.layout.item_portfolio_stock, null, false, component);
    }

    @NonNull
    public static ItemPortfolioStockBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPortfolioStockBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, root must be non-null for the inflated view to be added to
        // it.
        return ViewDataBinding.<ItemPortfolioStockBinding>inflateInternal(inflater, R.layout.item_portfolio_stock, root, attachToRoot, component);
    }

    public static ItemPortfolioStockBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPortfolioStockBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast to this type holds only when view was inflated from
        // R.layout.item_portfolio_stock.
        return (ItemPortfolioStockBinding)bind(component, view, R.layout.item_portfolio_stock);
    }
}
