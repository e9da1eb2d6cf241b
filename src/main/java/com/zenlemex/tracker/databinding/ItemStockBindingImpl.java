/*
 * Binds one stock list row: the stock fills a watch checkbox, the background of an inner layout,
 * the code, the price and the difference text and colour. setStock and setActionListener store
 * their value and set dirty bits; executeBindings clears those bits under the lock and updates the
 * views for the stock mask. Three callbacks, wired once on a full invalidation, route the checkbox
 * change and two clicks to the listener with source ids 1 to 3.
 */
package com.zenlemex.tracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenlemex.tracker.R;

/**
 * Implements both listener interfaces so the shared wrappers can call back into the two
 * _internalCallback methods.
 */
public class ItemStockBindingImpl extends ItemStockBinding implements com.zenlemex.tracker.generated.callback.OnClickListener.Listener, com.zenlemex.tracker.generated.callback.OnCheckedChangeListener.Listener {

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
    private final android.widget.CheckBox mboundView1;
    @NonNull
    private final android.widget.ImageButton mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback8;

    /**
     * mapBindings collects the 8 tagged views into an array indexed by tag number.
     */
    public ItemStockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemStockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are registered and this layout exposes no view fields on the base
        // class.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.zenlemex.tracker.ui.common.SwipeRevealLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.CheckBox) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.zenlemex.tracker.generated.callback.OnClickListener(this, 3);
        mCallback9 = new com.zenlemex.tracker.generated.callback.OnClickListener(this, 2);
        mCallback8 = new com.zenlemex.tracker.generated.callback.OnCheckedChangeListener(this, 1);
        // Runs after every field is assigned, so the first pass can bind all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Only variable ids 9 and 2 are recognised; other ids return false and a value of the
        // wrong type throws ClassCastException.
        if (9 == variableId) {
            setStock((com.zenlemex.tracker.model.Stock) variable);
        }
        else if (2 == variableId) {
            setActionListener((com.zenlemex.tracker.ui.stocklist.adapter.actionlistener.StockItemActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStock(@Nullable com.zenlemex.tracker.model.Stock Stock) {
        this.mStock = Stock;
        synchronized(this) {
            // Bit 0x1 marks the stock; its views are updated under mask 0x5.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setActionListener(@Nullable com.zenlemex.tracker.ui.stocklist.adapter.actionlistener.StockItemActionListener ActionListener) {
        this.mActionListener = ActionListener;
        synchronized(this) {
            // Bit 0x2 is in no mask, so a new listener updates no view; the callbacks read
            // mActionListener when they fire.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared under the lock so a setter called during binding is handled
        // on the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float stockCurrentPrice = 0f;
        boolean stockIsWatched = false;
        java.lang.String stockCode = null;
        com.zenlemex.tracker.model.Stock stock = mStock;
        com.zenlemex.tracker.ui.stocklist.adapter.actionlistener.StockItemActionListener actionListener = mActionListener;
        double stockDifference = 0.0;
        double stockDifferencePercentage = 0.0;
        java.lang.String stockDifferencePercentageString = null;

        // 0x5 is the stock bit or all-dirty. With a null stock every value keeps its default (0f,
        // false, null, 0.0, 0.0), and the difference string is still formatted from 0.0 and 0.0.
        if ((dirtyFlags & 0x5L) != 0) {



                if (stock != null) {
                    // read stock.currentPrice
                    stockCurrentPrice = stock.getCurrentPrice();
                    // read stock.isWatched
                    stockIsWatched = stock.isWatched();
                    // read stock.code
                    stockCode = stock.getCode();
                    // read stock.differencePercentage
                    stockDifferencePercentage = stock.getDifferencePercentage();
                    // read stock.difference
                    stockDifference = stock.getDifference();
                }


                // read getRoot().getContext().getString(R.string.difference, stock.difference, stock.differencePercentage)
                stockDifferencePercentageString = getRoot().getContext().getString(R.string.difference, stockDifference, stockDifferencePercentage);
        }
        // All six view updates use the values read above; the text colour of mboundView7 follows
        // the sign-carrying difference, not the percentage.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, stockIsWatched);
            com.zenlemex.tracker.ui.common.AppDataBindingAdapter.bindStockBackground(this.mboundView4, stockDifference);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stockCode);
            com.zenlemex.tracker.ui.common.AppDataBindingAdapter.setAmount(this.mboundView6, stockCurrentPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, stockDifferencePercentageString);
            com.zenlemex.tracker.ui.common.AppDataBindingAdapter.setSignedTextColor(this.mboundView7, stockDifference, R.color.text_positive_difference, R.color.text_negative_difference, R.color.text_no_difference);
        }
        // Listeners are attached only on a full invalidation, since the callback objects never
        // change. The inverse binding listener is null, so checkbox changes are not written back
        // to the stock.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView1, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback8, (androidx.databinding.InverseBindingListener)null);
            this.mboundView2.setOnClickListener(mCallback9);
            this.mboundView3.setOnClickListener(mCallback10);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // actionListener != null
        boolean actionListenerJavaLangObjectNull = false;
        // stock
        com.zenlemex.tracker.model.Stock stock = mStock;
        // actionListener
        com.zenlemex.tracker.ui.stocklist.adapter.actionlistener.StockItemActionListener actionListener = mActionListener;



        // sourceId selects the action: 3 opens the stock and 2 requests adding it. Both pass the
        // stock as read at click time, which may be null, and do nothing when the listener is
        // null.
        switch(sourceId) {
            case 3: {
                // actionListener != null
                actionListenerJavaLangObjectNull = (actionListener) != (null);
                if (actionListenerJavaLangObjectNull) {




                    actionListener.onStockItemClicked(stock);
                }
                break;
            }
            case 2: {
                // actionListener != null
                actionListenerJavaLangObjectNull = (actionListener) != (null);
                if (actionListenerJavaLangObjectNull) {




                    actionListener.onStockAdditionRequested(stock);
                }
                break;
            }
        }
    }
    /**
     * Only the checkbox uses this path, so sourceId is not checked; callbackArg_1 is the new
     * checked state.
     */
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // actionListener != null
        boolean actionListenerJavaLangObjectNull = false;
        // actionListener
        com.zenlemex.tracker.ui.stocklist.adapter.actionlistener.StockItemActionListener actionListener = mActionListener;
        // actionListener != null
        actionListenerJavaLangObjectNull = (actionListener) != (null);
        // A null listener drops the change, but the checkbox keeps its new state on screen.
        if (actionListenerJavaLangObjectNull) {


            actionListener.onWatchChanged(callbackArg_1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
