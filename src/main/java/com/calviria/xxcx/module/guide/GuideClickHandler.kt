/*
 * Sends each item child click to one of two paths, picked by mode. In mode 0, a News item clicked
 * on its item view opens GuideDetailFragment with its detail. Otherwise a Region item is either
 * selected, which closes CityActivity, or it pushes its children into the view model's pickResult.
 * The target and the item are cast without a check, so the caller must pair mode with matching
 * types.
 */
package com.calviria.xxcx.module.guide

import android.view.View
import state.AppStateHolder
import com.ahzy.base.util.IntentBuilder
import com.calviria.xxcx.R
import com.calviria.xxcx.data.bean.News
import com.calviria.xxcx.data.bean.Region
import com.calviria.xxcx.module.weather.city.CityActivity
import listener.OnItemChildClickListener

/**
 * Item child click handler shared by the guide list (mode 0) and the city picker (any other mode).
 */
class GuideClickHandler(val target: Any, val mode: Int) : OnItemChildClickListener<Any> {
    override fun onItemChildClick(parent: View, view: View, item: Any, position: Int) {
        when (mode) {
            0 -> {
                val fragment = target as GuideFragment
                val data = item as News
                if (view.id == R.id.item) {
                    val builder = IntentBuilder(fragment)
                    builder.put("INTENT_DETAIL_DATA", data.detail)
                    builder.startFragment(GuideDetailFragment::class.java)
                }
            }
            else -> {
                val activity = target as CityActivity
                val region = item as Region
                activity.apply {
                    var isDismiss = true
                    // A leaf region with a null code selects nothing but still closes the picker.
                    if (region.list.isNullOrEmpty()) {
                        region.code?.let {
                            AppStateHolder.selectRegion(region)
                        }
                    } else {
                        // A region with children opens the next level instead of closing the picker
                        region.code?.apply { viewModel.pickResult.value = listOf(region) to region.list } ?: run {
                            viewModel.pickResult.value = region.list!! to emptyList()
                        }
                        isDismiss = false
                    }
                    if (isDismiss) {
                        // The value is only written when it goes from false to true, so a repeated
                        // selection causes no second write.
                        if (!AppStateHolder.regionChanged.value) AppStateHolder.regionChanged.value = true
                        finish()
                    }
                }
            }
        }
    }
}
