/*
 * Binds a list of items to rows inflated from a layout the caller gives, shows each item's text
 * and forwards taps to a callback. Rows are wrapped in PickerVH with its default text id, so the
 * item layout needs a TextView with android.R.id.text1.
 */
package com.zenlemex.tracker.ui.pickerdialog.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

class PickerAdapter<Model>(
        @LayoutRes private val itemLayoutId: Int,
        private val dataToText: (Model) -> String,
        private val onItemPicked: (Model) -> Unit
) : RecyclerView.Adapter<PickerVH>() {

    /**
     * Null until setData is first called, so the count is zero and no row is bound.
     */
    private var data: List<Model>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PickerVH {
        val view = LayoutInflater.from(parent.context).inflate(itemLayoutId, parent, false)
        return PickerVH(view)
    }

    override fun getItemCount() = data?.size ?: 0

    override fun onBindViewHolder(holder: PickerVH, position: Int) {
        // The click lambda reads data when tapped, so after setData it picks the newer list's item
        // at that position.
        holder.bind(dataToText(data!![position])) {
            onItemPicked(data!![position])
        }
    }

    fun setData(data: List<Model>) {
        this.data = data
        // Full refresh: every visible row is rebound.
        notifyDataSetChanged()
    }
}
