/*
 * Injects an IndexFragment's view-model factory through StockListFragment_MembersInjector's static
 * setter. IndexFragment is passed where that setter expects its own fragment type, so the field is
 * declared in a supertype and no setter is declared here.
 */
package com.zenlemex.tracker.ui.index;

import androidx.lifecycle.ViewModelProvider;

import com.zenlemex.tracker.ui.stocklist.StockListFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IndexFragment_MembersInjector implements MembersInjector<IndexFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public IndexFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<IndexFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new IndexFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(IndexFragment instance) {
    // One provider lookup per injection; the assignment itself happens in the other injector.
    StockListFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
