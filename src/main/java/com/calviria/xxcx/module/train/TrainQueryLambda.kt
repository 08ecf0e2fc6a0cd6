/*
 * Returns a suspend block that asks collectionDao to delete by the train's stations, start time
 * and price, yielding the DAO's Int result.
 */
package com.calviria.xxcx.module.train

import com.calviria.xxcx.data.bean.Train
import kotlinx.coroutines.CoroutineScope

internal fun TrainViewModel.TrainQueryLambda(item: Train): suspend CoroutineScope.() -> Int =
    {
        collectionDao.deleteByStartTime(
            item.start_station ?: "",
            item.end_station ?: "",
            item.start_time ?: "",
            item.price ?: ""
        )
    }
