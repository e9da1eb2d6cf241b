/*
 * Keeps the activity_portfolio_detail views in step with a PortfolioDetailViewModel by observing
 * its detailPortfolio LiveData. The whole portfolio goes to the RecyclerView through
 * AppDataBindingAdapter.bindPortfolio, and its name goes to the title TextView. Changes set bits
 * in mDirtyFlags under the object's lock and request a rebind. executeBindings then takes and
 * clears the bits and, when any are set, updates both views together. Bit 0x1 marks
 * detailPortfolio, 0x2 a new view model and 0x4 a full refresh.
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

public class ActivityPortfolioDetailBindingImpl extends ActivityPortfolioDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The toolbar has an id but no expressions, so it takes slot 3, after the root (0), title (1)
    // and RecyclerView (2).
    sViewsWithIds.put(R.id.toolbar, 3);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityPortfolioDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a four-slot array whose positions the private constructor casts to each
    // view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityPortfolioDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A count of 1 matches the single LiveData slot registered in executeBindings.
    super(bindingComponent, root, 1
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (androidx.appcompat.widget.Toolbar) bindings[3]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.portfolioDetailRV.setTag(null);
    this.titleTV.setTag(null);
    setRootTag(root);
    // Makes the first pending pass read detailPortfolio.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero bit passes the 0x7 mask, so 0x4 alone refreshes both views.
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
    // Only id 7 maps to setViewModel; any other id returns false.
    if (7 == variableId) {
      setViewModel((com.zenlemex.tracker.ui.portfoliodetail.PortfolioDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.zenlemex.tracker.ui.portfoliodetail.PortfolioDetailViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 makes the next pass re-register and re-read the new model's LiveData.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only observed field; other slots return false and trigger no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelDetailPortfolio((androidx.lifecycle.MutableLiveData<com.zenlemex.tracker.model.Portfolio>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelDetailPortfolio(androidx.lifecycle.MutableLiveData<com.zenlemex.tracker.model.Portfolio> ViewModelDetailPortfolio, int fieldId) {
    // Only fieldId 0 marks the portfolio dirty; other ids leave the flags unchanged.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the flags together under the lock keeps a concurrent change for the next
    // pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.zenlemex.tracker.model.Portfolio viewModelDetailPortfolioGetValue = null;
    androidx.lifecycle.MutableLiveData<com.zenlemex.tracker.model.Portfolio> viewModelDetailPortfolio = null;
    com.zenlemex.tracker.ui.portfoliodetail.PortfolioDetailViewModel viewModel = mViewModel;
    java.lang.String viewModelDetailPortfolioName = null;

    // 0x7 covers every flag, so any change rereads the full chain from the view model to the name.
    if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.detailPortfolio
                    viewModelDetailPortfolio = viewModel.getDetailPortfolio();
                }
                // Registering null when there is no model or LiveData stops observing the previous
                // one.
                updateLiveDataRegistration(0, viewModelDetailPortfolio);


                if (viewModelDetailPortfolio != null) {
                    // read viewModel.detailPortfolio.getValue()
                    viewModelDetailPortfolioGetValue = viewModelDetailPortfolio.getValue();
                }


                // A missing portfolio leaves the name null, so the title is set with null rather
                // than failing on getName.
                if (viewModelDetailPortfolioGetValue != null) {
                    // read viewModel.detailPortfolio.getValue().getName()
                    viewModelDetailPortfolioName = viewModelDetailPortfolioGetValue.getName();
                }
    }
    // batch finished
    if ((dirtyFlags & 0x7L) != 0) {

        // Both views update on every pass, even when only the view model changed.
        com.zenlemex.tracker.ui.common.AppDataBindingAdapter.bindPortfolio(this.portfolioDetailRV, viewModelDetailPortfolioGetValue);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTV, viewModelDetailPortfolioName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.detailPortfolio
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
