/*
 * Deletes one table_history row by id for HistoryDaoImpl.delete. bind fills the single placeholder
 * with the entity's id, so other fields are ignored and an unknown id removes nothing.
 */
package app.room.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calviria.xxcx.data.bean.QueryHistory;
import com.calviria.xxcx.data.dao.MyDatabase;

public final class HistoryDeleteAdapter extends EntityDeletionOrUpdateAdapter<QueryHistory> {

	public HistoryDeleteAdapter(MyDatabase database) {
		super(database);
	}

	@Override
	public void bind(SupportSQLiteStatement statement, QueryHistory entity) {
		statement.bindLong(1, entity.getId());
	}

	@Override
	public String createQuery() {
		return "DELETE FROM `table_history` WHERE `id` = ?";
	}
}
