/*
 * Holds state for the train detail screen: the tab list TrainDetailFragment fills, the weekday
 * names it indexes by Calendar.DAY_OF_WEEK minus one, and LiveData for page and chLine.
 */
package com.calviria.xxcx.module.train

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.ahzy.common.AhzyLib
import com.ahzy.common.util.AdSwitchUtil
import com.calviria.xxcx.data.bean.TabTime
import com.calviria.xxcx.module.base.MYBaseViewModel

class TrainDetailViewModel(app:Application):MYBaseViewModel(app) {

    var page=  MutableLiveData<Int>()
    /**
     * Index 0 is Sunday to match that offset.
     */
    val weekNames = arrayOf("周日","周一","周二","周三","周四","周五","周六")
    val tabTimes = ArrayList<TabTime>()
    var chLine = MutableLiveData(0)

    init {
        if (AhzyLib.getChannel(app) == "vivo" && AdSwitchUtil.isScreenCaptureAllowed()) {
        }
    }

    override fun initArguments(bundle: Bundle?) {


    }
}
