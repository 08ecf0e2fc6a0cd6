package com.calviria.xxcx.data.bean

/**
 * A node of the region tree: a region with no sub-list is a leaf that can be chosen.
 */
data class Region(
	val name: String?,
	val code: String?,
	val list: List<Region>? = null
)
