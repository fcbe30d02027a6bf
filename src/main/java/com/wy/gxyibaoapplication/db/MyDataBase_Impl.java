/*
 * Room database implementation over two tables, user_fingerprint_login and more_serve_position, at
 * schema version 1. createOpenHelper builds a RoomOpenHelper whose delegate creates, drops and
 * validates these tables. Its onOpen stores the opened database and starts the invalidation
 * tracker, which watches the same two table names. The DAO accessors build their implementations
 * lazily, once per database instance, under a double-checked lock on this object, and
 * clearAllTables empties both tables in one transaction before checkpointing and vacuuming the
 * file.
 */
package com.wy.gxyibaoapplication.db;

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

import android.content.Context;

import com.wy.gxyibaoapplication.db.dao.MoreServeDao;
import com.wy.gxyibaoapplication.db.dao.MoreServeDao_Impl;
import com.wy.gxyibaoapplication.db.dao.UserFingerprintLoginDao;
import com.wy.gxyibaoapplication.db.dao.UserFingerprintLoginDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The unchecked suppression covers the raw HashSet instances built in onValidateSchema.
 */
@SuppressWarnings({ "unchecked", "deprecation" })
public final class MyDataBase_Impl extends MyDataBase {
  // Schema identity stored in room_master_table; a database written with another schema is
  // recreated (fallbackToDestructiveMigration).
  private static final String IDENTITY_HASH = "6a1c3f0e2b7d4e5f8a9b0c1d2e3f4a5b";

  // Holds the UserFingerprintLoginDao returned by userFingerPrintDao. It is volatile so the unlocked read there
  // sees a fully built instance.
  public volatile UserFingerprintLoginDao positionDao;

  // Holds the MoreServeDao returned by moreServeDao, under the same volatile rule.
  public volatile MoreServeDao loginDao;

