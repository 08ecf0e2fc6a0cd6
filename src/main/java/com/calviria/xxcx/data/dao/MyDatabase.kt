/*
 * Declares the Room database over City, MyCollection and QueryHistory at version 1, with one
 * abstract getter per DAO.
 */
package com.calviria.xxcx.data.dao

import androidx.room.Database
import androidx.room.RoomDatabase
import app.room.dao.CityDao
import app.room.dao.CollectionDao
import app.room.dao.HistoryDao
import com.calviria.xxcx.data.bean.City
import com.calviria.xxcx.data.bean.MyCollection
import com.calviria.xxcx.data.bean.QueryHistory

/**
 * The app's one database, "db_history". The view models build it once and share it through
 * instance.
 */
@Database(entities = [City::class, MyCollection::class, QueryHistory::class], version = 1, exportSchema = false)
abstract class MyDatabase : RoomDatabase() {

	abstract fun cityDao(): CityDao

	abstract fun collectionDao(): CollectionDao

	abstract fun historyDao(): HistoryDao

	companion object {
		@Volatile
		var instance: MyDatabase? = null
	}
}
