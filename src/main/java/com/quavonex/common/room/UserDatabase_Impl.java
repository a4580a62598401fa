/*
 * Concrete UserDatabase that tells Room how to create, drop, validate and open the im_user schema
 * and hands out one UserDao. createOpenHelper wraps a RoomOpenHelper delegate in the configured
 * SQLite open helper factory, and Room calls the delegate's hooks as the file is created, migrated
 * or opened. The identity hash written at creation is checked by RoomOpenHelper against the two
 * hashes passed to it.
 */
package com.quavonex.common.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class UserDatabase_Impl extends UserDatabase {
  private volatile UserDao _userDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // userId is TEXT NOT NULL and the primary key, timestamp is INTEGER NOT NULL, and the
        // other columns allow NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `im_user` (`userId` TEXT NOT NULL, `userName` TEXT, `nickname` TEXT, `avatarUrl` TEXT, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`userId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Room's metadata table holds one fixed-id row with the schema identity hash; INSERT OR
        // REPLACE rewrites that row instead of adding another.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '322ee4746d6a8bc9b8553961d7d2f68f')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs when Room migrates destructively; the registered callbacks are then told the old
        // data was discarded.
        _db.execSQL("DROP TABLE IF EXISTS `im_user`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored and the invalidation tracker initialised before the registered
        // callbacks run, so those callbacks see a fully opened database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The expected schema is built column by column; the fourth argument is the column's
        // position in the primary key, 1 for userId and 0 for the rest.
        final HashMap<String, TableInfo.Column> _columnsIMUser = new HashMap<String, TableInfo.Column>(5);
        _columnsIMUser.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIMUser.put("userName", new TableInfo.Column("userName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIMUser.put("nickname", new TableInfo.Column("nickname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIMUser.put("avatarUrl", new TableInfo.Column("avatarUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIMUser.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIMUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIMUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIMUser = new TableInfo("im_user", _columnsIMUser, _foreignKeysIMUser, _indicesIMUser);
        final TableInfo _existingIMUser = TableInfo.read(_db, "im_user");
        // Any difference in columns, types, nullability, keys or indexes between the expected and
        // the on-disk table fails validation, and the message shows both forms.
        if (! _infoIMUser.equals(_existingIMUser)) {
          return new RoomOpenHelper.ValidationResult(false, "im_user(com.quavonex.common.room.User).\n"
                  + " Expected:\n" + _infoIMUser + "\n"
                  + " Found:\n" + _existingIMUser);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "322ee4746d6a8bc9b8553961d7d2f68f", "26872d5da81354399a898bf7c279315e");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "im_user");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, since the delete, WAL checkpoint and VACUUM below all do disk
    // work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `im_user`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint writes pending pages back to the main
      // file, and VACUUM, which SQLite cannot run inside a transaction, shrinks the file only when
      // no outer transaction is open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public UserDao imUserDao() {
    // Double-checked locking on the volatile field creates at most one UserDao per database even
    // when several threads ask at once.
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }
}
