/*
 * Binds a City's six fields, in column order, into an INSERT OR REPLACE on the city table. A row
 * with the same id is replaced rather than rejected. CityDaoImpl.insert runs it for single rows.
 */
package app.room.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calviria.xxcx.data.bean.City;
import com.calviria.xxcx.data.dao.MyDatabase;

import org.jetbrains.annotations.NotNull;

public final class CityInsertOrReplaceAdapter extends EntityInsertionAdapter<City> {
    @Override
    public final void bind(@NonNull SupportSQLiteStatement statement, @NonNull City value) {
        // An id of 0 becomes NULL through nullif, so the key can be generated. Any other id
        // targets that row: id 7 replaces the existing row 7 if there is one.
        long longValue = value.getId();
        statement.bindLong(1, longValue);
        String stringValue = value.getLetter();
        // Null text fields bind SQL NULL explicitly, because bindString does not accept null.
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

    }

    @Override
    @NotNull
    public String createQuery() {
        // REPLACE deletes any existing row that clashes with the new values on a unique
        // constraint, not only a row with the same id, before inserting.
        return "INSERT OR REPLACE INTO `city` (`id`,`letter`,`code`,`name`,`pinyin`,`label`) VALUES (nullif(?, 0),?,?,?,?,?)";
    }

    public CityInsertOrReplaceAdapter(@NotNull MyDatabase database) {
        super(database);
    }
}
