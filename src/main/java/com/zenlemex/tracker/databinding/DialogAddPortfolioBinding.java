/*
 * Declares the add-portfolio dialog binding: a bindable AddPortfolioViewModel field that
 * subclasses fill through setViewModel, plus static inflate and bind factories that all end in a
 * ViewDataBinding call naming the dialog_add_portfolio layout. The overloads without a component
 * pass DataBindingUtil's default component.
 */
package com.zenlemex.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * The abstract class that Data Binding library uses to implement your binding class.
 */
public abstract class DialogAddPortfolioBinding extends androidx.databinding.ViewDataBinding {

    // properties
    @Bindable
    protected com.zenlemex.tracker.ui.addportfolio.AddPortfolioViewModel mViewModel;

    // getters

    @Nullable
    public com.zenlemex.tracker.ui.addportfolio.AddPortfolioViewModel getViewModel() {
        return mViewModel;
    }
    // setters

    public abstract void setViewModel(@Nullable com.zenlemex.tracker.ui.addportfolio.AddPortfolioViewModel ViewModel) ;



    // inflate methods
    @NonNull
    public static DialogAddPortfolioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogAddPortfolioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        return inflate(inflater, parent, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogAddPortfolioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding created for it; the cast
        // holds only while that binding extends this class.
        return (DialogAddPortfolioBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.zenlemex.tracker.R.layout.dialog_add_portfolio, parent, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static DialogAddPortfolioBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as above with no parent and no attachment, so the caller adds the returned root
        // view itself.
        return (DialogAddPortfolioBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.zenlemex.tracker.R.layout.dialog_add_portfolio, null, false, component);
    }

    @Deprecated
    public static DialogAddPortfolioBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view, which must come from dialog_add_portfolio for the cast
        // to hold.
        return (DialogAddPortfolioBinding)bind(component, view, com.zenlemex.tracker.R.layout.dialog_add_portfolio);
    }

    public static DialogAddPortfolioBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * localFieldCount is the number of observed slots a subclass reserves.
     */
    protected DialogAddPortfolioBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
