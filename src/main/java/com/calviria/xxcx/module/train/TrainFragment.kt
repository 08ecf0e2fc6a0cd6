/*
 * Fills the view model's tabTimes with 15 days from today, turns each into a tab, then lists
 * whatever trainsLiveData delivers. The order is deliberate: tabs exist before the saved index is
 * selected, the first search is started by hand, and only then does the tab listener take over, so
 * each later selection updates selectedIndex and searches its day.
 */
package com.calviria.xxcx.module.train

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.ahzy.base.arch.list.ListHelper
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.calviria.xxcx.BR
import com.calviria.xxcx.R
import com.calviria.xxcx.data.bean.TabTime
import com.calviria.xxcx.data.bean.Train
import com.calviria.xxcx.databinding.FragmentTrainBinding
import com.calviria.xxcx.module.base.MYBaseFragment
import com.calviria.xxcx.module.collection.CollectionClickListener
import com.google.android.material.tabs.TabLayout
import com.rainy.dialog.DialogExt
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * Bus trips of one route: a tab for today and each of the next 14 days, the chosen date's tab
 * selected first.
 */
class TrainFragment : MYBaseFragment<FragmentTrainBinding, TrainViewModel>() {

    override val viewModel: TrainViewModel by viewModel()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.tvDepartureCity.text = viewModel.departCity
        binding.tvArrivalCity.text = viewModel.arriveCity

        // Three forms of one day: yyyy-M-d matches selectedTime, M月d日 is the label, and the
        // zero-padded yyyy-MM-dd goes to searchTrains; month 3 day 5 is 3-5 in the first and 03-05
        // in the last.
        val sdf = SimpleDateFormat("yyyy-M-d")
        val monthDayFormat = SimpleDateFormat("M月d日")
        val sdfApi = SimpleDateFormat("yyyy-MM-dd")
        val calendar = Calendar.getInstance()
        // tabTimes lives in the view model and outlives the view, so it is emptied to keep list
        // indexes equal to tab positions.
        viewModel.tabTimes.clear()
        for (i in 0 until 15) {
            val time = calendar.time
            val dayName = when (i) {
                0 -> "今天"
                1 -> "明天"
                2 -> "后天"
                else -> viewModel.weekDayNames[calendar.get(Calendar.DAY_OF_WEEK) - 1]
            }
            val tabTime = TabTime(sdf.format(time), monthDayFormat.format(time), dayName, sdfApi.format(time))
            // If no day matches, selectedIndex keeps the value it already had.
            if (tabTime.time == viewModel.selectedTime) viewModel.selectedIndex = i
            viewModel.tabTimes.add(tabTime)
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(dayName + "\n" + tabTime.date))
            calendar.add(Calendar.DATE, 1)
        }

        binding.rvTrain.adapter = object : CommonAdapter<Train>(
            BR.viewModel,
            ListHelper.getSimpleItemCallback(),
            CollectionClickListener(this@TrainFragment, 1)
        ) {
            override fun getLayoutId(viewType: Int): Int = R.layout.item_train
        }
        // Tied to the view's lifecycle, so the observer goes away with the view.
        viewModel.trainsLiveData.observe(viewLifecycleOwner) {
            (binding.rvTrain.adapter as CommonAdapter<Train>).submitList(it)
        }

        binding.tabLayout.getTabAt(viewModel.selectedIndex)?.select()
        // Today's tab marks the trips that have left; the view model shuffles the other days.
        viewModel.searchTrains(viewModel.tabTimes[viewModel.selectedIndex].apiDate, viewModel.selectedIndex != 0)
        // Added after the first select(), which the search above already covers.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                viewModel.selectedIndex = tab.position
                // The flag is false only for today's tab, position 0.
                viewModel.searchTrains(viewModel.tabTimes[tab.position].apiDate, tab.position != 0)
                lifecycleScope.launch { ScrollToTopTask(this@TrainFragment).run() }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        binding.tvCalendar.setOnClickListener {
            DialogExt.bottomDialog(BottomDialogConfigurator(this)).show(this)
        }
    }
}
