/*
 * Returns a failure handler that ignores the Throwable and shows an uncollect-failed toast.
 */
package com.calviria.xxcx.module.train

import kotlinx.coroutines.CoroutineScope
import util.MessageToaster

internal fun TrainViewModel.UncollectFailureLambda(): suspend CoroutineScope.(Throwable) -> Unit = {
    MessageToaster.show(app, "取消收藏失败")
}
