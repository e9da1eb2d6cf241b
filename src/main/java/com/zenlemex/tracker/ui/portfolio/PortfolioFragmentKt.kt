@file:JvmName("PortfolioFragmentKt")

package com.zenlemex.tracker.ui.portfolio

private val TAG = PortfolioFragment::class.java.simpleName

/**
 * Prefixed with the class name to keep the tag distinct in the fragment manager.
 */
val NEW_PORTFOLIO_TAG = TAG + ".NEW_PORTFOLIO_TAG"

/**
 * Request codes must differ so that onActivityResult can tell the results apart.
 */
internal const val REQUEST_NEW_PORTFOLIO_NAME = 0

internal const val REQUEST_PORTFOLIO_DELETE = 1
val KEY_DELETION_PORTFOLIO_ID = TAG +
        ".KEY_DELETION_PORTFOLIO_ID"
