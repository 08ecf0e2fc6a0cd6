/*
 * Nests the trains under result, so a caller reads result?.list; each level is null when its JSON
 * key is absent.
 */
package com.calviria.xxcx.data.bean.ali

/**
 * The train-ticket API's answer; property names are the JSON names. "-" marks a seat class
 * with no price.
 */
data class Response(val result: Result? = null) {

	data class Result(val list: List<Item>? = null)

	/**
	 * Each seat class has a price field and a num field with the same suffix, such as priceed with
	 * numed.
	 */
	data class Item(
		val trainno: String? = null,
		val type: String? = null,
		val station: String? = null,
		val endstation: String? = null,
		val departuretime: String? = null,
		val arrivaltime: String? = null,
		val costtime: String? = null,
		val priceed: String? = null,
		val priceyd: String? = null,
		val pricesw: String? = null,
		val priceyz: String? = null,
		val priceyw1: String? = null,
		val pricerw1: String? = null,
		val numed: String? = null,
		val numyd: String? = null,
		val numsw: String? = null,
		val numyz: String? = null,
		val numyw1: String? = null,
		val numrw1: String? = null
	)
}
