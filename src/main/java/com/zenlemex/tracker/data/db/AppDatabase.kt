/*
 * Room database with the Stock, Transaction and Portfolio tables at schema version 1. It exposes
 * one DAO for stock rows and one for portfolios and their transactions.
 */
package com.zenlemex.tracker.data.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.zenlemex.tracker.data.db.dao.PortfolioDao
import com.zenlemex.tracker.data.db.dao.StockDao
import com.zenlemex.tracker.model.Portfolio
import com.zenlemex.tracker.model.Stock
import com.zenlemex.tracker.model.Transaction

@Database(entities = [Stock::class, Transaction::class, Portfolio::class], version = 1)
abstract class AppDatabase : RoomDatabase() {
    abstract val stockDao: StockDao
    abstract val portfolioDao: PortfolioDao
}
