/*
 * Wires a list page: once the view exists, the layout's recyclerView gets pageAdapter, and every
 * list posted to the view model's items is handed to that adapter.
 */
package com.calviria.xxcx.module.base

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.ahzy.base.arch.list.loadmore.LoadMoreType
import com.calviria.xxcx.R

/**
 * Base of a list page: its layout's recyclerView shows pageAdapter, filled with the view model's
 * items.
 */
abstract class MYBaseListFragment<VB : ViewDataBinding, VM : MYBaseListViewModel<T>, T : Any> : MYBaseFragment<VB, VM>() {

    abstract val loadMoreType: LoadMoreType

    abstract val pageAdapter: CommonAdapter<T>

    open val isPagingEnabled = true

    /**
     * A click on view inside the row itemView of item.
     */
    open fun onItemClick(itemView: View, view: View, item: T, position: Int) {}

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The layout of VB must contain a RecyclerView with the id recyclerView, because the
        // binding has no typed field for it here.
        binding.root.findViewById<RecyclerView>(R.id.recyclerView).adapter = pageAdapter
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed. A
        // recreated view then starts one fresh observer instead of stacking them.
        viewModel.items.observe(viewLifecycleOwner) { pageAdapter.submitList(it) }
    }
}
