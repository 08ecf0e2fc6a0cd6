/*
 * Returns a failure handler that ignores the Throwable and shows a collect-failed toast.
 */
package com.calviria.xxcx.module.train

import kotlinx.coroutines.CoroutineScope
import util.MessageToaster

internal fun TrainViewModel.CollectFailureLambda(): suspend CoroutineScope.(Throwable) -> Unit = {
    MessageToaster.show(app, "收藏失败")
}
