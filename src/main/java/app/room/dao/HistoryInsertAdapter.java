/*
 * Inserts a QueryHistory row and aborts on a conflict instead of replacing. bind fills
 * placeholders 1 to 4 with id, departure city, arrival city and time, and binds null cities as
 * NULL.
 */
package app.room.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calviria.xxcx.data.bean.QueryHistory;
import com.calviria.xxcx.data.dao.MyDatabase;

public final class HistoryInsertAdapter extends EntityInsertionAdapter<QueryHistory> {

	public HistoryInsertAdapter(MyDatabase database) {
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
		// nullif(?, 0) stores an id of 0 as NULL rather than as 0.
		return "INSERT OR ABORT INTO `table_history` (`id`,`departureCity`,`arrivalCity`,`time`) VALUES (nullif(?, 0),?,?,?)";
	}
}
