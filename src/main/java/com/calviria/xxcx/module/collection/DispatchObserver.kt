/*
 * Reacts to an observed value according to kind. It either refreshes a CollectionFragment's list
 * and empty view, or casts target to a function and passes the value on.
 */
package com.calviria.xxcx.module.collection

import android.view.View
import androidx.lifecycle.Observer
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.calviria.xxcx.data.bean.MyCollection
import com.calviria.xxcx.databinding.FragmentCollectionBinding

// kind 0 refreshes the collection list of a CollectionFragment, any other kind forwards the value to a callback
class DispatchObserver(val target: Any, val kind: Int) : Observer<Any?> {
    override fun onChanged(data: Any?) {
        when (kind) {
            0 -> {
                val self = target as CollectionFragment
                // With kind 0, a null value fails this cast.
                val list = data as List<MyCollection>
                self.binding.rvTrain.adapter.run {
                    this as CommonAdapter<MyCollection>
                    // toMutableList hands the adapter a new list, not the instance the observer
                    // received.
                    submitList(list.toMutableList())
                }
                self.binding.tvTrainEmpty.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
            }
            else -> (target as (Any?) -> Unit).invoke(data)
        }
    }
}
