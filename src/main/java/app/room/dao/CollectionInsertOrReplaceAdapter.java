/*
 * Binds all nine MyCollection fields, in column order, into an INSERT OR REPLACE on
 * table_collection. A row with the same id is replaced instead of causing an error. This matches
 * the REPLACE strategy declared on CollectionDao.insert.
 */
package app.room.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calviria.xxcx.data.bean.MyCollection;
import com.calviria.xxcx.data.dao.MyDatabase;

import org.jetbrains.annotations.NotNull;

public final class CollectionInsertOrReplaceAdapter extends EntityInsertionAdapter<MyCollection> {
    @Override
    public final void bind(@NonNull SupportSQLiteStatement statement, @NonNull MyCollection value) {
        // An id of 0 becomes NULL through nullif, so a new key can be generated. A nonzero id
        // replaces the row stored under that id, if one exists.
        long longValue = value.getId();
        statement.bindLong(1, longValue);
        String stringValue = value.getStartTime();
        // Null text fields bind SQL NULL explicitly, because bindString does not accept null.
        if (stringValue == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, stringValue);
        }

        stringValue = value.getEndTime();
        if (stringValue == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, stringValue);
        }

        stringValue = value.getTrainNo();
        if (stringValue == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, stringValue);
        }

        stringValue = value.getStartStation();
        if (stringValue == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, stringValue);
        }

        stringValue = value.getEndStation();
        if (stringValue == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, stringValue);
        }

        stringValue = value.getDuration();
        if (stringValue == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, stringValue);
        }

        stringValue = value.getPrice();
        if (stringValue == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, stringValue);
        }

        // The int type is widened to long for bindLong; for example, type 0 binds as 0L.
        longValue = (long)value.getType();
        statement.bindLong(9, longValue);
    }

    @Override
    @NotNull
    public String createQuery() {
        // REPLACE also deletes any existing row that clashes with the new values on a unique
        // constraint, then inserts the new row.
        return "INSERT OR REPLACE INTO `table_collection` (`id`,`startTime`,`endTime`,`trainNo`,`startStation`,`endStation`,`duration`,`price`,`type`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
    }

    public CollectionInsertOrReplaceAdapter(@NotNull MyDatabase database) {
        super(database);
    }
}
