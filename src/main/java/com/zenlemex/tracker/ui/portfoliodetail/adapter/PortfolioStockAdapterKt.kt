@file:JvmName("PortfolioStockAdapterKt")

package com.zenlemex.tracker.ui.portfoliodetail.adapter

/**
 * Row type ids must stay distinct, because getItemViewType and onCreateViewHolder both match on
 * them.
 */
internal const val VIEW_TYPE_HEADER = 0
internal const val VIEW_TYPE_PORTFOLIO_STOCK = 1
internal const val VIEW_TYPE_STOCK_TITLE = 2
