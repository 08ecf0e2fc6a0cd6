/*
 * Fills the view model's tab list with fifteen date tabs, today plus the next 14 days, when the
 * fragment's activity is created. Each TabTime holds a key, a month-day label, a day name and the
 * date in API form.
 */
package com.calviria.xxcx.module.train

import android.os.Bundle
import com.ahzy.base.arch.BaseViewModel
import com.calviria.xxcx.data.bean.TabTime
import com.calviria.xxcx.databinding.FragmentTrainDetailBinding
import com.calviria.xxcx.module.base.MYBaseFragment
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import org.koin.androidx.viewmodel.ext.android.viewModel

class TrainDetailFragment:MYBaseFragment<FragmentTrainDetailBinding, TrainDetailViewModel>() {

    override val viewModel by viewModel<TrainDetailViewModel>()


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.page = this
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        // 生成今天及之后14天的日期标签
        val sdf = SimpleDateFormat("yyyy-M-d")
        val monthDayFormat = SimpleDateFormat("M月d日")
        val sdfApi = SimpleDateFormat("yyyy-MM-dd")
        val date = Date()
        val today = sdf.format(date)
        val calendar = Calendar.getInstance()
        // The view model can outlive the fragment, so the list is cleared first to avoid duplicate
        // tabs on re-creation.
        viewModel.tabTimes.clear()
        viewModel.tabTimes.add(TabTime(today, monthDayFormat.format(date), "今天", sdfApi.format(date)))
        for (i in 1 until 15) {
            calendar.add(Calendar.DATE, 1)
            val week = calendar.get(Calendar.DAY_OF_WEEK)
            val dayName = when (i) {
                1 -> "明天"
                2 -> "后天"
                else -> viewModel.weekNames[week - 1]
            }
            val time = calendar.time
            val dateText = sdf.format(time)
            viewModel.tabTimes.add(TabTime(dateText, monthDayFormat.format(time), dayName, sdfApi.format(time)))
        }
    }

    fun obtainViewModel(): BaseViewModel {
        return viewModel
    }

    override fun isNeedToolbar(): Boolean {
        return false
    }
}
