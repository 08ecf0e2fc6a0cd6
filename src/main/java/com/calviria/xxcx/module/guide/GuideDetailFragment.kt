package com.calviria.xxcx.module.guide

import android.os.Bundle
import android.view.View
import com.ahzy.base.arch.list.createPageAdapter
import com.ahzy.base.arch.list.loadmore.LoadMoreType
import com.ahzy.common.util.TopOnAdProvider
import com.calviria.xxcx.databinding.FragmentGuideDetailBinding
import com.calviria.xxcx.module.base.InterstitialAdCallback
import com.calviria.xxcx.module.base.MYBaseListFragment
import helper.ActivityHelper
import org.koin.android.viewmodel.ext.android.b_2
import parameter.ParameterFactory
import util.StatusBarHelper
import viewmodel.ViewModelStoreProvider

class GuideDetailFragment : MYBaseListFragment() {

    /**
     * The view model is created on the first read of viewModel. NONE skips locking, so access must
     * stay on the main thread.
     */
    val viewModelLazy = lazy(LazyThreadSafetyMode.NONE) {
        // Built in this fragment's own ViewModelStore, with the fragment arguments as parameters.
        b_2.a<GuideDetailViewModel>(this, null, {
            ViewModelStoreProvider(
                viewModelStore
            )
        }, GuideDetailViewModel::class) { ParameterFactory.create(arguments) }
    }

    val activityProvider by lazy {
        ActivityHelper(requireActivity())
    }

    override val viewModel get() = viewModelLazy.value

    override val loadMoreType = LoadMoreType.NONE

    override val pageAdapter =
        createPageAdapter<Int>(
            9,
            0,
            null
        )

    /**
     * Paging and load-more are both off, so the list holds only what a single fetch returns.
     */
    override val isPagingEnabled = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (mViewBinding as FragmentGuideDetailBinding).page = this
        (mViewBinding as FragmentGuideDetailBinding).viewModel = viewModel
        (mViewBinding as FragmentGuideDetailBinding).lifecycleOwner = this
        StatusBarHelper.translucent(requireActivity())
        StatusBarHelper.setLightMode(requireActivity())

        // The interstitial is shown only while its switch is on
        val action: () -> Unit = {}
        // When the switch is off, the no-op runs at once. Otherwise it is stored in pendingAction
        // while the interstitial shows.
        if (!TopOnAdProvider.isAdSwitchOn("inters_ad_tips_detail")) {
            action()
        } else {
            pendingAction = action
            interstitialAdHelper.show(
                "YOUR_TOPON_INTERSTITIAL_PLACEMENT_ID",
                null,
                InterstitialAdCallback(this)
            )
        }
    }

    /**
     * Item clicks do nothing on this screen.
     */
    override fun onItemClick(itemView: View, view: View, item: Int, position: Int) {
    }
}
