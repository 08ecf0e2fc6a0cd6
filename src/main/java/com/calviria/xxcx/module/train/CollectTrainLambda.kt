/*
 * Returns the success handler for collecting the row at pos: it toasts, flags that row as
 * collected, republishes the list and posts a CollectionChangedEvent.
 */
package com.calviria.xxcx.module.train

import event.CollectionChangedEvent
import kotlinx.coroutines.CoroutineScope
import org.greenrobot.eventbus.EventBus
import util.MessageToaster

internal fun TrainViewModel.CollectTrainLambda(pos: Int): suspend CoroutineScope.(Unit) -> Unit = {
    MessageToaster.show(app, "收藏成功")

    trainsLiveData.apply {
        val list = value ?: emptyList()
        // An out-of-range pos skips the flag but the list is still republished.
        if (list.size > pos) {
            list[pos].collectionFlag = true
        }

        // 换成新的列表实例，让观察者收到更新
        value = list.toMutableList()
    }

    val event = CollectionChangedEvent()
    EventBus.getDefault().post(event)
}
