/*
 * Inner response body; result holds the trains and is null when missing.
 */
package com.calviria.xxcx.data.bean

data class TrainWrap constructor(
    val ret_code:Int?=0,

    val remark:String?="",

    val result:List<Train>?=null
)
