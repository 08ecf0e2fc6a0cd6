/*
 * Holds a news item's text plus Int values for its icon and detail.
 */
package com.calviria.xxcx.data.bean

data class News(
	val title: String,
	val source: String,
	val icon: Int,
	val detail: List<Int>
)
