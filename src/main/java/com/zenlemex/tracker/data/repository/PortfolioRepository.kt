/*
 * Wraps PortfolioDao in Rx streams that do their work on the io scheduler and deliver results on
 * the Android main thread. Reads regroup the DAO's flat joined rows into Portfolio objects that
 * carry their transactions and per-stock totals. Writes build Portfolio or Transaction entities
 * for the DAO, and synchronous DAO calls are wrapped in Completable.create or Single.create.
 * Deleting a portfolio removes its row and then its transactions.
 */
package com.zenlemex.tracker.data.repository

import com.zenlemex.tracker.data.db.dao.PortfolioDao
import com.zenlemex.tracker.model.CombinedPortfolioData
import com.zenlemex.tracker.model.Portfolio
import com.zenlemex.tracker.model.PortfolioStock
import com.zenlemex.tracker.model.Stock
import com.zenlemex.tracker.model.Transaction
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class PortfolioRepository @Inject constructor(
    private val portfolioDao: PortfolioDao
) {
    /**
     * Each row is one transaction, or one portfolio with none. portfolioMap keeps one Portfolio
     * per id, and stockMap sums per (portfolio, stock) pair. Both are insertion-ordered maps, so
     * the output keeps the query's name order.
     */
    private fun convertToPortfolio(data: List<CombinedPortfolioData>): List<Portfolio> {
        val portfolioMap = mutableMapOf<Long, Portfolio>()
        val stockMap = mutableMapOf<Pair<Long, Long>, PortfolioStock>()
        data.forEach {
            val portfolio = portfolioMap[it.id] ?: Portfolio(it.id, it.name)
            with(it) {
                // LEFT JOIN rows without a transaction or stock have null columns here. Such a row
                // still registers its portfolio but adds nothing to it.
                if (sl != null &&
                    code != null &&
                    currentPrice != null && lastPrice != null &&
                    stockQuantity != null &&
                    transactionId != null && portfolioId != null && stockId != null
                ) {
                    val stock = Stock(
                        sl = sl, code = code, currentPrice = currentPrice,
                        lastPrice = lastPrice
                    )
                    val transaction = Transaction(
                        transactionId = transactionId,
                        portfolioId = portfolioId, stockId = stockId,
                        stockQuantity = stockQuantity,
                        purchasePrice = purchasePrice ?: 0f,
                        buyingCommission = buyingCommission ?: 0f,
                        sellingCommission = sellingCommission ?: 0f
                    )
                    // Example: portfolio 1 holds stock 5 twice, 10 at 2.0 and 5 at 4.0. This gives
                    // one PortfolioStock with quantity 15 and purchaseValue 40.0, and its
                    // commissions come from the first row only.
                    stockMap[portfolio.id to stock.sl]?.apply {
                        this.quantity += stockQuantity
                        this.purchaseValue += ((purchasePrice
                            ?: 0f) * stockQuantity)
                    } ?: stockMap.put(
                        portfolio.id to stock.sl, PortfolioStock(
                            stock,
                            buyingCommission ?: 0f,
                            sellingCommission ?: 0f,
                            stockQuantity,
                            ((purchasePrice ?: 0f) * stockQuantity)
                        )
                    )
                    transaction.stock = stock
                    if (portfolio.transactions == null)
                        portfolio.transactions = listOf(transaction)
                    else
                        portfolio.transactions?.toMutableList()?.apply { add(transaction) }.also { updatedList ->
                            portfolio.transactions = updatedList
                        }
                }
            }
            portfolioMap[portfolio.id] = portfolio
        }

        // Each distinct stockId maps to its one summed PortfolioStock, and a portfolio with no
        // transactions gets an empty list.
        portfolioMap.values.forEach { portfolio ->
            portfolio.uniqueStocks =
                portfolio.transactions?.map { it.stockId }?.toSet()?.mapNotNull { stockMap[portfolio.id to it] }
                    ?: emptyList()
        }
        return portfolioMap.values.toList()
    }

    /**
     * The query filters by id, so at most one portfolio results. For an unknown id the list is
     * empty, [0] throws, and the stream errors.
     */
    fun getPortfolio(id: Long) = portfolioDao.getPortfolio(id)
        .map { convertToPortfolio(it)[0] }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    fun getPortfolios() = portfolioDao.getPortfolios()
        .map { convertToPortfolio(it) }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    fun addPortfolio(name: String): Single<Long> = portfolioDao.addPortfolio(
        Portfolio(
            name = name
        )
    )
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    /**
     * firstOrError takes only the current query result and ignores later updates. An empty result
     * errors with the message below.
     */
    fun getTransaction(id: Long) = portfolioDao.getTransaction(id)
        .firstOrError()
        .map {
            if (it.isEmpty())
                throw Exception("No stock for portfolio")
            it[0]
        }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())


    fun addStockToPortfolio(
        stockId: Long, portfolioId: Long, quantity: Int,
        purchasePrice: Float, buyingCommission: Float, sellingCommission: Float
    ): Completable = portfolioDao.addStockToPortfolio(
        Transaction(
            transactionId = 0,
            portfolioId = portfolioId,
            stockId = stockId, stockQuantity = quantity,
            purchasePrice = purchasePrice,
            buyingCommission = buyingCommission,
            sellingCommission = sellingCommission
        )
    )
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    /**
     * Deletes every transaction of this stock in the portfolio, not just one.
     */
    fun removeStock(stockId: Long, portfolioId: Long): Completable = Completable.create {
        portfolioDao.removeStockFromPortfolio(stockId = stockId, portfolioId = portfolioId)
        it.onComplete()
    }.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    /**
     * Deletes the portfolio row, then its transactions. Completable.create reports an exception
     * from either call as an error.
     */
    fun removePortfolio(portfolio: Portfolio) = Completable.create {
        portfolioDao.removePortfolio(portfolio)
        portfolioDao.removePortfolioStocks(portfolio.id)
        it.onComplete()
    }.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    fun removePortfolio(portfolioId: Long) = Completable.create {
        portfolioDao.removePortfolio(portfolioId = portfolioId)
        portfolioDao.removePortfolioStocks(portfolioId = portfolioId)
        it.onComplete()
    }.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    /**
     * Emits true when the LIMIT 1 query finds any portfolio and false when the table is empty.
     */
    fun getHasPortfolio(): Single<Boolean> =
        Single.create<Boolean> { single ->
            portfolioDao.hasPortfolio()?.also { single.onSuccess(true) } ?: single.onSuccess(false)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
}
