package com.calviria.xxcx.data.bean.train2

import com.squareup.moshi.Json

/**
 * One train of a search. piaojia[i] ("二等座：¥553.5") and yupiao[i] (its ticket count) describe
 * the same seat class.
 */
data class Train2(
	val trainno: String?,
	val type: String?,
	val station: String?,
	val endstation: String?,
	val departuretime: String?,
	val arrivaltime: String?,
	val costtime: String?,
	val piaojia: List<String>?,
	val yupiao: List<String>?,
	@Json(ignore = true) var collectionFlag: Boolean = false
)
