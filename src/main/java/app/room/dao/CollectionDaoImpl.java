/*
 * Stores and reads MyCollection rows in table_collection through Room's adapter and statement
 * classes. The constructor builds one SQL object per write. insert, delete and update each run
 * their adapter inside a transaction, and the two delete-by methods borrow a shared prepared
 * statement, bind four text values and release it afterwards. Reads take a pooled RoomSQLiteQuery,
 * turn the cursor into MyCollection objects or a single long, and close the cursor before
 * releasing the query. Type 0 rows are matched by stations, start time and price, and type 1 rows
 * by stations, train number and duration.
 */
package app.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calviria.xxcx.data.bean.MyCollection;
import com.calviria.xxcx.data.dao.MyDatabase;

import java.util.ArrayList;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CollectionDaoImpl implements CollectionDao {
  // Every method here uses it for the transaction calls and the suspending-transaction guard, and
  // the constructor binds the adapters and statements to the same database.
  public final RoomDatabase database;

  // Backs insert; its SQL replaces a conflicting row instead of failing.
  public final EntityInsertionAdapter<MyCollection> __insertionAdapterOfMyCollection;

  // Backs delete; it matches on id alone, so the bean's other fields do not affect which row goes.
  public final EntityDeletionOrUpdateAdapter<MyCollection> __deletionAdapterOfMyCollection;

  // Backs update; it rewrites every column of the row whose id equals the bean's id.
  public final EntityDeletionOrUpdateAdapter<MyCollection> __updateAdapterOfMyCollection;

  // Reused by deleteByStartTime; the acquire and release around each call let one statement serve
  // repeated deletes.
  public final SharedSQLiteStatement __preparedStmtOfDeleteByRoute;

  // Reused by deleteByTrainNo with the same acquire and release pattern.
  public final SharedSQLiteStatement __preparedStmtOfDeleteByTrain;

  public CollectionDaoImpl(final MyDatabase __db) {
    this.database = __db;
    this.__insertionAdapterOfMyCollection = new EntityInsertionAdapter<MyCollection>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends an id of 0 as NULL, so a bean with id 0 is not stored under key 0.
        // Any other id is written as given, and OR REPLACE lets a conflicting row be replaced
        // rather than aborting the insert.
        return "INSERT OR REPLACE INTO `table_collection` (`id`,`startTime`,`endTime`,`trainNo`,`startStation`,`endStation`,`duration`,`price`,`type`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyCollection value) {
        // Placeholders follow the column list of the query: 1 is id, 2 to 8 are the seven text
        // fields, and 9 is type. A null text field is bound with bindNull rather than bindString.
        stmt.bindLong(1, value.getId());
        if (value.getStartTime() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStartTime());
        }
        if (value.getEndTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEndTime());
        }
        if (value.getTrainNo() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTrainNo());
        }
        if (value.getStartStation() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStartStation());
        }
        if (value.getEndStation() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEndStation());
        }
        if (value.getDuration() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDuration());
        }
        if (value.getPrice() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPrice());
        }
        stmt.bindLong(9, value.getType());
      }
    };
    new EntityInsertionAdapter<MyCollection>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `table_collection` (`id`,`startTime`,`endTime`,`trainNo`,`startStation`,`endStation`,`duration`,`price`,`type`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyCollection value) {
        stmt.bindLong(1, value.getId());
        if (value.getStartTime() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStartTime());
        }
        if (value.getEndTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEndTime());
        }
        if (value.getTrainNo() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTrainNo());
        }
        if (value.getStartStation() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStartStation());
        }
        if (value.getEndStation() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEndStation());
        }
        if (value.getDuration() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDuration());
        }
        if (value.getPrice() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPrice());
        }
        stmt.bindLong(9, value.getType());
      }
    };
    this.__deletionAdapterOfMyCollection = new EntityDeletionOrUpdateAdapter<MyCollection>(__db) {
      @Override
      public String createQuery() {
        // Only the id is bound, so an id that matches no row deletes nothing and raises no error.
        return "DELETE FROM `table_collection` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyCollection value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfMyCollection = new EntityDeletionOrUpdateAdapter<MyCollection>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw. update then skips setTransactionSuccessful,
        // and the transaction is rolled back.
        return "UPDATE OR ABORT `table_collection` SET `id` = ?,`startTime` = ?,`endTime` = ?,`trainNo` = ?,`startStation` = ?,`endStation` = ?,`duration` = ?,`price` = ?,`type` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyCollection value) {
        stmt.bindLong(1, value.getId());
        if (value.getStartTime() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStartTime());
        }
        if (value.getEndTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEndTime());
        }
        if (value.getTrainNo() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTrainNo());
        }
        if (value.getStartStation() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStartStation());
        }
        if (value.getEndStation() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEndStation());
        }
        if (value.getDuration() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDuration());
        }
        if (value.getPrice() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPrice());
        }
        stmt.bindLong(9, value.getType());
        // Placeholder 10 is the WHERE id and gets the same value as the SET id in placeholder 1,
        // so the key is kept. For id 7 the statement runs SET id = 7 ... WHERE id = 7.
        stmt.bindLong(10, value.getId());
      }
    };
    this.__preparedStmtOfDeleteByRoute = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // type = 0 is fixed in the SQL, so only type 0 rows are removed. The placeholders take
        // startStation, endStation, startTime and price in that order.
        final String _query = "delete from table_collection where startStation = ? and endStation = ? and startTime = ? and price = ? and type = 0";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByTrain = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This is the type 1 counterpart: trainNo and duration take the place of startTime and
        // price, and rows of other types are left alone.
        final String _query = "delete from table_collection where startStation = ? and endStation = ? and trainNo = ? and duration = ? and type = 1";
        return _query;
      }
    };
  }

  // If the adapter throws, setTransactionSuccessful is skipped and endTransaction in the finally
  // block rolls the write back.
  @Override
  public void insert(final MyCollection bean) {
    // Room's guard against running this blocking call inside a suspending transaction.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      __insertionAdapterOfMyCollection.insert(bean);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  // Uses the same transaction order as insert. handle reports how many rows it removed, and that
  // count is not returned here.
  @Override
  public void delete(final MyCollection bean) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      __deletionAdapterOfMyCollection.handle(bean);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  // Uses the same transaction order. A bean whose id matches no row leaves the table unchanged and
  // raises no error.
  @Override
  public void update(final MyCollection bean) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      __updateAdapterOfMyCollection.handle(bean);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  // Removes the type 0 rows that match all four values and returns how many were deleted, which is
  // 0 when none matched.
  @Override
  public int deleteByStartTime(final String startStation, final String endStation,
      final String startTime, final String price) {
    database.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction opens. It is released only in finally,
    // after endTransaction, so it returns for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByRoute.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, startStation);
    _argIndex = 2;
    _stmt.bindString(_argIndex, endStation);
    _argIndex = 3;
    _stmt.bindString(_argIndex, startTime);
    _argIndex = 4;
    _stmt.bindString(_argIndex, price);
    database.beginTransaction();
    try {
      // executeUpdateDelete gives the count of removed rows. The count is returned only after the
      // success mark, so a failure rolls back and propagates instead.
      final int _result = _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
      __preparedStmtOfDeleteByRoute.release(_stmt);
    }
  }

  // Type 1 counterpart of deleteByStartTime, matched by stations, train number and duration;
  // returns the count of deleted rows.
  @Override
  public int deleteByTrainNo(final String startStation, final String endStation,
      final String trainNo, final String duration) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByTrain.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, startStation);
    _argIndex = 2;
    _stmt.bindString(_argIndex, endStation);
    _argIndex = 3;
    _stmt.bindString(_argIndex, trainNo);
    _argIndex = 4;
    _stmt.bindString(_argIndex, duration);
    database.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
      __preparedStmtOfDeleteByTrain.release(_stmt);
    }
  }

  // Returns every row of the given type as MyCollection objects. There is no ORDER BY, so SQLite
  // decides the row order, and an unmatched type gives an empty list. The list is a raw ArrayList.
  @Override
  public ArrayList findByType(final int type) {
    final String _sql = "select * from table_collection where type = ?";
    // The second argument is the placeholder count. The query comes from a pool, and the finally
    // block releases it after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. A missing column throws
      // here, before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfTrainNo = CursorUtil.getColumnIndexOrThrow(_cursor, "trainNo");
      final int _cursorIndexOfStartStation = CursorUtil.getColumnIndexOrThrow(_cursor, "startStation");
      final int _cursorIndexOfEndStation = CursorUtil.getColumnIndexOrThrow(_cursor, "endStation");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      // Sized up front to the number of matching rows.
      final ArrayList _result = new ArrayList(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MyCollection _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpStartTime;
        // Each text column is null-checked, mirroring how the insertion adapter stores null fields
        // as NULL.
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStartTime = null;
        } else {
          _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
        }
        final String _tmpEndTime;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmpEndTime = null;
        } else {
          _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
        }
        final String _tmpTrainNo;
        if (_cursor.isNull(_cursorIndexOfTrainNo)) {
          _tmpTrainNo = null;
        } else {
          _tmpTrainNo = _cursor.getString(_cursorIndexOfTrainNo);
        }
        final String _tmpStartStation;
        if (_cursor.isNull(_cursorIndexOfStartStation)) {
          _tmpStartStation = null;
        } else {
          _tmpStartStation = _cursor.getString(_cursorIndexOfStartStation);
        }
        final String _tmpEndStation;
        if (_cursor.isNull(_cursorIndexOfEndStation)) {
          _tmpEndStation = null;
        } else {
          _tmpEndStation = _cursor.getString(_cursorIndexOfEndStation);
        }
        final String _tmpDuration;
        if (_cursor.isNull(_cursorIndexOfDuration)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
        }
        final String _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
        }
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        // Arguments follow the same order as the insert's column list: id, the seven text fields,
        // then type.
        _item = new MyCollection(_tmpId,_tmpStartTime,_tmpEndTime,_tmpTrainNo,_tmpStartStation,_tmpEndStation,_tmpDuration,_tmpPrice,_tmpType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first column of the first type 0 row that matches all four values, or 0 when none
  // does, so 0 doubles as not found. With select *, the table definition decides which column
  // comes first.
  @Override
  public long findIdByStartTime(final String startStation, final String endStation,
      final String startTime, final String price) {
    final String _sql = "select * from table_collection where startStation = ? and endStation = ? and startTime = ? and price = ? and type = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // A null startStation is bound as NULL. NULL never compares equal with =, so the lookup then
    // returns 0.
    if (startStation == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startStation);
    }
    _argIndex = 2;
    _statement.bindString(_argIndex, endStation);
    _argIndex = 3;
    _statement.bindString(_argIndex, startTime);
    _argIndex = 4;
    _statement.bindString(_argIndex, price);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final long _result;
      // moveToFirst is false on an empty result, which gives the 0 fallback. When several rows
      // match, only the first is read.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Type 1 counterpart of findIdByStartTime, with the same first-column result and the same 0 when
  // nothing matches.
  @Override
  public long findIdByTrainNo(final String startStation, final String endStation, final String trainNo,
      final String duration) {
    final String _sql = "select * from table_collection where startStation = ? and endStation = ? and trainNo = ? and duration = ? and type = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindString(_argIndex, startStation);
    _argIndex = 2;
    _statement.bindString(_argIndex, endStation);
    _argIndex = 3;
    // Only trainNo gets a null branch here. A NULL bound here matches no row under =, so the
    // method returns 0.
    if (trainNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, trainNo);
    }
    _argIndex = 4;
    _statement.bindString(_argIndex, duration);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final long _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
