/*
 * Holds Home's LiveData and the route history, reading and writing it through one Room DAO;
 * saveRoute writes then reloads, and reload posts the full list to historyList for the page to
 * observe.
 */
package com.calviria.xxcx.module.home

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.room.Room
import com.calviria.xxcx.data.bean.QueryHistory
import com.calviria.xxcx.data.dao.MyDatabase
import com.calviria.xxcx.data.net.response.Day30
import com.calviria.xxcx.data.net.response.Hour24
import com.calviria.xxcx.module.base.MYBaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Route, date, bus/train choice and the saved routes of the home page. The weather figures are
 * only held; nothing fetches them.
 */
class HomeViewModel(app: Application) : MYBaseViewModel(app) {

    val historyList = MutableLiveData<List<QueryHistory>>()
    val isCarData = MutableLiveData(false)
    val todayData = MutableLiveData<Day30>()
    val hour = MutableLiveData<Hour24>()

    // Both in yyyy-M-d, as the calendar gives them.
    var selectTime = ""
    var today = ""

    /**
     * Reuses the app-wide MyDatabase.instance when set, otherwise builds db_history once and
     * stores it there for later users.
     */
    private val historyDao = (MyDatabase.instance
        ?: Room.databaseBuilder(app.applicationContext, MyDatabase::class.java, "db_history").build()
            .also { MyDatabase.instance = it }).historyDao()

    /**
     * Only forwards to reload.
     */
    inner class DataLoader {
        suspend fun load() = reload()
    }

    val dataLoader = DataLoader()

    /**
     * Newest first; the DAO runs off the main thread, as the callers may be on it.
     */
    suspend fun reload() = withContext(Dispatchers.IO) {
        historyList.postValue(historyDao.getAll().orEmpty())
    }

    /**
     * A stored route keeps its id, so the replace moves it to the top instead of adding a row.
     */
    fun saveRoute(departure: String, arrival: String) {
        execute {
            // The new row gets the current time, and the reload that follows makes historyList
            // show it.
            historyDao.insert(QueryHistory(historyDao.findIdByRoute(departure, arrival), departure, arrival, System.currentTimeMillis()))
            reload()
        }
    }

    /**
     * Runs on the caller's thread and posts nothing; historyList changes only at the next reload.
     */
    fun clearHistory() = historyDao.deleteAll()
}
