/*
 * Marks a collect as done: shows a success toast, sets the collection flag on the train at pos,
 * republishes the list and posts a change event.
 */
package com.calviria.xxcx.module.train2

import event.CollectionChangedEvent
import org.greenrobot.eventbus.EventBus
import util.MessageToaster

class MarkTrainCollected(private val model: TrainViewModel,
                         private val pos: Int) {
    suspend fun run() {
        MessageToaster.show(model.app, "收藏成功")

        val trains = model.trainsLiveData.value ?: emptyList()
        // A pos past the end changes no flag, yet the list is still republished.
        if (trains.size > pos) {
            trains[pos].collectionFlag = true
        }
        // A fresh list copy holding the same train objects is assigned.
        model.trainsLiveData.value = trains.toMutableList()

        EventBus.getDefault().post(CollectionChangedEvent())
    }
}
