/*
 * Binds one portfolio row, built from a swipe layout, a delete button, a content wrapper and six
 * text views, to a Portfolio and a PortfolioActionListener. Each setter stores its value, ORs a
 * bit into mDirtyFlags and requests a rebind. executeBindings later snapshots and clears those
 * bits and writes the portfolio's name, stock count, percentage, difference and total value into
 * the views. The two callback OnClickListener instances built in the constructor call back into
 * _internalCallbackOnClick with ids 1 and 2, which reads the current listener and portfolio when
 * the click happens. After construction, every read and write of mDirtyFlags happens under the
 * instance's lock.
 */
package com.zenlemex.tracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlemex.tracker.R;

public class ItemPortfolioBindingImpl extends ItemPortfolioBinding implements com.zenlemex.tracker.generated.callback.OnClickListener.Listener {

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
    private final com.zenlemex.tracker.ui.common.SwipeRevealLayout swipeRevealLayout;

    @NonNull
    private final android.widget.ImageButton deleteButton;

    @NonNull
    private final android.widget.LinearLayout contentWrapper;

    @NonNull
    private final android.widget.TextView nameView;

    @NonNull
    private final android.widget.TextView stockCountView;

    @NonNull
    private final android.widget.TextView percentView;

    @NonNull
    private final android.widget.TextView differenceView;

    @NonNull
    private final android.widget.TextView differenceAmountView;

    @NonNull
    private final android.widget.TextView totalValueView;

    // listeners
    @Nullable
    private final android.view.View.OnClickListener deleteClickListener;

    @Nullable
    private final android.view.View.OnClickListener portfolioClickListener;

