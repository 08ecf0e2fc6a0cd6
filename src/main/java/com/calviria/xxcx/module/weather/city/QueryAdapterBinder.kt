/*
 * A function object that submits each path-and-region list to its QueryResultAdapter unchanged.
 */
package com.calviria.xxcx.module.weather.city

import com.calviria.xxcx.data.bean.Region

class QueryAdapterBinder(private val adapter: QueryResultAdapter) : (List<Pair<String, Region>>) -> Unit {
    override fun invoke(list: List<Pair<String, Region>>) {
        adapter.submitList(list)
    }
}
