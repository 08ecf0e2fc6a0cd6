/*
 * Shows the guide news feed from NewsData.newsList in a RecyclerView, optionally mixed with native
 * ads. The adapter reads the ad switch each time: when it is off, the item count equals the news
 * list size. When it is on, the count is Int.MAX_VALUE so the feed scrolls without end, bound
 * positions wrap modulo the list size, and every fourth position gets view type 1 with the ad
 * layout. Ad rows load a native ad into the row's nativeAdView through a fresh AhzyNativeAdHelper.
 */
package com.calviria.xxcx.module.guide

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.ahzy.base.arch.list.ListHelper
import com.ahzy.base.arch.list.adapter.BaseViewHolder
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.ahzy.common.topon.AhzyNativeAdHelper
import com.ahzy.common.util.AdSwitchUtil
import com.calviria.xxcx.BR
import com.calviria.xxcx.R
import com.calviria.xxcx.data.bean.News
import com.calviria.xxcx.databinding.FragmentGuideBinding
import com.calviria.xxcx.databinding.ItemAd2Binding
import com.calviria.xxcx.module.base.MYBaseFragment
import news.NewsData
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.ViewModelOwner

class GuideFragment : MYBaseFragment<FragmentGuideBinding, GuideViewModel>() {

    val viewModelLazy = lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<GuideViewModel>(null, null, {
            ViewModelOwner(
                viewModelStore
            )
        }, GuideViewModel::class, null)
    }

    override val viewModel get() = viewModelLazy.value

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.page = this
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        // Item clicks go to GuideClickHandler, with this fragment and kind 0.
        val adapter =
            object :
                CommonAdapter<News>(
                    BR.viewModel,
                    ListHelper.getSimpleItemCallback<News>(),
                    GuideClickHandler(this, 0)
                ) {
                override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
                    // The news list repeats, so positions wrap around its size
                    super.onBindViewHolder(holder, position % NewsData.newsList.size)
                    // The type is read from the unwrapped position, so the every-fourth rule
                    // follows the endless position and not the wrapped index.
                    val viewType = getItemViewType(position)
                    when (viewType) {
                        1 -> {
                            if (holder.binding is ItemAd2Binding) {
                                val adBinding =
                                    (holder.binding as ItemAd2Binding)
                                // The ad is loaded only when the binding is ItemAd2Binding and its
                                // nativeAdView is not null; otherwise the ad row stays empty.
                                adBinding.nativeAdView?.let { thisNativeAdView ->
                                    AhzyNativeAdHelper(
                                        requireActivity()
                                    ).let { helper ->
                                        helper.atNativeAdView = thisNativeAdView

                                        helper.adListener = null

                                        // A new helper is created, and an ad is loaded, each time
                                        // an ad row is bound, including when a recycled holder is
                                        // rebound.
                                        helper.loadAd()
                                    }
                                }
                            }

                            Unit
                        }
                        else -> null
                    }
                }

                override fun getItemViewType(position: Int): Int {
                    val viewType = super.getItemViewType(position)
                    // While ads are on, every fourth item is a native ad
                    return runCatching { if (!AdSwitchUtil.isOpen("native_ad_guide") || (position + 1) % 4 != 0) viewType else 1 }.getOrDefault(viewType)
                }

                // Type 1 inflates item_ad_2, whose generated binding is ItemAd2Binding, checked in
                // onBindViewHolder; every other type inflates item_news.
                override fun getLayoutId(viewType: Int): Int = when (viewType) {
                    1 -> R.layout.item_ad_2
                    else -> R.layout.item_news
                }

                override fun getItemCount(): Int =
                    if(!AdSwitchUtil.isOpen("native_ad_guide")) NewsData.newsList.size else Int.MAX_VALUE
            }
        val rvNews = binding.rvNews
        // Only the news items are submitted; ad rows are not in this list and come solely from
        // getItemViewType.
        adapter.submitList(NewsData.newsList)
        rvNews.adapter = adapter
    }
}
