/*
 * Injects the view model factory into a WatchListFragment. injectMembers resolves one Factory per
 * call and delegates the assignment to StockListFragment_MembersInjector.injectViewModelFactory
 * rather than defining its own setter.
 */
package com.zenlemex.tracker.ui.watchlist;

import androidx.lifecycle.ViewModelProvider;

import com.zenlemex.tracker.ui.stocklist.StockListFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WatchListFragment_MembersInjector implements MembersInjector<WatchListFragment> {
  /**
   * get() runs on every injectMembers call, so repeated injections can yield different Factory
   * objects when the provider does not share one.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public WatchListFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * This mirrors StockListFragment_MembersInjector.create. It takes only the factory provider,
   * because the single field is set through the delegated setter.
   */
  public static MembersInjector<WatchListFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new WatchListFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(WatchListFragment instance) {
    // The field is declared in the StockListFragment superclass
    StockListFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
