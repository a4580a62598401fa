/*
 * Implements UserDao on a RoomDatabase: two statement adapters write User fields into INSERT OR
 * REPLACE and UPDATE OR REPLACE statements, and query maps the first cursor row back into a User.
 * Writes run in a transaction marked successful only after the adapter returns, so an exception
 * rolls the work back; each call first asserts it is not inside a suspending transaction.
 */
package com.quavonex.common.room;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class UserDao_Impl implements UserDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<User> __insertionAdapterOfUser;

  private final EntityDeletionOrUpdateAdapter<User> __updateAdapterOfUser;

  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `im_user` (`userId`,`userName`,`nickname`,`avatarUrl`,`timestamp`) VALUES (?,?,?,?,?)";
      }

      // Parameters are numbered from 1 in column order; a null string field is bound as SQL NULL,
      // while the primitive timestamp is always bound as a number.
      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        if (value.userId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.userId);
        }
        if (value.userName == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.userName);
        }
        if (value.nickname == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.nickname);
        }
        if (value.avatarUrl == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.avatarUrl);
        }
        stmt.bindLong(5, value.timestamp);
      }
    };
    this.__updateAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // userId appears twice, in SET and in WHERE, so bind fills six parameters, the sixth being
        // the same userId that selects the row.
        return "UPDATE OR REPLACE `im_user` SET `userId` = ?,`userName` = ?,`nickname` = ?,`avatarUrl` = ?,`timestamp` = ? WHERE `userId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        if (value.userId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.userId);
        }
        if (value.userName == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.userName);
        }
        if (value.nickname == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.nickname);
        }
        if (value.avatarUrl == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.avatarUrl);
        }
        stmt.bindLong(5, value.timestamp);
        if (value.userId == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.userId);
        }
      }
    };
  }

  @Override
  public long[] insert(final User... ts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per passed User, in order; because the statement replaces on conflict,
      // an existing row with that userId is removed and written anew rather than failing.
      long[] _result = __insertionAdapterOfUser.insertAndReturnIdsArray(ts);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public User query(final String userId) {
    final String _sql = "SELECT * FROM im_user WHERE userId == ?";
    // The statement comes from a shared pool sized for one argument and is released in finally
    // after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name, so the mapping does not depend on column order; a
      // missing column throws.
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
      final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarUrl");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final User _result;
      // Only the first row is read; with no match the method returns null instead of throwing.
      if(_cursor.moveToFirst()) {
        _result = new User();
        _result.userId = _cursor.getString(_cursorIndexOfUserId);
        _result.userName = _cursor.getString(_cursorIndexOfUserName);
        _result.nickname = _cursor.getString(_cursorIndexOfNickname);
        _result.avatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
        _result.timestamp = _cursor.getLong(_cursorIndexOfTimestamp);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int update(final User t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, 0 when no row has this userId.
      final int _total = __updateAdapterOfUser.handle(t);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }
}
