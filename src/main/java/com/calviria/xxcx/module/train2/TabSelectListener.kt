/*
 * Keeps the view model's selectedTabIndex equal to the tab position and searches that tab's
 * apiDate, so positions must index tabTimes.
 */
package com.calviria.xxcx.module.train2

import com.google.android.material.tabs.TabLayout

/**
 * Searches the date of each newly selected tab; reselecting or leaving a tab does nothing.
 */
class TabSelectListener(private val fragment: TrainFragment) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        val vm = fragment.viewModel
        vm.selectedTabIndex = tab.position
        vm.searchTrains(vm.tabTimes[tab.position].apiDate)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabReselected(tab: TabLayout.Tab) {}
}
