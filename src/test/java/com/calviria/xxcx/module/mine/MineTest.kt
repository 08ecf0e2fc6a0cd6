/*
 * Opens the Mine tab and checks the version label against BuildConfig.VERSION_NAME, the texts
 * shown after the first one, the emptiness of the ad container and the absence of FLAG_SECURE on
 * the window.
 */
package com.calviria.xxcx.module.mine

import android.view.View
import android.view.WindowManager
import com.calviria.xxcx.AppDriver
import com.calviria.xxcx.BuildConfig
import com.calviria.xxcx.R
import com.calviria.xxcx.databinding.FragmentMineBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MineTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun mineTabShowsTheAppVersion() {
        val main = AppDriver.start()
        main.findViewById<View>(R.id.rbMine).performClick()
        AppDriver.settle()
        val mine = AppDriver.fragment(main) as MineFragment
        // mViewBinding is cast to the layout's binding type to reach its views.
        val binding = mine.mViewBinding as FragmentMineBinding
        // The manifest's versionName, as the build gives it to the app.
        assertEquals("1.0.0", BuildConfig.VERSION_NAME)
        assertEquals(BuildConfig.VERSION_NAME, binding.versionTv.text.toString())
        // The first text is dropped, and the rest must be exactly these two.
        assertEquals(listOf("当前版本", "1.0.0"), AppDriver.texts(mine.requireView()).drop(1))
        // Ads off: the native ad container stays empty; screen capture allowed: no secure flag.
        assertEquals(0, binding.adContainer.childCount)
        // Masking with FLAG_SECURE gives 0 only when that bit is unset.
        assertEquals(0, main.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE)
    }
}
