package com.calviria.xxcx.data.bean

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One searched route. An id of 0 lets Room assign the key on insert; time orders the list, newest
 * first.
 */
@Entity(tableName = "table_history")
data class QueryHistory(
	@PrimaryKey(autoGenerate = true)
	@ColumnInfo(name = "id")
	var id: Long = 0,
	val departureCity: String?,
	val arrivalCity: String?,
	val time: Long
)
