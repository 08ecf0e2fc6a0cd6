/*
 * Binds only a collection's id into a DELETE keyed on id, so the other fields of the passed
 * MyCollection do not affect which row is removed.
 */
package app.room.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calviria.xxcx.data.bean.MyCollection;
import com.calviria.xxcx.data.dao.MyDatabase;

import org.jetbrains.annotations.NotNull;

public final class CollectionDeleteAdapter extends EntityDeletionOrUpdateAdapter<MyCollection> {
    @Override
    public final void bind(@NonNull SupportSQLiteStatement statement, @NonNull MyCollection value) {
        // Index 1 is the only placeholder in createQuery.
        statement.bindLong(1, value.getId());
    }

    @Override
    @NotNull
    public String createQuery() {
        return "DELETE FROM `table_collection` WHERE `id` = ?";
    }

    public CollectionDeleteAdapter(@NotNull MyDatabase database) {
        super(database);
    }
}
