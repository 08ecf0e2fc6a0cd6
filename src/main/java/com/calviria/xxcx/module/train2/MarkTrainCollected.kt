package com.calviria.xxcx.module.train2

import event.CollectionChangedEvent
import org.greenrobot.eventbus.EventBus
import util.MessageToaster

class MarkTrainCollected(private val model: TrainViewModel,
                         private val pos: Int) {
    suspend fun run() {
        MessageToaster.show(model.app, "收藏成功")

        val rs = model.trainsLiveData.value ?: emptyList()
        // An out-of-range position changes no flag, yet the list copy is still published.
        if (rs.size > pos) {
            rs[pos].collectionFlag = true
        }
        model.trainsLiveData.value = rs.toMutableList()

        EventBus.getDefault().post(CollectionChangedEvent())
    }
}
