/*
 * Builds StockDetailViewModel instances from a StockRepository provider and a PortfolioRepository
 * provider. get() passes both stored providers to provideInstance, which resolves them and calls
 * the constructor. create only wraps the providers. newStockDetailViewModel skips the providers
 * and takes repositories that are already resolved.
 */
package com.zenlemex.tracker.ui.stockdetail;

import com.zenlemex.tracker.data.repository.PortfolioRepository;
import com.zenlemex.tracker.data.repository.StockRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StockDetailViewModel_Factory implements Factory<StockDetailViewModel> {
  /**
   * The providers are kept unresolved, so every get() asks them again instead of reusing
   * repositories fetched at construction.
   */
  private final Provider<StockRepository> stockRepositoryProvider;

  private final Provider<PortfolioRepository> portfolioRepositoryProvider;

  public StockDetailViewModel_Factory(Provider<StockRepository> stockRepositoryProvider,
      Provider<PortfolioRepository> portfolioRepositoryProvider) {
    this.stockRepositoryProvider = stockRepositoryProvider;
    this.portfolioRepositoryProvider = portfolioRepositoryProvider;
  }

  @Override
  public StockDetailViewModel get() {
    return provideInstance(stockRepositoryProvider, portfolioRepositoryProvider);
  }

  public static StockDetailViewModel provideInstance(
      Provider<StockRepository> stockRepositoryProvider,
      Provider<PortfolioRepository> portfolioRepositoryProvider) {
    // Java evaluates arguments left to right, so if the stock provider throws, the portfolio
    // provider is never queried.
    return new StockDetailViewModel(stockRepositoryProvider.get(), portfolioRepositoryProvider.get());
  }

  public static StockDetailViewModel_Factory create(
      Provider<StockRepository> stockRepositoryProvider,
      Provider<PortfolioRepository> portfolioRepositoryProvider) {
    return new StockDetailViewModel_Factory(stockRepositoryProvider, portfolioRepositoryProvider);
  }

  /**
   * This path involves no providers, so the caller must supply both repositories, already built.
   */
  public static StockDetailViewModel newStockDetailViewModel(
      StockRepository stockRepository, PortfolioRepository portfolioRepository) {
    return new StockDetailViewModel(stockRepository, portfolioRepository);
  }
}
