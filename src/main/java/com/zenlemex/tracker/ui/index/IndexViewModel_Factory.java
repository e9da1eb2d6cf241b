/*
 * Creates IndexViewModel objects from three repositories: stock, preference and portfolio. The
 * providers are stored in the order the constructor takes its arguments, and get forwards them to
 * provideInstance, which resolves each one right before construction. create builds a factory from
 * providers, while newIndexViewModel takes already resolved repositories.
 */
package com.zenlemex.tracker.ui.index;

import com.zenlemex.tracker.data.repository.PortfolioRepository;
import com.zenlemex.tracker.data.repository.PreferenceRepository;
import com.zenlemex.tracker.data.repository.StockRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IndexViewModel_Factory implements Factory<IndexViewModel> {
  private final Provider<StockRepository> stockRepositoryProvider;

  private final Provider<PreferenceRepository> preferenceRepositoryProvider;

  private final Provider<PortfolioRepository> portfolioRepositoryProvider;

  public IndexViewModel_Factory(Provider<StockRepository> stockRepositoryProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<PortfolioRepository> portfolioRepositoryProvider) {
    this.stockRepositoryProvider = stockRepositoryProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
    this.portfolioRepositoryProvider = portfolioRepositoryProvider;
  }

  @Override
  public IndexViewModel get() {
    return provideInstance(stockRepositoryProvider, preferenceRepositoryProvider, portfolioRepositoryProvider);
  }

  public static IndexViewModel provideInstance(Provider<StockRepository> stockRepositoryProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider, Provider<PortfolioRepository> portfolioRepositoryProvider) {
    // Arguments are evaluated left to right, so the stock repository is resolved first; if any
    // get() throws, later providers are not touched and no view model is built.
    return new IndexViewModel(stockRepositoryProvider.get(), preferenceRepositoryProvider.get(), portfolioRepositoryProvider.get());
  }

  public static IndexViewModel_Factory create(
      Provider<StockRepository> stockRepositoryProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<PortfolioRepository> portfolioRepositoryProvider) {
    return new IndexViewModel_Factory(stockRepositoryProvider, preferenceRepositoryProvider, portfolioRepositoryProvider);
  }

  /**
   * Same construction as provideInstance but with instances already in hand, so no provider is
   * consulted; argument order must match the constructor's.
   */
  public static IndexViewModel newIndexViewModel(StockRepository stockRepository,
      PreferenceRepository preferenceRepository, PortfolioRepository portfolioRepository) {
    return new IndexViewModel(stockRepository, preferenceRepository, portfolioRepository);
  }
}
