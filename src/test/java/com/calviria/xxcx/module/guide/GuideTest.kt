/*
 * Checks the Guide tab against the static NewsData list. There must be one row per article, each
 * with that article's icon as its background. A click on the second row then opens a
 * ContainerActivity holding GuideDetailFragment, whose images must match that article's detail
 * resources. Back finishes the container and leaves GuideFragment shown in the main activity.
 */
package com.calviria.xxcx.module.guide

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.ahzy.base.util.ContainerActivity
import com.calviria.xxcx.AppDriver
import com.calviria.xxcx.R
import news.NewsData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GuideTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * Scrolls first so that a holder exists for the position. findViewHolderForAdapterPosition
     * gives null for rows that are not laid out, and the !! would then throw.
     */
    private fun row(list: RecyclerView, position: Int): View {
        list.scrollToPosition(position)
        AppDriver.idle()
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun guideListOpensTheArticleImagesAndBackReturns() {
        val main = AppDriver.start()
        main.findViewById<View>(R.id.rbGuide).performClick()
        AppDriver.settle()
        val list = (AppDriver.fragment(main) as GuideFragment).binding.rvNews
        val news = NewsData.newsList
        // Ads off: one row per article, each showing its article's icon; no row is an ad row.
        assertEquals(news.size, list.adapter!!.itemCount)
        for (i in news.indices) {
            val item = row(list, i)
            assertEquals(R.id.item, item.id)
            // createdFromResId gives the resource the background drawable was loaded from, so it
            // can be compared with the article's icon id.
            assertEquals(news[i].icon, shadowOf(item.background).createdFromResId)
        }

        row(list, 1).performClick()
        val container = AppDriver.next(main, ContainerActivity::class.java)
        val detail = AppDriver.fragment(container) as GuideDetailFragment
        val images = detail.binding.root.findViewById<RecyclerView>(R.id.recyclerView)
        // Compares only the attached image children, so this holds while all of the article's
        // detail images are laid out.
        assertEquals(news[1].detail, (0 until images.childCount).map { shadowOf((images.getChildAt(it) as ImageView).drawable).createdFromResId })

        container.onBackPressed()
        assertTrue(container.isFinishing)
        assertEquals(GuideFragment::class.java, AppDriver.fragment(main).javaClass)
    }
}
