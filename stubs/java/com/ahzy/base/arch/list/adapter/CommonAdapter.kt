// Stands in for the ahzy framework's data-binding list adapter (com.ahzy.base.arch.list.adapter).
package com.ahzy.base.arch.list.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/** Told that [view], a child of the row [itemView] showing [item] at [position], was clicked. */
fun interface OnItemChildClickListener<in T> {
    fun onItemChildClick(itemView: View, view: View, item: T, position: Int)
}

open class BaseViewHolder<B : ViewDataBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root)

/**
 * Rows inflated from getLayoutId(viewType) through DataBindingUtil. Each row's binding gets its item as variable
 * [variableId] (BR.viewModel = 15) and, as variable 9 (BR.onItemClickListener), a View.OnClickListener that reports
 * the row, the clicked view, the item and its position to [onItemChildClickListener].
 * submitList keeps the list it is given and redraws every row, also when given the same list changed in place,
 * so rows are not diffed: [compare] is not needed for that.
 */
abstract class CommonAdapter<T : Any>(
    private val variableId: Int = 15,
    compare: DiffUtil.ItemCallback<T>,
    private val onItemChildClickListener: OnItemChildClickListener<T>? = null,
) : RecyclerView.Adapter<BaseViewHolder<ViewDataBinding>>() {
    private var items: List<T> = emptyList()

    abstract fun getLayoutId(viewType: Int): Int

    @SuppressLint("NotifyDataSetChanged")
    fun submitList(list: List<T>?) {
        items = list ?: emptyList()
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BaseViewHolder<ViewDataBinding>(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), getLayoutId(viewType), parent, false))

    override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
        val item = items[position]
        val listener = onItemChildClickListener?.let { l -> View.OnClickListener { l.onItemChildClick(holder.itemView, it, item, position) } }
        holder.binding.setVariable(variableId, item)
        holder.binding.setVariable(9, listener)
        holder.binding.executePendingBindings()
    }
}
