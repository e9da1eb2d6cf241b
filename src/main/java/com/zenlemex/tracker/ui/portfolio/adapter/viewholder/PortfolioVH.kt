/*
 * Binds one Portfolio to a list row through data binding and wraps the caller's listener so that a
 * row built as a SwipeRevealLayout is closed without animation before each action is forwarded.
 */
package com.zenlemex.tracker.ui.portfolio.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView

import com.zenlemex.tracker.databinding.ItemPortfolioBinding
import com.zenlemex.tracker.model.Portfolio
import com.zenlemex.tracker.ui.common.SwipeRevealLayout
import com.zenlemex.tracker.ui.portfolio.adapter.actionlistener.PortfolioActionListener

class PortfolioVH(private val binding: ItemPortfolioBinding): RecyclerView.ViewHolder(binding.root) {
    fun bind(portfolio: Portfolio, listener: PortfolioActionListener) {
        binding.portfolio = portfolio
        // A new wrapper is made on every bind, so a recycled row always forwards to the listener
        // from its latest bind call.
        binding.actionListener = object: PortfolioActionListener {
            override fun onPortfolioClicked(portfolio: Portfolio) {
                (itemView as? SwipeRevealLayout)?.close(false)
                listener.onPortfolioClicked(portfolio)
            }

            override fun onDeleteClicked(portfolio: Portfolio) {
                (itemView as? SwipeRevealLayout)?.close(false)
                listener.onDeleteClicked(portfolio)
            }

        }
        binding.executePendingBindings()
    }
}
