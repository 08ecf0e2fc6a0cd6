/*
 * Stores a saved train entry as a Room row in table_collection, also Parcelable, with nullable
 * text fields that default to empty strings.
 */
package com.calviria.xxcx.data.bean

import android.os.Parcelable

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import kotlinx.parcelize.Parcelize

/**
 * Only type lacks a default, so every construction must supply it; id 0 lets Room generate the
 * key.
 */
@Parcelize
@Entity(tableName = "table_collection")
data class MyCollection(
	@PrimaryKey(autoGenerate = true)
	@ColumnInfo(name = "id")
	var id: Long = 0,
	val startTime: String? = "",
	val endTime: String? = "",
	val trainNo: String? = "",
	val startStation: String? = "",
	val endStation: String? = "",
	val duration: String? = "",
	val price: String? = "",
	val type: Int
) : Parcelable
