/*
 * Holds the city picker's state: the request flag read from the arguments, fixed hot-city and
 * index-letter lists, the LiveData the fragment observes, and a CityDao taken from a shared Room
 * database.
 */
package com.calviria.xxcx.module.city

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.room.Room
import com.calviria.xxcx.data.bean.City
import com.calviria.xxcx.data.dao.MyDatabase
import com.calviria.xxcx.module.base.MYBaseViewModel
import app.room.dao.CityDao

class SelectCityViewModel(application: Application) : MYBaseViewModel(application) { //构造函数

    var selectFlag = 0

    // 热门城市
    val hotCities = listOf("上海", "北京", "广州", "深圳", "天津", "成都", "重庆", "佛山", "杭州", "南京", "长沙", "西安")

    // 字母列表
    val letters = listOf("A", "B", "C", "D", "E", "F", "G", "H", "J", "K", "L", "M", "N", "P", "Q", "R", "S", "T", "W", "X", "Y", "Z")

    val cities = MutableLiveData<MutableList<City>>()

    // 搜索相关状态
    val isSearching = MutableLiveData(false)
    val searchKeyword = MutableLiveData("")

    // DAOs
    val cityDao: CityDao


    /**
     * Reuses MyDatabase.instance when set; otherwise builds the db_history database once and
     * stores it there for later view models.
     */
    init {
        // 初始化数据库
        val db = MyDatabase.instance ?: Room.databaseBuilder(
            application.applicationContext, MyDatabase::class.java, "db_history").build().also { MyDatabase.instance = it }
        cityDao = db.cityDao()
    }


    override fun initArguments(arguments: Bundle?) {
        // A missing Bundle gives 0, as does a Bundle without the key.
        selectFlag = arguments?.getInt("INTENT_SELECT_FLAG") ?: 0
    }

}
