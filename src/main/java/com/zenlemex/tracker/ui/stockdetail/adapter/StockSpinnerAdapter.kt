/*
 * Supplies stocks to a spinner, showing each stock's name in one TextView row, with the same row
 * for the selected item and for the drop-down. updateStocks swaps in a new list and notifies the
 * spinner, after which getCount and getView read from it. Rows are recycled through a ViewHolder
 * kept in each view's tag.
 */
package com.zenlemex.tracker.ui.stockdetail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import com.zenlemex.tracker.R
import com.zenlemex.tracker.model.Stock
import com.zenlemex.tracker.ui.common.adapter.adapterinterface.IStockAdapter

/**
 * Resource 0 is never inflated by ArrayAdapter, because row creation is overridden below.
 */
class StockSpinnerAdapter(context: Context) : ArrayAdapter<Stock>(context, 0), IStockAdapter {

    /**
     * Zero rows are reported before the first updateStocks call.
     */
    override fun getCount(): Int = stocks?.size ?: 0

    override fun updateStocks(stocks: List<Stock>) {
        this.stocks = stocks
        notifyDataSetChanged()
    }

    private var stocks: List<Stock>? = null

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View =
        getView(position, convertView, parent)

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var view = convertView
        // A view is inflated when convertView is null or lacks a holder tag; otherwise the
        // existing holder is rebound to the new position.
        if (view?.tag == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_stock_spinner, parent, false)
            view.tag = ViewHolder(view)
        }

        val holder = view!!.tag as ViewHolder
        holder.bind(stocks!![position])

        return view
    }

    private inner class ViewHolder(itemView: View) {
        private val textView: TextView? = itemView as TextView

        fun bind(stock: Stock) {
            textView?.text = stock.name
        }
    }
}
