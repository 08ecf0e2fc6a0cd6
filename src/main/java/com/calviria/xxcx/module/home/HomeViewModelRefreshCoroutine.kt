/*
 * Suspends on the view model's reload, exposed as refreshData.
 */
package com.calviria.xxcx.module.home

suspend fun HomeViewModel.refreshData() {
    reload()
}
