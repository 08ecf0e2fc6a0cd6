/*
 * Builds the train-list screen. It fills tabTimes with today plus the next 14 days, shows them as
 * tabs, selects the tab matching selectTime and loads trains for that date. Tab selection, row
 * clicks, the high-only checkbox and the calendar button are handled by listener objects that
 * receive this fragment.
 */
package com.calviria.xxcx.module.train2

import android.os.Bundle

import com.ahzy.base.arch.list.ListHelper
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.calviria.xxcx.BR
import com.calviria.xxcx.R
import com.calviria.xxcx.data.bean.TabTime
import com.calviria.xxcx.data.bean.train2.Train2
import com.calviria.xxcx.databinding.FragmentTrain2Binding
import com.calviria.xxcx.module.base.MYBaseFragment
import com.rainy.dialog.DialogExt

import org.koin.androidx.viewmodel.ext.android.viewModel

import prefs.PreferenceHelper

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class TrainFragment : MYBaseFragment<FragmentTrain2Binding, TrainViewModel>() {

    override val viewModel: TrainViewModel by viewModel()

    override fun isRefreshable(): Boolean {
        return false
    }

    fun provideViewModel(): TrainViewModel {
        return viewModel
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.page = this
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        binding.tvDepartureCity.text = viewModel.departCity
        binding.tvArrivalCity.text = viewModel.arriveCity

        val vm = viewModel
        // dateSdf gives an unpadded month and day, and it is the format compared with
        // vm.selectTime, so selectTime must use the same pattern to match a tab.
        val dateSdf = SimpleDateFormat("yyyy-M-d")
        val uiDateFormat = SimpleDateFormat("MM.dd") // 用于UI
        val apiDateFormat = SimpleDateFormat("yyyy-MM-dd") // 用于API
        val nowDate = Date()
        val nowDateStr = dateSdf.format(nowDate)
        // Starts at the current moment and moves forward one day on each loop pass, so pass i
        // lands on today plus i days.
        val calendar = Calendar.getInstance()

        vm.tabTimes.apply {
            clear()
            // 加上今天
            add(TabTime(nowDateStr, uiDateFormat.format(nowDate), "今天", apiDateFormat.format(nowDate)))

            // Today is tab 0. If selectTime matches no tab, selectedTabIndex keeps its earlier
            // value.
            if (vm.selectTime == nowDateStr) {
                vm.selectedTabIndex = INITIAL_INDEX
            }

            // 加上未来14天
            for (i in 1..14) {
                calendar.add(Calendar.DAY_OF_MONTH, 1)
                val dayOfWeek = calendar[Calendar.DAY_OF_WEEK]
                val week = when (i) {
                    1 -> "明天"
                    2 -> "后天"
                    else -> vm.weekNames[dayOfWeek - 1]
                }
                val date = calendar.time
                val text = dateSdf.format(date)

                if (vm.selectTime == text) {
                    // Pass i is tab i because today takes index 0.
                    vm.selectedTabIndex = i
                }

                add(TabTime(
                        text,
                        uiDateFormat.format(date),
                        week,
                        apiDateFormat.format(date)))
            }
        }

        vm.tabTimes.forEach {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(it.week + "\n" + it.date))
        }

        val tab = binding.tabLayout.getTabAt(vm.selectedTabIndex)
        tab?.select()

        /**
         * 初始化数据
         */
        vm.searchTrains(vm.tabTimes[vm.selectedTabIndex].apiDate)
        // Registered after the select above, so that selection never reaches TabSelectListener;
        // the first load comes from the explicit searchTrains call instead.
        binding.tabLayout.addOnTabSelectedListener(TabSelectListener(this))

        binding.rvTrain.adapter = object : CommonAdapter<Train2>(
                variableId = BR.viewModel,
                compare = ListHelper.getSimpleItemCallback(),
                onItemChildClickListener = TrainItemClickListener(this@TrainFragment, 0)) {
            override fun getLayoutId(viewType: Int): Int {
                return R.layout.item_train_2
            }
        }

        // Bound to the view lifecycle. The view-model handlers assign a fresh list copy, so
        // submitList receives a different instance.
        vm.trainsLiveData.observe(viewLifecycleOwner) { (binding.rvTrain.adapter as CommonAdapter<Train2>).submitList(it) }

        // Restores the saved ONLY_HIGH flag. It is false when the flag is unset or the fragment
        // has no context.
        binding.cbOnlyHigh.isChecked =
                context?.let { PreferenceHelper.getBoolean(it, "ONLY_HIGH", false) } ?: false

        // Attached after isChecked is set, so restoring the saved value does not fire the
        // listener.
        binding.cbOnlyHigh.setOnCheckedChangeListener(OnlyHighCheckListener(this))

        binding.tvCalendar.setOnClickListener { DialogExt.bottomDialog(TrainBottomDialogInit(this)).show(this) }
    }

    companion object {
        /**
         * 默认选中的日期
         */
        const val INITIAL_INDEX = 0
    }
}
