// Stand-in for the maker's list adapter: one data-bound layout per item, the item under
// itemVariableId and a click listener under clickVariableId that reports which view was clicked.
package com.welsalia.base.arch.list.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import listener.OnItemChildClickListener

abstract class CommonAdapter<T>(
    diffCallback: DiffUtil.ItemCallback<T>,
    private val itemVariableId: Int,
    private val clickVariableId: Int,
    var onItemChildClickListener: OnItemChildClickListener<T>? = null,
) : ListAdapter<T, CommonAdapter.Holder>(diffCallback) {

    abstract fun getItemLayoutId(itemType: Int): Int

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), getItemLayoutId(viewType), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        holder.binding.setVariable(itemVariableId, item)
        holder.binding.setVariable(clickVariableId, View.OnClickListener { view ->
            onItemChildClickListener?.onItemChildClick(holder.itemView, view, item, holder.bindingAdapterPosition)
        })
        holder.binding.executePendingBindings()
    }

    class Holder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
}
