/*
 * Builds one row per portfolio for a RecyclerView and routes row taps to PortfolioViewModel.
 * updatePortfolios replaces the whole list and redraws every row; before its first call the
 * adapter reports zero items. Each bind gives the holder a fresh listener that sends delete taps
 * to confirmPortfolioDeletion and row taps to showPortfolioDetail.
 */
package com.zenlemex.tracker.ui.portfolio.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenlemex.tracker.databinding.ItemPortfolioBinding
import com.zenlemex.tracker.model.Portfolio
import com.zenlemex.tracker.ui.common.adapter.adapterinterface.IPortfolioAdapter
import com.zenlemex.tracker.ui.portfolio.PortfolioViewModel
import com.zenlemex.tracker.ui.portfolio.adapter.actionlistener.PortfolioActionListener
import com.zenlemex.tracker.ui.portfolio.adapter.viewholder.PortfolioVH

class PortfolioAdapter(
    private val viewModel: PortfolioViewModel
) : RecyclerView.Adapter<PortfolioVH>(), IPortfolioAdapter {

    /**
     * Stays null until updatePortfolios is first called; getItemCount treats null as an empty
     * list.
     */
    private var portfolios: List<Portfolio>? = null

    override fun updatePortfolios(portfolios: List<Portfolio>) {
        this.portfolios = portfolios
        // No diff is computed, so every visible row is rebound even if one item changed.
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PortfolioVH {
        val layoutInflater = LayoutInflater.from(parent.context)
        // attachToParent is false because RecyclerView attaches the row view itself.
        val binding = ItemPortfolioBinding.inflate(layoutInflater, parent, false)
        return PortfolioVH(binding = binding)
    }

    override fun getItemCount(): Int {
        return portfolios?.size ?: 0
    }

    override fun onBindViewHolder(holder: PortfolioVH, position: Int) {
        // The non-null assertion relies on getItemCount returning 0 while the list is null, so
        // binding only happens after a list was set.
        holder.bind(portfolios!![position], object : PortfolioActionListener {
            override fun onDeleteClicked(portfolio: Portfolio) {
                // Delete taps ask for confirmation first instead of removing the portfolio
                // directly.
                viewModel.confirmPortfolioDeletion(portfolio)
            }

            override fun onPortfolioClicked(portfolio: Portfolio) {
                viewModel.showPortfolioDetail(portfolio)
            }

        })
    }
}
