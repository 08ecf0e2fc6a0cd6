package com.calviria.xxcx.module.train2

import toast.MessageToaster

class CollectTrainFailure(private val model: TrainViewModel) {
    /**
     * Only tells the user; no list flag or stored collection changes here.
     */
    suspend fun run() {
        MessageToaster.show(model.context, "收藏失败")
    }
}
