package com.calviria.xxcx.module.weather.city

import androidx.recyclerview.widget.DiffUtil
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.calviria.xxcx.BR
import com.calviria.xxcx.R
import com.calviria.xxcx.data.bean.Region
import listener.ItemPickListener

/**
 * Items are String–Region pairs and use the query-item layout, unlike the other lists.
 */
class QueryResultAdapter(
    callback: DiffUtil.ItemCallback<Pair<String, Region>>,
    listener: ItemPickListener
) :
    CommonAdapter<Pair<String, Region>>(BR.viewModel, callback, listener) {

    override fun getLayoutId(viewType: Int): Int = R.layout.activity_city_query_item
}
