/*
 * Observer that forwards each history list to Home's history RecyclerView adapter.
 */
package com.calviria.xxcx.module.home

import androidx.lifecycle.Observer
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.calviria.xxcx.data.bean.QueryHistory

/**
 * Hands the saved routes to the history list; the binding shows or hides the history box.
 */
class HomeObserver(private val fragment: HomeFragment) : Observer<List<QueryHistory>> {
    /**
     * Assumes the adapter is already set and is a CommonAdapter, or the cast throws.
     */
    override fun onChanged(list: List<QueryHistory>) {
        (fragment.binding.rvHistory.adapter as CommonAdapter<QueryHistory>).submitList(list)
    }
}
