/*
 * Shows a list of stocks in a RecyclerView. updateStocks replaces the whole list and redraws it,
 * and each row is inflated into a StockVH. On each bind the holder gets a listener that sends
 * watch toggles and add-to-portfolio requests to the view model. The list starts null, so
 * getItemCount reports zero until updateStocks is first called.
 */
package com.zenlemex.tracker.ui.stocklist.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zenlemex.tracker.databinding.ItemStockBinding
import com.zenlemex.tracker.model.Stock
import com.zenlemex.tracker.ui.common.adapter.adapterinterface.IStockAdapter
import com.zenlemex.tracker.ui.stocklist.StockListViewModel
import com.zenlemex.tracker.ui.stocklist.adapter.actionlistener.StockItemActionListener
import com.zenlemex.tracker.ui.stocklist.adapter.viewholder.StockVH

class StockAdapter(
    private val viewModel: StockListViewModel
) : RecyclerView.Adapter<StockVH>(), IStockAdapter {

    private var stocks: List<Stock>? = null

    override fun updateStocks(stocks: List<Stock>) {
        this.stocks = stocks
        // Every row is redrawn, since no diff is computed between the old and new lists.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StockVH {
        val binding = ItemStockBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false)
        return StockVH(binding)
    }

    override fun getItemCount() = stocks?.size ?: 0

    override fun onBindViewHolder(holder: StockVH, position: Int) = holder.bind(stocks!![position],
            object : StockItemActionListener {

                override fun onStockItemClicked(stock: Stock) {
                    // NOOP
                }

                override fun onWatchChanged(isWatched: Boolean) {
                    // The callback carries only the flag, so the stock is read from the list at
                    // the position this row was bound with.
                    viewModel.updateStockWatch(stocks!![position], isWatched)
                }

                override fun onStockAdditionRequested(stock: Stock) {
                    viewModel.addStockToPortfolio(stock)
                }
            })
}
