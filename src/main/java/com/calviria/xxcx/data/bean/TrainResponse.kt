/*
 * Outer API response envelope; the train list sits inside showapi_res_body, which is null when
 * absent.
 */
package com.calviria.xxcx.data.bean

data class TrainResponse constructor(
    val showapi_res_error:String?="",
    val showapi_res_id:String?="",
    val showapi_res_code:Int?=0,
    val showapi_fee_num:Int?=0,
    val showapi_res_body:TrainWrap?=null
)
