/*
 * Holds typed references to the views of the activity_portfolio_detail layout (a RecyclerView, a
 * title TextView and a toolbar) along with the PortfolioDetailViewModel they show. The static
 * inflate and bind factories create the binding from an inflater or from an existing view. The
 * non-deprecated overloads forward to the deprecated ones with DataBindingUtil's default
 * component. ActivityPortfolioDetailBindingImpl implements setViewModel and decides when these
 * views are refreshed.
 */
package com.zenlemex.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlemex.tracker.R;
import com.zenlemex.tracker.ui.portfoliodetail.PortfolioDetailViewModel;

public abstract class ActivityPortfolioDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView portfolioDetailRV;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Assigned by the subclass in setViewModel, which also marks the binding dirty and reports the
   * property change.
   */
  @Bindable
  protected PortfolioDetailViewModel mViewModel;

  /**
   * _localFieldCount reserves the observable slots the subclass uses; the view arguments come from
   * the subclass's bindings array.
   */
  protected ActivityPortfolioDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView portfolioDetailRV, TextView titleTV, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.portfolioDetailRV = portfolioDetailRV;
    this.titleTV = titleTV;
    this.toolbar = toolbar;
  }

  /**
   * Implemented by the subclass so that storing a model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable PortfolioDetailViewModel viewModel);

  /**
   * Returns null until setViewModel has been called.
   */
  @Nullable
  public PortfolioDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot decides whether the inflated view is added to root or root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityPortfolioDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPortfolioDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPortfolioDetailBinding>inflateInternal(inflater, R.layout.activity_portfolio_detail, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root view is detached.
   */
  @NonNull
  public static ActivityPortfolioDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPortfolioDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPortfolioDetailBinding>inflateInternal(inflater, R.layout.activity_portfolio_detail, null, false, component);
  }

  /**
   * Builds the binding over a view already inflated from activity_portfolio_detail.
   */
  public static ActivityPortfolioDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPortfolioDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed selects this layout's binding type.
    return (ActivityPortfolioDetailBinding)bind(component, view, R.layout.activity_portfolio_detail);
  }
}
