/*
 * Room queries over the stock table. They return the full list or only watched stocks, and either
 * can be filtered by a substring of code. The DAO also offers bulk insert, update and delete.
 */
package com.zenlemex.tracker.data.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.zenlemex.tracker.model.Stock
import io.reactivex.Completable
import io.reactivex.Observable

@Dao
interface StockDao {
    @Query("SELECT * FROM stock ORDER BY sl")
    fun getStocks(): Observable<List<Stock>>

    /**
     * Wrapping text in % wildcards matches it anywhere in code; SQLite LIKE ignores case for ASCII
     * letters.
     */
    @Query("SELECT * FROM stock WHERE code LIKE '%' || :text || '%' ORDER BY sl COLLATE NOCASE ASC")
    fun getStocksHavingText(text: String): Observable<List<Stock>>

    @Query("SELECT * from stock WHERE isWatched = 1 ORDER BY sl")
    fun getWatchedStocks(): Observable<List<Stock>>

    @Query("SELECT * from stock WHERE isWatched = 1 AND code LIKE '%' || :text || '%' ORDER BY sl COLLATE NOCASE ASC")
    fun getWatchedStocksHavingText(text: String): Observable<List<Stock>>

    /**
     * REPLACE overwrites an existing row whose key clashes with an inserted stock.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertStocks(vararg stock: Stock)

    @Update
    fun updateStock(stock: Stock): Completable

    @Delete
    fun deleteStocks(vararg stock: Stock)
}
