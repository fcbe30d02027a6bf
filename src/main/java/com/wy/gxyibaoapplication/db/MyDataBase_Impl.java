package com.wy.gxyibaoapplication.db;

import android.content.Context;

import app.dao.FingerprintDao;
import app.dao.LoginFingerprintDao;
import app.dao.MoreServePositionDao;
import app.dao.ServePositionDao;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import l4.f_2;
import l4.k_2;
import l4.u_2;

import p4.c_2;

/**
 * Describes the two tables, checks them against the database when it is opened, and creates the
 * DAOs lazily.
 */
@SuppressWarnings({ "unchecked", "deprecation" })
public final class MyDataBase_Impl extends MyDataBase {
  // Holds the LoginFingerprintDao returned by secondDao. It is volatile so the unlocked read there
  // sees a fully built instance.
  public volatile LoginFingerprintDao positionDao;

  // Holds the MoreServePositionDao returned by firstDao, under the same volatile rule.
  public volatile MoreServePositionDao loginDao;

  @Override
  public k_2 c() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Lists both table names with no shadow tables or views. A new table has to be added here as
    // well as in the checks in d.
    return new k_2(this, _shadowTablesMap, _viewTables, "user_fingerprint_login","more_serve_position");
  }

  @Override
  public c_2 d(f_2 configuration) {
    final u_2 _openCallback = new u_2(configuration, new u_2.a_2() {
      // compares the expected table layouts with the ones found in the database
      @Override
      public u_2.b_2 a(q4.a_2 _db) {
        // The capacity of 4 matches the column count. sysID is the only column whose fourth
        // argument is 1.
        final HashMap<String, n4.a_2.a_3> _columnsLoginFingerprint = new HashMap<String, n4.a_2.a_3>(4);
        _columnsLoginFingerprint.put("account", new n4.a_2.a_3("account", "TEXT", true, 0, null, 1));
        _columnsLoginFingerprint.put("password", new n4.a_2.a_3("password", "TEXT", true, 0, null, 1));
        _columnsLoginFingerprint.put("isOpen", new n4.a_2.a_3("isOpen", "INTEGER", true, 0, null, 1));
        _columnsLoginFingerprint.put("sysID", new n4.a_2.a_3("sysID", "INTEGER", true, 1, null, 1));
        final HashSet _foreignKeysLoginFingerprint = new HashSet(0);
        final HashSet _indicesLoginFingerprint = new HashSet(0);
        final n4.a_2 _infoLoginFingerprint = new n4.a_2("user_fingerprint_login", _columnsLoginFingerprint, _foreignKeysLoginFingerprint, _indicesLoginFingerprint);
        final n4.a_2 _existingLoginFingerprint = n4.a_2.a(_db, "user_fingerprint_login");
        // The first table that differs ends the check with both descriptions in the message, so
        // the later table is not compared.
        if (! _infoLoginFingerprint.equals(_existingLoginFingerprint)) {
          return new u_2.b_2(false, "user_fingerprint_login(com.wy.gxyibaoapplication.bean.LoginUserFingerprint).\n"
                  + " Expected:\n" + _infoLoginFingerprint + "\n"
                  + " Found:\n" + _existingLoginFingerprint);
        }
        final HashMap<String, n4.a_2.a_3> _columnsEditMenuPosition = new HashMap<String, n4.a_2.a_3>(4);
        _columnsEditMenuPosition.put("serveName", new n4.a_2.a_3("serveName", "TEXT", true, 0, null, 1));
        _columnsEditMenuPosition.put("cityID", new n4.a_2.a_3("cityID", "TEXT", true, 0, null, 1));
        // enumList is the only column declared with false in the third argument; the others use
        // true.
        _columnsEditMenuPosition.put("enumList", new n4.a_2.a_3("enumList", "TEXT", false, 0, null, 1));
        _columnsEditMenuPosition.put("sysID", new n4.a_2.a_3("sysID", "INTEGER", true, 1, null, 1));
        final HashSet _foreignKeysEditMenuPosition = new HashSet(0);
        final HashSet _indicesEditMenuPosition = new HashSet(0);
        final n4.a_2 _infoEditMenuPosition = new n4.a_2("more_serve_position", _columnsEditMenuPosition, _foreignKeysEditMenuPosition, _indicesEditMenuPosition);
        final n4.a_2 _existingEditMenuPosition = n4.a_2.a(_db, "more_serve_position");
        if (! _infoEditMenuPosition.equals(_existingEditMenuPosition)) {
          return new u_2.b_2(false, "more_serve_position(com.wy.gxyibaoapplication.bean.EditMenuPosition).\n"
                  + " Expected:\n" + _infoEditMenuPosition + "\n"
                  + " Found:\n" + _existingEditMenuPosition);
        }
        // Reached only when both tables match what is found on disk.
        return new u_2.b_2(true, null);
      }
    });
    final Context _context = configuration.a;
    // The context is checked only after the callback is built, but before any helper is created.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final c_2.b_2 _sqliteConfig = new c_2.b_2(_context, configuration.b, _openCallback);
    final c_2 _helper = configuration.c.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public List<m4.a_2> e(LinkedHashMap autoMigrationSpecs) {
    // Returns an empty list, so no migration objects are supplied.
    return Arrays.asList();
  }

  @Override
  public Set<Class<Object>> g() {
    final HashSet<Class<Object>> _autoMigrationSpecsSet = new HashSet<Class<Object>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public Map<Class<?>, List<Class<?>>> h() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each DAO class maps to an empty class list. Adding a DAO needs an entry here too.
    _typeConvertersMap.put(FingerprintDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ServePositionDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public FingerprintDao secondDao() {
    // Double-checked locking. The first read skips the lock once the DAO exists, and the second
    // check inside the lock stops two racing threads from creating two DAOs.
    if (positionDao != null) {
      return positionDao;
    } else {
      synchronized(this) {
        if(positionDao == null) {
          positionDao = new LoginFingerprintDao(this);
        }
        return positionDao;
      }
    }
  }

  @Override
  public ServePositionDao firstDao() {
    if (loginDao != null) {
      return loginDao;
    } else {
      synchronized(this) {
        if(loginDao == null) {
          loginDao = new MoreServePositionDao(this);
        }
        return loginDao;
      }
    }
  }
}
