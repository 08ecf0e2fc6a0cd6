/*
 * Routes item child clicks by kind. Kind 0 treats the target as a TrainFragment and the item as a
 * Train2, and acts only on the tvCollection child. Any other kind treats them as a CityActivity
 * and a Region and passes the region to selectRegion on every child click. A kind that does not
 * match its target or item fails at the casts.
 */
package com.calviria.xxcx.module.train2

import android.view.View
import com.calviria.xxcx.R
import com.calviria.xxcx.data.bean.Region
import com.calviria.xxcx.data.bean.train2.Train2
import com.calviria.xxcx.module.weather.city.CityActivity
import listener.OnItemChildClickListener

class TrainItemClickListener(private val target: Any, private val kind: Int) :
    OnItemChildClickListener<Any> {
    override fun onItemChildClick(itemView: View, childView: View, item: Any, position: Int) {
        when (kind) {
            0 -> {
                val fragment = target as TrainFragment
                val train = item as Train2
                if (childView.id == R.id.tvCollection) {
                    val collectionFlag = train.collectionFlag
                    val model = fragment.viewModel
                    // The current flag picks the branch. A flagged train runs
                    // CountTrainCollections inside model.execute and then UnmarkTrainCollected.
                    // Otherwise it runs InsertTrainCollection and then MarkTrainCollected. Both
                    // success steps get the clicked position.
                    if (collectionFlag) {
                        val task = model.execute { CountTrainCollections(model, train).run() }
                        task.onSuccess { UnmarkTrainCollected(model, position).run() }
                        task.onError { UncollectTrainFailure(model).run() }
                    } else {
                        val task = model.execute { InsertTrainCollection(model, train).run() }
                        task.onSuccess { MarkTrainCollected(model, position).run() }
                        task.onError { CollectTrainFailure(model).run() }
                    }
                }
            }
            else -> {
                val activity = target as CityActivity
                val region = item as Region
                activity.selectRegion(region)
            }
        }
    }
}
