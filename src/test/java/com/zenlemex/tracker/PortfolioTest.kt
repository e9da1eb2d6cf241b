/*
 * Drives the portfolio and transaction screens through real clicks in MainActivity, its confirm
 * dialogs and the StockDetailActivity and PortfolioDetailActivity it starts, then checks both the
 * screen texts and the rows in the app's database. Before each test a new QuoteStandIn over
 * stubs/quotes.txt is opened and MainActivity is launched. The helpers build on each other:
 * addPortfolio and buy create data, openDetail and addFromIndex start screens, and startedFrom
 * picks up the activity a click started. Pager page 0 holds the stock lists used for buying and
 * page 2 holds portfolioRV, so helpers set currentItem before looking for rows.
 */
package com.zenlemex.tracker

import android.app.Activity
import android.content.DialogInterface
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.zenlemex.tracker.ui.common.SwipeRevealLayout
import com.zenlemex.tracker.ui.main.MainActivity
import com.zenlemex.tracker.ui.portfoliodetail.PortfolioDetailActivity
import com.zenlemex.tracker.ui.stockdetail.StockDetailActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** The portfolio and transaction screens, each from the app's start against the quote stand-in's stocks. */
@RunWith(RobolectricTestRunner::class)
class PortfolioTest {
    private lateinit var standIn: QuoteStandIn
    private lateinit var main: MainActivity
    /**
     * Looked up again on every access, and single() throws unless the decor view holds exactly one
     * ViewPager.
     */
    private val pager get() = main.window.decorView.descendants<ViewPager>().single()
    private val portfolioRV get() = main.findViewById<RecyclerView>(R.id.portfolioRV)

    @Before
    fun start() {
        standIn = QuoteStandIn(File("stubs/quotes.txt"))
        main = startFromLauncher()
        // Every test needs fetched stock rows, so setup holds until some shown RecyclerView in the
        // pager has laid out at least one child.
        idleUntil { pager.descendants<RecyclerView>().any { it.isShown && it.childCount > 0 } }
    }

    @After
    fun stopStandIn() = standIn.close()

