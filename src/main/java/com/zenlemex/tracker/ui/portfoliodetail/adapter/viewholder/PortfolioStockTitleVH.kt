/*
 * Holder for the title row, which binds no data.
 */
package com.zenlemex.tracker.ui.portfoliodetail.adapter.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class PortfolioStockTitleVH(view: View) : RecyclerView.ViewHolder(view)
