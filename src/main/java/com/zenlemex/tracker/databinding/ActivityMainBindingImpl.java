/*
 * Keeps the activity_main views in step with a MainViewModel by observing its isAdVisible and
 * fragmentIds LiveData. It pushes their values to the ad view's visibility and to the view pager's
 * pages through AppDataBindingAdapter. Each change sets a bit in mDirtyFlags under the object's
 * lock and then requests a rebind. executeBindings later takes and clears all bits in one step and
 * updates only the views whose inputs changed. Bit 0x1 marks isAdVisible, 0x2 fragmentIds, 0x4 a
 * new view model and 0x8 a full refresh.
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

public class ActivityMainBindingImpl extends ActivityMainBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The toolbar and tab layout carry no expressions but are still exposed, so they take array
    // slots 3 and 4, after the bound root (0), pager (1) and ad view (2).
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.tabLayout, 4);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a five-slot array with the views indexed above, which the private
    // constructor then casts by position.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The count of 2 matches the two LiveData slots, 0 and 1, that executeBindings registers.
    super(bindingComponent, root, 2
        , (com.google.android.gms.ads.AdView) bindings[2]
        , (com.google.android.material.tabs.TabLayout) bindings[4]
        , (androidx.appcompat.widget.Toolbar) bindings[3]
        , (com.zenlemex.tracker.ui.common.NonScrollingViewPager) bindings[1]
        );
    this.adView.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.viewPager.setTag(null);
    // Stores this binding on the root view so it can later be looked up from that view.
    setRootTag(root);
    // Forces the first pending pass to read both LiveData values.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The 0x8 bit alone is enough to refresh everything: 0x8 & 0xd = 0x8 and 0x8 & 0xe = 0x8,
        // so both branches of executeBindings run.
        mDirtyFlags = 0x8L;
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
    // Only id 7 is accepted and routed to setViewModel. Any other id returns false, so the caller
    // knows this layout has no such variable.
    if (7 == variableId) {
      setViewModel((com.zenlemex.tracker.ui.main.MainViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.zenlemex.tracker.ui.main.MainViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x4 is in both masks 0xd and 0xe, so a new model re-registers and re-reads both LiveData.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration: 0 for isAdVisible, 1 for
    // fragmentIds. Returning true reports that the change needs a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsAdVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelFragmentIds((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Integer>>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsAdVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsAdVisible, int fieldId) {
    // Only fieldId 0 sets the bit; any other id leaves the flags alone and returns false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelFragmentIds(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Integer>> ViewModelFragmentIds, int fieldId) {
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
    long dirtyFlags = 0;
    // Copying and clearing the flags under the lock means a change that arrives during this pass
    // sets fresh bits for another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean viewModelIsAdVisibleGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsAdVisible = null;
    com.zenlemex.tracker.ui.main.MainViewModel viewModel = mViewModel;
    androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Integer>> viewModelFragmentIds = null;
    java.util.List<java.lang.Integer> viewModelFragmentIdsGetValue = null;

    if ((dirtyFlags & 0xfL) != 0) {
        // 0xd is 0x1 | 0x4 | 0x8. For example, flags of 0x2 (only fragmentIds changed) give 0x2 &
        // 0xd = 0, so the ad branch is skipped.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isAdVisible
                    viewModelIsAdVisible = viewModel.isAdVisible();
                }
                // Called even with null, so slot 0 stops observing the LiveData of any earlier
                // view model.
                updateLiveDataRegistration(0, viewModelIsAdVisible);


                if (viewModelIsAdVisible != null) {
                    // read viewModel.isAdVisible.getValue()
                    viewModelIsAdVisibleGetValue = viewModelIsAdVisible.getValue();
                }
        }
        // 0xe is 0x2 | 0x4 | 0x8, the bits that can change the page list.
        if ((dirtyFlags & 0xeL) != 0) {


                // read viewModel.getFragmentIds
                viewModelFragmentIds = null;
                if (viewModel != null) {
                    viewModelFragmentIds = viewModel.getFragmentIds();
                }
                updateLiveDataRegistration(1, viewModelFragmentIds);


                if (viewModelFragmentIds != null) {
                    // read viewModel.fragmentIds.getValue()
                    viewModelFragmentIdsGetValue = viewModelFragmentIds.getValue();
                }
        }
    }
    // batch finished
    if ((dirtyFlags & 0xdL) != 0) {

        // A null view model or an unset LiveData reaches the adapter as a null value.
        com.zenlemex.tracker.ui.common.AppDataBindingAdapter.setVisibility(this.adView, viewModelIsAdVisibleGetValue);
    }
    if ((dirtyFlags & 0xeL) != 0) {

        com.zenlemex.tracker.ui.common.AppDataBindingAdapter.bindPages(this.viewPager, viewModelFragmentIdsGetValue);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.isAdVisible
      flag 1 (0x2L): viewModel.fragmentIds
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
    flag mapping end*/
}
