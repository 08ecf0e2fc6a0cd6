/*
 * Hosts the city picker screen: it wires three lists (hot cities, index letters, all cities) to
 * adapters, loads every stored city through the view model's DAO, and feeds search text to
 * CitySearchWatcher. Picks from either city list go through the click listeners, which return the
 * choice to the calling activity. The cities LiveData is the shared state: the initial load and
 * the back-key reset write it, and CityListObserver renders whatever it holds. The location label
 * starts from a stored preference and is overwritten and saved whenever a location update arrives.
 */
package com.calviria.xxcx.module.city

import android.Manifest
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import com.ahzy.base.arch.list.ListHelper
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.ahzy.common.util.AdSwitchUtil
import com.ahzy.permission.PermissionHelper
import com.calviria.xxcx.R
import com.calviria.xxcx.data.bean.City
import com.calviria.xxcx.databinding.FragmentSelectCityBinding
import com.calviria.xxcx.module.base.InterstitialAdCallback
import com.calviria.xxcx.module.base.MYBaseFragment
import listener.OnItemChildClickListener
import location.Observers
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import prefs.PreferenceHelper

class SelectCityFragment : MYBaseFragment<FragmentSelectCityBinding, SelectCityViewModel>() {

    /**
     * Created on first access and scoped to this fragment's own viewModelStore, with the arguments
     * Bundle passed as a Koin parameter.
     */
    private val viewModelLazy = lazy(LazyThreadSafetyMode.NONE) {
        getViewModel(
            null, null, { ViewModelOwner(viewModelStore) }, SelectCityViewModel::class, { parametersOf(arguments) }
        )
    }

    override val viewModel: SelectCityViewModel get() {  //绑定对应VM
        return viewModelLazy.value
    }

    override fun isNeedLoadData(): Boolean {
        return false
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBackPressed(): Boolean {
        // 处理返回键
        var result = false
        // Back while searching only leaves search mode: it clears the keyword, reloads the full
        // list and returns true so the press is consumed; otherwise it returns false.
        if (viewModel.isSearching.value == true) {
            viewModel.isSearching.value = false
            viewModel.searchKeyword.value = ""
            // The whole list is loaded again in place of the search result.
            viewModel.execute { viewModel.cityDao.getAll() }.onSuccess { viewModel.cities.value = it }
            result = true
        }
        return result
    }
    
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        util.StatusBarUtil.translucent(requireActivity())
        util.StatusBarUtil.setLightMode(requireActivity())

        // 绑定V和VM
        binding.page = this
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        // 初始化
        binding.rvHotCity.run {
            adapter = object : CommonAdapter<String>(
                compare = ListHelper.getSimpleItemCallback(),
                onItemChildClickListener = HotCityClickListener(fragment = this@SelectCityFragment)
            ) {
                override fun getLayoutId(viewType: Int): Int = R.layout.item_hot_city
            }.also {
                it.submitList(viewModel.hotCities)
            }
        }
        binding.rvLetter.run {
            adapter = object : CommonAdapter<String>(
                compare = ListHelper.getSimpleItemCallback(),
                onItemChildClickListener = object : OnItemChildClickListener<String> {
                    override fun onItemChildClick(view: View, childView: View, item: String, position: Int) {
                        val letter = item
                        // 滚动到对应的城市
                        val index = viewModel.cities.value?.indexOfFirst { city ->
                            city.getFirstPinyin().uppercase() == letter
                        } ?: -1
                        if (index != -1) {
                            binding.rvCity.smoothScrollToPosition(index)
                        }
                    }
                }
            ) {
                override fun getLayoutId(viewType: Int): Int = R.layout.item_hot_city
            }.also {
                it.submitList(viewModel.letters)
            }
        }

        // 加载本地城市
        val model = viewModel
        // Loading is hidden on both success and error, so the indicator does not stay up after a
        // failed query.
        model.showLoading()
        val coroutine = model.execute { model.cityDao.getAll() }
        coroutine.onSuccess {
            model.hideLoading()
            model.cities.value = it
        }
        coroutine.onError { model.hideLoading() }
        
        // 绑定城市数据
        binding.rvCity.run {
            adapter = object : CommonAdapter<City>(
                compare = ListHelper.getSimpleItemCallback(),
                onItemChildClickListener = CityClickListener(fragment = this@SelectCityFragment)
            ) {
                override fun getLayoutId(viewType: Int): Int = R.layout.item_city
            }
        }
        
        // LiveData hands its latest value to a new observer, so a load that finishes first is
        // still shown. The observer is tied to this fragment's view, so it goes with the view.
        viewModel.cities.observe(viewLifecycleOwner, CityListObserver(fragment = this@SelectCityFragment))

        // 监听搜索框
        binding.etCity.addTextChangedListener(CitySearchWatcher(this))

        // Get the stored city or default to "定位"
        val storedCity = PreferenceHelper.getString(requireContext(), "LOC_CITY", "定位")
        binding.tvLocation.text = storedCity

        // 监听定位结果
        Observers.locationLiveData.observe(viewLifecycleOwner) {
            // Each of 市, 县 and 区 is removed wherever it appears, so 广州市 shows as 广州; the shortened
            // name is committed synchronously as LOC_CITY for the next visit.
            val city = it.city.replace("市", "").replace("县", "").replace("区", "")
            binding.tvLocation.text = city
            context?.let {
                PreferenceHelper.putString(it, "LOC_CITY", city).commit()
            }
        }

        // 按开关决定是否展示插屏广告
        val action: () -> Unit = {}
        if (!AdSwitchUtil.isOpen("inters_ad_city")) {
            action()
        } else {
            pendingAdAction = action
            interstitialAdHelper.show("YOUR_INTERSTITIAL_PLACEMENT_ID", null, InterstitialAdCallback(this))
        }
    }

    fun requestLocationPermission() {
        // Asks for fine and coarse location; the first callback does nothing, the second stops and
        // then starts the shared location client if one exists.
        PermissionHelper.request(
            this,
            listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
            {},
            {
                Observers.locationClient?.stopLocation()
                Observers.locationClient?.startLocation()
            })
    }
   
}
