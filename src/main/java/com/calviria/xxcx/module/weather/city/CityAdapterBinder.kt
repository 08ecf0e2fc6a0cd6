/*
 * A function object that submits each region list to its CityListAdapter unchanged.
 */
package com.calviria.xxcx.module.weather.city

import com.calviria.xxcx.data.bean.Region

class CityAdapterBinder(private val adapter: CityListAdapter) : (List<Region>) -> Unit {
    override fun invoke(list: List<Region>) {
        adapter.submitList(list)
    }
}
