/*
 * Room queries over the city table that add, to the inherited single-row writes, lookups by
 * initial letter, exact-name counting, name-pattern search and a bulk insert.
 */
package app.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.calviria.xxcx.data.bean.City;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

@Dao
public interface CityDao extends BaseDao<City>{

    /**
     * Every city, ordered by pinyin so that cities of one initial stand together.
     */
    @Query("select * from city order by pinyin")
    @NotNull
    ArrayList<City> getAll();

    @Query("select * from city where letter = :letter")
    @NotNull
    ArrayList<City> findByLetter(@NotNull String letter);

    @Query("select count(*) from city where name = :nameStr")
    int countByName(@NotNull String nameStr);

    /**
     * The pattern is used as given, so callers add any % or _ wildcards themselves.
     */
    @Query("select * from city where name like :name")
    @NotNull
    ArrayList<City> findByNameLike(@NotNull String name);

    /**
     * Uses Room's default abort strategy, unlike the replacing insert inherited from BaseDao.
     */
    @Insert
    void insertAll(@NotNull ArrayList<City> cities);
}
