/*
 * Holds the SQL that removes type 1 collections matching start station, end station, train number
 * and duration. As a SharedSQLiteStatement, it compiles once and is reused between acquire and
 * release.
 */
package app.room.dao;

import androidx.room.SharedSQLiteStatement;

import com.calviria.xxcx.data.dao.MyDatabase;

import org.jetbrains.annotations.NotNull;

public final class DeleteByTrainNoStatement extends SharedSQLiteStatement {
    @Override
    @NotNull
    public String createQuery() {
        return "delete from table_collection where startStation = ? and endStation = ? and trainNo = ? and duration = ? and type = 1";
    }

    public DeleteByTrainNoStatement(@NotNull MyDatabase database) {
        super(database);
    }
}
