/*
 * A Dagger factory that builds a new StockRepository on each get call, resolving a network
 * service, a PreferenceRepository and a stock dao from three providers at that moment. The
 * providers are held in the same order as the repository's constructor parameters, and every
 * static helper keeps that order. create wraps providers in a factory; newStockRepository builds
 * directly from ready instances.
 */
package com.zenlemex.tracker.data.repository;

import com.zenlemex.tracker.data.db.dao.StockDao;
import com.zenlemex.tracker.data.network.StockService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class StockRepository_Factory implements Factory<StockRepository> {
  private final Provider<StockService> stockServiceProvider;

  private final Provider<PreferenceRepository> preferenceRepositoryProvider;

  private final Provider<StockDao> stockDaoProvider;

  public StockRepository_Factory(Provider<StockService> stockServiceProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<StockDao> stockDaoProvider) {
    this.stockServiceProvider = stockServiceProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
    this.stockDaoProvider = stockDaoProvider;
  }

  @Override
  public StockRepository get() {
    return provideInstance(stockServiceProvider, preferenceRepositoryProvider, stockDaoProvider);
  }

  public static StockRepository provideInstance(Provider<StockService> stockServiceProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<StockDao> stockDaoProvider) {
    // The providers are resolved left to right, service first, then preferences, then dao, each
    // once per call; whether repeated calls share instances depends on how each provider is
    // scoped.
    return new StockRepository(stockServiceProvider.get(), preferenceRepositoryProvider.get(), stockDaoProvider.get());
  }

  public static StockRepository_Factory create(Provider<StockService> stockServiceProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<StockDao> stockDaoProvider) {
    return new StockRepository_Factory(stockServiceProvider, preferenceRepositoryProvider, stockDaoProvider);
  }

  /**
   * Takes ready instances, so no provider is consulted; the arguments go to the constructor
   * unchanged.
   */
  public static StockRepository newStockRepository(StockService stockService,
      PreferenceRepository preferenceRepository, StockDao stockDao) {
    return new StockRepository(stockService, preferenceRepository, stockDao);
  }
}
