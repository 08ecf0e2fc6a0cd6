/*
 * Implements the database by hand. createOpenHelper wraps a RoomOpenHelper delegate that creates,
 * drops, seeds and opens the schema, then passes it to the configured SQLite helper factory. The
 * invalidation tracker watches the same three tables the delegate creates, so observers learn when
 * one of them changes. Each DAO is built lazily, once per database.
 */
package com.calviria.xxcx.data.dao;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.room.dao.CityDao;
import app.room.dao.CityDaoImpl;
import app.room.dao.CollectionDao;
import app.room.dao.CollectionDaoImpl;
import app.room.dao.HistoryDao;
import app.room.dao.HistoryDaoImpl;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * MyDatabase in explicit form, as Room builds it: creates the three tables, hands out one DAO of
 * each kind, and fills the city table from the shipped city.csv when the database is first
 * created.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MyDatabase_Impl extends MyDatabase {
	private volatile CityDao cityDao;

	private volatile CollectionDao collectionDao;

	private volatile HistoryDao historyDao;

	@Override
	protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
		final Context context = config.context;
		RoomOpenHelper openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
			@Override
			public void createAllTables(SupportSQLiteDatabase db) {
				// Every city column is NOT NULL, so each row needs all five values; the loader
				// below inserts only lines that have exactly five.
				db.execSQL("CREATE TABLE IF NOT EXISTS `city` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `letter` TEXT NOT NULL, `code` TEXT NOT NULL, `name` TEXT NOT NULL, `pinyin` TEXT NOT NULL, `label` TEXT NOT NULL)");
				db.execSQL("CREATE TABLE IF NOT EXISTS `table_collection` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `startTime` TEXT, `endTime` TEXT, `trainNo` TEXT, `startStation` TEXT, `endStation` TEXT, `duration` TEXT, `price` TEXT, `type` INTEGER NOT NULL)");
				db.execSQL("CREATE TABLE IF NOT EXISTS `table_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `departureCity` TEXT, `arrivalCity` TEXT, `time` INTEGER NOT NULL)");
			}

			@Override
			public void dropAllTables(SupportSQLiteDatabase db) {
				db.execSQL("DROP TABLE IF EXISTS `city`");
				db.execSQL("DROP TABLE IF EXISTS `table_collection`");
				db.execSQL("DROP TABLE IF EXISTS `table_history`");
			}

			// Runs only when the database file is first created, so the cities are seeded once and
			// not on later opens.
			@Override
			public void onCreate(SupportSQLiteDatabase db) {
				// Each line of city.csv is letter,code,name,pinyin,label.
				try (BufferedReader reader = new BufferedReader(new InputStreamReader(
						context.getAssets().open("city.csv"), StandardCharsets.UTF_8))) {
					String line;
					while ((line = reader.readLine()) != null) {
						// split drops trailing empty strings, so a line ending in a comma, or a
						// name that holds a comma, gives other than five fields and is skipped; an
						// empty line gives one field.
						String[] fields = line.split(",");
						if (fields.length == 5) {
							// The id is left out, so AUTOINCREMENT numbers the cities in file
							// order.
							db.execSQL("INSERT INTO `city` (`letter`,`code`,`name`,`pinyin`,`label`) VALUES (?,?,?,?,?)", fields);
						}
					}
				} catch (IOException e) {
					// A missing or unreadable city.csv makes creation throw, rather than leaving
					// the city table empty.
					throw new IllegalStateException("city.csv cannot be read", e);
				}
			}

			@Override
			public void onOpen(SupportSQLiteDatabase db) {
				// Keeps the open handle and starts change tracking on it, so observers of the
				// three tables hear about writes.
				mDatabase = db;
				internalInitInvalidationTracker(db);
			}

			@Override
			public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
				return new RoomOpenHelper.ValidationResult(true, null);
			}
		}, "city_collection_history_1", "city_collection_history_1");
		SupportSQLiteOpenHelper.Configuration sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(context)
				.name(config.name).callback(openCallback).build();
		return config.sqliteOpenHelperFactory.create(sqliteConfig);
	}

	@Override
	protected InvalidationTracker createInvalidationTracker() {
		// These names must match the CREATE TABLE statements in createAllTables.
		return new InvalidationTracker(this, "city", "table_collection", "table_history");
	}

	@Override
	public void clearAllTables() {
		SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
		// In one transaction, either all three tables are emptied or, on failure, none are.
		// Clearing city also removes the seeded cities, and onCreate does not restore them because
		// it runs only at creation.
		beginTransaction();
		try {
			db.execSQL("DELETE FROM `city`");
			db.execSQL("DELETE FROM `table_collection`");
			db.execSQL("DELETE FROM `table_history`");
			setTransactionSuccessful();
		} finally {
			endTransaction();
		}
	}

	@Override
	public CityDao cityDao() {
		// Double-checked: the volatile field is first read without the lock, and the second check
		// inside the lock means two threads arriving together still create only one DAO.
		if (cityDao == null) {
			synchronized (this) {
				if (cityDao == null) {
					cityDao = new CityDaoImpl(this);
				}
			}
		}
		return cityDao;
	}

	@Override
	public CollectionDao collectionDao() {
		if (collectionDao == null) {
			synchronized (this) {
				if (collectionDao == null) {
					collectionDao = new CollectionDaoImpl(this);
				}
			}
		}
		return collectionDao;
	}

	@Override
	public HistoryDao historyDao() {
		if (historyDao == null) {
			synchronized (this) {
				if (historyDao == null) {
					historyDao = new HistoryDaoImpl(this);
				}
			}
		}
		return historyDao;
	}
}
