package com.calviria.xxcx.module.train2

import event.CollectionChangedEvent
import o3.c
import toast.MessageToaster

class UnmarkTrainCollected(private val model: TrainViewModel,
                           private val pos: Int) {
    suspend fun run() {
        MessageToaster.show(model.context, "取消收藏成功")

        val rs = model.trainsLiveData.value ?: emptyList()
        // An out-of-range position clears no flag, yet the list copy is still published.
        if (rs.size > pos) {
            rs[pos].collectionFlag = false
        }
        model.trainsLiveData.value = rs.toMutableList()

        c.b().e(CollectionChangedEvent())
    }
}
