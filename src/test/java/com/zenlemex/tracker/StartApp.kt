/*
 * Runs the app once and reports its main screen: a QuoteStandIn over stubs/quotes.txt stays open
 * for the whole run, MainActivity is launched and, once the shown tab's list has rows, the toolbar
 * title, tabs, the tab's other texts and each row are printed before a screenshot is saved. main
 * runs the same test through JUnitCore so it starts as a plain program with a matching exit
 * status.
 */
package com.zenlemex.tracker

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.zenlemex.tracker.ui.main.MainActivity
import com.zenlemex.tracker.ui.main.MainPagerAdapter
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File
import kotlin.system.exitProcess

/**
 * The start command (README): the quote stand-in on loopback, then the app from its manifest
 * under Robolectric; prints what the main screen shows and writes target/main-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        QuoteStandIn(File("stubs/quotes.txt")).use {
            val main = startFromLauncher<MainActivity>()
            val pager = main.window.decorView.descendants<ViewPager>().single()
            // The fragment or its view may not exist yet, so these lookups yield null until the
            // page is built.
            val page = { (pager.adapter as MainPagerAdapter).getFragment(pager.currentItem)?.view }
            val list = { page()?.descendants<RecyclerView>()?.single() }
            idleUntil { (list()?.childCount ?: 0) > 0 }
            println("Toolbar: " + main.findViewById<Toolbar>(R.id.toolbar).title)
            val tabs = main.findViewById<TabLayout>(R.id.tabLayout)
            // The selected tab gets a leading star.
            println("Tabs: " + (0 until tabs.tabCount).joinToString(" | ") {
                (if (it == tabs.selectedTabPosition) "*" else "") + tabs.getTabAt(it)!!.text
            })
            // Removing the list's texts leaves what the page shows outside its list; minus drops
            // every occurrence, so a page text equal to a row text disappears too.
            println("Shown tab: " + (texts(page()!!) - texts(list()!!)).joinToString("  "))
            list()!!.let { rv -> (0 until rv.childCount).forEach { println("  " + texts(rv.getChildAt(it)).joinToString("  ")) } }
            screenshot(main, "main-screen")
            println("Screenshot: target/main-screen.png")
        }
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            System.setProperty("robolectric.usePreinstrumentedJars", "false")
            val result = JUnitCore.runClasses(StartApp::class.java)
            result.failures.forEach { println(it.trace) }
            // Exit code 0 only when the test passed, 1 otherwise.
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
