/*
 * Shows a dialog with a scrolling list of items of any type and reports the tapped item to the
 * subclass. Subclasses supply the row layout, the text for each item and the pick handler. Callers
 * pass the list through setData, which stores it in a ViewModel's LiveData. onCreateDialog builds
 * the list and observes that LiveData, so a list set before or after the dialog is built reaches
 * the adapter once the fragment is started.
 */
package com.zenlemex.tracker.ui.pickerdialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenlemex.tracker.R
import com.zenlemex.tracker.ui.pickerdialog.adapter.PickerAdapter

abstract class PickerDialogFragment<Model> : DialogFragment() {

    /**
     * Scoped to this fragment, so the list outlives configuration changes and the dialog being
     * rebuilt.
     */
    private val viewModel: PickerDialogViewModel<Model> by lazy {
        ViewModelProviders.of(this).get(PickerDialogViewModel::class.java)
                as PickerDialogViewModel<Model>
    }

    lateinit var pickerRV: RecyclerView

    abstract val itemLayoutId: Int

    abstract fun getText(data: Model): String

    abstract fun onItemPicked(item: Model)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = context!!

        val view = LayoutInflater.from(context).inflate(R.layout.dialog_picker, null, false)
        pickerRV = view.findViewById(R.id.pickerRV)
        pickerRV.adapter = PickerAdapter(itemLayoutId, { getText(it) }, ::onItemPicked)
        pickerRV.layoutManager = LinearLayoutManager(context)
        // Uses the fragment as lifecycle owner, so the adapter gets the current list on start and
        // every later update.
        viewModel.data.observe(this, Observer { (pickerRV.adapter as? PickerAdapter<Model>)?.setData(it) })
        return AlertDialog.Builder(context)
                .setView(view)
                .create()
    }

    fun setData(data: List<Model>) {
        viewModel.data.value = data
    }
}
