/*
 * Declares the one navigation action, moving to the main screen.
 */
package com.zenlemex.tracker.ui.splash

interface Navigator {
    fun navigateMain()
}
