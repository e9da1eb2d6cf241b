/*
 * Keeps the add-portfolio dialog in step with its AddPortfolioViewModel in both directions. Model
 * to view: setViewModel and the two observed LiveData slots set bits in mDirtyFlags, and
 * executeBindings updates the notification view's visibility and the name box's text for the bits
 * set. View to model: a text watcher installed on the first pass calls
 * mboundView2androidTextAttrChanged, which writes the box's text into portfolioName. Bits are 0x1
 * notification flag, 0x2 portfolio name, 0x4 view model and 0x8 all.
 */
package com.zenlemex.tracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the add-portfolio dialog to an AddPortfolioViewModel: the notification line follows
 * shouldDisplayNotification and the name box is bound both ways to portfolioName.
 */
public class DialogAddPortfolioBindingImpl extends DialogAddPortfolioBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Both are null: the layout has no includes and no id-only views, so mapBindings fills its
     * three slots only from tagged views.
     */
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
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    // listeners
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change in the name box; with a null view model or a null portfolioName
        // LiveData the typed text is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.portfolioName.getValue()
            //         is viewModel.portfolioName.setValue((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel.portfolioName != null
            boolean viewModelPortfolioNameJavaLangObjectNull = false;
            // viewModel.portfolioName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPortfolioName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.zenlemex.tracker.ui.addportfolio.AddPortfolioViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelPortfolioName = viewModel.getPortfolioName();

                viewModelPortfolioNameJavaLangObjectNull = (viewModelPortfolioName) != (null);
                if (viewModelPortfolioNameJavaLangObjectNull) {





                    // setValue fires the observer registered on slot 1, which sets 0x2 and
                    // schedules a pass; that pass calls setText with the same string, which
                    // TextViewBindingAdapter skips when the text already matches, so typing does
                    // not loop.
                    viewModelPortfolioName.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    public DialogAddPortfolioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogAddPortfolioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 for shouldDisplayNotification and 1 for portfolioName.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone passes every mask in executeBindings, so the first pass sets both
                // views and installs the text watcher.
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
        // Only the id that setViewModel passes to notifyPropertyChanged is handled; any other id
        // returns false.
        if (7 == variableId) {
            setViewModel((com.zenlemex.tracker.ui.addportfolio.AddPortfolioViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenlemex.tracker.ui.addportfolio.AddPortfolioViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The view model bit 0x4 is in both the 0xd and 0xe masks, so a new model refreshes
            // both views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings; for either
        // slot only field id 0, a whole-value change, marks the binding dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShouldDisplayNotification((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPortfolioName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShouldDisplayNotification(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShouldDisplayNotification, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPortfolioName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPortfolioName, int fieldId) {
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
        synchronized(this) {
            // Clearing under the lock means a change arriving mid-pass sets new bits for the next
            // pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShouldDisplayNotification = null;
        java.lang.Boolean viewModelShouldDisplayNotificationGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPortfolioName = null;
        com.zenlemex.tracker.ui.addportfolio.AddPortfolioViewModel viewModel = mViewModel;
        java.lang.String viewModelPortfolioNameGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // Example: after the user types, the flags are 0x2, so 0x2 & 0xd is 0 and the
            // notification flag is not re-read, while 0x2 & 0xe is 2 and the name is read again.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.shouldDisplayNotification
                        viewModelShouldDisplayNotification = viewModel.getShouldDisplayNotification();
                    }
                    // Moves slot 0's observation to the current model's LiveData; with a null
                    // model it is given null and nothing is observed.
                    updateLiveDataRegistration(0, viewModelShouldDisplayNotification);

                    if (viewModelShouldDisplayNotification != null) {
                        // read viewModel.shouldDisplayNotification.getValue()
                        viewModelShouldDisplayNotificationGetValue = viewModelShouldDisplayNotification.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.portfolioName
                        viewModelPortfolioName = viewModel.getPortfolioName();
                    }
                    updateLiveDataRegistration(1, viewModelPortfolioName);

                    if (viewModelPortfolioName != null) {
                        // read viewModel.portfolioName.getValue()
                        viewModelPortfolioNameGetValue = viewModelPortfolioName.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // The Boolean is null when the model, its LiveData or its value is missing, and it is
            // passed on unchanged.
            com.zenlemex.tracker.ui.common.AppDataBindingAdapter.setVisibility(this.mboundView1, viewModelShouldDisplayNotificationGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelPortfolioNameGetValue);
        }
        // The watcher is installed only for the all bit, because its listener reads mViewModel at
        // each change and needs no reinstall for a new model.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.shouldDisplayNotification
        flag 1 (0x2L): viewModel.portfolioName
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
