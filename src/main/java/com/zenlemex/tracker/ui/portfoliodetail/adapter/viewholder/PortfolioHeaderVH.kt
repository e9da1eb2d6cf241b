/*
 * Holder for the portfolio header row. bind sets the Portfolio on the binding and flushes pending
 * bindings so values show before drawing.
 */
package com.zenlemex.tracker.ui.portfoliodetail.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView

import com.zenlemex.tracker.databinding.ItemPortfolioHeaderBinding
import com.zenlemex.tracker.model.Portfolio

class PortfolioHeaderVH(private val binding: ItemPortfolioHeaderBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(portfolio: Portfolio) {
        binding.portfolio = portfolio
        binding.executePendingBindings()
    }
}
