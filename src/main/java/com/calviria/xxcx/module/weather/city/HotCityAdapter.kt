/*
 * Adapter for the hot-region list: same row layout and binding variable as the region list, but
 * hands CommonAdapter a CollectionClickListener for item taps.
 */
package com.calviria.xxcx.module.weather.city

import androidx.recyclerview.widget.DiffUtil
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.calviria.xxcx.BR
import com.calviria.xxcx.R
import com.calviria.xxcx.data.bean.Region
import com.calviria.xxcx.module.collection.CollectionClickListener

class HotCityAdapter(
    callback: DiffUtil.ItemCallback<Region>,
    listener: CollectionClickListener
) :
    CommonAdapter<Region>(BR.viewModel, callback, listener) {

    override fun getLayoutId(viewType: Int): Int = R.layout.activity_city_item
}
