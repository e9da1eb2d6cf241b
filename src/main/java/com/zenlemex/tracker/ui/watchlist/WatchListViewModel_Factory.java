/*
 * Builds WatchListViewModel instances from three repository providers: stock, preference and
 * portfolio. get() forwards the stored providers to provideInstance, which resolves each one and
 * constructs the view model. Each call therefore produces a new view model. create wraps providers
 * into a factory, while newWatchListViewModel accepts repositories that are already resolved.
 */
package com.zenlemex.tracker.ui.watchlist;

import com.zenlemex.tracker.data.repository.PortfolioRepository;
import com.zenlemex.tracker.data.repository.PreferenceRepository;
import com.zenlemex.tracker.data.repository.StockRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WatchListViewModel_Factory implements Factory<WatchListViewModel> {
  private final Provider<StockRepository> stockRepositoryProvider;

  private final Provider<PreferenceRepository> preferenceRepositoryProvider;

  private final Provider<PortfolioRepository> portfolioRepositoryProvider;

  /**
   * All three providers must be non-null. A null provider is not rejected here and fails only
   * later, when get() calls it.
   */
  public WatchListViewModel_Factory(Provider<StockRepository> stockRepositoryProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<PortfolioRepository> portfolioRepositoryProvider) {
    this.stockRepositoryProvider = stockRepositoryProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
    this.portfolioRepositoryProvider = portfolioRepositoryProvider;
  }

  @Override
  public WatchListViewModel get() {
    return provideInstance(stockRepositoryProvider, preferenceRepositoryProvider, portfolioRepositoryProvider);
  }

  public static WatchListViewModel provideInstance(
      Provider<StockRepository> stockRepositoryProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<PortfolioRepository> portfolioRepositoryProvider) {
    // Providers are resolved left to right in constructor-argument order (stock, preference,
    // portfolio). A throwing stock provider leaves the other two untouched.
    return new WatchListViewModel(stockRepositoryProvider.get(), preferenceRepositoryProvider.get(), portfolioRepositoryProvider.get());
  }

  public static WatchListViewModel_Factory create(
      Provider<StockRepository> stockRepositoryProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<PortfolioRepository> portfolioRepositoryProvider) {
    return new WatchListViewModel_Factory(stockRepositoryProvider, preferenceRepositoryProvider, portfolioRepositoryProvider);
  }

  /**
   * This path skips the providers. Arguments go straight to the constructor in the same stock,
   * preference, portfolio order.
   */
  public static WatchListViewModel newWatchListViewModel(StockRepository stockRepository,
      PreferenceRepository preferenceRepository, PortfolioRepository portfolioRepository) {
    return new WatchListViewModel(stockRepository, preferenceRepository, portfolioRepository);
  }
}
