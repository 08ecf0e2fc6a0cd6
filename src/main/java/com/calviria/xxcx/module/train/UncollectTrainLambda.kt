/*
 * Returns the success handler for uncollecting the row at pos: it toasts, clears that row's flag,
 * republishes the list and posts a CollectionChangedEvent.
 */
package com.calviria.xxcx.module.train

import event.CollectionChangedEvent
import kotlinx.coroutines.CoroutineScope
import org.greenrobot.eventbus.EventBus
import util.MessageToaster

internal fun TrainViewModel.UncollectTrainLambda(pos: Int): suspend CoroutineScope.(Int) -> Unit = {
    MessageToaster.show(app, "取消收藏成功")

    trainsLiveData.apply {
        val list = value ?: emptyList()
        // The Int the block receives is never read, and an out-of-range pos skips the flag.
        if (list.size > pos) {
            list[pos].collectionFlag = false
        }
        // 换成新的列表实例，让观察者收到更新
        value = list.toMutableList()
    }

    val event = CollectionChangedEvent()
    EventBus.getDefault().post(event)
}
