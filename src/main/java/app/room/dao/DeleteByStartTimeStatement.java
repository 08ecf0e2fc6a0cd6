/*
 * Holds the SQL that removes type 0 collections matching start station, end station, start time
 * and price. As a SharedSQLiteStatement, it compiles once and is reused between acquire and
 * release.
 */
package app.room.dao;

import androidx.room.SharedSQLiteStatement;

import com.calviria.xxcx.data.dao.MyDatabase;

import org.jetbrains.annotations.NotNull;

public final class DeleteByStartTimeStatement extends SharedSQLiteStatement {
    @Override
    @NotNull
    public String createQuery() {
        return "delete from table_collection where startStation = ? and endStation = ? and startTime = ? and price = ? and type = 0";
    }

    public DeleteByStartTimeStatement(@NotNull MyDatabase database) {
        super(database);
    }
}
