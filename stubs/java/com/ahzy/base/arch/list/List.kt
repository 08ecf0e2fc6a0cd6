// Stands in for the ahzy framework's list helpers (com.ahzy.base.arch.list): item callback, page adapter, list view model.
package com.ahzy.base.arch.list

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import com.ahzy.base.arch.BaseViewModel
import com.ahzy.base.arch.LoadType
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

/** A list page's view model: load() puts the rows that [loadList] gives into [items]. */
abstract class BaseListViewModel<T>(app: Application) : BaseViewModel(app) {
    var pageIndex = 0
    var loadedCount = 0
    var totalCount = 0
    val items = MutableLiveData<List<T>>()

    abstract suspend fun loadList(): List<T>

    /** FETCH replaces the rows with the fetched ones (no paging: they are all there is) and moves on to the next page. */
    fun load(type: LoadType) {
        execute { loadList() }.onSuccess {
            items.value = it
            loadedCount = it.size
            totalCount = it.size
            pageIndex++
        }
    }
}
