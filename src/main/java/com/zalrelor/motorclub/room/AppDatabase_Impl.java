/*
 * Builds the SQLite open helper that creates, checks and opens the two tables, and hands out the
 * DAO implementations lazily. Room calls createOpenHelper while building the database. Its
 * RoomOpenHelper delegate creates the tables on a fresh file, and onValidateSchema compares the
 * tables on disk with the expected ones. onOpen stores the live database and starts invalidation
 * tracking before any user callback runs. The tracker watches both tables, and clearAllTables
 * empties them in one transaction.
 */
package com.zalrelor.motorclub.room;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of AppDatabase, written out by hand in the form Room generates (no
 * annotation processor runs). Room.databaseBuilder finds this class by name. The CREATE statements
 * and the column maps in onValidateSchema must match MomentBean and AreaBean and the statements in
 * MomentDao_Impl and AreaDao_Impl; the identity hash changes whenever the schema does.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Cached DAO, volatile so that a thread reading it without the lock sees a fully built instance.
  private volatile MomentDao _momentDao;

  private volatile AreaDao _areaDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Delegate version 1 must match the version in AppDatabase's @Database annotation. The two
    // hash strings passed at the end are compared with the one stored in room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Column names, types and NOT NULL flags here must agree with the column map in
        // onValidateSchema. sid is an autoincrement key, so each inserted row gets a new sid
        // whatever its id is.
        db.execSQL("CREATE TABLE IF NOT EXISTS `MomentBean` (`sid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER, `content` TEXT, `address` TEXT, `userId` INTEGER, `nickname` TEXT, `pic1` TEXT, `pic2` TEXT, `pic3` TEXT, `pic4` TEXT, `pic5` TEXT, `pic6` TEXT, `pic7` TEXT, `pic8` TEXT, `pic9` TEXT, `avatar` TEXT, `momentType` TEXT, `momentHtml` TEXT, `isCream` INTEGER, `coverImg` TEXT, `title` TEXT, `videoUrl` TEXT, `commentNum` INTEGER NOT NULL, `likeNum` INTEGER NOT NULL, `clubId` INTEGER, `isLike` INTEGER NOT NULL, `isFav` INTEGER NOT NULL, `isFriend` INTEGER NOT NULL, `viewed` INTEGER NOT NULL, `lat` REAL NOT NULL, `lng` REAL NOT NULL, `createTime` INTEGER, `updateTime` INTEGER, `favId` INTEGER, `createTimestamp` INTEGER, `updateTimestamp` INTEGER, `insertTimeStamp` INTEGER, `type` INTEGER NOT NULL)");
        // code is the primary key, so two rows with the same code conflict; how that is resolved
        // depends on the insert statement in AreaDao_Impl.
        db.execSQL("CREATE TABLE IF NOT EXISTS `AreaBean` (`code` TEXT NOT NULL, `name` TEXT, PRIMARY KEY(`code`))");
        // INSERT OR REPLACE writes the schema identity into row 42 at creation, so later opens can
        // compare it with the hashes given to RoomOpenHelper.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '60624f8f03805422dd30b4f1e453f0cf')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Runs on a destructive migration; after both tables are dropped, the registered callbacks
        // are told.
        db.execSQL("DROP TABLE IF EXISTS `MomentBean`");
        db.execSQL("DROP TABLE IF EXISTS `AreaBean`");
        // mCallbacks holds the callbacks added on the builder and may be null. The builder in
        // AppDatabase adds none, so these loops have nothing to call.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The database is stored and the tracker set up before the user callbacks run, so a
        // callback that queries finds Room ready.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Drops full-text-search sync triggers before a migration; with no FTS tables in this
        // schema there is nothing to drop.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing needs restoring after a migration, because this schema defines no triggers or
      // views.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Builds the expected description of each table and compares it with what TableInfo.read
        // finds in the file. Any difference makes Room reject the database, with the expected and
        // found tables in the message.
        final HashMap<String, TableInfo.Column> _columnsMomentBean = new HashMap<String, TableInfo.Column>(38);
        // The third argument is the NOT NULL flag and the fourth the position in the primary key:
        // 1 for sid, 0 for every other column.
        _columnsMomentBean.put("sid", new TableInfo.Column("sid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMomentBean.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMomentBean.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMomentBean.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMomentBean.put("userId", new TableInfo.Column("userId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMomentBean.put("nickname", new TableInfo.Column("nickname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMomentBean.put("pic1", new TableInfo.Column("pic1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMomentBean.put("pic2", new TableInfo.Column("pic2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMomentBean.put("pic3", new TableInfo.Column("pic3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMomentBean.put("pic4", new TableInfo.Column("pic4", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMomentBean.put("pic5", new TableInfo.Column("pic5", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMomentBean.put("pic6", new TableInfo.Column("pic6", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMomentBean.put("pic7", new TableInfo.Column("pic7", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMomentBean.put("pic8", new TableInfo.Column("pic8", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMomentBean.put("pic9", new TableInfo.Column("pic9", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMomentBean.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMomentBean.put("momentType", new TableInfo.Column("momentType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMomentBean.put("momentHtml", new TableInfo.Column("momentHtml", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMomentBean.put("isCream", new TableInfo.Column("isCream", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMomentBean.put("coverImg", new TableInfo.Column("coverImg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMomentBean.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMomentBean.put("videoUrl", new TableInfo.Column("videoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // commentNum, likeNum, isLike, isFav, isFriend, viewed, lat, lng and type are the NOT NULL
        // columns, as in the CREATE statement above.
        _columnsMomentBean.put("commentNum", new TableInfo.Column("commentNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMomentBean.put("likeNum", new TableInfo.Column("likeNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMomentBean.put("clubId", new TableInfo.Column("clubId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMomentBean.put("isLike", new TableInfo.Column("isLike", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMomentBean.put("isFav", new TableInfo.Column("isFav", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMomentBean.put("isFriend", new TableInfo.Column("isFriend", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMomentBean.put("viewed", new TableInfo.Column("viewed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMomentBean.put("lat", new TableInfo.Column("lat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMomentBean.put("lng", new TableInfo.Column("lng", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMomentBean.put("createTime", new TableInfo.Column("createTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMomentBean.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMomentBean.put("favId", new TableInfo.Column("favId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMomentBean.put("createTimestamp", new TableInfo.Column("createTimestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMomentBean.put("updateTimestamp", new TableInfo.Column("updateTimestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMomentBean.put("insertTimeStamp", new TableInfo.Column("insertTimeStamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMomentBean.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets state that the table has no foreign keys or indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysMomentBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMomentBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMomentBean = new TableInfo("MomentBean", _columnsMomentBean, _foreignKeysMomentBean, _indicesMomentBean);
        final TableInfo _existingMomentBean = TableInfo.read(db, "MomentBean");
        // Checking stops at the first table that differs, so a mismatch in AreaBean is reported
        // only once MomentBean matches.
        if (!_infoMomentBean.equals(_existingMomentBean)) {
          return new RoomOpenHelper.ValidationResult(false, "MomentBean(com.zalrelor.motorclub.beans.MomentBean).\n"
                  + " Expected:\n" + _infoMomentBean + "\n"
                  + " Found:\n" + _existingMomentBean);
        }
        final HashMap<String, TableInfo.Column> _columnsAreaBean = new HashMap<String, TableInfo.Column>(2);
        // The same check for the area table: a TEXT primary key code and a nullable name.
        _columnsAreaBean.put("code", new TableInfo.Column("code", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAreaBean.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAreaBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAreaBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAreaBean = new TableInfo("AreaBean", _columnsAreaBean, _foreignKeysAreaBean, _indicesAreaBean);
        final TableInfo _existingAreaBean = TableInfo.read(db, "AreaBean");
        if (!_infoAreaBean.equals(_existingAreaBean)) {
          return new RoomOpenHelper.ValidationResult(false, "AreaBean(com.zalrelor.motorclub.beans.AreaBean).\n"
                  + " Expected:\n" + _infoAreaBean + "\n"
                  + " Found:\n" + _existingAreaBean);
        }
        // Both tables matched, so the open goes ahead.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "60624f8f03805422dd30b4f1e453f0cf", "60624f8f03805422dd30b4f1e453f0cf");
    // The helper takes the context, name and factory from Room's configuration, so the file name
    // set in AppDatabase reaches SQLite here.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps are empty and the tracker watches
    // only the two entity tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "MomentBean", "AreaBean");
  }

  @Override
  public void clearAllTables() {
    // Calling this on the main thread throws unless main-thread queries were allowed on the
    // builder, and AppDatabase does not allow them.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so on an exception neither table is emptied.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `MomentBean`");
      _db.execSQL("DELETE FROM `AreaBean`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction, the WAL checkpoint writes the changes into the main file. VACUUM
      // then shrinks the file, but it cannot run inside a transaction, so it is skipped when the
      // caller still holds an outer one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps each DAO to the converter classes its implementation reports needing; Room reads this
    // map when it builds the database.
    _typeConvertersMap.put(MomentDao.class, MomentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AreaDao.class, AreaDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migrations exist, so both this set and the list below are empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public MomentDao momentDao() {
    // The fast path returns the cached DAO without locking; the lock on this database makes sure
    // only one MomentDao_Impl is ever built.
    if (_momentDao != null) {
      return _momentDao;
    } else {
      synchronized(this) {
        if(_momentDao == null) {
          _momentDao = new MomentDao_Impl(this);
        }
        return _momentDao;
      }
    }
  }

  @Override
  public AreaDao areaDao() {
    // The same lazy creation for the area DAO, using the same lock on this database.
    if (_areaDao != null) {
      return _areaDao;
    } else {
      synchronized(this) {
        if(_areaDao == null) {
          _areaDao = new AreaDao_Impl(this);
        }
        return _areaDao;
      }
    }
  }
}
