/*
 * Rewrites all four columns of the table_history row whose id equals the entity's id, for
 * HistoryDaoImpl.update.
 */
package app.room.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calviria.xxcx.data.bean.QueryHistory;
import com.calviria.xxcx.data.dao.MyDatabase;

public final class HistoryUpdateAdapter extends EntityDeletionOrUpdateAdapter<QueryHistory> {

	public HistoryUpdateAdapter(MyDatabase database) {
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

		// Placeholder 5 is the WHERE id and gets the same value as the SET id, so id 12 yields SET
		// id = 12 ... WHERE id = 12 and the key is kept.
		statement.bindLong(5, entity.getId());
	}

	@Override
	public String createQuery() {
		return "UPDATE OR ABORT `table_history` SET `id` = ?,`departureCity` = ?,`arrivalCity` = ?,`time` = ? WHERE `id` = ?";
	}
}
