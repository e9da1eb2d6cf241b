/*
 * Builds the Room database once per component, named by BuildConfig.DB_NAME, and hands out its
 * stock and portfolio DAOs as singletons.
 */
package com.zenlemex.tracker.di.modules

import android.content.Context
import androidx.room.Room
import com.zenlemex.tracker.BuildConfig
import com.zenlemex.tracker.data.db.AppDatabase
import com.zenlemex.tracker.data.db.dao.PortfolioDao
import com.zenlemex.tracker.data.db.dao.StockDao
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class DatabaseModule {

    @Provides
    @Singleton
    fun provideDatabase(context: Context): AppDatabase {
        // When the schema version changes and no migration exists, Room drops and recreates the
        // tables, so stored data is lost.
        return Room.databaseBuilder(
            context,
            AppDatabase::class.java,
            BuildConfig.DB_NAME
        ).fallbackToDestructiveMigration().build()
    }

    @Provides
    @Singleton
    fun provideStockDao(db: AppDatabase): StockDao = db.stockDao

    @Provides
    @Singleton
    fun providePortfolioDao(db: AppDatabase): PortfolioDao = db.portfolioDao

}
