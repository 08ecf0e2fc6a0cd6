/*
 * Robolectric tests that drive the weather region picker from the home screen. Tapping the home
 * weather view either starts CityActivity or, without location permission, first shows a dialog.
 * Each test starts MainActivity through AppDriver, keeps it in main, and works the picker through
 * its lists, its query field (root child 0) and its location button (root child 1). Grants go
 * through the application shadow. Answers are delivered either straight to
 * onRequestPermissionsResult or through the activity-result route.
 */
package com.calviria.xxcx.module.weather

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.content.pm.PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES
import android.content.pm.PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.location.AMapLocation
import com.calviria.xxcx.AppDriver
import com.calviria.xxcx.R
import com.calviria.xxcx.module.home.HomeFragment
import com.calviria.xxcx.module.main.MainActivity
import com.calviria.xxcx.module.weather.city.CityActivity
import location.Observers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// A tall screen, so that every row of a list is laid out.
@Config(qualifiers = "h1000dp")
@RunWith(RobolectricTestRunner::class)
class RegionPickerTest {
    @After
    fun tearDown() {
        // stopKoin clears the global Koin context, so the next test's application can call
        // startKoin without finding one still running.
        stopKoin()
    }

    private lateinit var main: MainActivity
    /**
     * The view two parents above the home binding's ivType; its texts end with the region name,
     * and clicking it starts the picker or the location dialog.
     */
    private val weather get() = (AppDriver.fragment(main) as HomeFragment).binding.ivType.parent.parent as View

    /**
     * Waits until the last text there is name, then asserts it, so a wait that ends unmatched
     * still fails with the text actually shown.
     */
    private fun homeShows(name: String) = AppDriver.settle { AppDriver.texts(weather).last() == name }
        .also { assertEquals(name, AppDriver.texts(weather).last()) }

    /**
     * Needs location permission already granted; without it the click shows the dialog instead of
     * starting CityActivity.
     */
    private fun open(): CityActivity {
        weather.performClick()
        return AppDriver.next(main, CityActivity::class.java)
    }

    private fun CityActivity.child(i: Int) = (binding.root as ViewGroup).getChildAt(i) as TextView

    /** The dialogs this page shows (the location rationale). */
    private fun CityActivity.dialogs() = AppDriver.idle().let {
        // Fragments whose dialog is null or hidden are left out, so a dismissed rationale does not
        // count.
        supportFragmentManager.fragments.filterIsInstance<DialogFragment>().filter { it.dialog?.isShowing == true }
    }

    /**
     * Clicks the weather view on every call, so each call returns a button of the dialog that
     * click showed, taken as the home fragment's last child fragment.
     */
    private fun dialogButton(id: Int): View {
        weather.performClick()
        AppDriver.idle()
        return (AppDriver.fragment(main).childFragmentManager.fragments.last() as DialogFragment).requireView().findViewById(id)
    }

    private fun tap(list: RecyclerView, text: String) {
        AppDriver.idle()
        (0 until list.childCount).map(list::getChildAt).first { AppDriver.texts(it) == listOf(text) }.performClick()
        AppDriver.idle()
    }

    @Test
    fun pickQueryAndBack() {
        main = AppDriver.start()
        shadowOf(main.application).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        var picker = open()
        tap(picker.binding.rvCity, "广东")
        tap(picker.binding.rvPick, "广州")
        tap(picker.binding.rvPick, "天河区")
        assertTrue(picker.isFinishing)
        homeShows("天河区")

        picker = open()
        picker.child(0).text = "杭"
        AppDriver.idle()
        // 杭 matches the city itself and each of its districts, every row named by province, city
        // and, for districts, district.
        assertEquals(listOf("浙江 杭州", "浙江 杭州 上城区", "浙江 杭州 拱墅区", "浙江 杭州 西湖区", "浙江 杭州 滨江区"),
            AppDriver.texts(picker.binding.rvQuery))
        tap(picker.binding.rvQuery, "浙江 杭州")
        // The home view shows only the last name of the picked row, 杭州 rather than 浙江 杭州.
        homeShows("杭州")

        // Back leaves the query, then goes up one level at a time, then closes.
        picker = open()
        picker.child(0).text = "杭"
        tap(picker.binding.rvCity, "广东")
        tap(picker.binding.rvPick, "广州")
        // Traced: the first press only clears the query and keeps 广州's districts, the second shows
        // 广东's cities, the third empties the list, and only the fourth finishes.
        for (pick in listOf(listOf("广东", "越秀区", "海珠区", "天河区", "白云区"), listOf("广东", "广州", "深圳"), emptyList())) {
            picker.onBackPressed()
            AppDriver.idle()
            assertEquals("", picker.child(0).text.toString())
            assertEquals(pick, AppDriver.texts(picker.binding.rvPick))
            assertFalse(picker.isFinishing)
        }
        picker.onBackPressed()
        assertTrue(picker.isFinishing)
    }

