/*
 * Data-binding adapter that lets a layout set a RecyclerView's adapter through the app:adapter
 * attribute.
 */
package com.miroro.grocery.view.binding

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

@BindingAdapter("app:adapter")
fun setAdapter(recyclerView: RecyclerView, adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>) {
    recyclerView.adapter = adapter
}
