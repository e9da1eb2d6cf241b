/*
 * Tests the repository and model arithmetic for portfolios. The first test feeds joined rows
 * through a proxy DAO and checks how PortfolioRepository folds them into Portfolio objects, with
 * duplicate stocks merged per portfolio. The second test checks the commission figures of
 * Transaction, PortfolioStock and Portfolio against hand-worked numbers, with expected values
 * given to two decimal places.
 */
package com.zenlemex.tracker

import com.zenlemex.tracker.data.db.dao.PortfolioDao
import com.zenlemex.tracker.data.repository.PortfolioRepository
import com.zenlemex.tracker.model.CombinedPortfolioData
import com.zenlemex.tracker.model.Portfolio
import com.zenlemex.tracker.model.PortfolioStock
import com.zenlemex.tracker.model.Stock
import com.zenlemex.tracker.model.Transaction
import io.reactivex.Observable
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import java.lang.reflect.Proxy

/** The rules portfolios rest on: folding joined rows into portfolios, and the commission arithmetic. */
class PortfolioRulesTest {
    /**
     * The scheduler handlers are global state, so they are reset after each test to keep them out
     * of other tests.
     */
    @After
    fun resetMainThread() = RxAndroidPlugins.reset()

    /**
     * The portfolio id is repeated as the transaction's portfolio id, and the selling commission
     * is 0. Every row ends with 6 and 5 after the stock code, so each share is worth 6 in
     * totalValue: 34 shares × 6 = 204.
     */
    private fun row(portfolio: Long, name: String, transaction: Long, stock: Long, code: String, quantity: Int, price: Float?, buying: Float) =
        CombinedPortfolioData(portfolio, name, transaction, portfolio, stock, quantity, price, buying, 0f, stock, code, 6f, 5f)

    @Test
    fun joinedRowsFoldIntoPortfoliosWithOneStockEntryPerPortfolioAndStock() {
        // Runs work aimed at the Android main thread in place on the test thread, which has no
        // Android looper.
        RxAndroidPlugins.setInitMainThreadSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        val rows = listOf(
            CombinedPortfolioData(1, "Empty", null, null, null, null, null, null, null, null, null, null, null),
            row(2, "Main", 1, 1, "ACI", 10, 5f, 1f),
            row(2, "Main", 2, 1, "ACI", 20, 6f, 2f),
            row(2, "Main", 3, 2, "GP", 4, null, 0f),
            row(3, "Other", 4, 1, "ACI", 1, 7f, 0f)
        )
        // Every DAO method called returns the same rows, whichever method the repository uses.
        val dao = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PortfolioDao::class.java)) { _, _, _ -> Observable.just(rows) } as PortfolioDao

        // blockingFirst takes only the first emission of the list.
        val portfolios = PortfolioRepository(dao).getPortfolios().blockingFirst()

        // Main's two ACI rows merge into 30 shares worth 10×5 + 20×6 = 170, keeping the first
        // row's commission of 1.0. GP with a null price is worth 0.0. The Empty portfolio, joined
        // to no transaction, keeps null transactions and zero totals.
        assertEquals(
            listOf(
                "Empty null [] 0 0.0",
                "Main [1 ACI, 2 ACI, 3 GP] [ACI 30 170.0 1.0, GP 4 0.0 0.0] 34 204.0",
                "Other [4 ACI] [ACI 1 7.0 0.0] 1 6.0"
            ),
            portfolios.map { p ->
                "${p.name} ${p.transactions?.map { "${it.transactionId} ${it.stock?.code}" }} " +
                        "${p.uniqueStocks!!.map { "${it.stock.code} ${it.quantity} ${it.purchaseValue} ${it.buyingCommission}" }} ${p.stockCount} ${p.totalValue}"
            }
        )
    }

    /**
     * Uses commissions of 0.5%, so the numbers can be followed by hand.
     */
    @Test
    fun commissionsArePercentagesAddedToPurchasesAndTakenFromCurrentValues() {
        // 100 shares at 10 cost 1000, or 1005 with the 0.5% buying commission. At 12 they are
        // worth 1200, or 1194 after the 0.5% selling commission. The difference is 1194 − 1005 =
        // 189, which is 18.81% of 1005. Per share that is 11.94 and 10.05.
        val transaction = Transaction(portfolioId = 1, stockId = 1, stockQuantity = 100, purchasePrice = 10f, buyingCommission = 0.5f, sellingCommission = 0.5f)
            .apply { stock = Stock(1, "ACI", 12f, 11f) }
        assertEquals(
            listOf(1000.0, 1005.0, 1200.0, 1194.0, 189.0, 18.81, 11.94, 10.05),
            with(transaction) { listOf(purchaseValueWithoutCommission, purchaseValue, currentValueWithoutCommission, currentValue, difference, differencePercent, currentValuePerStock, purchaseValuePerStock) }
        )

        // Purchase value 1000 over 50 shares gives a price of 20. Adding and taking 0.5% gives
        // 1005 and 995, so the loss is −10.
        val loss = PortfolioStock(Stock(1, "ACI", 20f, 20f), 0.5f, 0.5f, 50, 1000f)
        // 10 shares at 30 are worth 300 against 250 paid, a gain of 50, which is 20%.
        val gain = PortfolioStock(Stock(2, "GP", 30f, 30f), 0f, 0f, 10, 250f)
        assertEquals(
            listOf(20.0, 1005.0, 995.0, -10.0, -1.0, 50.0, 20.0),
            listOf(loss.getPurchasePrice(), loss.getPurchaseValueWithCommission(), loss.getCurrentValueWithCommission(), loss.difference, loss.differencePercent, gain.difference, gain.differencePercent)
        )

        // totalValue 1194 and 1200 come from the one transaction, while stockCount 60 (50 + 10)
        // and totalDifference 40 (−10 + 50) come from uniqueStocks. 3.19 matches 40 as a
        // percentage of 1255, that is 1005 + 250.
        val portfolio = Portfolio(1, "Main").apply { transactions = listOf(transaction); uniqueStocks = listOf(loss, gain) }
        assertEquals(
            listOf(1194.0, 1200.0, 60.0, 40.0, 3.19),
            with(portfolio) { listOf(totalValue, totalValueWithoutCommission, stockCount.toDouble(), totalDifference, getTotalDifferencePercentage()) }
        )
    }
}
