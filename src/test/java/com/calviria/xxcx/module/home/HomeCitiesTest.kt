/*
 * Covers picking the two Home cities. It checks the full and hot lists, filtering by typed text,
 * the letter index, the location shortcut, leaving with Back and swapping, plus which search the
 * bus and train toggle starts. Picks go through the shared steps in HomeSteps, whose close hands
 * the picker's result back to Home by hand. Calling home() again restarts the app, which checks
 * which pair is restored.
 */
package com.calviria.xxcx.module.home

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import com.ahzy.base.util.ContainerActivity
import com.amap.api.location.AMapLocation
import com.calviria.xxcx.AppDriver
import com.calviria.xxcx.module.train.TrainFragment
import location.Observers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import prefs.PreferenceHelper

@RunWith(RobolectricTestRunner::class)
class HomeCitiesTest {
    @After fun tearDown() { stopKoin() }

    @Test
    fun pickTypeSwapAndRestart() {
        val home = home()
        pick(home, home.binding.tvDepartureCity, "广州") { it.binding.rvCity }
        val (box, f) = openPicker(home.binding.tvArrivalCity)
        f.binding.etCity.setText("杭")
        // Typing 杭 narrows the list to a single match before it is tapped.
        AppDriver.settle { f.binding.rvCity.adapter!!.itemCount == 1 }
        tap(f.binding.rvCity, "杭州")
        close(box, home)
        assertEquals(listOf("广州", "杭州"), shown(home))
        swap(home)
        assertEquals(listOf("杭州", "广州"), shown(home))
        // After a restart the pair reads as it was picked, not as it was swapped.
        val again = home()
        assertEquals(listOf("广州", "杭州"), shown(again))
        // A label left empty takes a picked city as well.
        again.binding.tvDepartureCity.text = ""
        pick(again, again.binding.tvDepartureCity, "深圳") { it.binding.rvCity }
        assertEquals(listOf("深圳", "杭州"), shown(again))
    }

    @Test
    fun noResultBackLetterLocationHotCityAndCancel() {
        val home = home()
        val (box, f) = openPicker(home.binding.tvArrivalCity)
        f.binding.etCity.setText("无此城")
        AppDriver.settle { f.binding.tvEmpty.isShown }
        box.onBackPressed()
        // Back with text typed clears the text and restores the full list of 44 entries instead of
        // leaving the picker.
        AppDriver.settle { f.binding.rvCity.adapter!!.itemCount == 44 }
        assertTrue(!f.binding.tvEmpty.isShown && !box.isFinishing && f.binding.etCity.text.isEmpty())
        tap(f.binding.rvLetter, "H")
        // The long idle lets the jump to the H section finish before the texts are read.
        AppDriver.idle(2000)
        assertTrue("哈尔滨" in AppDriver.texts(f.binding.rvCity))
        shadowOf(box.application).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        Observers.locationClient!!.setLocation(AMapLocation("深圳市"))
        f.binding.tvLocation.performClick()
        AppDriver.idle()
        // The location set above is shown without its trailing 市, and the same value is saved
        // under LOC_CITY.
        assertEquals(listOf("深圳", "深圳"), listOf("${f.binding.tvLocation.text}", PreferenceHelper.getString(box, "LOC_CITY", "")))
        tap(f.binding.rvHotCity, "天津")
        close(box, home)
        // Only the arrival city changed; the departure keeps its default.
        assertEquals(listOf("北京", "天津"), shown(home))
        // Left with Back, the picker changes nothing.
        val (box2, _) = openPicker(home.binding.tvDepartureCity)
        box2.onBackPressed()
        close(box2, home)
        assertEquals(listOf("北京", "天津"), shown(home))
    }

    @Test
    fun busTrainToggleAndSwapDecideTheSearch() {
        val home = home()
        home.binding.rbBus.performClick()
        AppDriver.idle()
        assertTrue("查询汽车票" in AppDriver.texts(home.binding.root))
        swap(home)
        val bus = query(home)
        // Both toggle states start the same TrainFragment screen; only the extras differ.
        assertEquals(TrainFragment::class.java.name, bus.getStringExtra(ContainerActivity.FRAGMENT))
        assertEquals("上海北京", bus.getStringExtra("INTENT_D_CITY") + bus.getStringExtra("INTENT_A_CITY"))
        home.binding.rbTrain.performClick()
        swap(home)
        val train = query(home)
        // Train mode sends INTENT_IS_HIGH as 1, and the second swap puts the cities back in their
        // default order.
        assertEquals(1, train.getIntExtra("INTENT_IS_HIGH", 0))
        assertEquals("北京上海", train.getStringExtra("INTENT_D_CITY") + train.getStringExtra("INTENT_A_CITY"))
    }
}
