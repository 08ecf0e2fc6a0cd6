/*
 * Inserts a QueryHistory row for HistoryDaoImpl.insert and replaces any row it conflicts with.
 * bind uses the same placeholder order and null handling as HistoryInsertAdapter.
 */
package app.room.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calviria.xxcx.data.bean.QueryHistory;
import com.calviria.xxcx.data.dao.MyDatabase;

public final class HistoryUpsertAdapter extends EntityInsertionAdapter<QueryHistory> {

	public HistoryUpsertAdapter(MyDatabase database) {
		super(database);
	}

	@Override
	public void bind(SupportSQLiteStatement statement, QueryHistory entity) {
		statement.bindLong(1, entity.getId());

		if (entity.getDepartureCity() != null) {
			statement.bindString(2, entity.getDepartureCity());
		} else {
			statement.bindNull(2);
		}

		if (entity.getArrivalCity() != null) {
			statement.bindString(3, entity.getArrivalCity());
		} else {
			statement.bindNull(3);
		}

		statement.bindLong(4, entity.getTime());
	}

	@Override
	public String createQuery() {
		// Differs from HistoryInsertAdapter only in OR REPLACE. nullif still turns an id of 0 into
		// NULL, so only nonzero ids can hit an existing row.
		return "INSERT OR REPLACE INTO `table_history` (`id`,`departureCity`,`arrivalCity`,`time`) VALUES (nullif(?, 0),?,?,?)";
	}
}
