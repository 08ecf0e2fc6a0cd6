/*
 * Declares the Room queries and writes for QueryHistory rows in table_history, which
 * HistoryDaoImpl carries out. The route lookup returns 0 when no row matches, and getAll lists the
 * newest times first.
 */
package app.room.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.calviria.xxcx.data.bean.QueryHistory;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * RoomData访问对象
 */
@Dao
public interface HistoryDao extends BaseDao<QueryHistory> {

    /**
     * Reads the first column of the first row that has both cities, or 0 when the route is not
     * stored.
     */
    @Query("select * from table_history where departureCity = :departureCity and arrivalCity = :arrivalCity")
    long findIdByRoute(@NotNull String departureCity, @NotNull String arrivalCity);

    /**
     * Rows come back sorted with the largest time first.
     */
    @Query("select * from table_history ORDER BY time DESC")
    @Nullable
    ArrayList<QueryHistory> getAll();

    @Query("delete from table_history")
    void deleteAll();

    @Override
    @Delete
    void delete(QueryHistory entity);

    /**
     * Inserting an existing id overwrites that row.
     */
    @Override
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(QueryHistory entity);

    @Override
    @Update
    void update(QueryHistory entity);

}
