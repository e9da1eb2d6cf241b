/*
 * Hosts the main tabs in a ViewPager linked to a tab bar and binds the layout to MainViewModel. It
 * publishes the ordered tab ids through the view model and loads one banner ad. The ad is hidden
 * only while the portfolio page is current. Each page change notifies the pager adapter, so the
 * selected fragment learns it is being viewed.
 */
package com.zenlemex.tracker.ui.main

import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager

import com.zenlemex.tracker.R
import com.zenlemex.tracker.databinding.ActivityMainBinding
import com.zenlemex.tracker.ui.common.DaggerAppCompatActivity
import com.google.android.gms.ads.AdRequest

import javax.inject.Inject

class MainActivity : DaggerAppCompatActivity() {

    private lateinit var binding: ActivityMainBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel : MainViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(MainViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        setSupportActionBar(binding.toolbar)
        // Setting the lifecycle owner lets the bound layout follow the view model's LiveData.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.viewPager.adapter = MainPagerAdapter(this, supportFragmentManager)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(i: Int) {}

            override fun onPageScrolled(i: Int, v: Float, i1: Int) {}

            // Tells the adapter about the newly selected page before recomputing ad visibility.
            override fun onPageSelected(i: Int) {
                (binding.viewPager.adapter as? MainPagerAdapter)?.onPageChanged(i)

                updateAdVisibility()
            }
        })

        binding.adView.loadAd(AdRequest.Builder().build())

        // This order must match the POSITION_ constants in MainPagerAdapter, because ad visibility
        // compares currentItem against POSITION_PORTFOLIO.
        viewModel.fragmentIds.value = listOf(
                R.string.tab_index,
                R.string.tab_watchlist,
                R.string.tab_portfolio
        )

        // The listener is not fired for the starting page, so visibility is set once here.
        updateAdVisibility()
    }

    /**
     * Example: with currentItem 2 (POSITION_PORTFOLIO) isAdVisible becomes false, and with 0 or 1
     * it becomes true.
     */
    private fun updateAdVisibility() {
        viewModel.isAdVisible.value = binding.viewPager.currentItem != MainPagerAdapter.POSITION_PORTFOLIO
    }
}
