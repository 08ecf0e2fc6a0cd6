package com.calviria.xxcx.module.home

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ahzy.base.arch.list.ListHelper
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.ahzy.common.topon.TopOnInterstitialAd
import com.calviria.xxcx.BR
import com.calviria.xxcx.R
import com.calviria.xxcx.data.bean.QueryHistory
import com.calviria.xxcx.databinding.FragmentHomeBinding
import com.calviria.xxcx.module.base.MYBaseFragment
import listener.ItemPickListener
import state.AppStateHolder
import prefs.PreferenceHelper
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel

class HomeFragment : MYBaseFragment<FragmentHomeBinding, HomeViewModel>() {

    override val viewModel: HomeViewModel by viewModel()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.page = this
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        val act = requireActivity()

        // Dismissing the interstitial triggers no further action.
        TopOnInterstitialAd(act, "inters_ad_home").show(AdDismissCallback)

        binding.rvHistory.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.rvHistory.adapter = object : CommonAdapter<QueryHistory>(
            BR.viewModel,
            ListHelper.getSimpleItemCallback(),
            ItemPickListener(this, 1)
        ) {
            override fun getLayoutId(viewType: Int) = R.layout.item_history
        }

        // Observed for the life of this fragment's view, which the observer updates.
        viewModel.historyList.observe(viewLifecycleOwner, HomeObserver(this))
        viewModel.execute { viewModel.loadData() }

        // These defaults are shown when no city has been saved.
        binding.tvDepartureCity.text = PreferenceHelper.getString(requireContext(), "D_CITY", "北京")
        binding.tvArrivalCity.text = PreferenceHelper.getString(requireContext(), "A_CITY", "上海")

        // Month and day are not zero-padded.
        val sdf: DateFormat = SimpleDateFormat("yyyy-M-d")
        val monthDayFormat: DateFormat = SimpleDateFormat("M月d日")
        // The query date starts out equal to today.
        val today = sdf.format(Date())
        viewModel.selectTime = today
        viewModel.today = today
        binding.tvTime.text = monthDayFormat.format(Date())

        // Empty selections are skipped, and only the first region is passed on. Collection is
        // cancelled with lifecycleScope.
        AppStateHolder.selectedRegions.mapNotNull { it.firstOrNull() }
            .onEach(HomeRegionAction(this)).launchIn(lifecycleScope)
    }

    // Shifts the label so that its outer edge stays in place when the text width changes
    fun updateDepartureCity(city: String?) {
        // Read before the text changes; the view keeps its old width until the next layout pass.
        val oldWidth = binding.tvDepartureCity.width
        val name = binding.tvDepartureCity.text
        binding.tvDepartureCity.text = city
        // Assumes every character has the same width. Example: 120 px for "北京" is 60 px per
        // character, so "乌鲁木齐" gives 240 and a shift of 120. A null city counts as 2 characters;
        // an empty label gives no width per character, so the label is not shifted.
        val newWidth = if (name.isEmpty()) oldWidth else (oldWidth / name.length) * (city?.length ?: 2)
        // Departure is corrected only while shifted right, and is pulled left by the growth.
        if (binding.tvDepartureCity.translationX > 0) binding.tvDepartureCity.translationX -= (newWidth - oldWidth)
    }

    // Shifts the label so that its outer edge stays in place when the text width changes
    fun updateArrivalCity(city: String?) {
        val oldWidth = binding.tvArrivalCity.width
        val name = binding.tvArrivalCity.text
        binding.tvArrivalCity.text = city
        val newWidth = if (name.isEmpty()) oldWidth else (oldWidth / name.length) * (city?.length ?: 2)
        // Arrival is corrected only while shifted left, and is pushed right by the growth.
        if (binding.tvArrivalCity.translationX < 0) binding.tvArrivalCity.translationX += (newWidth - oldWidth)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        return super.onActivityResult(requestCode, resultCode, data)
    }

    override fun isNeedToolbar() = false

    private object AdDismissCallback : () -> Unit {
        override fun invoke() {
        }
    }
}
