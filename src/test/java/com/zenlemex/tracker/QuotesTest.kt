/*
 * Launches MainActivity against a QuoteStandIn serving a temporary quotes file, and checks the
 * Index and Watch list tabs only through their views: rows, colours, the update time, search and
 * the watch checkboxes. FEED seeds that file. holdFetches swaps it for a named pipe, so a test can
 * observe the loading state, and feed then answers the waiting read from a background thread. The
 * page, row and tab helpers reach each tab's fragment view through MainPagerAdapter, and row
 * lookups rely on each row's first text being its label and its second the code.
 */
package com.zenlemex.tracker

import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.zenlemex.tracker.ui.main.MainActivity
import com.zenlemex.tracker.ui.main.MainPagerAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.concurrent.thread

/**
 * Each line is serial, code, price and previous price; ACI's change is 241.5 − 238.2 = 3.30, which
 * is 1.39% of 238.2.
 */
private val FEED = listOf("1 ACI 241.5 238.2", "2 BATBC 512.3 515.0", "3 BEXIMCO 118.4 118.4", "4 BRACBANK 49.8 48.9")

/** Quotes, search and the watch list from the launcher against the quote stand-in, read off the screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class QuotesTest {
    // JUnit builds a new instance for every test, so each test gets its own file and server.
    private val quotes = File.createTempFile("quotes", ".txt").apply { writeText(FEED.joinToString("\n")) }
    private val standIn = QuoteStandIn(quotes)
    private lateinit var main: MainActivity

    @After
    fun stop() = standIn.close().also { quotes.delete() }

    /** Turns the quotes file into a pipe: each fetch then waits until [feed] answers it. */
    private fun holdFetches() {
        // The file must be gone before mkfifo can create a pipe at the same path.
        quotes.delete()
        ProcessBuilder("mkfifo", quotes.path).start().waitFor()
    }

    // Writing to a pipe blocks until a reader opens it, so the write runs on a daemon thread that
    // cannot keep the JVM alive if no fetch comes.
    private fun feed(vararg lines: String) = thread(isDaemon = true) { quotes.writeText(lines.joinToString("\n")) }

    private fun page(i: Int): View = (main.findViewById<ViewPager>(R.id.viewPager).adapter as MainPagerAdapter).getFragment(i).view!!

    // Only children the RecyclerView has laid out are returned, not every adapter item.
    private fun rowViews(page: View) = page.descendants<RecyclerView>().single().let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) as ViewGroup } }

    /** Each shown row's code, price and change, without the "Watch" label behind it. */
    private fun rows(page: View) = rowViews(page).map { texts(it).drop(1) }

    private fun codes(page: View) = rows(page).map { it[0] }

    // Index 1 of a row's texts is the code, because index 0 is the label.
    private fun row(page: View, code: String) = rowViews(page).single { texts(it)[1] == code }

    private fun tab(i: Int) = main.findViewById<TabLayout>(R.id.tabLayout).getTabAt(i)!!.select()

    @Test
    fun indexFetchesAtStartShowsColouredRowsAndTimeAndFetchesAgainWhenShown() {
        holdFetches()
        main = startFromLauncher()
        val index = page(0)
        val progress = index.descendants<ProgressBar>().single()
        assertEquals(View.VISIBLE, progress.visibility)
        feed(*FEED.toTypedArray())
        idleUntil { progress.visibility != View.VISIBLE && rows(index).size == 4 }
        screenshot(main, "index")

        // BATBC 512.3 − 515.0 = −2.70, or −0.52%; BRACBANK gains 0.90 on 48.9, or 1.84%.
        assertEquals(listOf(listOf("ACI", "241.50", "3.30 (1.39%)"), listOf("BATBC", "512.30", "-2.70 (-0.52%)"),
            listOf("BEXIMCO", "118.40", "0.00 (0.00%)"), listOf("BRACBANK", "49.80", "0.90 (1.84%)")), rows(index))
        // Reads the fill colour of the first child inside the row's second child.
        val background = { code: String -> ((row(index, code).getChildAt(1) as ViewGroup).getChildAt(0).background as GradientDrawable).color!!.defaultColor }
        assertEquals(listOf(R.color.bg_positive, R.color.bg_negative, R.color.bg_neutral).map { ContextCompat.getColor(main, it) },
            listOf("ACI", "BATBC", "BEXIMCO").map(background))
        // The page's first TextView holds the update time; it must parse in this English pattern
        // and lie at most a minute before now.
        val shown = SimpleDateFormat("dd MMMM yyyy hh:mm:ss a", Locale.ENGLISH).parse(index.descendants<TextView>().first().text.toString())!!
        assertTrue(System.currentTimeMillis() - shown.time in 0..60_000)

        // Shown again, the tab fetches again: new prices, BATBC gone from the feed and the table.
        tab(1)
        tab(0)
        // Runs posted main-thread work so the new fetch has shown the progress bar before it is
        // checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, progress.visibility)
        feed("1 ACI 245.0 238.2", "3 BEXIMCO 118.4 118.4", "4 BRACBANK 49.8 48.9")
        idleUntil { progress.visibility != View.VISIBLE && rows(index).size == 3 }
        // 245.0 − 238.2 = 6.80, 2.85% of 238.2; BATBC drops out because the new feed omits it.
        assertEquals(listOf("ACI", "245.00", "6.80 (2.85%)"), rows(index)[0])
        assertEquals(listOf("ACI", "BEXIMCO", "BRACBANK"), codes(index))
    }

    @Test
    fun searchFiltersIndexAndWatchListByCodeAndClearBringsAllBack() {
        main = startFromLauncher()
        val index = page(0)
        idleUntil { rows(index).size == 4 }
        listOf("ACI", "BATBC", "BRACBANK").forEach { row(index, it).descendants<CheckBox>().single().performClick() }

        val search = index.descendants<EditText>().single()
        // Lower-case "ba" still matches BATBC and BRACBANK, so matching ignores case.
        search.setText("ba")
        idleUntil { codes(index) == listOf("BATBC", "BRACBANK") }
        val clear = index.descendants<Button>().first()
        assertEquals(View.VISIBLE, clear.visibility)
        clear.performClick()
        idleUntil { codes(index).size == 4 }
        assertEquals("", search.text.toString())
        assertEquals(View.GONE, clear.visibility)

        tab(1)
        val watch = page(1)
        idleUntil { codes(watch) == listOf("ACI", "BATBC", "BRACBANK") }
        watch.descendants<EditText>().single().setText("BAT")
        idleUntil { codes(watch) == listOf("BATBC") }
        screenshot(main, "watchlist-search")
        watch.descendants<Button>().first().performClick()
        idleUntil { codes(watch) == listOf("ACI", "BATBC", "BRACBANK") }
    }

    @Test
    fun watchCheckboxMarksAndUnmarksStocksAndWatchListShowsExactlyThose() {
        main = startFromLauncher()
        val index = page(0)
        idleUntil { rows(index).size == 4 }
        row(index, "BATBC").descendants<CheckBox>().single().performClick()
        row(index, "BRACBANK").descendants<CheckBox>().single().performClick()

        tab(1)
        val watch = page(1)
        idleUntil { codes(watch) == listOf("BATBC", "BRACBANK") }
        assertTrue(rowViews(watch).all { it.descendants<CheckBox>().single().isChecked })
        screenshot(main, "watchlist")

        // Unmarked from the Watch list, and from the Index.
        row(watch, "BATBC").descendants<CheckBox>().single().performClick()
        idleUntil { codes(watch) == listOf("BRACBANK") }
        tab(0)
        idleUntil { rows(index).size == 4 }
        // Unwatching from the Index also empties the Watch list, so both tabs share one watch
        // state.
        row(index, "BRACBANK").descendants<CheckBox>().single().performClick()
        idleUntil { codes(watch).isEmpty() }
        assertEquals(listOf(false, false, false, false), rowViews(index).map { it.descendants<CheckBox>().single().isChecked })
    }

    @Test
    fun failedFetchKeepsListAndUpdateTime() {
        main = startFromLauncher()
        val index = page(0)
        val progress = index.descendants<ProgressBar>().single()
        idleUntil { rows(index).size == 4 && progress.visibility != View.VISIBLE }
        val shown = texts(index)
        val prefs = PreferenceManager.getDefaultSharedPreferences(main)
        val stored = prefs.getLong("INDEX_UPDATE_TIME", 0)
        // The time is shown to the second, so after this wait any time written by the failed fetch
        // would differ from the captured text and preference.
        Thread.sleep(1100)

        // The stand-in answers 500 to a quotes file it cannot read.
        holdFetches()
        index.descendants<ImageView>().first().performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, progress.visibility)
        // "not a quote" has no numeric serial, so the server fails the request.
        feed("not a quote")
        idleUntil { progress.visibility != View.VISIBLE }
        assertEquals(shown, texts(index))
        assertEquals(stored, prefs.getLong("INDEX_UPDATE_TIME", 0))
    }
}
