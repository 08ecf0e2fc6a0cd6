/*
 * Binds a MyCollection into an UPDATE OR ABORT that rewrites all nine columns of the row whose id
 * matches. Ten parameters are bound, because the id appears both in SET and in WHERE.
 */
package app.room.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calviria.xxcx.data.bean.MyCollection;
import com.calviria.xxcx.data.dao.MyDatabase;

import org.jetbrains.annotations.NotNull;

public final class CollectionUpdateAdapter extends EntityDeletionOrUpdateAdapter<MyCollection> {
    @Override
    public final void bind(@NonNull SupportSQLiteStatement statement, @NonNull MyCollection value) {
        long longValue = value.getId();
        // Parameter 1 sets id to its own value, so the key never changes through this statement.
        statement.bindLong(1, longValue);
        String stringValue = value.getStartTime();
        if (stringValue == null) {
            // A null field binds NULL, which clears that column rather than keeping its stored
            // value.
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

        longValue = (long)value.getType();
        statement.bindLong(9, longValue);
        // Index 10 is the WHERE id. For id 5, both 1 and 10 get 5, and only row 5 is rewritten.
        statement.bindLong(10, value.getId());
    }

    @Override
    @NotNull
    public String createQuery() {
        // There is no nullif here, so an id of 0 targets only a row stored with id 0. If no row
        // matches, nothing changes and no error is raised.
        return "UPDATE OR ABORT `table_collection` SET `id` = ?,`startTime` = ?,`endTime` = ?,`trainNo` = ?,`startStation` = ?,`endStation` = ?,`duration` = ?,`price` = ?,`type` = ? WHERE `id` = ?";
    }

    public CollectionUpdateAdapter(@NotNull MyDatabase database) {
        super(database);
    }
}
