/*
 * Binds a City into an UPDATE OR ABORT that rewrites all six columns of the row whose id matches.
 * CityDaoImpl.update runs it.
 */
package app.room.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calviria.xxcx.data.bean.City;
import com.calviria.xxcx.data.dao.MyDatabase;

import org.jetbrains.annotations.NotNull;

public final class CityUpdateAdapter extends EntityDeletionOrUpdateAdapter<City> {
    @Override
    public final void bind(@NonNull SupportSQLiteStatement statement, @NonNull City value) {
        long longValue = value.getId();
        // Parameter 1 sets id to its own value; the same id is bound again at 7 for the WHERE
        // clause.
        statement.bindLong(1, longValue);
        String stringValue = value.getLetter();
        // A null field binds NULL, which clears that column in the stored row instead of keeping
        // its old value.
        if (stringValue == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, stringValue);
        }

        stringValue = value.getCode();
        if (stringValue == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, stringValue);
        }

        stringValue = value.getName();
        if (stringValue == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, stringValue);
        }

        stringValue = value.getPinyin();
        if (stringValue == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, stringValue);
        }

        stringValue = value.getLabel();
        if (stringValue == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, stringValue);
        }

        // Index 7 is the WHERE id. For id 12, both 1 and 7 get 12, so the key is left unchanged.
        statement.bindLong(7, value.getId());
    }

    @Override
    @NotNull
    public String createQuery() {
        // There is no nullif here, so an id of 0 targets only a row stored with id 0. No matching
        // row means nothing changes.
        return "UPDATE OR ABORT `city` SET `id` = ?,`letter` = ?,`code` = ?,`name` = ?,`pinyin` = ?,`label` = ? WHERE `id` = ?";
    }

    public CityUpdateAdapter(@NotNull MyDatabase database) {
        super(database);
    }
}
