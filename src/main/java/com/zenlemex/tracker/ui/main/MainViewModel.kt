/*
 * Observable state, the tab ids and ad visibility, that MainActivity writes and its bound layout
 * reads.
 */
package com.zenlemex.tracker.ui.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import javax.inject.Inject

class MainViewModel @Inject constructor() : ViewModel() {

    val fragmentIds = MutableLiveData<List<Int>>()

    val isAdVisible = MutableLiveData<Boolean>()
}