    @Test
    fun positioningDialogThenLocation() {
        main = AppDriver.start()
        val shadow = shadowOf(main)
        // Without permission the dialog shows: cancel opens the picker; confirm asks, and once granted opens it.
        dialogButton(R.id.cancel).performClick()
        // nextStartedActivity takes this intent off the queue, and the clear after confirm drops
        // anything else, so the later peek sees only what the grant started.
        assertEquals(CityActivity::class.java.name, shadow.nextStartedActivity.component!!.className)
        dialogButton(R.id.confirm).performClick()
        shadow.clearNextStartedActivities()
        val asked = shadow.lastRequestedPermission
        shadowOf(main.application).grantPermissions(*asked.requestedPermissions)
        // IntArray(2) holds two zeros, which is PERMISSION_GRANTED, one result for each requested
        // permission.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(2))
        assertEquals(CityActivity::class.java.name, shadow.peekNextStartedActivity().component!!.className)
        // With permission the location button locates at once; the located region is shown, and a second tap picks it.
        val picker = AppDriver.next(main, CityActivity::class.java)
        picker.child(1).performClick()
        assertEquals(emptyList<DialogFragment>(), picker.dialogs())
        Observers.locationClient!!.setLocation(AMapLocation("宁波市"))
        AppDriver.idle()
        // 宁波市 is shown as 宁波, without the city suffix.
        assertEquals("宁波", picker.child(1).text.toString())
        picker.child(1).performClick()
        homeShows("宁波")
    }

    @Test
    fun locationAsksWithRationale() {
        main = AppDriver.start()
        dialogButton(R.id.cancel).performClick()
        val picker = AppDriver.next(main, CityActivity::class.java)
        // The label before any location, compared after the denial.
        val unlocated = picker.child(1).text.toString()
        // The user's answer, delivered as Android delivers it (which also ends the open request).
        fun answer(result: Int) = shadowOf(picker).lastRequestedPermission.let {
            shadowOf(picker).internalCallDispatchActivityResult("@android:requestPermissions:", it.requestCode, RESULT_OK, Intent()
                .putExtra(EXTRA_REQUEST_PERMISSIONS_NAMES, it.requestedPermissions)
                .putExtra(EXTRA_REQUEST_PERMISSIONS_RESULTS, IntArray(it.requestedPermissions.size) { result }))
        }
        // Without permission the location button explains while it asks; a denial closes the explanation, locating nothing.
        picker.child(1).performClick()
        assertEquals(1, picker.dialogs().size)
        assertEquals(listOf(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION), shadowOf(picker).lastRequestedPermission.requestedPermissions.toList())
        // The location is set before the denial and never again, so the 宁波 shown after the grant
        // comes from this call.
        Observers.locationClient!!.setLocation(AMapLocation("宁波市"))
        answer(PERMISSION_DENIED)
        assertEquals(emptyList<DialogFragment>(), picker.dialogs())
        assertEquals(unlocated, picker.child(1).text.toString())
        // Asked again and granted: the explanation closes and the location shows.
        picker.child(1).performClick()
        assertEquals(1, picker.dialogs().size)
        shadowOf(main.application).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        answer(PERMISSION_GRANTED)
        assertEquals(emptyList<DialogFragment>(), picker.dialogs())
        assertEquals("宁波", picker.child(1).text.toString())
    }
}
