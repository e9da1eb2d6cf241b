/*
 * Keeps the stock detail layout in step with its StockDetailViewModel. Changes arrive through
 * setViewModel or through the two observed LiveData slots, each of which sets a bit in mDirtyFlags
 * and requests a rebind; executeBindings then takes and clears those bits under the lock and
 * updates only the views whose bits were set. Seven click listeners, each tagged with a source id,
 * all route into _internalCallbackOnClick, which dispatches on that id to the view model. The bits
 * are 0x1 selected portfolio, 0x2 selected stock, 0x4 view model and 0x8 everything, set by
 * invalidateAll.
 */
package com.zenlemex.tracker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenlemex.tracker.R;

/**
 * Binds the stock detail screen to a StockDetailViewModel: the selected stock and portfolio are
 * shown and open their pickers on click, the labels move focus to their fields, and the toolbar
 * button closes the screen.
 */
public class ActivityStockDetailBindingImpl extends ActivityStockDetailBinding implements com.zenlemex.tracker.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views referenced only by id get binding slots 8 to 13; slots 0 to 7 are the views bound below,
   * found by their tags, and mapBindings fills one array of 14 from both.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 8);
    sViewsWithIds.put(R.id.quantityET, 9);
    sViewsWithIds.put(R.id.purchasePriceET, 10);
    sViewsWithIds.put(R.id.buyingCommissionET, 11);
    sViewsWithIds.put(R.id.sellingCommissionET, 12);
    sViewsWithIds.put(R.id.submitBtn, 13);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final android.widget.ImageButton mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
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
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback11;
  @Nullable
  private final android.view.View.OnClickListener mCallback12;
  @Nullable
  private final android.view.View.OnClickListener mCallback13;
  @Nullable
  private final android.view.View.OnClickListener mCallback14;
  @Nullable
  private final android.view.View.OnClickListener mCallback15;
  @Nullable
  private final android.view.View.OnClickListener mCallback16;
  @Nullable
  private final android.view.View.OnClickListener mCallback17;

  public ActivityStockDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private ActivityStockDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the number of observed field slots, matching localFieldId 0 and 1 in onFieldChange
    // and updateLiveDataRegistration; the id-only views go to the superclass as its named fields.
    super(bindingComponent, root, 2
        , (android.widget.EditText) bindings[11]
        , (android.widget.EditText) bindings[10]
        , (android.widget.EditText) bindings[9]
        , (android.widget.EditText) bindings[12]
        , (android.widget.Button) bindings[13]
        , (androidx.appcompat.widget.Toolbar) bindings[8]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clearing each tag once the view is captured drops the marker mapBindings used to find it.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageButton) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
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
    setRootTag(root);
    // listeners
    mCallback11 = new com.zenlemex.tracker.generated.callback.OnClickListener(this, 1);
    // Source ids pair with the cases in _internalCallbackOnClick: 1 the image button, 2 the stock
    // text, 3 the portfolio text, and 4 to 7 the four plain text views.
    mCallback12 = new com.zenlemex.tracker.generated.callback.OnClickListener(this, 2);
    mCallback13 = new com.zenlemex.tracker.generated.callback.OnClickListener(this, 3);
    mCallback14 = new com.zenlemex.tracker.generated.callback.OnClickListener(this, 4);
    mCallback15 = new com.zenlemex.tracker.generated.callback.OnClickListener(this, 5);
    mCallback16 = new com.zenlemex.tracker.generated.callback.OnClickListener(this, 6);
    mCallback17 = new com.zenlemex.tracker.generated.callback.OnClickListener(this, 7);
    // Sets the all-views bit so the first executeBindings attaches the listeners and fills both
    // texts.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 0x8 alone passes every mask tested in executeBindings,
        // so other pending bits would add nothing.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means executeBindings still has work, including the 0x8 bit set at
        // construction.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the id that setViewModel also passes to notifyPropertyChanged is accepted; any other id
    // returns false and leaves the binding unchanged.
    if (7 == variableId) {
      setViewModel((com.zenlemex.tracker.ui.stockdetail.StockDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.zenlemex.tracker.ui.stockdetail.StockDetailViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Marks only the view model bit; executeBindings then re-reads both LiveData fields from the
      // new model, since 0x4 is in both the 0xd and 0xe masks.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration: 0 for selectedPortfolio, 1 for
    // selectedStock.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelSelectedPortfolio((androidx.lifecycle.MutableLiveData<com.zenlemex.tracker.model.Portfolio>) object, fieldId);
      case 1 :
        return onChangeViewModelSelectedStock((androidx.lifecycle.MutableLiveData<com.zenlemex.tracker.model.Stock>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelSelectedPortfolio(androidx.lifecycle.MutableLiveData<com.zenlemex.tracker.model.Portfolio> ViewModelSelectedPortfolio, int fieldId) {
    // Field id 0 is a change of the LiveData's whole value; only that sets the dirty bit and
    // returns true, so other ids cause no rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSelectedStock(androidx.lifecycle.MutableLiveData<com.zenlemex.tracker.model.Stock> ViewModelSelectedStock, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Taking and clearing the flags under the lock means a change arriving while views are being
    // updated sets new bits and is handled on the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.MutableLiveData<com.zenlemex.tracker.model.Portfolio> viewModelSelectedPortfolio = null;
    com.zenlemex.tracker.model.Portfolio viewModelSelectedPortfolioGetValue = null;
    java.lang.String viewModelSelectedPortfolioName = null;
    androidx.lifecycle.MutableLiveData<com.zenlemex.tracker.model.Stock> viewModelSelectedStock = null;
    com.zenlemex.tracker.model.Stock viewModelSelectedStockGetValue = null;
    java.lang.String viewModelSelectedStockCode = null;
    com.zenlemex.tracker.ui.stockdetail.StockDetailViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0xfL) != 0) {
        // 0xd covers portfolio, view model and all. Example: when only selectedStock changed the
        // flags are 0x2, so 0x2 & 0xd is 0 and this block is skipped, while 0x2 & 0xe is 2 and
        // only the stock branch runs.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.selectedPortfolio
                    viewModelSelectedPortfolio = viewModel.getSelectedPortfolio();
                }
                // Moves slot 0's observation to the current model's LiveData, so a replaced view
                // model stops feeding changes from its old one; with a null model it is given null
                // and nothing is observed.
                updateLiveDataRegistration(0, viewModelSelectedPortfolio);


                if (viewModelSelectedPortfolio != null) {
                    // read viewModel.selectedPortfolio.getValue()
                    viewModelSelectedPortfolioGetValue = viewModelSelectedPortfolio.getValue();
                }


                // A null view model, LiveData or value leaves the name null, and that null is what
                // setText below receives.
                if (viewModelSelectedPortfolioGetValue != null) {
                    // read viewModel.selectedPortfolio.getValue().name
                    viewModelSelectedPortfolioName = viewModelSelectedPortfolioGetValue.getName();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.selectedStock
                    viewModelSelectedStock = viewModel.getSelectedStock();
                }
                updateLiveDataRegistration(1, viewModelSelectedStock);


                if (viewModelSelectedStock != null) {
                    // read viewModel.selectedStock.getValue()
                    viewModelSelectedStockGetValue = viewModelSelectedStock.getValue();
                }


                if (viewModelSelectedStockGetValue != null) {
                    // read viewModel.selectedStock.getValue().code
                    viewModelSelectedStockCode = viewModelSelectedStockGetValue.getCode();
                }
        }
    }
    // batch finished
    if ((dirtyFlags & 0x8L) != 0) {

        // Listeners are attached only for the 0x8 bit; they read mViewModel when clicked, so a new
        // view model needs no reattachment.
        this.mboundView1.setOnClickListener(mCallback11);
        this.mboundView2.setOnClickListener(mCallback12);
        this.mboundView3.setOnClickListener(mCallback13);
        this.mboundView4.setOnClickListener(mCallback14);
        this.mboundView5.setOnClickListener(mCallback15);
        this.mboundView6.setOnClickListener(mCallback16);
        this.mboundView7.setOnClickListener(mCallback17);
    }
    if ((dirtyFlags & 0xeL) != 0) {

        // Uses the same mask that decided whether the stock code was read above.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelSelectedStockCode);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelSelectedPortfolioName);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewModel
    com.zenlemex.tracker.ui.stockdetail.StockDetailViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    viewModelJavaLangObjectNull = (viewModel) != (null);
    // The view model is read once into a local; if it is null every click is ignored, and a source
    // id outside 1 to 7 also does nothing.
    if (viewModelJavaLangObjectNull) {
      switch(sourceId) {
        case 1: {
          viewModel.onCloseClicked();
          break;
        }
        case 2: {
          viewModel.pickStock();
          break;
        }
        case 3: {
          viewModel.pickPortfolio();
          break;
        }
        case 4: {
          viewModel.requestFocus(R.id.quantityET);
          break;
        }
        case 5: {
          viewModel.requestFocus(R.id.purchasePriceET);
          break;
        }
        case 6: {
          viewModel.requestFocus(R.id.buyingCommissionET);
          break;
        }
        case 7: {
          viewModel.requestFocus(R.id.sellingCommissionET);
          break;
        }
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.selectedPortfolio
      flag 1 (0x2L): viewModel.selectedStock
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
    flag mapping end*/
}
