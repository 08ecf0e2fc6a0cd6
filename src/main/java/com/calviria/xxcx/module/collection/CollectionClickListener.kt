/*
 * Sends child-view clicks from three lists to the screen that owns them, and casts target and item
 * to the types that kind implies. On the collection and train lists, only a click on the tvDelete
 * view does anything; on the city list, any child click selects the region. On the train list, the
 * row's collectionFlag picks one of two view model paths. Each path goes through model.execute,
 * which returns a task, and success and failure handlers are attached to that task.
 */
package com.calviria.xxcx.module.collection

import android.view.View
import com.calviria.xxcx.R
import com.calviria.xxcx.data.bean.MyCollection
import com.calviria.xxcx.data.bean.Region
import com.calviria.xxcx.data.bean.Train
import com.calviria.xxcx.module.train.CollectFailureLambda
import com.calviria.xxcx.module.train.CollectTrainLambda
import com.calviria.xxcx.module.train.InsertCollectionAction
import com.calviria.xxcx.module.train.TrainFragment
import com.calviria.xxcx.module.train.TrainQueryLambda
import com.calviria.xxcx.module.train.UncollectFailureLambda
import com.calviria.xxcx.module.train.UncollectTrainLambda
import com.calviria.xxcx.module.weather.city.CityActivity
import listener.OnItemChildClickListener

// kind selects the screen: 0 collection list, 1 train list, otherwise city selection
class CollectionClickListener(val target: Any, val kind: Int) : OnItemChildClickListener<Any> {
    override fun onItemChildClick(itemView: View, view: View, item: Any, position: Int) {
        when (kind) {
            0 -> {
                // These casts throw ClassCastException if target or item does not match kind, so
                // each caller must pair the right screen with its kind.
                val self = target as CollectionFragment
                val row = item as MyCollection
                if (view.id == R.id.tvDelete) {
                    self.viewModel.cancelCollection(row)
                }
            }
            1 -> {
                val self = target as TrainFragment
                val row = item as Train
                if (view.id == R.id.tvDelete) {
                    val collectionFlag = row.collectionFlag
                    val model = self.viewModel
                    // Toggles the collection state of the train
                    if (collectionFlag) {
                        // An already collected row goes to the query lambda, and only the success
                        // handler is given the clicked position.
                        val task = model.execute(model.TrainQueryLambda(row))
                        task.onSuccess(model.UncollectTrainLambda(position))
                        task.onError(model.UncollectFailureLambda())
                    } else {
                        // The insert action is wrapped in a lambda and handed to execute instead
                        // of being run here directly.
                        val task = model.execute { InsertCollectionAction(model, row).run() }
                        task.onSuccess(model.CollectTrainLambda(position))
                        task.onError(model.CollectFailureLambda())
                    }
                }
            }
            else -> {
                // Any kind other than 0 or 1 lands here, for example 2, so an unexpected kind is
                // treated as the city screen.
                val self = target as CityActivity
                val region = item as Region
                self.selectRegion(region)
            }
        }
    }
}
