/*
 * Sets the viewModelFactory field of a StockDetailActivity. injectMembers pulls a Factory from the
 * stored provider and passes it to the static injectViewModelFactory, which assigns the field
 * directly.
 */
package com.zenlemex.tracker.ui.stockdetail;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StockDetailActivity_MembersInjector implements MembersInjector<StockDetailActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public StockDetailActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<StockDetailActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new StockDetailActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(StockDetailActivity instance) {
    // The provider is queried again on each call, so each injection may receive a different
    // Factory unless the provider returns a shared one.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(StockDetailActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
