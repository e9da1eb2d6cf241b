/*
 * Sets the viewModelFactory field of a StockListFragment. injectMembers fetches a Factory from the
 * provider on each call and hands it to the static injectViewModelFactory, which writes the field.
 */
package com.zenlemex.tracker.ui.stocklist;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StockListFragment_MembersInjector implements MembersInjector<StockListFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public StockListFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<StockListFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new StockListFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(StockListFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * This setter is public and static so other injectors can call it.
   * WatchListFragment_MembersInjector reuses it to fill the same field on its fragment.
   */
  public static void injectViewModelFactory(StockListFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
