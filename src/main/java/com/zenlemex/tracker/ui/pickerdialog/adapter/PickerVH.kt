/*
 * Row holder that finds its TextView once by id, then sets the text and makes the whole row
 * clickable.
 */
package com.zenlemex.tracker.ui.pickerdialog.adapter

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

class PickerVH(view: View, textId: Int = android.R.id.text1) : RecyclerView.ViewHolder(view) {

    private val textView: TextView = itemView.findViewById(textId)

    fun bind(text: String, pickItem: () -> Unit) {
        textView.text = text
        itemView.setOnClickListener { pickItem() }
    }
}
