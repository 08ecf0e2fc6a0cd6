/*
 * Runs the HistoryDao operations against the database, with a separate helper class for each
 * write: a replacing insert, a delete by id, a full-row update and a statement that empties the
 * table. Each write runs in a transaction that rolls back if its helper throws. Reads borrow a
 * pooled query, map the cursor, and close and release both in a finally block. findIdByRoute and
 * getAll build their SQL inline instead of using a helper.
 */
package app.room.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calviria.xxcx.data.bean.QueryHistory;
import com.calviria.xxcx.data.dao.MyDatabase;

import java.util.ArrayList;

@SuppressWarnings("unchecked")
public final class HistoryDaoImpl implements HistoryDao {

	/**
	 * Provides the transaction calls and the cursor queries for every method here.
	 */
	public final RoomDatabase database;

	/**
	 * Backs insert, whose SQL is INSERT OR REPLACE.
	 */
	public final HistoryUpsertAdapter upsertAdapter;

	public final HistoryDeleteAdapter deleteAdapter;

	public final HistoryUpdateAdapter updateAdapter;

	/**
	 * Shared statement for deleteAll, acquired and released around each call.
	 */
	public final SharedSQLiteStatement deleteAllStatement;

	public HistoryDaoImpl(MyDatabase database) {
		this.database = database;
		this.upsertAdapter = new HistoryUpsertAdapter(database);
		new HistoryInsertAdapter(database);
		this.deleteAdapter = new HistoryDeleteAdapter(database);
		this.updateAdapter = new HistoryUpdateAdapter(database);
		this.deleteAllStatement = new HistoryDeleteAllStatement(database);
	}

	/**
	 * The order is begin, mark successful, end. If upsertAdapter throws, the transaction ends
	 * without the success mark and the insert is rolled back. delete and update below follow the
	 * same order.
	 */
	@Override
	public void insert(QueryHistory entity) {
		database.assertNotSuspendingTransaction();
		database.beginTransaction();
		try {
			upsertAdapter.insert(entity);
			database.setTransactionSuccessful();
		} finally {
			database.endTransaction();
		}
	}

	@Override
	public void delete(QueryHistory entity) {
		database.assertNotSuspendingTransaction();
		database.beginTransaction();
		try {
			deleteAdapter.handle(entity);
			database.setTransactionSuccessful();
		} finally {
			database.endTransaction();
		}
	}

	@Override
	public void update(QueryHistory entity) {
		database.assertNotSuspendingTransaction();
		database.beginTransaction();
		try {
			updateAdapter.handle(entity);
			database.setTransactionSuccessful();
		} finally {
			database.endTransaction();
		}
	}

	/**
	 * Returns the first column of the first row whose two cities equal the arguments, or 0 when
	 * none does.
	 */
	@Override
	public long findIdByRoute(String startCityName, String endCityName) {
		RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select * from table_history where departureCity = ? and arrivalCity = ?", 2);
		int index = 1;
		// Null city names are bound as NULL even though the interface marks them NotNull. NULL
		// equals nothing under =, so such a call returns 0.
		if (startCityName == null) {
			statement.bindNull(index);
		} else {
			statement.bindString(index, startCityName);
		}
		index = 2;
		if (endCityName == null) {
			statement.bindNull(index);
		} else {
			statement.bindString(index, endCityName);
		}
		database.assertNotSuspendingTransaction();
		Cursor cursor = DBUtil.query(database, statement, false, null);
		try {
			if (cursor.moveToFirst()) {
				return cursor.getLong(0);
			} else {
				return 0;
			}
		} finally {
			cursor.close();
			statement.release();
		}
	}

	@Override
	public ArrayList<QueryHistory> getAll() {
		// The query has no placeholders, so the argument count is 0. The list is built newest time
		// first and is empty, not null, when the table has no rows.
		RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select * from table_history ORDER BY time DESC", 0);
		database.assertNotSuspendingTransaction();
		Cursor cursor = DBUtil.query(database, statement, false, null);
		try {
			int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
			int startCityNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "departureCity");
			int endCityNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "arrivalCity");
			int timeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time");
			ArrayList<QueryHistory> result = new ArrayList<>(cursor.getCount());
			while (cursor.moveToNext()) {
				final QueryHistory item;
				long _tmpId;
				_tmpId = cursor.getLong(idIndex);
				String _tmpStartCityName;
				if (cursor.isNull(startCityNameIndex)) {
					_tmpStartCityName = null;
				} else {
					_tmpStartCityName = cursor.getString(startCityNameIndex);
				}
				String _tmpEndCityName;
				if (cursor.isNull(endCityNameIndex)) {
					_tmpEndCityName = null;
				} else {
					_tmpEndCityName = cursor.getString(endCityNameIndex);
				}
				long _tmpTime;
				_tmpTime = cursor.getLong(timeIndex);
				item = new QueryHistory(_tmpId, _tmpStartCityName, _tmpEndCityName, _tmpTime);
				result.add(item);
			}
			return result;
		} finally {
			cursor.close();
			statement.release();
		}
	}

	/**
	 * Removes every history row in one transaction, and the statement is released in finally after
	 * endTransaction.
	 */
	@Override
	public void deleteAll() {
		database.assertNotSuspendingTransaction();
		SupportSQLiteStatement statement = deleteAllStatement.acquire();
		database.beginTransaction();
		try {
			statement.executeUpdateDelete();
			database.setTransactionSuccessful();
		} finally {
			database.endTransaction();
			deleteAllStatement.release(statement);
		}
	}
}
