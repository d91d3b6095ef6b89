/*
 * Room's implementation of the database supplies the open helper that creates both tables and
 * records the schema hash, an invalidation tracker over those tables, table clearing and lazily
 * built DAOs. Room calls createOpenHelper and createInvalidationTracker while building the
 * database. When the file opens, onOpen stores the SQLite handle in mDatabase and starts the
 * tracker before any registered callbacks run. Each DAO is created on first request and then
 * shared by every later caller.
 */
package com.app.photobook.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.app.photobook.room.dao.AlbumDao;
import com.app.photobook.room.dao.AlbumDao_Impl;
import com.app.photobook.room.dao.AlbumImageDao;
import com.app.photobook.room.dao.AlbumImageDao_Impl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Kept in room_master_table. A database file whose hash differs is refused on open, so this
  // changes whenever the schema below does (it is the MD5 of the two CREATE TABLE statements).
  private static final String IDENTITY_HASH = "bbc5b9477a36983f8d7a15b7c88d1172";

  private volatile AlbumDao _albumDao;

  private volatile AlbumImageDao _albumImageDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's version 1 matches the @Database version, and RoomOpenHelper runs
    // createAllTables only when the file is new.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Columns in the order of AlbumDao_Impl's INSERT text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Album` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `pbName` TEXT, `pbPassword` TEXT, `pbType` TEXT, `pbOrientation` TEXT, `pbDirection` TEXT, `photographyBy` TEXT, `pbIsDouble` TEXT, `pb_width` TEXT, `pb_height` TEXT, `date` TEXT, `localPath` TEXT, `totalImg` INTEGER)");
        // parentId is NOT NULL because the entity field is a primitive int, while the Integer id
        // stays nullable so an insert can leave it to AUTOINCREMENT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AlbumImage` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `parentId` INTEGER NOT NULL)");
        _db.execSQL(RoomMasterTable.CREATE_QUERY);
        // Writing the hash during creation lets a freshly made file pass the identity check on
        // every later open.
        _db.execSQL(RoomMasterTable.createInsertQuery(IDENTITY_HASH));
      }

      // RoomOpenHelper calls this when it rebuilds the schema instead of migrating; IF EXISTS
      // keeps it from failing on a file that lacks either table.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `Album`");
        _db.execSQL("DROP TABLE IF EXISTS `AlbumImage`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks is null when the builder registered no callback, and this guard avoids a
        // NullPointerException in that case.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The handle and the tracker are ready before user callbacks run, so a callback that
        // queries or writes here finds both set up.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }
    }, IDENTITY_HASH);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // These names must match the entity table names exactly, because observers are notified by
    // table name when writes touch either table.
    return new InvalidationTracker(this, "Album", "AlbumImage");
  }

  @Override
  public void clearAllTables() {
    // Room skips this check when allowMainThreadQueries was set on the builder, as the tests do.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both DELETEs share one transaction, so if the second fails the first table is restored
      // too; DELETE keeps the AUTOINCREMENT counters, so ids after a clear continue past the
      // highest one ever used.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Album`");
      _db.execSQL("DELETE FROM `AlbumImage`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  public AlbumDao albumDao() {
    // Double-checked locking: the volatile read lets the common path skip the lock, and the second
    // null check inside the block stops two threads from each building a DAO.
    if (_albumDao != null) {
      return _albumDao;
    } else {
      synchronized(this) {
        if(_albumDao == null) {
          _albumDao = new AlbumDao_Impl(this);
        }
        return _albumDao;
      }
    }
  }

  @Override
  public AlbumImageDao albumImageDao() {
    // Same pattern as albumDao, using its own field but the same lock on this.
    if (_albumImageDao != null) {
      return _albumImageDao;
    } else {
      synchronized(this) {
        if(_albumImageDao == null) {
          _albumImageDao = new AlbumImageDao_Impl(this);
        }
        return _albumImageDao;
      }
    }
  }
}
