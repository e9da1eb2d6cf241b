/*
 * Holds the picker's item list as LiveData so it outlives dialog recreation.
 */
package com.zenlemex.tracker.ui.pickerdialog

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class PickerDialogViewModel<Model> : ViewModel() {

    val data = MutableLiveData<List<Model>>()
}
