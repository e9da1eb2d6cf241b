/*
 * Turns an ordered list of tab string-resource ids into page fragments and titles. Until update
 * supplies that list, the pager has no pages.
 */
package com.zenlemex.tracker.ui.main

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.zenlemex.tracker.R
import com.zenlemex.tracker.ui.common.AccessibleFragmentStatePagerAdapter
import com.zenlemex.tracker.ui.common.IViewPagerFragment
import com.zenlemex.tracker.ui.index.IndexFragment
import com.zenlemex.tracker.ui.portfolio.PortfolioFragment
import com.zenlemex.tracker.ui.watchlist.WatchListFragment

class MainPagerAdapter constructor(private val context: Context,
                                   fragmentManager: FragmentManager)
    : AccessibleFragmentStatePagerAdapter(fragmentManager) {

    companion object {
        const val POSITION_INDEX = 0
        const val POSITION_WATCH_LIST = 1
        const val POSITION_PORTFOLIO = 2
    }

    private var fragmentIds: List<Int>? = null

    fun update(fragmentIds: List<Int>) {
        this.fragmentIds = fragmentIds

        notifyDataSetChanged()
    }

    /**
     * For position 1 in [tab_index, tab_watchlist, tab_portfolio] this returns a new
     * WatchListFragment. A null list or an unrecognised id falls to else and throws.
     */
    override fun getItem(position: Int): Fragment =
            when (fragmentIds?.get(position)) {
                R.string.tab_index -> IndexFragment()
                R.string.tab_watchlist -> WatchListFragment()
                R.string.tab_portfolio -> PortfolioFragment()
                else -> throw RuntimeException("Unknown fragment")
            }

    /**
     * Zero before update, so getItem and getPageTitle are not reached while fragmentIds is null.
     */
    override fun getCount(): Int = fragmentIds?.size ?: 0

    override fun getPageTitle(position: Int): CharSequence? =
            fragmentIds?.let { context.getString(it[position]) }

    /**
     * Only a fragment implementing IViewPagerFragment is notified; a null or other fragment is
     * skipped.
     */
    fun onPageChanged(position: Int) {
        (getFragment(position) as? IViewPagerFragment)?.onFragmentViewed()
    }
}
