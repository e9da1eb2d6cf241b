/*
 * Shows a stock picker whose items come from the hosting activity. When the dialog is built it
 * asks the activity for the stocks, and it reports the picked stock to the activity before
 * dismissing itself.
 */
package com.zenlemex.tracker.ui.stockdetail

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.zenlemex.tracker.R
import com.zenlemex.tracker.model.Stock
import com.zenlemex.tracker.ui.pickerdialog.PickerDialogFragment

class StockPickerDialog : PickerDialogFragment<Stock>() {

    private var callback: Callback? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This cast throws if the hosting activity does not implement Callback.
        callback = activity as Callback
    }

    override fun onDetach() {
        callback = null
        super.onDetach()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        callback?.onStocksRequested()?.let {
            setData(it)
        }
        return dialog
    }

    override fun getText(data: Stock): String = data.name

    override val itemLayoutId: Int = R.layout.item_stock_spinner

    override fun onItemPicked(item: Stock) {
        callback?.onStockSelected(item)
        dismiss()
    }

    interface Callback {
        fun onStocksRequested(): List<Stock>
        fun onStockSelected(stock: Stock)
    }
}
