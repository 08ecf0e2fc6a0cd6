package com.calviria.xxcx.data.net.response

/** One hour of the forecast; iconEx is the drawable shown for it. */
data class Hour24(
	val iconEx: Int,
	val text: String?,
	val temp: String?
)
