/*
 * Binds one portfolio stock row: seven nullable variables (purchase price, difference percentage,
 * stock, quantity, action listener, current price, difference) fill the row's text views,
 * background and text colours. Each setter stores its value, sets its own bit in mDirtyFlags and
 * schedules a rebind. executeBindings later takes and clears those bits under the lock and updates
 * only the views whose mask matches. Clicks on the row's ImageButton go through mCallback1 to
 * _internalCallbackOnClick, which asks the current listener to delete the transaction.
 */
package com.zenlemex.tracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenlemex.tracker.R;

/**
 * Implements the callback Listener so the shared OnClickListener wrapper can route clicks back
 * here by source id.
 */
public class ItemPortfolioStockBindingImpl extends ItemPortfolioStockBinding implements com.zenlemex.tracker.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null because the layout has no included layouts and no views mapped only by
     * id, so mapBindings collects tagged views alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.zenlemex.tracker.ui.common.SwipeRevealLayout mboundView0;
    @NonNull
    private final android.widget.ImageButton mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks root and returns an array of 10 views indexed by their binding tag number,
     * so bindings[2] is the third tagged view.
     */
    public ItemPortfolioStockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemPortfolioStockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are registered, which is why onFieldChange never has
        // anything to handle; bindings[2] becomes the inherited itemContentWrapperLL.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            );
        // Tags are cleared after mapping so the views no longer carry binding tag strings;
        // setRootTag then links the root view to this binding object.
        this.itemContentWrapperLL.setTag(null);
        this.mboundView0 = (com.zenlemex.tracker.ui.common.SwipeRevealLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.zenlemex.tracker.generated.callback.OnClickListener(this, 1);
        // Runs last so the first binding pass sees every view field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the all-dirty bit and every mask in executeBindings includes it, so the
                // next pass rebinds every view. It also replaces the all-ones starting value of
                // the field.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a variable bit whose views have not been rebound yet, counts
            // as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setPurchasePrice((Double) variable);
        }
        else if (5 == variableId) {
            setTransactionDifferencePercentage((Double) variable);
        }
        else if (9 == variableId) {
            setStock((com.zenlemex.tracker.model.Stock) variable);
        }
        else if (3 == variableId) {
            setQuantity((Integer) variable);
        }
        else if (2 == variableId) {
            setActionListener((com.zenlemex.tracker.ui.portfoliodetail.adapter.actionlistener.PortfolioStockActionListener) variable);
        }
        else if (6 == variableId) {
            setCurrentPrice((Double) variable);
        }
        else if (1 == variableId) {
            setTransactionDifference((Double) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPurchasePrice(@Nullable Double PurchasePrice) {
        // Setter pattern shared by all seven setters: store the value, set this variable's bit
        // (0x1 here, then 0x2, 0x4, 0x8, 0x10, 0x20, 0x40 in setter order), notify observers with
        // its variable id, then schedule a rebind.
        this.mPurchasePrice = PurchasePrice;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setTransactionDifferencePercentage(@Nullable Double TransactionDifferencePercentage) {
        this.mTransactionDifferencePercentage = TransactionDifferencePercentage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setStock(@Nullable com.zenlemex.tracker.model.Stock Stock) {
        this.mStock = Stock;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setQuantity(@Nullable Integer Quantity) {
        this.mQuantity = Quantity;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setActionListener(@Nullable com.zenlemex.tracker.ui.portfoliodetail.adapter.actionlistener.PortfolioStockActionListener ActionListener) {
        // Bit 0x10 appears in no mask in executeBindings, so changing the listener updates no
        // view; the click callback reads mActionListener when the click happens.
        this.mActionListener = ActionListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setCurrentPrice(@Nullable Double CurrentPrice) {
        this.mCurrentPrice = CurrentPrice;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setTransactionDifference(@Nullable Double TransactionDifference) {
        this.mTransactionDifference = TransactionDifference;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared under the lock, so a setter called while views are updating
        // sets a fresh bit that the next pass handles. Variable values are read after the lock is
        // released.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Double purchasePrice = mPurchasePrice;
        Double transactionDifferencePercentage = mTransactionDifferencePercentage;
        com.zenlemex.tracker.model.Stock stock = mStock;
        Integer quantity = mQuantity;
        com.zenlemex.tracker.ui.portfoliodetail.adapter.actionlistener.PortfolioStockActionListener actionListener = mActionListener;
        Double currentPrice = mCurrentPrice;
        Double transactionDifference = mTransactionDifference;

        // These stay at their defaults when their branch is skipped; each is used only under the
        // same mask that computes it.
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxTransactionDifferencePercentage = null;
        java.lang.String stockCode = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxQuantity = null;
        double androidxDatabindingViewDataBindingSafeUnboxTransactionDifference = 0.0;

        // 0x82 is the percentage bit or the all-dirty bit.
        if ((dirtyFlags & 0x82L) != 0) {
            // read getRoot().getContext().getString(R.string.portfolio_stock_difference_percentage, transactionDifferencePercentage)
            androidxDatabindingViewDataBindingSafeUnboxTransactionDifferencePercentage = getRoot().getContext().getString(R.string.portfolio_stock_difference_percentage, transactionDifferencePercentage);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            // read stock.code
            stockCode = stock != null ? stock.getCode() : null;
        }
        if ((dirtyFlags & 0x88L) != 0) {
            // read getRoot().getContext().getString(R.string.portfolio_stock_quantity, quantity)
            androidxDatabindingViewDataBindingSafeUnboxQuantity = getRoot().getContext().getString(R.string.portfolio_stock_quantity, quantity);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(transactionDifference)
            androidxDatabindingViewDataBindingSafeUnboxTransactionDifference = androidx.databinding.ViewDataBinding.safeUnbox(transactionDifference);
        }
        // 0xc0 is the difference bit or the all-dirty bit; the background, the colours of three
        // text views and the amount text all follow the difference value.
        if ((dirtyFlags & 0xc0L) != 0) {

            com.zenlemex.tracker.ui.common.AppDataBindingAdapter.setSignedBackground(this.itemContentWrapperLL, androidxDatabindingViewDataBindingSafeUnboxTransactionDifference, R.drawable.bg_portfolio_stock_positive, R.drawable.bg_portfolio_stock_negative, R.drawable.bg_portfolio_stock_neutral);
            com.zenlemex.tracker.ui.common.AppDataBindingAdapter.setSignedTextColor(this.mboundView7, (double) androidxDatabindingViewDataBindingSafeUnboxTransactionDifference, R.color.text_positive_difference, R.color.text_negative_difference, R.color.text_no_difference);
            com.zenlemex.tracker.ui.common.AppDataBindingAdapter.setAmount(this.mboundView8, transactionDifference);
            com.zenlemex.tracker.ui.common.AppDataBindingAdapter.setSignedTextColor(this.mboundView8, (double) androidxDatabindingViewDataBindingSafeUnboxTransactionDifference, R.color.text_positive_difference, R.color.text_negative_difference, R.color.text_no_difference);
            com.zenlemex.tracker.ui.common.AppDataBindingAdapter.setSignedTextColor(this.mboundView9, androidxDatabindingViewDataBindingSafeUnboxTransactionDifference, R.color.text_positive_difference, R.color.text_negative_difference, R.color.text_no_difference);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // The click callback is attached only on a full invalidation, because the callback
            // object never changes.
            this.mboundView1.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stockCode);
        }
        // 0x81 is the purchase price bit or all-dirty.
        if ((dirtyFlags & 0x81L) != 0) {

            com.zenlemex.tracker.ui.common.AppDataBindingAdapter.setAmount(this.mboundView4, purchasePrice);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxQuantity);
        }
        // 0xa0 is the current price bit or all-dirty.
        if ((dirtyFlags & 0xa0L) != 0) {

            com.zenlemex.tracker.ui.common.AppDataBindingAdapter.setAmount(this.mboundView6, currentPrice);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, androidxDatabindingViewDataBindingSafeUnboxTransactionDifferencePercentage);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // actionListener != null
        boolean actionListenerJavaLangObjectNull = false;
        // actionListener
        com.zenlemex.tracker.ui.portfoliodetail.adapter.actionlistener.PortfolioStockActionListener actionListener = mActionListener;



        // The listener is read when the click happens; when it is null the click is ignored.
        // sourceId is not checked because id 1 is the only callback.
        actionListenerJavaLangObjectNull = (actionListener) != (null);
        if (actionListenerJavaLangObjectNull) {


            actionListener.onDeleteTransaction();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
