/*
 * Implements AreaDao over a RoomDatabase. The constructor builds one insertion adapter that binds
 * each AreaBean's code and name into an INSERT OR REPLACE. queryByCityName binds the LIKE pattern
 * into a pooled statement and copies each cursor row into a new AreaBean. Both methods block the
 * calling thread, and both first assert that no suspending transaction is open.
 */
package com.zalrelor.motorclub.room;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zalrelor.motorclub.beans.AreaBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room data access object for AreaBean rows, written out by hand like MomentDao_Impl. The insert
 * column list, the bind indexes and the read loop must change together with AreaBean's fields.
 */
public final class AreaDao_Impl implements AreaDao {
  /**
   * Database that every statement of this DAO runs against.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AreaBean> __insertionAdapterOfAreaBean;

  public AreaDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Built once and reused for every insertAreas call; the adapter prepares its statement from
    // createQuery and binds each row through bind.
    this.__insertionAdapterOfAreaBean = new EntityInsertionAdapter<AreaBean>(__db) {
      @Override
      public String createQuery() {
        // REPLACE: a row with an existing code overwrites the stored one.
        return "INSERT OR REPLACE INTO `AreaBean` (`code`,`name`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AreaBean value) {
        // Indexes 1 and 2 follow the column order code, name in createQuery. A null field is bound
        // as SQL NULL rather than passed to bindString.
        if (value.getCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCode());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
      }
    };
  }

  @Override
  public void insertAreas(final List<AreaBean> areas) {
    __db.assertNotSuspendingTransaction();
    // All rows go in one transaction: either the whole list is stored or none of it.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAreaBean.insert(areas);
      __db.setTransactionSuccessful();
    } finally {
      // setTransactionSuccessful is reached only when insert returned normally; otherwise
      // endTransaction rolls the whole batch back.
      __db.endTransaction();
    }
  }

  @Override
  public List<AreaBean> queryByCityName(final String name) {
    final String _sql = "SELECT * FROM AreaBean WHERE name LIKE ?";
    // Taken from Room's statement pool with one argument slot; the finally block releases it so it
    // can be reused.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds SQL NULL, and name LIKE NULL is never true, so the result is then an empty
    // list.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    // false asks for the cursor to be used as returned rather than copied; null means the query
    // cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by name once per query, so a table missing either column throws here
      // before any row is read.
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      // Sized to the row count. With no matching rows the loop never runs and an empty list, not
      // null, is returned.
      final List<AreaBean> _result = new ArrayList<AreaBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AreaBean _item;
        _item = new AreaBean();
        final String _tmpCode;
        // A NULL column becomes a null field instead of going through getString.
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        _item.setCode(_tmpCode);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor and pooled statement are both released even when reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No type converters are needed because both columns are plain strings.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
