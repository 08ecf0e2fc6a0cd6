/*
 * Holds one seat class's name, price and remaining count, each of which may be null.
 */
package com.calviria.xxcx.data.bean.train2

data class Seat(
	val seatName: String?,
	val seatPrice: Float?,
	val seatresidue: Int?
)
