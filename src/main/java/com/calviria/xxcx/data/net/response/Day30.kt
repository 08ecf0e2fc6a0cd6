package com.calviria.xxcx.data.net.response

/** One day of the forecast. */
data class Day30(
	val tempMax: String?,
	val tempMin: String?
)
