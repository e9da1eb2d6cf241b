/*
 * Supplies a StockDao by asking the held AppDatabase provider for a database on each get() and
 * handing it to DatabaseModule.provideStockDao. The result must be non-null. The static create and
 * proxy methods let a component wire or call the same path without an instance of this class.
 */
package com.zenlemex.tracker.di.modules;

import com.zenlemex.tracker.data.db.AppDatabase;
import com.zenlemex.tracker.data.db.dao.StockDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideStockDaoFactory implements Factory<StockDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> dbProvider;

  public DatabaseModule_ProvideStockDaoFactory(DatabaseModule module,
      Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public StockDao get() {
    return provideInstance(module, dbProvider);
  }

  public static StockDao provideInstance(DatabaseModule module, Provider<AppDatabase> dbProvider) {
    // dbProvider.get() runs before the module method, so any failure in opening the database
    // surfaces here, not inside provideStockDao.
    return proxyProvideStockDao(module, dbProvider.get());
  }

  public static DatabaseModule_ProvideStockDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> dbProvider) {
    return new DatabaseModule_ProvideStockDaoFactory(module, dbProvider);
  }

  public static StockDao proxyProvideStockDao(DatabaseModule instance, AppDatabase db) {
    return Preconditions.checkNotNull(instance.provideStockDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
