/*
 * Fills a portfolio header from a single Portfolio. setPortfolio stores it, sets dirty bit 0x1 and
 * requests a rebind; executeBindings then reads the name, stock count, total value, percentage and
 * difference and updates six text views. A full invalidation uses bit 0x2, which the constructor
 * sets through invalidateAll, and either bit leads to the same complete rewrite. There are no
 * click listeners, and mDirtyFlags, guarded by the instance lock, is the only state shared between
 * setting and rebinding.
 */
package com.zenlemex.tracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlemex.tracker.R;

public class ItemPortfolioHeaderBindingImpl extends ItemPortfolioHeaderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    @NonNull
    private final android.widget.TextView nameView;

    @NonNull
    private final android.widget.TextView stockCountView;

    @NonNull
    private final android.widget.TextView totalValueView;

    @NonNull
    private final android.widget.TextView percentView;

    @NonNull
    private final android.widget.TextView differenceView;

    @NonNull
    private final android.widget.TextView differenceAmountView;

    public ItemPortfolioHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Count 7 covers slots 0 to 6, which the private constructor casts: the root LinearLayout,
        // then six TextViews in a fixed order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemPortfolioHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are registered, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView = (android.widget.TextView) bindings[1];
        this.nameView.setTag(null);
        this.stockCountView = (android.widget.TextView) bindings[2];
        this.stockCountView.setTag(null);
        this.totalValueView = (android.widget.TextView) bindings[3];
        this.totalValueView.setTag(null);
        this.percentView = (android.widget.TextView) bindings[4];
        this.percentView.setTag(null);
        this.differenceView = (android.widget.TextView) bindings[5];
        this.differenceView.setTag(null);
        this.differenceAmountView = (android.widget.TextView) bindings[6];
        this.differenceAmountView.setTag(null);
        // Stores this binding in the root view's tag.
        setRootTag(root);
        // Forces a first pass, so the views show defaults even when no portfolio is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-invalidation flag. Both blocks in executeBindings test 0x3,
                // so this bit and the portfolio bit 0x1 trigger identical work.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4: portfolio
        if (4 == variableId) {
            setPortfolio((com.zenlemex.tracker.model.Portfolio) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPortfolio(@Nullable com.zenlemex.tracker.model.Portfolio Portfolio) {
        // A null portfolio is accepted; the next pass then shows a null name, "0" stocks and zero
        // amounts.
        this.mPortfolio = Portfolio;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a concurrent setPortfolio either lands in this
        // pass or leaves 0x1 set for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenlemex.tracker.model.Portfolio portfolio = mPortfolio;
        java.lang.String portfolioName = null;
        double portfolioTotalValue = 0.0;
        java.lang.String stringValueOfPortfolioTotalDifferenc = null;
        double portfolioTotalDifferencePercentage = 0.0;
        double portfolioTotalDifference = 0.0;
        int portfolioStockCount1 = 0;
        java.lang.String textPercent2DigitAndPortfolioT = null;

        // For example, setPortfolio before the first pass makes dirtyFlags 0x3, and 0x3 & 0x3 is
        // nonzero, so values are read. When portfolio is null, the locals keep their defaults of
        // null, 0 and 0.0.
        if ((dirtyFlags & 0x3L) != 0) {



                if (portfolio != null) {
                    // read portfolio.name
                    portfolioName = portfolio.getName();
                    // read portfolio.totalValue
                    portfolioTotalValue = portfolio.getTotalValue();
                    // read portfolio.totalDifferencePercentage
                    portfolioTotalDifferencePercentage = portfolio.getTotalDifferencePercentage();
                    // read portfolio.totalDifference
                    portfolioTotalDifference = portfolio.getTotalDifference();
                    // read portfolio.stockCount
                    portfolioStockCount1 = portfolio.getStockCount();
                }


                // read String.valueOf(portfolio.stockCount)
                stringValueOfPortfolioTotalDifferenc = java.lang.String.valueOf(portfolioStockCount1);
                // read getRoot().getContext().getString(R.string.text_percent_2_digit, portfolio.totalDifferencePercentage)
                textPercent2DigitAndPortfolioT = getRoot().getContext().getString(R.string.text_percent_2_digit, portfolioTotalDifferencePercentage);
        }
        // This test uses the same mask as the read block, so values are written exactly when they
        // were read. The percentage text comes from totalDifferencePercentage, while its colour,
        // like that of the other two coloured views, follows totalDifference.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, portfolioName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stockCountView, stringValueOfPortfolioTotalDifferenc);
            com.zenlemex.tracker.ui.common.AppDataBindingAdapter.setAmount(this.totalValueView, portfolioTotalValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.percentView, textPercent2DigitAndPortfolioT);
            com.zenlemex.tracker.ui.common.AppDataBindingAdapter.setSignedTextColor(this.percentView, portfolioTotalDifference, R.color.text_positive_difference, R.color.text_negative_difference, R.color.text_no_difference);
            com.zenlemex.tracker.ui.common.AppDataBindingAdapter.setSignedTextColor(this.differenceView, portfolioTotalDifference, R.color.text_positive_difference, R.color.text_negative_difference, R.color.text_no_difference);
            com.zenlemex.tracker.ui.common.AppDataBindingAdapter.setAmount(this.differenceAmountView, portfolioTotalDifference);
            com.zenlemex.tracker.ui.common.AppDataBindingAdapter.setSignedTextColor(this.differenceAmountView, portfolioTotalDifference, R.color.text_positive_difference, R.color.text_negative_difference, R.color.text_no_difference);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): portfolio
        flag 1 (0x2L): null
    flag mapping end*/
}
