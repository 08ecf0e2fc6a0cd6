/*
 * Sets up the mine screen on top of the shared base fragment. It binds this page and a
 * Koin-provided MineViewModel into the layout, then shows a native ad when its switch is on. It
 * blocks screen capture when capture is not allowed, and shows an interstitial. The base class
 * owns mViewBinding, so every access casts it to FragmentMineBinding.
 */
package com.calviria.xxcx.module.mine

import ad.NativeAdHelper
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.ahzy.base.arch.BaseViewModel
import com.ahzy.common.module.mine.AhzyMineFragment
import com.ahzy.common.topon.TopOnInterstitialAd
import com.ahzy.common.util.AdSwitchUtil
import com.calviria.xxcx.databinding.FragmentMineBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.StatusBarUtil

class MineFragment:AhzyMineFragment() {
    companion object {
        const val FLAG_NONE = 0
    }

    private val viewModel by viewModel<MineViewModel>()
    /**
     * Lazy because requireActivity() throws until the fragment is attached.
     */
    private val adHelper by lazy { NativeAdHelper(requireActivity()) }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (mViewBinding as FragmentMineBinding).setPage(this)
        (mViewBinding as FragmentMineBinding).viewModel = viewModel
        (mViewBinding as FragmentMineBinding).lifecycleOwner = this
        if (AdSwitchUtil.isOpen("native_ad_setting"))
            adHelper.show("b67c00b8fa2f3b",(mViewBinding as FragmentMineBinding).adContainer)
        if (!AdSwitchUtil.isScreenCaptureAllowed())
            requireActivity().window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        // Runs on every onActivityCreated with no switch check here; the same key is among the
        // interstitial keys SplashActivity preloads.
        TopOnInterstitialAd(requireActivity(), "inters_ad_setting").show {}
    }

    override fun obtainViewModel(): BaseViewModel {
        return viewModel
    }

    /**
     * Gives the base class the layout's versionTv.
     */
    override fun getVersionTextView(): TextView {
        return (mViewBinding as FragmentMineBinding).versionTv
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StatusBarUtil.translucent(requireActivity())
        StatusBarUtil.setLightMode(requireActivity())
    }
}
