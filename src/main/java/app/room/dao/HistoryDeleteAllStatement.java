/*
 * Holds the SQL that empties table_history, which HistoryDaoImpl.deleteAll acquires and releases.
 */
package app.room.dao;

import androidx.room.SharedSQLiteStatement;

import com.calviria.xxcx.data.dao.MyDatabase;

public final class HistoryDeleteAllStatement extends SharedSQLiteStatement {

	public HistoryDeleteAllStatement(MyDatabase database) {
		super(database);
	}

	@Override
	public String createQuery() {
		return "delete from table_history";
	}
}
