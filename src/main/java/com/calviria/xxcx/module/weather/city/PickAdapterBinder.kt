/*
 * The pair is concatenated, so ([P], [a, b]) shows P, a, b; a null pick clears the list and null
 * children leave only first.
 */
package com.calviria.xxcx.module.weather.city

import com.calviria.xxcx.data.bean.Region

/**
 * Lists the opened region above its children; the opened row leads back up a level.
 */
class PickAdapterBinder(private val adapter: PickCityAdapter) : (Pair<List<Region>, List<Region>?>?) -> Unit {
    override fun invoke(pick: Pair<List<Region>, List<Region>?>?) {
        adapter.submitList(pick?.run { first + second.orEmpty() }.orEmpty())
    }
}
