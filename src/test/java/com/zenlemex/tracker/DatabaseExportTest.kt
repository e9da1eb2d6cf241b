/*
 * Checks DatabaseExporter.exportDatabase against the app's real database and against a missing
 * one. The first test starts the app from its launcher against a local quote server and adds the
 * portfolio "Savings" through the view model. It then exports the database and reads export.db
 * back with SQL. The second test exports a database that does not exist.
 */
package com.zenlemex.tracker

import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.zenlemex.tracker.ui.addportfolio.AddPortfolioViewModel
import com.zenlemex.tracker.ui.main.MainActivity
import com.zenlemex.tracker.utils.DatabaseExporter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DatabaseExportTest {
    /**
     * A getter, so each use reads the current Robolectric application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun exportCopiesTheAppDatabaseWithItsStocksAndPortfolios() {
        QuoteStandIn(File("stubs/quotes.txt")).use {
            val main = startFromLauncher<MainActivity>()
            idleUntil { main.window.decorView.descendants<RecyclerView>().any { it.childCount > 0 } }
            val addPortfolio = ViewModelProviders.of(main, main.viewModelFactory).get(AddPortfolioViewModel::class.java)
            addPortfolio.portfolioName.value = "Savings"
            addPortfolio.addPortfolio()
            // addPortfolio finishes in the background, so the test waits until the row exists.
            // Exporting earlier could copy a database without it.
            idleUntil { dbRows(app.getDatabasePath(BuildConfig.DB_NAME), "SELECT name FROM Portfolio").isNotEmpty() }

            DatabaseExporter.exportDatabase(app, BuildConfig.DB_NAME)

            val export = File(app.getExternalFilesDir(null), "export.db")
            assertEquals(listOf("Savings"), dbRows(export, "SELECT name FROM Portfolio"))
            // One Stock row is expected per quote line, counting lines that are not blank and do
            // not start with "#".
            assertEquals(File("stubs/quotes.txt").readLines().count { it.isNotBlank() && !it.startsWith("#") },
                dbRows(export, "SELECT code FROM Stock").size)
        }
    }

    @Test
    fun exportOfAMissingDatabaseCopiesNothing() {
        DatabaseExporter.exportDatabase(app, "missing.db")

        // Checks that no file name begins with export.db, so no partial copy or companion file may
        // be left behind.
        assertTrue(app.getExternalFilesDir(null)!!.list()!!.none { it.startsWith("export.db") })
    }
}
