/*
 * Models one train schedule entry parsed by Moshi and parcelled between Android components.
 */
package com.calviria.xxcx.data.bean

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Moshi ignores enable and collectionFlag, so they keep their defaults true and false until code
 * sets them.
 */
@Parcelize
data class Train constructor(
    val start_station: String?="", //起始站
    val end_station: String?="", //终点站
    val car_type: String?="",   //车型
    val price: String?="",  //票价
    val mile: String?="",   //里程
    val start_time: String?="", //发车时间
    val note: String?="",   //备注
    @Json(ignore = true) var enable:Boolean=true,//列车班次是否能选
    @Json(ignore = true) var collectionFlag:Boolean=false,//该班次是否被收藏
):Parcelable
