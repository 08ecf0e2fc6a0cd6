/*
 * Holds the state of a train search between two cities and fetches its results. initArguments
 * fills in the cities and time from a Bundle. searchTrains calls the remote API on a coroutine,
 * marks and orders the trains, flags the ones already saved through collectionDao, and posts the
 * list to trainsLiveData. tabTimes is read here for the departure check, and selectedIndex is
 * written by the tab dialog.
 */
package com.calviria.xxcx.module.train

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.room.Room
import com.ahzy.common.util.ConfigUtil
import com.calviria.xxcx.data.bean.TabTime
import com.calviria.xxcx.data.bean.Train
import com.calviria.xxcx.data.bean.TrainResponse
import com.calviria.xxcx.data.dao.MyDatabase
import com.calviria.xxcx.module.base.MYBaseViewModel
import com.squareup.moshi.Moshi
import app.room.dao.CollectionDao
import http.HttpService
import log.LogUtil
import org.koin.java.KoinJavaComponent
import java.text.SimpleDateFormat
import java.util.Locale

class TrainViewModel(app : Application) : MYBaseViewModel(app) {
    @JvmField
    var selectedIndex = 0
    @JvmField
    var departCity = ""
    @JvmField
    var arriveCity = ""
    @JvmField
    var selectedTime = ""
    @JvmField
    val weekDayNames = arrayOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")

    @JvmField
    val tabTimes = arrayListOf<TabTime>()
    @JvmField
    val trainsLiveData = MutableLiveData<List<Train>>()

    /**
     * A missing key, or a null bundle, leaves the field as an empty string.
     */
    override fun initArguments(bundle: Bundle?) {
        departCity = bundle?.getString("INTENT_D_CITY") ?: ""
        arriveCity = bundle?.getString("INTENT_A_CITY") ?: ""
        selectedTime = bundle?.getString("INTENT_SELECT_TIME") ?: ""
    }

    /**
     * Loading is shown first and hidden in both the success and the error callback, so the
     * indicator is cleared on either outcome.
     */
    fun searchTrains( date: String , shuffle : Boolean ) {
        showLoading()
        val coroutine = execute {
            val key = ConfigUtil.getString("ticket_key")
            val url  = "https://route.showapi.com/1693-3?appKey=$key&from=$departCity&to=$arriveCity"

            val headers = LinkedHashMap<String, String>()
            val params = LinkedHashMap<String, Any>()
            val moshi = KoinJavaComponent.inject<Moshi>(Moshi::class.java).value
            // Any failure inside this block ends in onFailure, which posts an empty list instead
            // of throwing. This covers a null body, a JSON parse error, and a null result from
            // fromJson reaching !!.
            runCatching {
                val service = KoinJavaComponent.inject<HttpService>(HttpService::class.java).value
                val response = service.request(url, params.mapValues { it.value.toString() }, headers)
                val httpCode = response.code()
                val httpMessage = response.message()
                // use closes the response body after it is read, even when the null case throws.
                val json = response.body().use { body ->
                    body?.string() ?: throw Throwable("httpCode: $httpCode, httpMessage: $httpMessage, response body is null")
                }
                moshi.adapter(TrainResponse::class.java).fromJson(json)!!
            }.onSuccess { response ->
                val trains = mutableListOf<Train>()
                // With shuffle on, the trains come back in random order, and enable is neither set
                // nor used for sorting.
                val result = if (shuffle) {
                    response.showapi_res_body?.result?.shuffled() ?: emptyList()
                } else {
                    // A train is disabled once its departure on the first tab's date has passed
                    response.showapi_res_body?.result?.forEach { train ->
                        val startTime = train.start_time
                        train.enable = if (!startTime.isNullOrEmpty()) {
                            try {
                                // The date and time are joined with no separator to fit the
                                // pattern, for example an apiDate in yyyy-MM-dd form followed by
                                // 08:30. An empty tabTimes or an unparsable string throws, and the
                                // catch below leaves the train enabled.
                                val time = SimpleDateFormat("yyyy-MM-ddHH:mm", Locale.CHINA).parse(tabTimes[0].apiDate + startTime)?.time ?: 0L
                                time > System.currentTimeMillis()
                            }catch (e : Exception){
                                true
                            }
                        } else {
                            true
                        }
                    }
                    // sortedWith is stable, so trains keep their API order within the enabled
                    // group and within the disabled group.
                    response.showapi_res_body?.result?.sortedWith(EnableComparator()) ?: emptyList()
                }

                result.forEach { item ->
                    if (!item.start_station.isNullOrEmpty()) {

                        // A null end station, start time or price is passed as an empty string. An
                        // id above zero means a matching saved entry exists. Trains without a
                        // start station were already dropped by the check above.
                        item.collectionFlag = collectionDao.findIdByStartTime(item.start_station, item.end_station ?: "", item.start_time ?: "", item.price ?: "") > 0L
                        trains.add(item)
                    }
                }
                trainsLiveData.postValue(trains)
            }.onFailure {
                trainsLiveData.postValue(mutableListOf())
            }
        }
        coroutine.onSuccess {
            hideLoading()
        }
        coroutine.onError { e ->
            LogUtil.e("on error$e")
            hideLoading()
        }
    }

    /**
     * Reuses MyDatabase.instance when it is set. Otherwise it builds the db_history database and
     * stores it there for later users. The DAO is set at construction, before searchTrains can
     * run.
     */
    @JvmField
    val collectionDao : CollectionDao = (MyDatabase.instance
        ?: Room.databaseBuilder(app.applicationContext, MyDatabase::class.java, "db_history").build()
            .also { MyDatabase.instance = it }).collectionDao()
}
