/*
 * Pushes each new city list from the view model's LiveData into the city RecyclerView adapter, and
 * shows the empty-result view only when the list has no entries.
 */
package com.calviria.xxcx.module.city

import android.view.View
import androidx.lifecycle.Observer
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.calviria.xxcx.data.bean.City

class CityListObserver(val fragment: SelectCityFragment) : Observer<Any?> {

    override fun onChanged(it: Any?) {
        val cities = it as List<City>

        (fragment.binding.rvCity.adapter as CommonAdapter<City>).submitList(cities)

        // 根据列表是否为空来显示或隐藏无搜索结果的视图
        fragment.binding.tvEmpty.visibility = if (cities.isEmpty()) View.VISIBLE else View.GONE
    }
}
