/*
 * A function object that submits each hot-city list to its HotCityAdapter unchanged.
 */
package com.calviria.xxcx.module.weather.city

import com.calviria.xxcx.data.bean.Region

class HotAdapterBinder(private val adapter: HotCityAdapter) : (List<Region>) -> Unit {
    override fun invoke(list: List<Region>) {
        adapter.submitList(list)
    }
}
