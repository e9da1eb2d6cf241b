/*
 * Supplies a PortfolioDao to the dependency graph. Each get() call pulls an AppDatabase from the
 * held provider and passes it to DatabaseModule.providePortfolioDao, and a null result is
 * rejected. The static create and proxy methods let a component build this factory, or call the
 * module method directly, without going through get().
 */
package com.zenlemex.tracker.di.modules;

import com.zenlemex.tracker.data.db.AppDatabase;
import com.zenlemex.tracker.data.db.dao.PortfolioDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvidePortfolioDaoFactory implements Factory<PortfolioDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> dbProvider;

  public DatabaseModule_ProvidePortfolioDaoFactory(DatabaseModule module,
      Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public PortfolioDao get() {
    return provideInstance(module, dbProvider);
  }

  public static PortfolioDao provideInstance(DatabaseModule module,
      Provider<AppDatabase> dbProvider) {
    // The database provider is asked again on every call, so whether successive DAOs share one
    // AppDatabase depends on that provider's scoping.
    return proxyProvidePortfolioDao(module, dbProvider.get());
  }

  public static DatabaseModule_ProvidePortfolioDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> dbProvider) {
    return new DatabaseModule_ProvidePortfolioDaoFactory(module, dbProvider);
  }

  public static PortfolioDao proxyProvidePortfolioDao(DatabaseModule instance, AppDatabase db) {
    // A null from the module method throws NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(instance.providePortfolioDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
