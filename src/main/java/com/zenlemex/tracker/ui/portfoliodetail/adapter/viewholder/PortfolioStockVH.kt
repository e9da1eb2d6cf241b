/*
 * Binds one holding row. bind copies the stock, quantity, purchase price, current price and
 * difference values onto the generated binding and attaches a delete listener. The current price
 * is first rounded to two places. The listener closes the swipe layout when the item view is one,
 * then passes the row's Stock to the callback supplied by the adapter.
 */
package com.zenlemex.tracker.ui.portfoliodetail.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView

import com.zenlemex.tracker.databinding.ItemPortfolioStockBinding
import com.zenlemex.tracker.extensions.round
import com.zenlemex.tracker.model.PortfolioStock
import com.zenlemex.tracker.model.Stock
import com.zenlemex.tracker.ui.common.SwipeRevealLayout
import com.zenlemex.tracker.ui.common.SwipeableVH
import com.zenlemex.tracker.ui.portfoliodetail.adapter.actionlistener.PortfolioStockActionListener

class PortfolioStockVH(private val binding: ItemPortfolioStockBinding) :
    RecyclerView.ViewHolder(binding.root), SwipeableVH {

    fun bind(
        portfolioStock: PortfolioStock,
        onDeleteTransaction: (Stock) -> Unit
    ) {
        binding.stock = portfolioStock.stock
        binding.quantity = portfolioStock.quantity
        binding.purchasePrice = portfolioStock.getPurchasePrice()
        binding.currentPrice = portfolioStock.stock.currentPrice.toDouble().round(2)
        binding.transactionDifference = portfolioStock.difference
        binding.transactionDifferencePercentage = portfolioStock.differencePercent
        // Each bind makes a new listener that captures this row's portfolioStock, so a recycled
        // holder deletes the stock it currently shows.
        binding.actionListener = object : PortfolioStockActionListener {
            override fun onDeleteTransaction() {
                (itemView as? SwipeRevealLayout)?.close(false)
                onDeleteTransaction.invoke(portfolioStock.stock)
            }
        }

        // Consumes clicks on the item content without doing anything
        binding.itemContentWrapperLL.setOnClickListener { }

        binding.executePendingBindings()
    }
}
