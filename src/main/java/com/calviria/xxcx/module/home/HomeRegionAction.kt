package com.calviria.xxcx.module.home

import com.calviria.xxcx.data.bean.Region

/**
 * Shows the chosen region on the home page.
 */
fun HomeRegionAction(fragment: HomeFragment): suspend (Region) -> Unit = {
    fragment.binding.region = it
}
