/*
 * Marker element that makes the adapter add a title row.
 */
package com.zenlemex.tracker.ui.portfoliodetail.adapter.model

class StockTitle
