/*
 * Deletes the saved collection entry matching this train's stations, number and travel time,
 * returning the DAO's Int result.
 */
package com.calviria.xxcx.module.train2

import com.calviria.xxcx.data.bean.train2.Train2

class CountTrainCollections(private val model: TrainViewModel,
                            private val item: Train2) {
    suspend fun run(): Int {
        // Null train fields are passed as empty strings.
        return model.collectionDao.deleteByTrainNo(item.station?:"", item.endstation?:"", item.trainno?:"", item.costtime?:"")
    }
}
