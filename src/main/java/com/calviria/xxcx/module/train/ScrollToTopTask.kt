/*
 * Waits 500 ms, then smooth-scrolls the fragment's train list to its first item.
 */
package com.calviria.xxcx.module.train

import kotlinx.coroutines.delay

internal class ScrollToTopTask(
    private val `fragment`: TrainFragment
) {
  public suspend fun run() {
    delay(500)
    `fragment`.binding.rvTrain.smoothScrollToPosition(0)
  }
}
