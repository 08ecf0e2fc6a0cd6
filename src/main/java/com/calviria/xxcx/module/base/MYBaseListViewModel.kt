/*
 * Holds a list page's rows in LiveData together with counters, which load updates after every
 * successful fetch.
 */
package com.calviria.xxcx.module.base

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ahzy.base.arch.LoadType

/**
 * View model of a list page: load() puts the rows that loadList gives into items.
 */
abstract class MYBaseListViewModel<T>(app: Application) : MYBaseViewModel(app) {
    var pageIndex = 0
    var loadedCount = 0
    var totalCount = 0
    val items = MutableLiveData<List<T>>()

    /**
     * The rows of the page; run off the main thread.
     */
    abstract suspend fun loadList(): List<T>

    /**
     * FETCH replaces the rows with the fetched ones (no paging: they are all there is).
     */
    fun load(type: LoadType) {
        // The rows come from execute, which the base view model provides. Items and counters
        // change only in onSuccess, so a failed load leaves them as they were.
        execute { loadList() }.onSuccess {
            items.value = it
            loadedCount = it.size
            totalCount = it.size
            // Counts successful loads. Two loads of 20 and then 15 rows leave items with 15 rows,
            // loadedCount and totalCount at 15, and pageIndex at 2.
            pageIndex++
        }
    }
}
