/*
 * Implements the city queries and writes against a Room database, binding parameters into pooled
 * statements and turning cursor rows into City objects. Each read acquires a RoomSQLiteQuery,
 * binds its arguments, runs it through DBUtil.query, and closes the cursor and releases the
 * statement in a finally block. getAll and findByLetter share readCities for row mapping, while
 * findByNameLike repeats that mapping inline. Each write wraps one adapter call in a transaction
 * that is marked successful only after the adapter returns, so an exception rolls the change back.
 */
package app.room.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.calviria.xxcx.data.bean.City;
import com.calviria.xxcx.data.dao.MyDatabase;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CityDaoImpl implements CityDao {
    // Database used by every query and transaction here; the constructor builds all four adapters
    // on the same instance.
    public final RoomDatabase database;
    // Binds a City into INSERT OR REPLACE and backs insert.
    public final CityInsertOrReplaceAdapter cityInsertOrReplaceAdapter;
    // Binds a City into INSERT OR ABORT and backs insertAll, so one conflicting row fails the
    // whole batch.
    public final CityInsertAdapter cityInsertAdapter;
    // Deletes by id alone and backs delete.
    public final CityDeleteAdapter cityDeleteAdapter;
    // Rewrites every column of the row with the City's id and backs update.
    public final CityUpdateAdapter cityUpdateAdapter;

    @Override
    @NotNull
    public ArrayList getAll() {
        // There is nothing to bind, so the statement is acquired with zero parameters and passed
        // straight to readCities, which releases it.
        return readCities(RoomSQLiteQuery.acquire("select * from city order by pinyin", 0));
    }

    @Override
    @NotNull
    public ArrayList findByLetter(@NotNull String letter) {
        // SQLite parameters are 1-based, so the single placeholder is index 1.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from city where letter = ?", 1);
        // A null letter binds SQL NULL, and because `letter = NULL` is never true, the result is
        // then an empty list.
        if (letter == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, letter);
        }
        return readCities(_statement);
    }

    // Runs the query and reads every row into a City.
    private ArrayList readCities(RoomSQLiteQuery _statement) {
        // Throws if called while a suspending transaction is open, where a blocking query is not
        // allowed.
        this.database.assertNotSuspendingTransaction();
        // The false argument means the cursor is not copied into memory, and null means no
        // cancellation signal is used. The cursor stays open until the finally block.
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);

        ArrayList _result;
        try {
            // Columns are looked up by name, not by position, so their order in the table does not
            // matter. A missing column throws before any row is read.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfLetter = CursorUtil.getColumnIndexOrThrow(_cursor, "letter");
            int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfPinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "pinyin");
            int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
            // The list is presized to the row count so it never has to grow. An empty result
            // yields an empty list, not null.
            _result = new ArrayList(_cursor.getCount());

            while(_cursor.moveToNext()) {
                long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                String _tmpLetter;
                // Each text column is checked with isNull first, so SQL NULL maps explicitly to a
                // Java null.
                if (_cursor.isNull(_cursorIndexOfLetter)) {
                    _tmpLetter = null;
                } else {
                    _tmpLetter = _cursor.getString(_cursorIndexOfLetter);
                }

                String _tmpCode;
                if (_cursor.isNull(_cursorIndexOfCode)) {
                    _tmpCode = null;
                } else {
                    _tmpCode = _cursor.getString(_cursorIndexOfCode);
                }

                String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }

                String _tmpPinyin;
                if (_cursor.isNull(_cursorIndexOfPinyin)) {
                    _tmpPinyin = null;
                } else {
                    _tmpPinyin = _cursor.getString(_cursorIndexOfPinyin);
                }

                String _tmpLabel;
                if (_cursor.isNull(_cursorIndexOfLabel)) {
                    _tmpLabel = null;
                } else {
                    _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                }

                // Argument order must follow City's constructor: id, letter, code, name, pinyin,
                // label.
                City _item = new City(_tmpId, _tmpLetter, _tmpCode, _tmpName, _tmpPinyin, _tmpLabel);
                _result.add(_item);
            }
        } finally {
            // Both cleanups sit in finally, so the pooled statement goes back even when mapping
            // throws.
            _cursor.close();
            _statement.release();
        }

        return _result;
    }

    @Override
    public void delete(@NotNull City t) {
        this.database.assertNotSuspendingTransaction();
        // Deletion runs in its own transaction. If no row has the City's id, nothing is removed
        // and no error is raised.
        this.database.beginTransaction();

        try {
            this.cityDeleteAdapter.handle(t);
            // Success is marked only after handle returns. If handle throws, this line is skipped
            // and endTransaction rolls back.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }

    }

    // The number of cities with the given name.
    @Override
    public int countByName(@NotNull String nameStr) {
        // This is an exact match, so case and surrounding spaces must agree; for example, two rows
        // with the same name give 2.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select count(*) from city where name = ?", 1);
        _statement.bindString(1, nameStr);
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);

        try {
            int value;
            // count(*) yields one row even for an empty table, so the 0 branch only covers an
            // empty cursor.
            if (_cursor.moveToFirst()) {
                // The single row holds the count.
                value = _cursor.getInt(0);
            } else {
                value = 0;
            }

            return value;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public final void insertAll(@NotNull ArrayList cities) {
        this.database.assertNotSuspendingTransaction();
        // All rows go through the same INSERT OR ABORT statement inside one transaction. A
        // duplicate id anywhere in the list throws and undoes every row inserted before it. An
        // empty list inserts nothing.
        this.database.beginTransaction();

        try {
            this.cityInsertAdapter.insert(cities);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }

    }

    @Override
    public void insert(@NotNull City t) {
        this.database.assertNotSuspendingTransaction();
        // A City whose id already exists replaces that row, while an id of 0 is sent as NULL so
        // the key can be generated.
        this.database.beginTransaction();

        try {
            this.cityInsertOrReplaceAdapter.insert(t);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }

    }

    @Override
    @NotNull
    public ArrayList findByNameLike(@NotNull String name) {
        // Uses the same row mapping as readCities, written inline.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from city where name like ?", 1);
        // A null pattern binds NULL, and `name LIKE NULL` matches nothing.
        if (name == null) {
            _statement.bindNull(1);
        } else {
            // SQLite's LIKE ignores case only for ASCII letters; for example, '%an%' also matches
            // 'AN'.
            _statement.bindString(1, name);
        }

        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);

        ArrayList _result;
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfLetter = CursorUtil.getColumnIndexOrThrow(_cursor, "letter");
            int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfPinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "pinyin");
            int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
            _result = new ArrayList(_cursor.getCount());

            // The outer loop runs only once: the inner loop drains the cursor and the return ends
            // the method on the first pass.
            while(true) {
                while(_cursor.moveToNext()) {
                    long _tmpId;
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                    String _tmpLetter;
                    if (_cursor.isNull(_cursorIndexOfLetter)) {
                        _tmpLetter = null;
                    } else {
                        _tmpLetter = _cursor.getString(_cursorIndexOfLetter);
                    }

                    String _tmpCode;
                    if (_cursor.isNull(_cursorIndexOfCode)) {
                        _tmpCode = null;
                    } else {
                        _tmpCode = _cursor.getString(_cursorIndexOfCode);
                    }

                    String _tmpName;
                    if (_cursor.isNull(_cursorIndexOfName)) {
                        _tmpName = null;
                    } else {
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                    }

                    String _tmpPinyin;
                    if (_cursor.isNull(_cursorIndexOfPinyin)) {
                        _tmpPinyin = null;
                    } else {
                        _tmpPinyin = _cursor.getString(_cursorIndexOfPinyin);
                    }

                    String _tmpLabel;
                    if (_cursor.isNull(_cursorIndexOfLabel)) {
                        _tmpLabel = null;
                    } else {
                        _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                    }

                    City _item = new City(_tmpId, _tmpLetter, _tmpCode, _tmpName, _tmpPinyin, _tmpLabel);
                    _result.add(_item);
                }

                return _result;
            }
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void update(@NotNull City t) {
        this.database.assertNotSuspendingTransaction();
        // Rewrites every column of the row whose id matches. If no row matches, nothing changes
        // and no error is raised.
        this.database.beginTransaction();

        try {
            this.cityUpdateAdapter.handle(t);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }

    }

    // Requires the concrete MyDatabase because each adapter's constructor takes it. All four
    // adapters share that database with the queries above.
    public CityDaoImpl(@NotNull MyDatabase __db) {
        super();
        this.database = __db;
        this.cityInsertOrReplaceAdapter = new CityInsertOrReplaceAdapter(__db);
        this.cityInsertAdapter = new CityInsertAdapter(__db);
        this.cityDeleteAdapter = new CityDeleteAdapter(__db);
        this.cityUpdateAdapter = new CityUpdateAdapter(__db);
    }
}
