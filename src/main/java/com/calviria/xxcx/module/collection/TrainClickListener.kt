/*
 * Handles taps inside a train row. Only the cancel-collection button acts: it passes the row's
 * MyCollection to the fragment's view model for deletion, and all other views are ignored.
 */
package com.calviria.xxcx.module.collection

import android.view.View
import com.calviria.xxcx.R
import com.calviria.xxcx.data.bean.MyCollection
import listener.OnItemChildClickListener

class TrainClickListener(val fragment: CollectionFragment) : OnItemChildClickListener<Any> {
    override fun onItemChildClick(parentView: View, view: View, item: Any, position: Int) {
        val trip = item as MyCollection
        when (view.id) {
            R.id.bsvCancelCollect -> {
                fragment.viewModel.cancelCollection(trip)
            }
        }
    }
}
