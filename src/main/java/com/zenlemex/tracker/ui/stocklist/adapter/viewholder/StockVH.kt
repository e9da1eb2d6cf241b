/*
 * Binds one stock to a data-bound row and wraps the caller's listener. The wrapper closes the
 * swipe-revealed row before forwarding watch and add actions, and ignores clicks.
 */
package com.zenlemex.tracker.ui.stocklist.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView

import com.zenlemex.tracker.databinding.ItemStockBinding
import com.zenlemex.tracker.model.Stock
import com.zenlemex.tracker.ui.common.SwipeRevealLayout
import com.zenlemex.tracker.ui.stocklist.adapter.actionlistener.StockItemActionListener

class StockVH(private val binding: ItemStockBinding) :
        RecyclerView.ViewHolder(binding.root) {

    fun bind(stock: Stock, actionListener: StockItemActionListener) {
        binding.stock = stock
        binding.actionListener = object : StockItemActionListener {

            override fun onStockItemClicked(stock: Stock) {
                // NOOP
            }

            // When the row root is a SwipeRevealLayout it is closed first; any other root view
            // skips the close.
            override fun onWatchChanged(isWatched: Boolean) {
                (itemView as? SwipeRevealLayout)?.close(true)
                actionListener.onWatchChanged(isWatched)
            }

            // Same flow as a watch change, except close is passed false instead of true.
            override fun onStockAdditionRequested(stock: Stock) {
                (itemView as? SwipeRevealLayout)?.close(false)
                actionListener.onStockAdditionRequested(stock)
            }
        }
        // Applies the bindings now rather than on the next frame, so a recycled row shows the new
        // stock at once.
        binding.executePendingBindings()
    }
}
