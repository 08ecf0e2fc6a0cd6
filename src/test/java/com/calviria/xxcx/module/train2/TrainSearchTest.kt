/*
 * Runs the train search screen against the local ticket server. It checks the requests sent, the
 * rendered rows, collecting into the Collection tab, the high-speed filter and how the lowest fare
 * is derived. An interceptor in an overriding Koin module records every request, so the test can
 * wait for the second call and read its query and header. search reaches the screen through the
 * query button's text and waits for rows. collect taps the first row's collect icon and returns
 * the icon's resource once the expected toast appears.
 */
package com.calviria.xxcx.module.train2

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.ahzy.base.util.ContainerActivity
import com.ahzy.common.util.ConfigUtil
import com.calviria.xxcx.AppDriver
import com.calviria.xxcx.R
import com.calviria.xxcx.data.bean.train2.Train2
import com.calviria.xxcx.module.collection.CollectionFragment
import com.calviria.xxcx.module.main.MainActivity
import http.HttpService
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class TrainSearchTest {
    private val server = AppDriver.startTicketServer()

    @After
    fun tearDown() {
        stopKoin()
        server.stop(0)
        System.clearProperty("ticket.server")
    }

    /**
     * Searches depth first and returns the first TextView whose text is exactly equal, or null.
     */
    private fun View.find(text: String): View? = if (this is TextView && this.text.toString() == text) this
        else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).find(text) } }

    /** Home (train selected) -> 查询火车票 -> the search screen with its list. */
    private fun search(main: MainActivity): TrainFragment {
        AppDriver.fragment(main).requireView().find("查询火车票")!!.performClick()
        val f = AppDriver.fragment(AppDriver.next(main, ContainerActivity::class.java)) as TrainFragment
        AppDriver.settle { f.binding.rvTrain.adapter!!.itemCount > 0 }
        return f
    }

    private fun trains(f: TrainFragment) = f.viewModel.trainsLiveData.value!!.map { it.trainno }

    private fun collect(f: TrainFragment, toast: String): Int {
        f.binding.rvTrain.getChildAt(0).findViewById<View>(R.id.tvCollection).performClick()
        AppDriver.settle { ShadowToast.getTextOfLatestToast() == toast }
        return shadowOf(f.binding.rvTrain.getChildAt(0).findViewById<ImageView>(R.id.tvCollection).drawable).createdFromResId
    }

    @Test
    fun searchListsSeatsCollectsAndFiltersHighSpeed() {
        val main = AppDriver.start()
        val asked = mutableListOf<Request>()
        // override = true replaces the app's HttpService. Registered after start and before the
        // search, the interceptor records the initial search as the first request and the
        // calendar's search as the second.
        loadKoinModules(module(override = true) { single { HttpService(OkHttpClient.Builder()
            .addInterceptor { asked += it.request(); it.proceed(it.request()) }.build()) } })
        val f = search(main)
        assertEquals(listOf(15, 0), listOf(f.binding.tabLayout.tabCount, f.binding.tabLayout.selectedTabPosition))
        // The calendar picks tomorrow: its tab is selected and that date searched.
        f.binding.tvCalendar.performClick()
        AppDriver.settle()
        val sheet = f.childFragmentManager.fragments.filterIsInstance<DialogFragment>().single().requireView()
        sheet.findViewById<ListView>(R.id.lvCalendar).also { shadowOf(it).populateItems() }.getChildAt(1).performClick()
        sheet.findViewById<View>(R.id.tvConfirm).performClick()
        // Two requests: the initial search and the one for the picked day, which is asked[1].
        AppDriver.settle { asked.size == 2 }
        assertEquals(1, f.binding.tabLayout.selectedTabPosition)
        assertEquals(listOf("北京", "上海", LocalDate.now().plusDays(1).toString()), listOf("start", "end", "date").map { asked[1].url().queryParameter(it) })
        // The Authorization header is APPCODE followed by the configured app_code value.
        assertEquals("APPCODE " + ConfigUtil.getString("app_code"), asked[1].header("Authorization"))
        // Each row gives 13 texts: times, stations and duration, then the lowest fare ending in 起,
        // or 售罄 when no seat is left, then three seat classes, each with a fare and a ticket
        // count. Two rows make 26.
        assertEquals("07:00|北京南|G1|04:29|11:29|上海虹桥|￥662起|二等座：¥662|120张|一等座：¥1060|15张|商务座：¥2318|3张|" +
            "09:00|北京南|G7|04:37|13:37|上海|售罄|二等座：¥662|无票|一等座：¥1060|无票|商务座：¥2318|无票",
            AppDriver.texts(f.binding.rvTrain).take(26).joinToString("|"))
        // The view model holds all five trains in the order the server gives them.
        assertEquals(listOf("G1", "G7", "D701", "T109", "K1071"), trains(f))
        // Collecting G1 puts it in the Collection tab's train list with its lowest price; then uncollect.
        assertEquals(R.drawable.ic_collection_selected, collect(f, "收藏成功"))
        main.findViewById<View>(R.id.rbCollection).performClick()
        AppDriver.settle()
        val trainList = (AppDriver.fragment(main) as CollectionFragment).viewModel.trainListData
        AppDriver.settle { trainList.value?.isNotEmpty() == true }
        // The collected price is the row's lowest-fare text, with its suffix included.
        assertEquals(listOf("G1 ￥662起"), trainList.value!!.map { "${it.trainNo} ${it.price}" })
        assertEquals(R.drawable.ic_collection_normal, collect(f, "取消收藏成功"))
        // Only high-speed (G/C/D) trains while ticked, also after leaving and coming back.
        f.binding.cbOnlyHigh.performClick()
        // Ticking filters the view model's list itself, so trains() sees three of the five.
        AppDriver.settle { trains(f).size == 3 }
        assertEquals(listOf("G1", "G7", "D701"), trains(f))
        f.requireActivity().finish()
        main.findViewById<View>(R.id.rbHome).performClick()
        AppDriver.settle()
        val back = search(main)
        // The new screen restores the tick, and the list it loads is filtered at once.
        assertTrue(back.binding.cbOnlyHigh.isChecked)
        assertEquals(listOf("G1", "G7", "D701"), trains(back))
    }

    @Test
    fun lowestPriceReadsEveryFareAndAllowsNone() {
        val f = search(AppDriver.start())
        // Builds a train from the given fare strings, giving each fare a 5张 ticket text.
        fun train(vararg fares: String) = Train2("G9", "G", "北京南", "上海虹桥", "08:00", "12:30", "04:30", fares.toList(), fares.map { "5张" })
        // Setting the value directly bypasses the server, so only the rendering of these fares is
        // checked.
        f.viewModel.trainsLiveData.value = listOf(train("二等座：¥"), train("¥553.5", "二等座：¥662"))
        AppDriver.idle()
        val prices = (0..1).map { row -> AppDriver.texts(f.binding.rvTrain.getChildAt(row)).filter { it.endsWith("起") || it == "售罄" } }
        // A fare with nothing after ¥ gives no lowest-price text. With ¥553.5 and ¥662 the lowest
        // is 553.5, shown as ￥553起 with the fraction dropped, whether or not the fare has a seat
        // prefix.
        assertEquals(listOf(listOf(), listOf("￥553起")), prices)
        // A train with no fare is still collected.
        assertEquals(R.drawable.ic_collection_selected, collect(f, "收藏成功"))
    }
}
