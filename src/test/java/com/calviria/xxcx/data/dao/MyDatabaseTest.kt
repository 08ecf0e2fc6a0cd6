/*
 * Exercises the collection, history and city DAOs against a real Room database built on the
 * Robolectric application. Each test runs its whole body on a one-off worker thread through io,
 * because the DAO calls must stay off the main thread. The db field is built for each test
 * instance. It is closed after every test, and Koin is stopped at the same time. The count checks
 * assume each test starts with no collections or history rows, while the city table is already
 * filled.
 */
package com.calviria.xxcx.data.dao

import androidx.room.Room
import com.calviria.xxcx.data.bean.MyCollection
import com.calviria.xxcx.data.bean.QueryHistory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class MyDatabaseTest {
    private val db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), MyDatabase::class.java, "db_history").build()

    // Room refuses queries on the main thread, as the app's own execute { } avoids.
    private fun <T> io(block: () -> T): T = Executors.newSingleThreadExecutor().submit(block).get()

    @After
    fun close() {
        db.close()
        stopKoin()
    }

    @Test
    fun collectionsAreFoundByTypeAndKeyAndDeleted() = io {
        val dao = db.collectionDao()
        dao.insert(MyCollection(startTime = "08:30", startStation = "北京", endStation = "上海", price = "180", type = 0))
        dao.insert(MyCollection(trainNo = "G1", startStation = "北京", endStation = "上海", duration = "04:28", price = "553", type = 1))
        // Type 0 rows are matched by start time and type 1 rows by train number, and findByType
        // returns only rows of the asked type.
        assertEquals(listOf("08:30"), dao.findByType(0)!!.map { it.startTime })
        assertEquals(listOf("G1"), dao.findByType(1)!!.map { it.trainNo })
        // The find-id queries answer 0 when nothing matches, as the 09:30 case shows, so any
        // nonzero id means found.
        assertNotEquals(0L, dao.findIdByStartTime("北京", "上海", "08:30", "180"))
        assertEquals(0L, dao.findIdByStartTime("北京", "上海", "09:30", "180"))
        assertNotEquals(0L, dao.findIdByTrainNo("北京", "上海", "G1", "04:28"))
        // deleteByTrainNo returns the number of deleted rows: 0 for the absent G2 and 1 for G1.
        // The type 0 row survives, as the last check shows.
        assertEquals(0, dao.deleteByTrainNo("北京", "上海", "G2", "04:28"))
        assertEquals(1, dao.deleteByTrainNo("北京", "上海", "G1", "04:28"))
        assertEquals(0L, dao.findIdByTrainNo("北京", "上海", "G1", "04:28"))
        assertEquals(1, dao.findByType(0)!!.size)
    }

    @Test
    fun historyIsNewestFirstAndClears() = io {
        val dao = db.historyDao()
        dao.insert(QueryHistory(departureCity = "北京", arrivalCity = "上海", time = 1))
        dao.insert(QueryHistory(departureCity = "广州", arrivalCity = "杭州", time = 2))
        // getAll returns newest first: the row with time 2 comes before the row with time 1.
        assertEquals(listOf("广州", "北京"), dao.getAll()!!.map { it.departureCity })
        assertNotEquals(0L, dao.findIdByRoute("北京", "上海"))
        dao.deleteAll()
        assertTrue(dao.getAll()!!.isEmpty())
    }

    @Test
    fun cityTableHoldsTheShippedCities() = io {
        val dao = db.cityDao()
        val all = dao.getAll()
        // No city is inserted here, so these rows come with the database itself.
        assertTrue(all.size > 30)
        assertTrue(all.map { it.name }.containsAll(listOf("上海", "北京", "广州", "深圳", "杭州", "西安")))
        // Ordered by pinyin, so the letter index finds each initial's first city.
        assertEquals(all.map { it.pinyin }.sorted(), all.map { it.pinyin })
        val zhou = dao.findByNameLike("%州%").map { it.name }
        assertTrue(zhou.containsAll(listOf("广州", "杭州", "苏州")))
        assertTrue(zhou.all { it.contains("州") })
        // countByName matches the whole name, not a part: 北京 counts 1 and 北 counts 0, unlike the
        // LIKE pattern above.
        assertEquals(listOf(1, 0), listOf(dao.countByName("北京"), dao.countByName("北")))
    }
}
