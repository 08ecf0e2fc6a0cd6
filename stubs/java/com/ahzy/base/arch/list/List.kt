// Stands in for the ahzy framework's list helpers (com.ahzy.base.arch.list): item callback, page adapter.
package com.ahzy.base.arch.list

import androidx.recyclerview.widget.DiffUtil
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.ahzy.base.arch.list.adapter.OnItemChildClickListener

object ListHelper {
    /** Two items are the same item, with the same content, when they are equal (==). */
    fun <T : Any> getSimpleItemCallback(): DiffUtil.ItemCallback<T> = object : DiffUtil.ItemCallback<T>() {
        override fun areItemsTheSame(oldItem: T, newItem: T) = oldItem == newItem
        override fun areContentsTheSame(oldItem: T, newItem: T) = oldItem == newItem
    }
}

/** An adapter of [layoutId] rows, each bound to its item (variable 15, BR.viewModel) and reporting clicks to [listener]. */
fun <T : Any> createPageAdapter(layoutId: Int, listener: OnItemChildClickListener<T>?): CommonAdapter<T> =
    object : CommonAdapter<T>(15, ListHelper.getSimpleItemCallback(), listener) {
        override fun getLayoutId(viewType: Int) = layoutId
    }
