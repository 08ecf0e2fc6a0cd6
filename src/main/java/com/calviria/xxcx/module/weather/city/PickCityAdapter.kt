/*
 * Adapter for the current pick level: Region rows drawn with activity_city_item, bound as
 * viewModel, with a TrainItemClickListener handed to CommonAdapter.
 */
package com.calviria.xxcx.module.weather.city

import androidx.recyclerview.widget.DiffUtil
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.calviria.xxcx.BR
import com.calviria.xxcx.R
import com.calviria.xxcx.data.bean.Region
import com.calviria.xxcx.module.train2.TrainItemClickListener

class PickCityAdapter(
    callback: DiffUtil.ItemCallback<Region>,
    listener: TrainItemClickListener
) :
    CommonAdapter<Region>(BR.viewModel, callback, listener) {

    override fun getLayoutId(viewType: Int): Int = R.layout.activity_city_item
}
