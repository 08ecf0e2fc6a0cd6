/*
 * Shows a failure toast through the view model's app after uncollecting fails.
 */
package com.calviria.xxcx.module.train2

import util.MessageToaster

class UncollectTrainFailure(private val model: TrainViewModel) {
    suspend fun run() {
        MessageToaster.show(model.app, "取消收藏失败")
    }
}
