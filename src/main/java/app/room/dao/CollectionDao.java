/*
 * Room queries over table_collection, where the type column separates two kinds of rows. Type 0
 * rows are matched by start station, end station, start time and price. Type 1 rows are matched by
 * the two stations, train number and duration. Each kind has a lookup and a delete that take the
 * same four values, so a caller can check for a saved entry and remove it with the same arguments.
 */
package app.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.calviria.xxcx.data.bean.MyCollection;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Dao
public interface CollectionDao extends BaseDao<MyCollection> {

    /**
     * Filters on type alone; the query sets no order.
     */
    @Query("select * from table_collection where type = :type")
    @Nullable
    ArrayList<MyCollection> findByType(int type);

    /**
     * Redeclared with the same REPLACE strategy as BaseDao, so a collection with an existing id
     * overwrites that row.
     */
    @Override
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(MyCollection myCollection);

    /**
     * Returns the number of type 0 rows removed. All four values must match exactly; 0 means
     * nothing matched.
     */
    @Query("delete from table_collection where startStation = :sStation and endStation = :eStation and startTime = :startTime and price = :price and type = 0")
    int deleteByStartTime(@NotNull String sStation, @NotNull String eStation, @NotNull String startTime, @NotNull String price);


    @Query("select * from table_collection where startStation = :sStation and endStation = :eStation and startTime = :startTime and price = :price and type = 0")
    long findIdByStartTime(@NotNull String sStation, @NotNull String eStation, @NotNull String startTime, @NotNull String price);

    @Query("select * from table_collection where startStation = :sStation and endStation = :eStation and trainNo = :trainNo and duration = :duration and type = 1")
    long findIdByTrainNo(@NotNull String sStation, @NotNull String eStation, @NotNull String trainNo, @NotNull String duration);

    /**
     * Returns the number of type 1 rows removed. All four values must match exactly; 0 means
     * nothing matched.
     */
    @Query("delete from table_collection where startStation = :sStation and endStation = :eStation and trainNo = :trainNo and duration = :duration and type = 1")
    int deleteByTrainNo(@NotNull String sStation, @NotNull String eStation, @NotNull String trainNo, @NotNull String duration);
}