    /**
     * Returns the newest dialog once it is showing; the cast throws if that dialog is not an
     * AlertDialog, so call this only after a click that opens one.
     */
    private fun dialog(): AlertDialog {
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    private fun shown(dialog: AlertDialog) = texts(dialog.window!!.decorView)

    /**
     * Only SwipeRevealLayout rows currently attached under the list are returned, not every
     * adapter item.
     */
    private fun rows(list: RecyclerView) = list.descendants<SwipeRevealLayout>()

    /**
     * The assertions below read each result row as one string of its column values joined by
     * spaces, such as "1 10".
     */
    private fun db(sql: String) = dbRows(main.getDatabasePath(BuildConfig.DB_NAME), sql)

    /**
     * Returns only after a row containing the name is listed, so the next step can rely on the
     * portfolio existing.
     */
    private fun addPortfolio(name: String) {
        pager.currentItem = 2
        idleUntil { portfolioRV.isShown }
        (portfolioRV.parent as android.view.View).descendants<ImageView>()
            .single { it.contentDescription == main.getString(R.string.add_portfolio) }.performClick()
        val dialog = dialog()
        dialog.window!!.decorView.descendants<EditText>().single().setText(name)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { rows(portfolioRV).any { texts(it).contains(name) } }
    }

    /** Opens the stock detail screen from the Index row of [code]. */
    private fun addFromIndex(code: String): StockDetailActivity {
        pager.currentItem = 0
        idleUntil { pager.descendants<RecyclerView>().any { texts(it).contains(code) } }
        // Takes the first list whose texts include the code, then the single row in it with that
        // code, and clicks that row's only ImageButton.
        rows(pager.descendants<RecyclerView>().first { texts(it).contains(code) }).single { texts(it).contains(code) }.descendants<ImageButton>().single().performClick()
        return startedFrom(main)
    }

    /**
     * Waits until this activity has a recorded start request before handing it to nextStarted; the
     * type comes from the call site, as in startedFrom<StockDetailActivity>(main).
     */
    private fun <T : Activity> startedFrom(from: Activity): T {
        idleUntil { shadowOf(from).peekNextStartedActivity() != null }
        return nextStarted(from)
    }

    private fun submit(detail: StockDetailActivity, vararg typed: String) {
        // zip pairs the EditTexts in layout order with the typed values and stops at the shorter
        // list, so passing two values leaves later fields as they are.
        detail.window.decorView.descendants<EditText>().zip(typed).forEach { (field, text) -> field.setText(text) }
        detail.findViewById<android.view.View>(R.id.submitBtn).performClick()
        // A submit counts as done only once the screen is finishing.
        idleUntil { detail.isFinishing }
    }

    private fun buy(code: String, vararg typed: String) {
        val detail = addFromIndex(code)
        idleUntil { texts(detail.window.decorView).contains(code) }
        submit(detail, *typed)
    }

    private fun openDetail(name: String): PortfolioDetailActivity {
        pager.currentItem = 2
        idleUntil { rows(portfolioRV).any { texts(it).contains(name) } }
        // Clicking the last child of the row that shows the name opens that portfolio's detail
        // screen.
        rows(portfolioRV).single { texts(it).contains(name) }.let { it.getChildAt(it.childCount - 1) }.performClick()
        return startedFrom(main)
    }

    @Test
    fun addButtonAsksForANameAndListsTheNewPortfolioWithItsTotals() {
        pager.currentItem = 2
        idleUntil { portfolioRV.isShown }
        (portfolioRV.parent as android.view.View).descendants<ImageView>()
            .single { it.contentDescription == main.getString(R.string.add_portfolio) }.performClick()
        val dialog = dialog()
        val ok = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
        val name = dialog.window!!.decorView.descendants<EditText>().single()
        assertEquals(listOf("Portfolio name", "Cancel", "OK"), shown(dialog))
        assertFalse(ok.isEnabled)
        // Only spaces still count as no name, so OK stays disabled until real characters are
        // typed.
        name.setText("   ")
        assertFalse(ok.isEnabled)
        name.setText("Long term")
        assertTrue(ok.isEnabled)
        ok.performClick()

        idleUntil { rows(portfolioRV).isNotEmpty() }
        assertFalse(dialog.isShowing)
        // A new portfolio has no transactions, so its count, change, gain and value all read zero.
        assertEquals(listOf("Long term", "Stocks:", "0", "0.00%", "Gain/Loss:", "0.00", "Total value:", "0.00"), texts(rows(portfolioRV).single()))
        assertEquals(listOf("Long term"), db("SELECT name FROM Portfolio"))
    }

    @Test
    fun deleteAsksWithTheNameAndYesRemovesThePortfolioAndItsTransactions() {
        addPortfolio("Main")
        buy("ACI", "10", "200")
        pager.currentItem = 2
        idleUntil { rows(portfolioRV).any { texts(it).contains("10") } }
        // Clicks the row's only ImageButton and returns the confirm dialog it opens, so the same
        // steps serve both the Cancel and the OK pass.
        val delete = { rows(portfolioRV).single().descendants<ImageButton>().single().performClick(); dialog() }

        val no = delete()
        assertEquals(listOf("Delete portfolio \"Main\" and all of its transactions?", "Cancel", "OK"), shown(no))
        no.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idleUntil { !no.isShowing }
        assertEquals("Main", texts(rows(portfolioRV).single())[0])
        assertEquals(1, db("SELECT * FROM Portfolio").size)
        assertEquals(1, db("SELECT * FROM `Transaction`").size)

        delete().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { rows(portfolioRV).isEmpty() }
        assertEquals(0, db("SELECT * FROM Portfolio").size)
        assertEquals(0, db("SELECT * FROM `Transaction`").size)
    }

    @Test
    fun detailShowsTotalsAndOneRowPerStockAndRemovesAStockAfterConfirmation() {
        addPortfolio("Main")
        // Two ACI buys of 10 at 200 and 220 give 20 shares at an average of 210.00; BATBC is one
        // buy of 5 at 500.
        buy("ACI", "10", "200")
        buy("ACI", "10", "220")
        buy("BATBC", "5", "500")
        val detail = openDetail("Main")
        val list = detail.findViewById<RecyclerView>(R.id.portfolioDetailRV)
        idleUntil { rows(list).size == 2 }
        // At prices 241.50 and 512.30: ACI is worth 20 × 241.50 = 4,830.00 against 4,200, a gain
        // of 630.00 or 15.00%; BATBC is worth 2,561.50 against 2,500, a gain of 61.50 or 2.46%;
        // together 25 shares worth 7,391.50 with a gain of 691.50 on 6,700, which is 10.32%.
        assertEquals(
            listOf("Main", "Main", "Stocks:", "25", "Total value:", "7,391.50", "10.32%", "Gain/Loss:", "691.50",
                "Code", "Avg. price", "Quantity", "Price",
                "ACI", "210.00", "20", "241.50", "Gain/Loss:", "630.00", "15.00%",
                "BATBC", "500.00", "5", "512.30", "Gain/Loss:", "61.50", "2.46%"),
            texts(detail.window.decorView)
        )

        // The second row is BATBC, in the order checked above.
        rows(list)[1].descendants<ImageButton>().single().performClick()
        val confirm = dialog()
        assertEquals(listOf("Remove BATBC from this portfolio?", "Cancel", "OK"), shown(confirm))
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { rows(list).size == 1 }
        // With BATBC gone the totals are ACI's alone: 20 shares, 4,830.00 and 15.00%.
        assertEquals(listOf("Stocks:", "20", "Total value:", "4,830.00", "15.00%"), texts(list.getChildAt(0)).subList(1, 6))
        // Only BATBC's transaction is deleted; both ACI buys of 10 remain with stockId 1.
        assertEquals(listOf("1 10", "1 10"), db("SELECT stockId, stockQuantity FROM `Transaction`"))

        detail.window.decorView.descendants<ImageButton>().single { it.contentDescription == "Navigate up" }.performClick()
        assertTrue(detail.isFinishing)
    }

    @Test
    fun stockDetailFromAStockRowAndFromPortfolioDetailStoresATransaction() {
        // No portfolio yet: the first-portfolio dialog with its notice comes first
        val index = pager.descendants<RecyclerView>().first { texts(it).contains("ACI") }
        rows(index).single { texts(it).contains("ACI") }.descendants<ImageButton>().single().performClick()
        val first = dialog()
        assertEquals(listOf("Portfolio name", "Create a portfolio first to add stocks to it.", "Cancel", "OK"), shown(first))
        first.window!!.decorView.descendants<EditText>().single().setText("Alpha")
        // OK here both creates Alpha and starts StockDetailActivity with it chosen.
        first.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val fromRow = startedFrom<StockDetailActivity>(main)
        idleUntil { texts(fromRow.window.decorView).contains("Alpha") }
        assertEquals(listOf("Add transaction", "Stock", "ACI", "Portfolio", "Alpha"), texts(fromRow.window.decorView).take(5))
        // Closing without submitting stores nothing, as the empty Transaction table shows.
        fromRow.window.decorView.descendants<ImageButton>().single { it.contentDescription == main.getString(R.string.close) }.performClick()
        assertTrue(fromRow.isFinishing)
        assertEquals(0, db("SELECT * FROM `Transaction`").size)

        // From the detail of the second portfolio: that portfolio is chosen
        addPortfolio("Beta")
        val detail = openDetail("Beta")
        idleUntil { texts(detail.window.decorView).contains("Beta") }
        shadowOf(detail).clickMenuItem(R.id.action_add_stock)
        val screen = startedFrom<StockDetailActivity>(detail)
        idleUntil { texts(screen.window.decorView).contains("Beta") }
        val field = { text: String -> screen.window.decorView.descendants<TextView>().single { it.text == text } }

        // Index 2 is the chosen stock's text, per the order checked above, so this opens the stock
        // picker whatever stock is preselected.
        field(texts(screen.window.decorView)[2]).performClick()
        val stocks = dialog()
        assertEquals(12, stocks.window!!.decorView.descendants<RecyclerView>().single().adapter!!.itemCount)
        stocks.window!!.decorView.descendants<TextView>().single { it.text == "GP" }.performClick()
        field("Beta").performClick()
        val portfolios = dialog()
        assertEquals(listOf("Alpha", "Beta"), shown(portfolios))
        // Choosing Alpha replaces the Beta that the detail screen preselected.
        portfolios.window!!.decorView.descendants<TextView>().single { it.text == "Alpha" }.performClick()
        idleUntil { !portfolios.isShowing }
        assertEquals(listOf("GP", "Portfolio", "Alpha"), texts(screen.window.decorView).subList(2, 5))

        submit(screen, "5", "350", "0.5", "1")
        // The stored row holds Alpha's id 1, GP's stock id 5 and the typed quantity, price and two
        // commissions, in that field order.
        assertEquals(listOf("1 5 5 350 0.5 1"), db("SELECT portfolioId, stockId, stockQuantity, purchasePrice, buyingCommission, sellingCommission FROM `Transaction`"))

        // With no portfolio id given, the first stock and portfolio are chosen and Submit stores
        val plain = Robolectric.buildActivity(StockDetailActivity::class.java, StockDetailActivity.getStartIntent(main, null as Long?)).setup().get()
        idleUntil { texts(plain.window.decorView).contains("Alpha") }
        assertEquals(listOf("ACI", "Portfolio", "Alpha"), texts(plain.window.decorView).subList(2, 5))
        submit(plain, "1", "240")
        assertEquals(2, db("SELECT * FROM `Transaction`").size)
    }
}
