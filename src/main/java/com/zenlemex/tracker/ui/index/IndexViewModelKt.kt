package com.zenlemex.tracker.ui.index

/**
 * Private to this file; holds the view model's simple class name.
 */
private val TAG = IndexViewModel::class.java.simpleName
