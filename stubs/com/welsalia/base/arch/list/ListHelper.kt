// Stand-in for the maker's list helpers.
package com.welsalia.base.arch.list

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.welsalia.base.arch.list.adapter.CommonAdapter

object ListHelper {
    fun <T> getSimpleItemCallback() = object : DiffUtil.ItemCallback<T>() {
        override fun areItemsTheSame(oldItem: T & Any, newItem: T & Any) = oldItem == newItem

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: T & Any, newItem: T & Any) = oldItem == newItem
    }
}

/** A CommonAdapter with one item layout. */
fun <T> f(itemVariableId: Int, layoutId: Int, clickVariableId: Int) =
    object : CommonAdapter<T>(ListHelper.getSimpleItemCallback(), itemVariableId, clickVariableId) {
        override fun getItemLayoutId(itemType: Int) = layoutId
    }