    public ItemPortfolioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 must cover indices 0 to 8, which the private constructor reads, or those
        // reads run past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemPortfolioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Each view is cast from a fixed slot: the swipe layout at 0, the delete button at 1, the
        // content wrapper at 2, then the six text views. A layout whose order differs fails here
        // with ClassCastException.
        this.swipeRevealLayout = (com.zenlemex.tracker.ui.common.SwipeRevealLayout) bindings[0];
        this.swipeRevealLayout.setTag(null);
        this.deleteButton = (android.widget.ImageButton) bindings[1];
        this.deleteButton.setTag(null);
        this.contentWrapper = (android.widget.LinearLayout) bindings[2];
        this.contentWrapper.setTag(null);
        this.nameView = (android.widget.TextView) bindings[3];
        this.nameView.setTag(null);
        this.stockCountView = (android.widget.TextView) bindings[4];
        this.stockCountView.setTag(null);
        this.percentView = (android.widget.TextView) bindings[5];
        this.percentView.setTag(null);
        this.differenceView = (android.widget.TextView) bindings[6];
        this.differenceView.setTag(null);
        this.differenceAmountView = (android.widget.TextView) bindings[7];
        this.differenceAmountView.setTag(null);
        this.totalValueView = (android.widget.TextView) bindings[8];
        this.totalValueView.setTag(null);
        // Stores this binding in the root view's tag so the view can be mapped back to its
        // binding.
        setRootTag(root);
        // listeners
        this.deleteClickListener = new com.zenlemex.tracker.generated.callback.OnClickListener(this, 1);
        this.portfolioClickListener = new com.zenlemex.tracker.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty so the first pass attaches the click listeners and fills the
        // views, even if no portfolio is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone is enough: every block in
                // executeBindings tests a mask containing 0x4 (0x5 and 0x4), so no other bit adds
                // work a full pass skips.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, counts as a pending rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 4 and 2 are the ids the setters pass to notifyPropertyChanged. Any other id changes
        // nothing and returns false, and a value of the wrong type for a known id throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        // 4: portfolio, 2: actionListener
        if (4 == variableId) {
            setPortfolio((com.zenlemex.tracker.model.Portfolio) variable);
        }
        else if (2 == variableId) {
            setActionListener((com.zenlemex.tracker.ui.portfolio.adapter.actionlistener.PortfolioActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPortfolio(@Nullable com.zenlemex.tracker.model.Portfolio Portfolio) {
        // The field is written before the bit is set, so a pass that sees 0x1 reads the new
        // portfolio. A null portfolio is accepted and shows a null name, "0" stocks and zero
        // amounts.
        this.mPortfolio = Portfolio;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setActionListener(@Nullable com.zenlemex.tracker.ui.portfolio.adapter.actionlistener.PortfolioActionListener ActionListener) {
        // Bit 0x2 is tested by no block in executeBindings. For example, setActionListener alone
        // leaves dirtyFlags 0x2, and both 0x2 & 0x5 and 0x2 & 0x4 are 0, so no view is rewritten.
        // No rewrite is needed, because clicks read mActionListener when they happen.
        this.mActionListener = ActionListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was given 0 local fields, so no observable field can report a
        // change here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A setter racing with this pass either lands in the
        // snapshot or leaves its bit set for the next pass, so no change is lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String portfolioName = null;
        com.zenlemex.tracker.model.Portfolio portfolio = mPortfolio;
        com.zenlemex.tracker.ui.portfolio.adapter.actionlistener.PortfolioActionListener actionListener = mActionListener;
        int portfolioStockCount1 = 0;
        double portfolioTotalValue = 0.0;
        double portfolioTotalDifferencePercentage = 0.0;
        java.lang.String stringValueOfPortfolioTotalDifferenc = null;
        java.lang.String textPercent2DigitAndPortfolioT = null;
        double portfolioTotalDifference = 0.0;

        // Mask 0x5 means the portfolio changed or everything was invalidated. With a null
        // portfolio the defaults remain: name null, stock count 0 rendered as "0", and the
        // percentage string formatted from 0.0.
        if ((dirtyFlags & 0x5L) != 0) {



                if (portfolio != null) {
                    // read portfolio.stockCount
                    portfolioStockCount1 = portfolio.getStockCount();
                    // read portfolio.totalValue
                    portfolioTotalValue = portfolio.getTotalValue();
                    // read portfolio.name
                    portfolioName = portfolio.getName();
                    // read portfolio.totalDifferencePercentage
                    portfolioTotalDifferencePercentage = portfolio.getTotalDifferencePercentage();
                    // read portfolio.totalDifference
                    portfolioTotalDifference = portfolio.getTotalDifference();
                }


                // read String.valueOf(portfolio.stockCount)
                stringValueOfPortfolioTotalDifferenc = java.lang.String.valueOf(portfolioStockCount1);
                // read getRoot().getContext().getString(R.string.text_percent_2_digit, portfolio.totalDifferencePercentage)
                textPercent2DigitAndPortfolioT = getRoot().getContext().getString(R.string.text_percent_2_digit, portfolioTotalDifferencePercentage);
        }
        // Only a full invalidation (0x4) attaches the click listeners, since they never change
        // after construction. A portfolio change alone (0x1) skips this block.
        if ((dirtyFlags & 0x4L) != 0) {

            this.deleteButton.setOnClickListener(deleteClickListener);
            this.contentWrapper.setOnClickListener(portfolioClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Background and all three text colours follow totalDifference. The percentage text,
            // however, comes from totalDifferencePercentage.
            com.zenlemex.tracker.ui.common.AppDataBindingAdapter.setSignedBackground(this.contentWrapper, portfolioTotalDifference, R.drawable.bg_positive, R.drawable.bg_negative, R.drawable.bg_neutral);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, portfolioName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stockCountView, stringValueOfPortfolioTotalDifferenc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.percentView, textPercent2DigitAndPortfolioT);
            com.zenlemex.tracker.ui.common.AppDataBindingAdapter.setSignedTextColor(this.percentView, portfolioTotalDifference, R.color.text_positive_difference, R.color.text_negative_difference, R.color.text_no_difference);
            com.zenlemex.tracker.ui.common.AppDataBindingAdapter.setSignedTextColor(this.differenceView, portfolioTotalDifference, R.color.text_positive_difference, R.color.text_negative_difference, R.color.text_no_difference);
            com.zenlemex.tracker.ui.common.AppDataBindingAdapter.setAmount(this.differenceAmountView, portfolioTotalDifference);
            com.zenlemex.tracker.ui.common.AppDataBindingAdapter.setSignedTextColor(this.differenceAmountView, portfolioTotalDifference, R.color.text_positive_difference, R.color.text_negative_difference, R.color.text_no_difference);
            com.zenlemex.tracker.ui.common.AppDataBindingAdapter.setAmount(this.totalValueView, portfolioTotalValue);
        }
    }
    /**
     * Reads the listener and portfolio at click time, so the latest setter values apply even
     * before a rebind runs. Id 1 is the delete button and id 2 the content wrapper, as wired in
     * the constructor. A null listener makes the click do nothing, while a null portfolio is still
     * passed on.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // actionListener != null
        boolean actionListenerJavaLangObjectNull = false;
        com.zenlemex.tracker.ui.portfolio.adapter.actionlistener.PortfolioActionListener actionListener = mActionListener;
        // portfolio
        com.zenlemex.tracker.model.Portfolio portfolio = mPortfolio;



        switch(sourceId) {
            case 1: {
                // actionListener != null
                actionListenerJavaLangObjectNull = (actionListener) != (null);
                if (actionListenerJavaLangObjectNull) {
                    actionListener.onDeleteClicked(portfolio);
                }
                break;
            }
            case 2: {
                // actionListener != null
                actionListenerJavaLangObjectNull = (actionListener) != (null);
                if (actionListenerJavaLangObjectNull) {
                    actionListener.onPortfolioClicked(portfolio);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): portfolio
        flag 1 (0x2L): actionListener
        flag 2 (0x4L): null
    flag mapping end*/
}
