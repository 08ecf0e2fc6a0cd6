package com.calviria.xxcx.module.train2

import toast.MessageToaster

class UncollectTrainFailure(private val model: TrainViewModel) {
    /**
     * Only tells the user; the row's collected flag stays set.
     */
    suspend fun run() {
        MessageToaster.show(model.context, "取消收藏失败")
    }
}
