/*
 * Launches the app with a QuoteStandIn open and checks the main screen: the injector exists, the
 * toolbar title, the three tab names, and an AdView that hides on the Portfolio page and shows
 * again on the Watch list.
 */
package com.zenlemex.tracker

import android.view.View
import androidx.appcompat.widget.Toolbar
import org.robolectric.RuntimeEnvironment
import androidx.viewpager.widget.ViewPager
import com.google.android.gms.ads.AdView
import com.google.android.material.tabs.TabLayout
import com.zenlemex.tracker.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/**
 * A new QuoteStandIn over stubs/quotes.txt is opened before each test and closed after it.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private lateinit var standIn: QuoteStandIn

    @Before
    fun startStandIn() {
        standIn = QuoteStandIn(File("stubs/quotes.txt"))
    }

    @After
    fun stopStandIn() = standIn.close()

    @Test
    fun launcherShowsSplashThenMainScreenWithTabsAndAd() {
        val app = RuntimeEnvironment.getApplication() as App
        assertNotNull(app.activityInjector())

        val main = startFromLauncher<MainActivity>()

        assertEquals(app.getString(R.string.app_name), main.findViewById<Toolbar>(R.id.toolbar).title)
        val tabs = main.findViewById<TabLayout>(R.id.tabLayout)
        assertEquals(listOf("Index", "Watch list", "Portfolio"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        val ad = main.window.decorView.descendants<AdView>().single()
        assertEquals(View.VISIBLE, ad.visibility)

        // Page 2 is the Portfolio tab and page 1 the Watch list, per the tab names checked above.
        main.window.decorView.descendants<ViewPager>().single().currentItem = 2
        idleUntil { ad.visibility == View.GONE }
        main.window.decorView.descendants<ViewPager>().single().currentItem = 1
        idleUntil { ad.visibility == View.VISIBLE }
    }
}