  // No FTS shadow tables or views exist, hence the two empty maps. The table names passed here
  // must match the CREATE TABLE statements for change notifications to fire.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "user_fingerprint_login","more_serve_position");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 is the schema version. The identity hash is passed twice, as both the current hash and
    // the legacy hash.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // sysID is an AUTOINCREMENT primary key, so SQLite does not reuse row ids freed by
        // deletes.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_fingerprint_login` (`account` TEXT NOT NULL, `password` TEXT NOT NULL, `isOpen` INTEGER NOT NULL, `sysID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // enumList is the only nullable column across both tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `more_serve_position` (`serveName` TEXT NOT NULL, `cityID` TEXT NOT NULL, `enumList` TEXT, `sysID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // A single row with id 42 holds the hash, and INSERT OR REPLACE keeps it to one row each
        // time the tables are created again.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the two entity tables are dropped; room_master_table stays and is rewritten by
        // createAllTables.
        _db.execSQL("DROP TABLE IF EXISTS `user_fingerprint_login`");
        _db.execSQL("DROP TABLE IF EXISTS `more_serve_position`");
        // Copies the callback list into a local so the null check and the loop use the same
        // reference.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the tracker and the callbacks run, so they see the database that
        // was just opened.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes FTS sync triggers before a migration runs; neither table here is an FTS table.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // compares the expected table layouts with the ones found in the database
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column gives the name, the declared type, the not-null flag, the primary-key
        // position (1 for sysID, 0 otherwise), no default value, and a created-from code.
        final HashMap<String, TableInfo.Column> _columnsLoginFingerprint = new HashMap<String, TableInfo.Column>(4);
        _columnsLoginFingerprint.put("account", new TableInfo.Column("account", "TEXT", true, 0, null, 1));
        _columnsLoginFingerprint.put("password", new TableInfo.Column("password", "TEXT", true, 0, null, 1));
        _columnsLoginFingerprint.put("isOpen", new TableInfo.Column("isOpen", "INTEGER", true, 0, null, 1));
        _columnsLoginFingerprint.put("sysID", new TableInfo.Column("sysID", "INTEGER", true, 1, null, 1));
        final HashSet _foreignKeysLoginFingerprint = new HashSet(0);
        final HashSet _indicesLoginFingerprint = new HashSet(0);
        final TableInfo _infoLoginFingerprint = new TableInfo("user_fingerprint_login", _columnsLoginFingerprint, _foreignKeysLoginFingerprint, _indicesLoginFingerprint);
        final TableInfo _existingLoginFingerprint = TableInfo.read(_db, "user_fingerprint_login");
        // Compares against the table as read from the file. Any difference in columns, foreign
        // keys or indices fails validation with both descriptions in the message, and the second
        // table is then not checked.
        if (! _infoLoginFingerprint.equals(_existingLoginFingerprint)) {
          return new RoomOpenHelper.ValidationResult(false, "user_fingerprint_login(com.wy.gxyibaoapplication.bean.LoginUserFingerprint).\n"
                  + " Expected:\n" + _infoLoginFingerprint + "\n"
                  + " Found:\n" + _existingLoginFingerprint);
        }
        final HashMap<String, TableInfo.Column> _columnsEditMenuPosition = new HashMap<String, TableInfo.Column>(4);
        _columnsEditMenuPosition.put("serveName", new TableInfo.Column("serveName", "TEXT", true, 0, null, 1));
        _columnsEditMenuPosition.put("cityID", new TableInfo.Column("cityID", "TEXT", true, 0, null, 1));
        _columnsEditMenuPosition.put("enumList", new TableInfo.Column("enumList", "TEXT", false, 0, null, 1));
        _columnsEditMenuPosition.put("sysID", new TableInfo.Column("sysID", "INTEGER", true, 1, null, 1));
        final HashSet _foreignKeysEditMenuPosition = new HashSet(0);
        final HashSet _indicesEditMenuPosition = new HashSet(0);
        final TableInfo _infoEditMenuPosition = new TableInfo("more_serve_position", _columnsEditMenuPosition, _foreignKeysEditMenuPosition, _indicesEditMenuPosition);
        final TableInfo _existingEditMenuPosition = TableInfo.read(_db, "more_serve_position");
        if (! _infoEditMenuPosition.equals(_existingEditMenuPosition)) {
          return new RoomOpenHelper.ValidationResult(false, "more_serve_position(com.wy.gxyibaoapplication.bean.EditMenuPosition).\n"
                  + " Expected:\n" + _infoEditMenuPosition + "\n"
                  + " Found:\n" + _existingEditMenuPosition);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    // The context is checked only after the callback is built. A null context stops here with
    // IllegalArgumentException before any helper exists.
    final Context _context = configuration.context;
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // configuration.name becomes the database name, and the configuration's
    // sqliteOpenHelperFactory decides how the helper is built.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context)
        .name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // Room's check throws when this runs on the main thread, unless the configuration allows
    // main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both DELETEs share one transaction, so either both tables are emptied or neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `user_fingerprint_login`");
      _db.execSQL("DELETE FROM `more_serve_position`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs even if a DELETE throws, and the checkpoint and VACUUM follow whether
      // or not the transaction succeeded.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller already holds an
      // outer one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations are defined, so the list is empty.
    return new ArrayList<Migration>();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each DAO's generated implementation reports the type converter classes it needs.
    _typeConvertersMap.put(UserFingerprintLoginDao.class, UserFingerprintLoginDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MoreServeDao.class, MoreServeDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // The fast path reads the volatile field without locking. The synchronized block re-checks it,
  // so two threads racing on first use still create only one DAO.
  @Override
  public UserFingerprintLoginDao userFingerPrintDao() {
    if (positionDao != null) {
      return positionDao;
    } else {
      synchronized(this) {
        if(positionDao == null) {
          positionDao = new UserFingerprintLoginDao_Impl(this);
        }
        return positionDao;
      }
    }
  }

  // Same lazy pattern on the same lock (this), storing the MoreServeDao in loginDao.
  @Override
  public MoreServeDao moreServeDao() {
    if (loginDao != null) {
      return loginDao;
    } else {
      synchronized(this) {
        if(loginDao == null) {
          loginDao = new MoreServeDao_Impl(this);
        }
        return loginDao;
      }
    }
  }
}
