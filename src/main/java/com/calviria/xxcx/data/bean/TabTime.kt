package com.calviria.xxcx.data.bean

/**
 * One date tab: time in "yyyy-M-d" (the calendar's form), date and week as shown, apiDate in
 * "yyyy-MM-dd" for the ticket APIs.
 */
data class TabTime(
	val time: String,
	val date: String,
	val week: String,
	val apiDate: String
)
