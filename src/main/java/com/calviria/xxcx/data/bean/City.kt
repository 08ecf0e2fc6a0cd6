/*
 * Describes one city as a Room row in the city table that can also be passed between Android
 * components as a Parcelable.
 */
package com.calviria.xxcx.data.bean

import android.os.Parcelable

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import kotlinx.parcelize.Parcelize

/**
 * An id of 0 lets Room assign the key on insert; getFirstPinyin gives an empty string when pinyin
 * is empty.
 */
@Parcelize
@Entity(tableName = "city")
data class City(
	@PrimaryKey(autoGenerate = true)
	@ColumnInfo(name = "id")
	var id: Long = 0,
	val letter: String,
	val code: String,
	val name: String,
	val pinyin: String,
	val label: String
) : Parcelable {

	/** The pinyin's first letter, which the letter index matches. */
	fun getFirstPinyin(): String = pinyin.take(1)
}
