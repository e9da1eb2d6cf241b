/*
 * Shows portfolios by name in a picker and exchanges data with the hosting activity through
 * Callback. The host is captured in onAttach and released in onDetach. onCreateDialog asks it for
 * the list once, and a pick is forwarded to it before the dialog dismisses itself.
 */
package com.zenlemex.tracker.ui.stockdetail

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.zenlemex.tracker.R
import com.zenlemex.tracker.model.Portfolio
import com.zenlemex.tracker.ui.pickerdialog.PickerDialogFragment

class PortfolioPickerDialog : PickerDialogFragment<Portfolio>() {

    override val itemLayoutId: Int = R.layout.item_stock_spinner

    private var callback: Callback? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // A host activity that does not implement Callback makes this cast throw on attach.
        callback = activity as Callback
    }

    override fun onDetach() {
        callback = null

        super.onDetach()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // With no callback attached, setData is not called and the picker gets no items.
            callback?.onPortfoliosRequested()?.let(this@PortfolioPickerDialog::setData)
        }
    }

    override fun getText(data: Portfolio): String {
        return data.name
    }

    override fun onItemPicked(item: Portfolio) {
        callback?.onPortfolioSelected(item)

        dismiss()
    }

    interface Callback {
        fun onPortfolioSelected(portfolio: Portfolio)

        fun onPortfoliosRequested(): List<Portfolio>
    }
}
