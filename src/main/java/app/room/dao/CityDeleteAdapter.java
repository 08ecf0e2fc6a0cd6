/*
 * Binds only a City's id into a DELETE keyed on id, so the City's other fields are ignored. Room's
 * deletion adapter runs this statement once per entity.
 */
package app.room.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calviria.xxcx.data.bean.City;
import com.calviria.xxcx.data.dao.MyDatabase;

import org.jetbrains.annotations.NotNull;

public final class CityDeleteAdapter extends EntityDeletionOrUpdateAdapter<City> {
    @Override
    public final void bind(@NonNull SupportSQLiteStatement statement, @NonNull City value) {
        // Index 1 is the only placeholder in createQuery.
        statement.bindLong(1, value.getId());
    }

    @Override
    @NotNull
    public String createQuery() {
        return "DELETE FROM `city` WHERE `id` = ?";
    }

    public CityDeleteAdapter(@NotNull MyDatabase database) {
        super(database);
    }
}
