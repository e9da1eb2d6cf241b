/*
 * Binds a portfolio screen layout to a PortfolioViewModel by observing three LiveData values: the
 * update date, the portfolio list and the network-fetching flag. Those values are pushed into two
 * image views, a progress bar, a date text and the portfolioRV RecyclerView. setViewModel,
 * onFieldChange and invalidateAll each set bits in mDirtyFlags and ask for a rebind.
 * executeBindings then takes and clears those bits under the lock and refreshes only the views
 * whose bits are set. Two click listeners with ids 1 and 2 call back into
 * _internalCallbackOnClick, which forwards to refreshStocks or addPortfolio on whatever view model
 * is current at click time.
 */
package com.zenlemex.tracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implementing the Listener interface lets each OnClickListener built in the constructor call back
 * into _internalCallbackOnClick with its own source id.
 */
public class FragmentPortfolioBindingImpl extends FragmentPortfolioBinding implements com.zenlemex.tracker.generated.callback.OnClickListener.Listener {

    /**
     * Both tables stay null, so mapBindings is given no included layouts and no id-to-index table.
     */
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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ProgressBar mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    /**
     * mCallback4 carries id 1 and is attached to mboundView1; mCallback5 carries id 2 and is
     * attached to mboundView3.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public FragmentPortfolioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has six bound views: indices 0 to 4 are kept in this class, and index 5 is
        // the RecyclerView handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentPortfolioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed slots, matching ids 0 to 2 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once it has been pulled out of bindings, and setRootTag then
        // links the root view to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.portfolioRV.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.zenlemex.tracker.generated.callback.OnClickListener(this, 2);
        mCallback4 = new com.zenlemex.tracker.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is set here, yet every mask in executeBindings (0x19, 0x1a, 0x1c and
                // 0x10) includes that bit. The next pass therefore re-reads all three LiveData
                // values and also reattaches the click listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means executeBindings has work left to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the only variable id this layout accepts; any other id returns false and leaves the
        // binding untouched.
        if (7 == variableId) {
            setViewModel((com.zenlemex.tracker.ui.portfolio.PortfolioViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenlemex.tracker.ui.portfolio.PortfolioViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is the view-model bit. Masks 0x19, 0x1a and 0x1c all contain it, so a new view
            // model causes all three LiveData values to be re-read and re-registered.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for the update date, 1
        // for portfolios, 2 for the fetching flag. A true return means a bit was set and a rebind
        // is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUpdateDate((androidx.lifecycle.MutableLiveData<java.util.Date>) object, fieldId);
            case 1 :
                return onChangeViewModelPortfolios((androidx.lifecycle.MutableLiveData<java.util.List<com.zenlemex.tracker.model.Portfolio>>) object, fieldId);
            case 2 :
                return onChangeViewModelIsFetchingFromNetwork((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUpdateDate(androidx.lifecycle.MutableLiveData<java.util.Date> ViewModelUpdateDate, int fieldId) {
        // Only fieldId 0, a change to the LiveData value itself, marks the date dirty; any other
        // id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPortfolios(androidx.lifecycle.MutableLiveData<java.util.List<com.zenlemex.tracker.model.Portfolio>> ViewModelPortfolios, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFetchingFromNetwork(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsFetchingFromNetwork, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a change arriving during this
            // pass sets fresh bits for a later pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.util.Date> viewModelUpdateDate = null;
        java.util.List<com.zenlemex.tracker.model.Portfolio> viewModelPortfoliosGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.zenlemex.tracker.model.Portfolio>> viewModelPortfolios = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsFetchingFromNetwork = null;
        com.zenlemex.tracker.ui.portfolio.PortfolioViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsFetchingFromNetworkGetValue = null;
        java.util.Date viewModelUpdateDateGetValue = null;
        boolean viewModelIsFetchingFromNetworkGetValue1 = false;

        // 0x1f covers all five bits; if none is set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is date, view model or full invalidation. For example, if only the date
            // changed, dirtyFlags is 0x1: this block and setDate run, while the list and progress
            // views are skipped.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.updateDate
                        viewModelUpdateDate = viewModel.getUpdateDate();
                    }
                    // Registration runs even when the LiveData is null, so the slot always follows
                    // the current view model's LiveData.
                    updateLiveDataRegistration(0, viewModelUpdateDate);

                    if (viewModelUpdateDate != null) {
                        // read viewModel.updateDate.getValue()
                        viewModelUpdateDateGetValue = viewModelUpdateDate.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.portfolios
                        viewModelPortfolios = viewModel.getPortfolios();
                    }
                    updateLiveDataRegistration(1, viewModelPortfolios);

                    if (viewModelPortfolios != null) {
                        // read viewModel.portfolios.getValue()
                        viewModelPortfoliosGetValue = viewModelPortfolios.getValue();
                    }
            }
            // A null fetching value unboxes to false, so mboundView1 receives null and the
            // progress bar receives true. For example, a value of true gives mboundView1 true and
            // mboundView2 false.
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isFetchingFromNetwork
                        viewModelIsFetchingFromNetwork = viewModel.isFetchingFromNetwork();
                    }
                    updateLiveDataRegistration(2, viewModelIsFetchingFromNetwork);

                    if (viewModelIsFetchingFromNetwork != null) {
                        // read viewModel.isFetchingFromNetwork.getValue()
                        viewModelIsFetchingFromNetworkGetValue = viewModelIsFetchingFromNetwork.getValue();
                    }


                    // read !viewModel.isFetchingFromNetwork.getValue()
                    viewModelIsFetchingFromNetworkGetValue1 = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFetchingFromNetworkGetValue);
            }
        }
        // Listeners are attached only on full invalidation; they read mViewModel at click time, so
        // a view-model swap does not require reattaching them.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView1.setOnClickListener(mCallback4);
            this.mboundView3.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.zenlemex.tracker.ui.common.AppDataBindingAdapter.setInVisibility(this.mboundView1, viewModelIsFetchingFromNetworkGetValue);
            com.zenlemex.tracker.ui.common.AppDataBindingAdapter.setInVisibility(this.mboundView2, viewModelIsFetchingFromNetworkGetValue1);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The third argument to setDate is passed as a null String.
            com.zenlemex.tracker.ui.common.AppDataBindingAdapter.setDate(this.mboundView4, viewModelUpdateDateGetValue, (String) null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The list is null when there is no view model, no LiveData or no value yet.
            com.zenlemex.tracker.ui.common.AppDataBindingAdapter.bindPortfolios(this.portfolioRV, viewModelPortfoliosGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor: 1 for mboundView1
        // and 2 for mboundView3.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.zenlemex.tracker.ui.portfolio.PortfolioViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A click while no view model is set does nothing.
                if (viewModelJavaLangObjectNull) {




                    viewModel.refreshStocks();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.zenlemex.tracker.ui.portfolio.PortfolioViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.addPortfolio();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.updateDate
        flag 1 (0x2L): viewModel.portfolios
        flag 2 (0x4L): viewModel.isFetchingFromNetwork
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
