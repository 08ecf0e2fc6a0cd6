/*
 * Region-picking screen that wires four lists (hot regions, region list, query results, current
 * pick level) to LiveData from CityViewModel and shows an interstitial ad once created. Taps end
 * in selectRegion, which either drills into a region's children by rewriting pickResult or stores
 * a leaf region in AppStateHolder and closes. The location button reuses a known location or asks
 * for location permissions before calling viewModel.locate(). Back presses go to the view model
 * first, so it can consume them.
 */
package com.calviria.xxcx.module.weather.city

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.ahzy.base.arch.list.ListHelper
import com.ahzy.common.AhzyCommon
import com.ahzy.common.topon.TopOnInterstitialAd
import com.ahzy.permission.PermissionDialogHolder
import com.ahzy.permission.PermissionRationaleProvide
import com.ahzy.permission.PermissionResultCallback
import com.calviria.xxcx.data.bean.Region
import com.calviria.xxcx.databinding.ActivityCityBinding
import com.calviria.xxcx.module.base.MYBaseActivity
import com.calviria.xxcx.module.collection.CollectionClickListener
import com.calviria.xxcx.module.guide.GuideClickHandler
import com.calviria.xxcx.module.train2.TrainItemClickListener
import listener.ItemPickListener
import com.rainy.dialog.DialogFactory
import org.koin.androidx.viewmodel.ext.android.viewModel
import permissions.PermissionRequest
import permissions.PermissionUtils
import state.AppStateHolder

class CityActivity : MYBaseActivity<ActivityCityBinding, CityViewModel>() {

    companion object {
        const val ZERO = 0

        fun start(context: Context) = context.startActivity(Intent(context, CityActivity::class.java))
    }

    override val viewModel by viewModel<CityViewModel>()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // update the views.
        binding.setLifecycleOwner(this)
        // onClickLocation takes a View, the shape a layout click binding expects, so the layout
        // can reach it through page.
        binding.page = this
        binding.viewModel = viewModel
        binding.rvHot.also {
            val adapter = HotCityAdapter(ListHelper.getSimpleItemCallback<Region>(), CollectionClickListener(this, 2))
            // Each list is observed through a binder object wrapping that list's adapter; the same
            // pattern repeats for the other three lists.
            viewModel.hotCity.observe(this, Observer(HotAdapterBinder(adapter)))
            it.adapter = adapter
        }
        binding.rvCity.also {
            val adapter = CityListAdapter(ListHelper.getSimpleItemCallback<Region>(), GuideClickHandler(this, 1))
            viewModel.regions.observe(this, Observer(CityAdapterBinder(adapter)))
            it.adapter = adapter
        }
        binding.rvQuery.also {
            val adapter = QueryResultAdapter(
                ListHelper.getSimpleItemCallback<Pair<String, Region>>(),
                ItemPickListener(this, 2)
            )
            viewModel.queryResult.observe(this, Observer(QueryAdapterBinder(adapter)))
            it.adapter = adapter
        }
        binding.rvPick.also {
            val adapter = PickCityAdapter(ListHelper.getSimpleItemCallback<Region>(), TrainItemClickListener(this, 1))
            viewModel.pickResult.observe(this, Observer(PickAdapterBinder(adapter)))
            it.adapter = adapter
        }
        // NoOpAction fills the callback slot because nothing runs after the ad.
        TopOnInterstitialAd(this, "inters_ad_weather_detail").show(NoOpAction)
    }

    /**
     * 定位服务
     */
    fun onClickLocation(v: View) {
        // selectRegion returns Unit, which is never null, so the elvis branch runs only when no
        // location is held yet.
        viewModel.location.value?.let {
            selectRegion(it)
        } ?: let {
            val permissions = listOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
            // Passed to the permission callback; it starts a location lookup in the view model.
            val grant: () -> Unit = { viewModel.locate() }
            // 未授权时先展示权限说明弹窗
            if (!PermissionUtils.isGranted(this, permissions)) {
                AhzyCommon.onPermissionRequest()
                val dialog = DialogFactory.create(PermissionRationaleProvide(this))
                PermissionDialogHolder.dialog = dialog
                dialog.show(this)
            }
            // The request runs whether or not the rationale dialog was shown above.
            val request = PermissionRequest(this)
            request.permission(permissions)
            request.request(PermissionResultCallback(PrintFailAction, this, grant, null))
        }
    }

    /**
     * A region with a null or empty list is a leaf. A leaf is stored only if its code is non-null,
     * yet the screen still marks the change and closes. A region with children keeps the screen
     * open and puts those children into pickResult's second slot.
     */
    fun selectRegion(bean: Region) {
        val isLeaf = if (bean.list.isNullOrEmpty()) {
            if (bean.code != null) AppStateHolder.selectRegion(bean)
            true
        } else {
            // 展开下一级地区
            viewModel.pickResult.value = viewModel.pickResult.value?.copy(second = bean.list)
            false
        }
        if (isLeaf) {
            // 标记已选择地区
            if (!AppStateHolder.regionChanged.value) AppStateHolder.regionChanged.value =
                true
            finish()
        }
    }

    override fun isSwipeBackEnabled(): Boolean = false

    override fun onBackPressed() {
        // A true result from handleBack means the view model consumed the press; only false lets
        // the default behavior close the screen.
        if (!viewModel.handleBack()) super.onBackPressed()
    }

}
