/*
 * Shows a failure toast through the view model's app after collecting fails.
 */
package com.calviria.xxcx.module.train2

import util.MessageToaster

class CollectTrainFailure(private val model: TrainViewModel) {
    suspend fun run() {
        MessageToaster.show(model.app, "收藏失败")
    }
}
