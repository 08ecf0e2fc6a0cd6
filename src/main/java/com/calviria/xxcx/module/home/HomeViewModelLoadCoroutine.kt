/*
 * Suspends while the view model's dataLoader performs its load.
 */
package com.calviria.xxcx.module.home

suspend fun HomeViewModel.loadData() {
    dataLoader.load()
}
