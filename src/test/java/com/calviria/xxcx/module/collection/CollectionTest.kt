/*
 * Drives the Collection tab end to end. It seeds stored collections straight into the database,
 * starts the app, switches between the bus and train lists and cancels entries through each row's
 * control. The database is installed as MyDatabase.instance before AppDriver.start, so the app
 * reads the seeded rows. Every tap goes through tap, which waits until the adapter count reaches
 * the expected number before any rows are read, because removals land asynchronously.
 */
package com.calviria.xxcx.module.collection

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import com.calviria.xxcx.AppDriver
import com.calviria.xxcx.R
import com.calviria.xxcx.data.bean.MyCollection
import com.calviria.xxcx.data.dao.MyDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class CollectionTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * Reads only the currently attached child views, in layout order, which covers every row of
     * lists this short.
     */
    private fun rows(list: RecyclerView) = (0 until list.childCount).map { AppDriver.texts(list.getChildAt(it)) }

    /** Taps [view] and waits until the rows of [list] number [left]. */
    private fun tap(view: View, list: RecyclerView, left: Int) {
        view.performClick()
        // Waits on the adapter's count. The short idle afterwards lets the list lay out, so
        // childCount matches before the rows are read.
        AppDriver.settle { list.adapter!!.itemCount == left }
        AppDriver.idle(100)
    }

    @Test
    fun listsByTypeCancelAndShowEmptyText() {
        // One bus and two train collections, as the two search screens store them.
        val db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), MyDatabase::class.java, "db_history").build()
        // Set before start so the app uses this database and sees the rows inserted below instead
        // of opening its own.
        MyDatabase.instance = db
        // The inserts run on a separate thread, which keeps Room off the main thread, and join
        // makes the rows exist before the app starts.
        thread {
            db.collectionDao().insert(MyCollection(startTime = "07:30", startStation = "北京六里桥客运站", endStation = "上海南站", price = "198", type = 0))
            for (no in listOf("G1", "G7")) db.collectionDao().insert(MyCollection(trainNo = no, startStation = "北京南", endStation = "上海虹桥", price = "662", type = 1))
        }.join()
        val main = AppDriver.start()
        main.findViewById<View>(R.id.rbCollection).performClick()
        AppDriver.settle()
        val b = (AppDriver.fragment(main) as CollectionFragment).binding
        AppDriver.idle(100)
        // The bus list shows first; the radio buttons switch lists.
        assertTrue(b.rbBus.isChecked)
        // A bus row shows start time, start station, end station and price, in that order.
        assertEquals(listOf(listOf("07:30", "北京六里桥客运站", "上海南站", "198")), rows(b.rvCar))
        assertFalse(b.rvTrain.isShown)
        tap(b.rbTrain, b.rvTrain, 2)
        assertFalse(b.rvCar.isShown)
        // Index 1 of each train row's texts is its train number.
        assertEquals(listOf("G1", "G7"), rows(b.rvTrain).map { it[1] })
        // Cancelling a train row leaves the other; cancelling the last shows the empty text.
        tap(b.rvTrain.getChildAt(0).findViewById(R.id.bsvCancelCollect), b.rvTrain, 1)
        assertEquals("取消收藏成功", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("G7"), rows(b.rvTrain).map { it[1] })
        assertFalse(b.tvTrainEmpty.isShown)
        tap(b.rvTrain.getChildAt(0).findViewById(R.id.bsvCancelCollect), b.rvTrain, 0)
        assertTrue(b.tvTrainEmpty.isShown)
        // The bus row is cancelled through its own control.
        tap(b.rbBus, b.rvCar, 1)
        // Cleared so the toast read next must come from the bus cancel, not from the earlier train
        // cancels.
        ShadowToast.reset()
        tap(b.rvCar.getChildAt(0).findViewById(R.id.tvDelete), b.rvCar, 0)
        assertEquals("取消收藏成功", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf<Any>(), rows(b.rvCar))
        assertTrue(b.tvCarEmpty.isShown)
    }
}
