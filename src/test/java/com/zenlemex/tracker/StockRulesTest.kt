/*
 * Exercises the rules beneath the screens directly: a StockRepository wired from the app's own
 * modules merges a served feed into stored stocks, the DAO's search queries filter by code text
 * and watch flag, and the stock row binding colours a row by the sign of its rounded change. Each
 * test uses a database built from DatabaseModule for the test application and seeds it through
 * store.
 */
package com.zenlemex.tracker

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zenlemex.tracker.data.repository.PreferenceRepository
import com.zenlemex.tracker.data.repository.StockRepository
import com.zenlemex.tracker.databinding.ItemStockBinding
import com.zenlemex.tracker.di.modules.AppModule
import com.zenlemex.tracker.di.modules.DatabaseModule
import com.zenlemex.tracker.di.modules.NetworkModule
import com.zenlemex.tracker.model.Stock
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import kotlin.concurrent.thread

/** The rules quotes and search rest on: the fetch's merge, the search SQL and the colour rule. */
@RunWith(RobolectricTestRunner::class)
class StockRulesTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Built from DatabaseModule directly, not taken from the app's injector.
     */
    private val dao = DatabaseModule().provideDatabase(app).stockDao

    /**
     * Runs the insert on another thread and joins it, so the rows exist before the next query.
     */
    private fun store(vararg stocks: Stock) = thread { dao.insertStocks(*stocks) }.join()

    @Test
    fun fetchKeepsWatchFlagsUpdatesPricesAndDeletesStocksGoneFromTheFeed() {
        store(Stock(1, "ACI", 241.5f, 238.2f, true), Stock(2, "BATBC", 512.3f, 515f, true), Stock(3, "BEXIMCO", 118.4f, 118.4f))
        val quotes = File.createTempFile("quotes", ".txt").apply { writeText("1 ACI 250.0 241.5\n3 BEXIMCO 120.0 118.4\n5 GP 360.2 362.7") }
        QuoteStandIn(quotes).use {
            val net = NetworkModule()
            val repository = StockRepository(net.provideStockService(net.provideRetrofit(net.provideHttpClient(), net.provideGson())),
                PreferenceRepository(AppModule().provideSharedPreference(app)), dao)
            var stocks = listOf<Stock>()
            // Emissions may first carry only the stored rows, so the wait below holds until GP,
            // which only the feed has, appears among exactly three stocks.
            val subscription = repository.getStocks(true).subscribe { stocks = it }
            idleUntil { stocks.any { it.code == "GP" } && stocks.size == 3 }
            subscription.dispose()
            // ACI keeps its watch flag with new prices, BEXIMCO updates, GP arrives unwatched, and
            // BATBC is deleted even though it was watched.
            assertEquals(listOf(Stock(1, "ACI", 250f, 241.5f, true), Stock(3, "BEXIMCO", 120f, 118.4f, false), Stock(5, "GP", 360.2f, 362.7f, false)), stocks)
        }
        quotes.delete()
    }

    @Test
    fun searchMatchesCodeSubstringsAnyCaseAndEmptyTextMatchesAll() {
        store(Stock(1, "ACI"), Stock(2, "BATBC", isWatched = true), Stock(3, "BRACBANK"), Stock(4, "GP", isWatched = true))
        // Takes only the first list each query emits.
        val codes = { query: io.reactivex.Observable<List<Stock>> -> query.blockingFirst().map { it.code } }
        assertEquals(listOf("ACI", "BATBC", "BRACBANK", "GP"), codes(dao.getStocksHavingText("")))
        // "ba" matches BATBC and BRACBANK but not ACI or GP: any substring, in any case.
        assertEquals(listOf("BATBC", "BRACBANK"), codes(dao.getStocksHavingText("ba")))
        assertEquals(listOf("BATBC", "GP"), codes(dao.getWatchedStocksHavingText("")))
        assertEquals(listOf("BATBC"), codes(dao.getWatchedStocksHavingText("BA")))
    }

    @Test
    fun rowColoursFollowTheSignOfTheRoundedChange() {
        val colour = { id: Int -> ContextCompat.getColor(app, id) }
        // Changes of 0.01 and −0.01 stay nonzero when rounded, while 10.004 − 10 = 0.004 rounds to
        // 0.00 and counts as no change.
        listOf(
            Stock(1, "UP", 10.01f, 10f) to listOf(R.color.bg_positive, R.color.text_positive_difference),
            Stock(2, "DOWN", 9.99f, 10f) to listOf(R.color.bg_negative, R.color.text_negative_difference),
            Stock(3, "FLAT", 10.004f, 10f) to listOf(R.color.bg_neutral, R.color.text_no_difference)
        ).forEach { (stock, colours) ->
            val binding = ItemStockBinding.inflate(LayoutInflater.from(app), null, false)
            binding.stock = stock
            binding.executePendingBindings()
            // The coloured box is the second ViewGroup below the root's second child, and the
            // change text is its last TextView.
            val content = (binding.root as ViewGroup).getChildAt(1).descendants<ViewGroup>()[1]
            val change = content.descendants<TextView>().last()
            // The code labels each failure with the case that broke.
            assertEquals(stock.code, colours.map(colour), listOf((content.background as GradientDrawable).color!!.defaultColor, change.currentTextColor))
        }
    }
}
