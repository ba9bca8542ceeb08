/*
 * Room's generated database. createOpenHelper gives SQLite callbacks that create or drop the three
 * tables and, on each open, start invalidation tracking. clearAllTables empties the tables, and
 * userDao and serverDao hand out cached DAOs.
 */
package com.alrario.app.framework.local;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.local.user.UserDao;
import app.local.user.UserDaoImpl;
import app.servers.ServerDao;
import app.servers.ServerDaoImpl;

/**
 * The class Room.databaseBuilder loads for AppDatabase (name + "_Impl"), in the style Room 2.4.2
 * generates: schema version 1 with the tables country, server and user, the invalidation tracker
 * over them, and one lazily created instance of each DAO. No builder callbacks are registered, so
 * none are run.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * volatile, so the unlocked null check in userDao sees a fully built DAO that another thread has
   * published.
   */
  private volatile UserDao _userDao;

  private volatile ServerDao _serverDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) is schema version 1; the string after it is the identity hash that
    // RoomOpenHelper checks against the one stored in the database.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS keeps a repeated create harmless; in country and server only id is NOT
        // NULL, so their other columns may hold NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `country` (`id` TEXT NOT NULL, `name` TEXT, `image` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `server` (`id` TEXT NOT NULL, `countryID` TEXT, `name` TEXT, `ip` TEXT, `dns` TEXT, `publicKey` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`id` TEXT NOT NULL, `deviceID` TEXT NOT NULL, `privateKey` TEXT NOT NULL, `publicKey` TEXT NOT NULL, `ip` TEXT NOT NULL, `lastModified` TEXT NOT NULL, PRIMARY KEY(`id`))");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `country`");
        _db.execSQL("DROP TABLE IF EXISTS `server`");
        _db.execSQL("DROP TABLE IF EXISTS `user`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        // Starts watching the three tables, so observers are told when their rows change.
        internalInitInvalidationTracker(_db);
      }
    }, "0386c2669208f7d5d8766f16181321cf");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Must name the same tables that createAllTables creates; a table left out would never notify
    // observers.
    return new InvalidationTracker(this, "country", "server", "user");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, because the deletes below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // All three deletes share one transaction, so a failure partway leaves every table as it
      // was.
      _db.execSQL("DELETE FROM `server`");
      _db.execSQL("DELETE FROM `country`");
      _db.execSQL("DELETE FROM `user`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  public UserDao userDao() {
    // Double-checked locking: once the DAO exists, the fast path skips the lock, and the second
    // check under the lock keeps two threads from each building one.
    if (_userDao != null) {
      return _userDao;
    }
    synchronized (this) {
      if (_userDao == null) {
        _userDao = new UserDaoImpl(this);
      }
      return _userDao;
    }
  }

  @Override
  public ServerDao serverDao() {
    if (_serverDao != null) {
      return _serverDao;
    }
    synchronized (this) {
      if (_serverDao == null) {
        _serverDao = new ServerDaoImpl(this);
      }
      return _serverDao;
    }
  }
}
