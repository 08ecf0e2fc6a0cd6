/*
 * Holds train search state for one departure and arrival city pair. The bundle supplies the cities
 * and a chosen time. searchTrains queries a ticket API for one date, filters and reshapes the
 * entries into Train2 rows, and posts them to trainsLiveData. Each row's collected flag comes from
 * a Room collection table whose DAO is opened in init. Listeners use selectedTabIndex to pick the
 * date in tabTimes to reload.
 */
package com.calviria.xxcx.module.train2

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.room.Room
import com.ahzy.common.util.ConfigUtil
import com.ahzy.common.util.showNum
import com.calviria.xxcx.data.bean.TabTime
import com.calviria.xxcx.data.bean.ali.Response
import com.calviria.xxcx.data.bean.train2.Train2
import com.calviria.xxcx.data.dao.MyDatabase
import com.calviria.xxcx.module.base.MYBaseViewModel
import com.squareup.moshi.Moshi
import app.room.dao.CollectionDao
import http.HttpService
import log.LogUtil
import org.koin.java.KoinJavaComponent
import prefs.PreferenceHelper

class TrainViewModel(app: Application) : MYBaseViewModel(app) {

    var selectedTabIndex: Int = 0 // 默认选中第一个tab
    var departCity: String = ""
    var arriveCity: String = ""
    var selectTime: String = ""

    /**
     * Indexed from Sunday at 0 through Saturday at 6.
     */
    val weekNames = arrayOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")
    /**
     * Starts empty. The confirm and only-high listeners index into it, so those reads throw while
     * it has no entries.
     */
    val tabTimes = arrayListOf<TabTime>()

    /**
     * Missing keys become empty strings through orEmpty, and a null bundle leaves all three fields
     * empty.
     */
    override fun initArguments(bundle: Bundle?) {
        departCity = bundle?.getString("INTENT_D_CITY").orEmpty()
        arriveCity = bundle?.getString("INTENT_A_CITY").orEmpty()
        selectTime = bundle?.getString("INTENT_SELECT_TIME").orEmpty()
        bundle?.getInt("INTENT_IS_HIGH")
    }

    val trainsLiveData = MutableLiveData<List<Train2>>()

    fun searchTrains(date: String) {
        showLoading()
        // Read once before the task starts, so a toggle during a running search applies only to
        // the next call.
        val onlyHigh = PreferenceHelper.getBoolean(app, "ONLY_HIGH", false)
        val task = execute {
            val url = "https://jisutrain.market.alicloudapi.com/train/ticket?start=${departCity}&end=${arriveCity}&date=$date"
            val header = LinkedHashMap<String, String>()
            val params = LinkedHashMap<String, Any>()
            header["Authorization"] = "APPCODE ${ConfigUtil.getString("app_code")}"
            val moshi = KoinJavaComponent.inject<Moshi>(Moshi::class.java).value
            // Network, null-body and JSON failures, including the !! on a null parse, are caught
            // in result instead of being thrown. They end as an empty list rather than on the
            // task's error path.
            val result = runCatching {
                val service = KoinJavaComponent.inject<HttpService>(HttpService::class.java).value
                val httpResponse = service.request(url, params.mapValues { it.value.toString() }, header)
                val code = httpResponse.code()
                val message = httpResponse.message()
                val body = httpResponse.body().use { responseBody ->
                    responseBody?.string()
                        ?: throw Throwable("httpCode: $code, httpMessage: $message, response body is null")
                }
                moshi.adapter(Response::class.java).fromJson(body)!!
            }
            result.onSuccess { response ->
                val trains = mutableListOf<Train2>()
                response.result?.list?.forEach {
                    val tno = it.trainno
                    // Entries with no train number are dropped; with ONLY_HIGH, so are all but the
                    // high-speed types G/C/D (高铁/城际/动车).
                    if (!tno.isNullOrEmpty() && (!onlyHigh || it.type in listOf("G", "C", "D"))) {
                        // prices and counts grow together, one entry per seat class whose price is
                        // not "-", so index i of piaojia and yupiao refers to the same class. For
                        // example, priceed 553 with every other price "-" gives the single price
                        // 二等座：¥553 and one count taken from numed.
                        val prices = mutableListOf<String>()
                        val counts = mutableListOf<String>()
                        if (it.priceed != "-") {
                            prices.add("二等座：¥${it.priceed}")
                            counts.add(it.numed.showNum())
                        }
                        if (it.priceyd != "-") {
                            prices.add("一等座：¥${it.priceyd}")
                            counts.add(it.numyd.showNum())
                        }
                        if (it.pricesw != "-") {
                            prices.add("商务座：¥${it.pricesw}")
                            counts.add(it.numsw.showNum())
                        }
                        if (it.priceyz != "-") {
                            prices.add("硬座：¥${it.priceyz}")
                            counts.add(it.numyz.showNum())
                        }
                        if (it.priceyw1 != "-") {
                            prices.add("硬卧：¥${it.priceyw1}")
                            counts.add(it.numyw1.showNum())
                        }
                        if (it.pricerw1 != "-") {
                            prices.add("软卧：¥${it.pricerw1}")
                            counts.add(it.numrw1.showNum())
                        }
                        val train = Train2(
                            trainno = it.trainno,
                            type = it.type,
                            station = it.station,
                            endstation = it.endstation,
                            departuretime = it.departuretime,
                            arrivaltime = it.arrivaltime,
                            costtime = it.costtime,
                            piaojia = prices,
                            yupiao = counts
                        )
                        // A train counts as collected when a stored row matches its start station,
                        // end station, train number and travel time, with null fields compared as
                        // empty strings. Room, built here without allowMainThreadQueries, rejects
                        // queries on the main thread, so this lookup must not run there.
                        train.collectionFlag = collectionDao.findIdByTrainNo(
                            it.station.orEmpty(),
                            it.endstation.orEmpty(),
                            tno,
                            it.costtime.orEmpty()
                        ) > 0
                        trains.add(train)
                    }
                }
                trainsLiveData.postValue(trains)
            }
            result.onFailure {
                trainsLiveData.postValue(mutableListOf())
            }
            // Returning the Result keeps request failures out of task.onError, which then sees
            // only exceptions thrown outside runCatching, such as in the Moshi lookup or while
            // building rows. Both task outcomes hide the loading indicator.
            result
        }
        task.onSuccess { hideLoading() }
        task.onError {
            LogUtil.e("on error$it")
            hideLoading()
        }
    }


    val collectionDao: CollectionDao

    /**
     * Reuses the shared MyDatabase.instance, and builds and stores the db_history database only
     * when none exists yet. collectionDao has to be set here because searchTrains reads it.
     */
    init {
        var database = MyDatabase.instance
        if (database == null) {
            database = Room.databaseBuilder(app.applicationContext, MyDatabase::class.java, "db_history")
                .build()
            MyDatabase.instance = database
        }
        collectionDao = database.collectionDao()
    }

}
