/*
 * Saves a train through the view model's collection DAO, copying its start time, stations and
 * price with type 0. It must be called from a coroutine.
 */
package com.calviria.xxcx.module.train

import com.calviria.xxcx.data.bean.MyCollection
import com.calviria.xxcx.data.bean.Train

internal class InsertCollectionAction(
    private val model: TrainViewModel,
    private val item: Train
) {
  public suspend fun run() {
    this.model.collectionDao.insert(MyCollection(startTime = item.start_time, startStation = item.start_station, endStation = item.end_station, price = item.price, type = 0))
  }
}
