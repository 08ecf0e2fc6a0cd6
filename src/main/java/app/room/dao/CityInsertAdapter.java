/*
 * Binds a City's six fields, in column order, into an INSERT OR ABORT on the city table.
 * CityDaoImpl.insertAll runs it, so an existing id raises a constraint error instead of
 * overwriting the row.
 */
package app.room.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calviria.xxcx.data.bean.City;
import com.calviria.xxcx.data.dao.MyDatabase;

import org.jetbrains.annotations.NotNull;

public final class CityInsertAdapter extends EntityInsertionAdapter<City> {
    @Override
    public final void bind(@NonNull SupportSQLiteStatement statement, @NonNull City value) {
        // The id is bound even when it is 0. nullif in the SQL then turns 0 into NULL so the key
        // can be generated: id 0 inserts as a new row, while id 7 inserts with id 7.
        long longValue = value.getId();
        statement.bindLong(1, longValue);
        String stringValue = value.getLetter();
        // Each nullable text field binds SQL NULL explicitly, because bindString does not accept
        // null.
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
        // Placeholders 1 to 6 must follow the bind order above: id, letter, code, name, pinyin,
        // label.
        return "INSERT OR ABORT INTO `city` (`id`,`letter`,`code`,`name`,`pinyin`,`label`) VALUES (nullif(?, 0),?,?,?,?,?)";
    }

    public CityInsertAdapter(@NotNull MyDatabase database) {
        super(database);
    }
}
