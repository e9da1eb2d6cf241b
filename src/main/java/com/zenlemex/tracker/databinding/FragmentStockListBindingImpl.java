/*
 * Binds the stock list screen to a StockListViewModel by observing five LiveData values:
 * hasSearch, updateDate, searchText, stocks and the network-fetching flag. Those values drive an
 * image view, a progress bar, a date text, a search EditText, a clear button and the stocksRV
 * RecyclerView. Changes set bits in mDirtyFlags, and executeBindings takes and clears those bits
 * under the lock, refreshing only what they select. The EditText is two-way: typed text flows
 * through mboundView4androidTextAttrChanged back into viewModel.searchText, which marks the text
 * dirty again. Two click listeners route into _internalCallbackOnClick, which forwards to
 * refreshStocks(true) or clearSearch.
 */
package com.zenlemex.tracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implementing the Listener interface lets each OnClickListener built in the constructor call back
 * into _internalCallbackOnClick with its id.
 */
public class FragmentStockListBindingImpl extends FragmentStockListBinding implements com.zenlemex.tracker.generated.callback.OnClickListener.Listener {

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
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.EditText mboundView4;
    @NonNull
    private final android.widget.Button mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    /**
     * mCallback6 carries id 1 and is attached to mboundView1; mCallback7 carries id 2 and is
     * attached to the mboundView5 button.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.searchText.getValue()
            //         is viewModel.searchText.setValue((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewModel.searchText != null
            boolean viewModelSearchTextJavaLangObjectNull = false;
            // viewModel.searchText
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchText = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.zenlemex.tracker.ui.stocklist.StockListViewModel viewModel = mViewModel;



            // mViewModel is read once into a local, so the null check and the later calls see the
            // same object.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelSearchText = viewModel.getSearchText();

                viewModelSearchTextJavaLangObjectNull = (viewModelSearchText) != (null);
                if (viewModelSearchTextJavaLangObjectNull) {





                    // setValue fires the searchText observer, which sets bit 0x4 through
                    // onChangeViewModelSearchText and schedules a pass that writes the value back
                    // into mboundView4.
                    viewModelSearchText.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    public FragmentStockListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has seven bound views: indices 0 to 5 are kept here, and index 6 is the
        // stocksRV handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentStockListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The five observed slots are 0 hasSearch, 1 updateDate, 2 searchText, 3 stocks and 4
        // fetching.
        super(bindingComponent, root, 5
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.stocksRV.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.zenlemex.tracker.generated.callback.OnClickListener(this, 2);
        // The listeners must exist before invalidateAll, because the first pass attaches them.
        mCallback6 = new com.zenlemex.tracker.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x40 is set here, yet every block mask in executeBindings (0x61, 0x62,
                // 0x64, 0x68, 0x70 and 0x40) includes that bit. The next pass therefore reads
                // everything and attaches the listeners and the text watcher.
                mDirtyFlags = 0x40L;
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
        // 7 is the only variable id accepted; any other id returns false.
        if (7 == variableId) {
            setViewModel((com.zenlemex.tracker.ui.stocklist.StockListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenlemex.tracker.ui.stocklist.StockListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is the view-model bit and belongs to every value mask, so a new view model
            // re-reads and re-registers all five LiveData values.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot passed to updateLiveDataRegistration. A true return means
        // a bit was set and a rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasSearch((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelUpdateDate((androidx.lifecycle.MutableLiveData<java.util.Date>) object, fieldId);
            case 2 :
                return onChangeViewModelSearchText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelStocks((androidx.lifecycle.MutableLiveData<java.util.List<com.zenlemex.tracker.model.Stock>>) object, fieldId);
            case 4 :
                return onChangeViewModelIsFetchingFromNetwork((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasSearch(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasSearch, int fieldId) {
        // Only fieldId 0, a change to the LiveData value, marks hasSearch dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUpdateDate(androidx.lifecycle.MutableLiveData<java.util.Date> ViewModelUpdateDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSearchText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStocks(androidx.lifecycle.MutableLiveData<java.util.List<com.zenlemex.tracker.model.Stock>> ViewModelStocks, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFetchingFromNetwork(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsFetchingFromNetwork, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change arriving mid-pass sets
            // new bits instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHasSearch = null;
        androidx.lifecycle.MutableLiveData<java.util.Date> viewModelUpdateDate = null;
        java.util.Date viewModelUpdateDateGetValue = null;
        java.lang.String viewModelSearchTextGetValue = null;
        java.lang.Boolean viewModelIsFetchingFromNetworkGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchText = null;
        com.zenlemex.tracker.ui.stocklist.StockListViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.util.List<com.zenlemex.tracker.model.Stock>> viewModelStocks = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsFetchingFromNetwork = null;
        boolean viewModelIsFetchingFromNetworkGetValue1 = false;
        java.lang.Boolean viewModelHasSearchGetValue = null;
        java.util.List<com.zenlemex.tracker.model.Stock> viewModelStocksGetValue = null;

        // 0x7f covers all seven bits.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x61 is hasSearch, view model or full invalidation. For example, if only hasSearch
            // changed, dirtyFlags is 0x1: this block and the setVisibility call on mboundView5
            // run, and nothing else does.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.hasSearch
                        viewModelHasSearch = viewModel.getHasSearch();
                    }
                    // Registration runs even with a null LiveData, so slot 0 always follows the
                    // current view model.
                    updateLiveDataRegistration(0, viewModelHasSearch);

                    if (viewModelHasSearch != null) {
                        // read viewModel.hasSearch.getValue()
                        viewModelHasSearchGetValue = viewModelHasSearch.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.updateDate
                        viewModelUpdateDate = viewModel.getUpdateDate();
                    }
                    updateLiveDataRegistration(1, viewModelUpdateDate);

                    if (viewModelUpdateDate != null) {
                        // read viewModel.updateDate.getValue()
                        viewModelUpdateDateGetValue = viewModelUpdateDate.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.searchText
                        viewModelSearchText = viewModel.getSearchText();
                    }
                    updateLiveDataRegistration(2, viewModelSearchText);

                    if (viewModelSearchText != null) {
                        // read viewModel.searchText.getValue()
                        viewModelSearchTextGetValue = viewModelSearchText.getValue();
                    }
            }
            // The stocks list stays null when there is no view model, no LiveData or no value yet,
            // and bindStocks then receives null.
            if ((dirtyFlags & 0x68L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.stocks
                        viewModelStocks = viewModel.getStocks();
                    }
                    updateLiveDataRegistration(3, viewModelStocks);

                    if (viewModelStocks != null) {
                        // read viewModel.stocks.getValue()
                        viewModelStocksGetValue = viewModelStocks.getValue();
                    }
            }
            // A null fetching value unboxes to false, so mboundView1 gets null and the progress
            // bar gets true. A value of true gives them true and false respectively.
            if ((dirtyFlags & 0x70L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isFetchingFromNetwork
                        viewModelIsFetchingFromNetwork = viewModel.isFetchingFromNetwork();
                    }
                    updateLiveDataRegistration(4, viewModelIsFetchingFromNetwork);

                    if (viewModelIsFetchingFromNetwork != null) {
                        // read viewModel.isFetchingFromNetwork.getValue()
                        viewModelIsFetchingFromNetworkGetValue = viewModelIsFetchingFromNetwork.getValue();
                    }


                    // read !viewModel.isFetchingFromNetwork.getValue()
                    viewModelIsFetchingFromNetworkGetValue1 = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFetchingFromNetworkGetValue);
            }
        }
        // On full invalidation, the before, on and after text callbacks are passed as null, so the
        // only watcher hook is the inverse listener that feeds searchText.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView1.setOnClickListener(mCallback6);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            this.mboundView5.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            com.zenlemex.tracker.ui.common.AppDataBindingAdapter.setInVisibility(this.mboundView1, viewModelIsFetchingFromNetworkGetValue);
            com.zenlemex.tracker.ui.common.AppDataBindingAdapter.setInVisibility(this.mboundView2, viewModelIsFetchingFromNetworkGetValue1);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The third argument to setDate is passed as a null String.
            com.zenlemex.tracker.ui.common.AppDataBindingAdapter.setDate(this.mboundView3, viewModelUpdateDateGetValue, (String) null);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // A null searchText value, or no view model, passes null as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelSearchTextGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // hasSearch controls the clear button through setVisibility; it is null when no value
            // is available.
            com.zenlemex.tracker.ui.common.AppDataBindingAdapter.setVisibility(this.mboundView5, viewModelHasSearchGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            com.zenlemex.tracker.ui.common.AppDataBindingAdapter.bindStocks(this.stocksRV, viewModelStocksGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 comes from mCallback6 on mboundView1, and 2 from mCallback7 on mboundView5.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.zenlemex.tracker.ui.stocklist.StockListViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A click while no view model is set does nothing.
                if (viewModelJavaLangObjectNull) {




                    // This passes true to refreshStocks, unlike the portfolio screen's no-argument
                    // call.
                    viewModel.refreshStocks(true);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.zenlemex.tracker.ui.stocklist.StockListViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.clearSearch();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hasSearch
        flag 1 (0x2L): viewModel.updateDate
        flag 2 (0x4L): viewModel.searchText
        flag 3 (0x8L): viewModel.stocks
        flag 4 (0x10L): viewModel.isFetchingFromNetwork
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
