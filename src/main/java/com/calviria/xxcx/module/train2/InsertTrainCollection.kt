package com.calviria.xxcx.module.train2

import com.calviria.xxcx.data.bean.MyCollection
import com.calviria.xxcx.data.bean.train2.Train2

class InsertTrainCollection(private val model: TrainViewModel, private val item: Train2) {
    suspend fun run() {
        // Each fare entry carries its amount after the "¥" sign; the lowest one is shown as the starting price.
        val prices = ArrayList<Float>()
        val piaojia = item.piaojia
        if (piaojia != null) {
            for (s in piaojia) {
                val index = s.indexOf("¥")
                // An entry is skipped when "¥" is missing, or when its tail is not a number.
                if (index >= 0) {
                    try {
                        prices.add(s.substring(index + 1).toFloat())
                    } catch (e: Exception) {
                    }
                }
            }
        }
        // The lowest fare is truncated, not rounded: 123.9 becomes "￥123起". With no fare, none is stored.
        val price = prices.minOrNull()?.let { String.format("￥%d起", it.toInt()) } ?: ""
        model.collectionDao.insert(MyCollection(0,
            item.departuretime, item.arrivaltime, item.trainno, item.station, item.endstation,
            item.costtime, price, 1))

    }
}
