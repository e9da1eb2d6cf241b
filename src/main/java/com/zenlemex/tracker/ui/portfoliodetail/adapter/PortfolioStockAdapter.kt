/*
 * Feeds the portfolio detail list. updatePortfolio flattens a Portfolio into a header row, a title
 * row and one row per unique stock. The RecyclerView callbacks map each element's class to a view
 * type, inflate the matching holder and bind it. Delete actions from a stock row go back to the
 * view model with that row's Stock. Until updatePortfolio is first called, the item count is zero.
 */
package com.zenlemex.tracker.ui.portfoliodetail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zenlemex.tracker.R
import com.zenlemex.tracker.databinding.ItemPortfolioHeaderBinding
import com.zenlemex.tracker.databinding.ItemPortfolioStockBinding
import com.zenlemex.tracker.model.Portfolio
import com.zenlemex.tracker.model.PortfolioStock
import com.zenlemex.tracker.ui.portfoliodetail.PortfolioDetailViewModel
import com.zenlemex.tracker.ui.portfoliodetail.adapter.model.StockTitle
import com.zenlemex.tracker.ui.portfoliodetail.adapter.viewholder.PortfolioHeaderVH
import com.zenlemex.tracker.ui.portfoliodetail.adapter.viewholder.PortfolioStockTitleVH
import com.zenlemex.tracker.ui.portfoliodetail.adapter.viewholder.PortfolioStockVH

internal const val VIEW_TYPE_HEADER = 0
internal const val VIEW_TYPE_PORTFOLIO_STOCK = 1
internal const val VIEW_TYPE_STOCK_TITLE = 2

class PortfolioStockAdapter(private val viewModel: PortfolioDetailViewModel) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var data: List<Any>? = null

    override fun getItemViewType(position: Int): Int {
        // An unlisted class falls to the else branch and throws, so every element put into data
        // must be one of these three classes.
        return when (data?.get(position)) {
            is Portfolio -> VIEW_TYPE_HEADER
            is PortfolioStock -> VIEW_TYPE_PORTFOLIO_STOCK
            is StockTitle -> VIEW_TYPE_STOCK_TITLE
            else -> throw IllegalArgumentException("Unknown type")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_HEADER -> PortfolioHeaderVH(
                ItemPortfolioHeaderBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            VIEW_TYPE_PORTFOLIO_STOCK -> PortfolioStockVH(
                ItemPortfolioStockBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            VIEW_TYPE_STOCK_TITLE -> PortfolioStockTitleVH(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_stock_title, parent, false)
            )
            else -> throw IllegalArgumentException("Unknown view type: $viewType")
        }
    }

    override fun getItemCount(): Int = data?.size ?: 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        data?.let<List<Any>, Unit> {
            val element = it[position]
            // StockTitle rows are not bound because their layout shows no data. The safe casts
            // skip binding when a holder's type does not match.
            if (element is Portfolio) {
                (holder as? PortfolioHeaderVH)?.bind(element)
            } else if (element is PortfolioStock) {
                (holder as? PortfolioStockVH)?.bind(element) { stock ->
                    viewModel.confirmStockRemoval(stock)
                }
            }
        }
    }

    fun updatePortfolio(portfolio: Portfolio) {
        // The header is always position 0 and the title position 1. For example, three unique
        // stocks give five rows, with stocks at positions 2 to 4. A null uniqueStocks leaves only
        // the two fixed rows.
        val mutableList: MutableList<Any> = mutableListOf(portfolio, StockTitle())
        portfolio.uniqueStocks?.let { mutableList.addAll(it) }

        data = mutableList

        // Every row is rebound because the whole list is replaced.
        notifyDataSetChanged()
    }
}
