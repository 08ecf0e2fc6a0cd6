/*
 * Shows a single, non-paging list of integer rows for a guide article, each drawn with the
 * item_article layout. The view model is created through Koin against this fragment's own
 * viewModelStore and is given the fragment arguments as its parameter, so the rows come from the
 * Bundle. Once the activity exists, the binding is wired up, the status bar is made translucent
 * with light mode, and an interstitial may be shown, depending on an ad switch.
 */
package com.calviria.xxcx.module.guide

import android.os.Bundle
import android.view.View
import com.ahzy.base.arch.list.createPageAdapter
import com.ahzy.base.arch.list.loadmore.LoadMoreType
import com.ahzy.common.util.AdSwitchUtil
import com.calviria.xxcx.R
import com.calviria.xxcx.databinding.FragmentGuideDetailBinding
import com.calviria.xxcx.module.base.InterstitialAdCallback
import com.calviria.xxcx.module.base.MYBaseListFragment
import helper.ActivityHelper
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import util.StatusBarUtil
import org.koin.androidx.viewmodel.ViewModelOwner

class GuideDetailFragment : MYBaseListFragment<FragmentGuideDetailBinding, GuideDetailViewModel, Int>() {

    /**
     * The view model is built on first access through viewModel; LazyThreadSafetyMode.NONE adds no
     * locking, so that first access must happen on a single thread.
     */
    val viewModelLazy = lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<GuideDetailViewModel>(null, null, {
            ViewModelOwner(
                viewModelStore
            )
        }, GuideDetailViewModel::class) { parametersOf(arguments) }
    }

    val activityProvider by lazy {
        ActivityHelper(requireActivity())
    }

    override val viewModel get() = viewModelLazy.value

    override val loadMoreType = LoadMoreType.NONE

    override val pageAdapter =
        createPageAdapter<Int>(
            R.layout.item_article,
            null
        )

    override val isPagingEnabled = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.page = this
        binding.viewModel = viewModel
        // Setting lifecycleOwner lets the layout's binding expressions observe LiveData on the
        // view model.
        binding.lifecycleOwner = this
        StatusBarUtil.translucent(requireActivity())
        StatusBarUtil.setLightMode(requireActivity())

        // The interstitial is shown only while its switch is on
        val action: () -> Unit = {}
        // When the switch is off, the no-op runs at once. Otherwise it is stored in pendingAdAction
        // while the interstitial shows.
        if (!AdSwitchUtil.isOpen("inters_ad_tips_detail")) {
            action()
        } else {
            pendingAdAction = action
            interstitialAdHelper.show(
                "YOUR_TOPON_INTERSTITIAL_PLACEMENT_ID",
                null,
                InterstitialAdCallback(this)
            )
        }
    }

    /**
     * Rows do nothing when clicked.
     */
    override fun onItemClick(itemView: View, view: View, item: Int, position: Int) {
    }
}
