/*
 * Declares one callback, onFragmentViewed, with no arguments and no result.
 */
package com.zenlemex.tracker.ui.common

interface IViewPagerFragment {
    fun onFragmentViewed()
}
