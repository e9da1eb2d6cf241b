/*
 * Holds typed references to the views of the activity_main layout (an ad view, a tab layout, a
 * toolbar and a non-scrolling view pager) together with the MainViewModel they display. The static
 * inflate and bind factories turn a LayoutInflater or an already inflated view into a binding
 * through the data-binding library. The non-deprecated forms pass DataBindingUtil's default
 * component to the deprecated ones. ActivityMainBindingImpl supplies setViewModel and the update
 * logic, while this base class only stores the views handed to its constructor and exposes the
 * current view model.
 */
package com.zenlemex.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlemex.tracker.R;
import com.zenlemex.tracker.ui.common.NonScrollingViewPager;
import com.zenlemex.tracker.ui.main.MainViewModel;
import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final NonScrollingViewPager viewPager;

  /**
   * Protected so the subclass can assign it in setViewModel, where it also reports the change
   * through notifyPropertyChanged.
   */
  @Bindable
  protected MainViewModel mViewModel;

  /**
   * The subclass resolves each view from the layout's bindings array before calling this
   * constructor. _localFieldCount sets how many observable slots the base class reserves for the
   * LiveData the subclass registers.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, TabLayout tabLayout, Toolbar toolbar, NonScrollingViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  /**
   * Abstract because storing the model must also mark the binding dirty and request a rebind, and
   * only the subclass tracks those flags.
   */
  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  /**
   * Returns whatever setViewModel last stored, which is null until it is first called.
   */
  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the inflated view is not
   * added to it.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is detached and gets no parent layout parameters.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_main instead of inflating a new one.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id passed being activity_main, so the base method builds this
    // layout's binding type.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
