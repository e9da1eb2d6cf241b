/*
 * Room access to portfolios and their transactions. Two read queries flatten each portfolio, its
 * transactions and their stocks into joined rows, which PortfolioRepository regroups. Room
 * re-emits a returned Observable whenever a queried table changes. Methods without an Rx return
 * type run synchronously on the caller's thread, so callers must keep them off the main thread.
 */
package com.zenlemex.tracker.data.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zenlemex.tracker.model.CombinedPortfolioData
import com.zenlemex.tracker.model.Portfolio
import com.zenlemex.tracker.model.Transaction
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

@Dao
interface PortfolioDao {
    @Insert
    fun addPortfolio(portfolio: Portfolio): Single<Long>

    /**
     * With REPLACE, inserting a transaction whose key already exists overwrites that row instead
     * of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addStockToPortfolio(transaction: Transaction): Completable

    /**
     * The LEFT JOINs keep a portfolio with no transactions as a single row whose transaction and
     * stock columns are null.
     */
    @Query("SELECT * FROM Portfolio LEFT JOIN `Transaction` ON Portfolio.id = `Transaction`.portfolioId LEFT JOIN Stock  ON `Transaction`.stockId = Stock.sl WHERE Portfolio.id = :id ORDER BY Portfolio.name COLLATE NOCASE ASC, Stock.sl COLLATE NOCASE ASC")
    fun getPortfolio(id: Long): Observable<List<CombinedPortfolioData>>

    @Query("SELECT * FROM Portfolio LEFT JOIN `Transaction` ON Portfolio.id = `Transaction`.portfolioId LEFT JOIN Stock  ON `Transaction`.stockId = Stock.sl ORDER BY Portfolio.name COLLATE NOCASE ASC, Stock.sl COLLATE NOCASE ASC")
    fun getPortfolios(): Observable<List<CombinedPortfolioData>>

    @Delete
    fun removePortfolio(vararg portfolio: Portfolio)

    @Query("DELETE FROM Portfolio WHERE id = :portfolioId")
    fun removePortfolio(portfolioId: Long)

    @Query("DELETE FROM `Transaction` WHERE transactionId = :transactionId")
    fun removeStockFromPortfolio(transactionId: Long)

    @Query("DELETE FROM `Transaction` WHERE stockId= :stockId AND portfolioId= :portfolioId")
    fun removeStockFromPortfolio(stockId: Long, portfolioId: Long)

    @Query("SELECT * FROM Portfolio LIMIT 1")
    fun hasPortfolio(): Portfolio?

    @Query("DELETE FROM `Transaction` WHERE portfolioId = :portfolioId")
    fun removePortfolioStocks(portfolioId: Long)

    /**
     * Emits a list of at most one row; an unknown id gives an empty list.
     */
    @Query("SELECT * FROM `Transaction` WHERE transactionId = :id LIMIT 1")
    fun getTransaction(id: Long): Observable<List<Transaction>>
}
