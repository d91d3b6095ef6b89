/*
 * Maps Album objects to and from rows of the Album table on a RoomDatabase. The constructor builds
 * three statement adapters once, each pairing an SQL string with a binder that copies Album fields
 * into numbered placeholders. insert, Delete and update each run one adapter inside a transaction.
 * The three query methods share one pattern: acquire a RoomSQLiteQuery, bind any argument, resolve
 * column indexes by name, copy each cursor row into a new Album, then close the cursor and release
 * the statement in finally. Placeholder numbers in every binder must follow the column order
 * written in its SQL string.
 */
package com.app.photobook.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.app.photobook.model.Album;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AlbumDao_Impl implements AlbumDao {
  // Every transaction, adapter and query in this class uses this database.
  private final RoomDatabase __db;

  // Holds the INSERT OR ABORT statement and its binder, and insert hands it one Album per call.
  private final EntityInsertionAdapter __insertionAdapterOfAlbum;

  // Deletes by id only, and the other Album fields are never bound.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfAlbum;

  // Rewrites every column of the row whose id matches the Album's id.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfAlbum;

  // Builds the three adapters once, so each DAO call reuses them instead of recreating its SQL and
  // binder.
  public AlbumDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAlbum = new EntityInsertionAdapter<Album>(__db) {
      @Override
      public String createQuery() {
        // The 13 columns listed here fix the placeholder numbers used in bind below: id is 1,
        // pbName is 2, and so on up to totalImg at 13. OR ABORT makes a constraint violation, such
        // as a second row with an existing id, fail with an exception instead of replacing the
        // row.
        return "INSERT OR ABORT INTO `Album`(`id`,`pbName`,`pbPassword`,`pbType`,`pbOrientation`,`pbDirection`,`photographyBy`,`pbIsDouble`,`pb_width`,`pb_height`,`date`,`localPath`,`totalImg`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Album value) {
        // id is a boxed Integer, so it is tested for null first, because unboxing null for
        // bindLong would throw. A null id is written as SQL NULL instead.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        // Each string field gets the same null check, so a null field on the Album becomes SQL
        // NULL in the row.
        if (value.pbName == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.pbName);
        }
        if (value.pbPassword == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.pbPassword);
        }
        if (value.pbType == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.pbType);
        }
        if (value.pbOrientation == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.pbOrientation);
        }
        if (value.pbDirection == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.pbDirection);
        }
        if (value.photographyBy == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.photographyBy);
        }
        // pbIsDouble, pb_width and pb_height are strings on Album and are bound as text, not
        // numbers; for example, a width of "1200" goes through bindString.
        if (value.pbIsDouble == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.pbIsDouble);
        }
        if (value.pb_width == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.pb_width);
        }
        if (value.pb_height == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.pb_height);
        }
        if (value.date == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.date);
        }
        if (value.localPath == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.localPath);
        }
        // totalImg is the only field besides id that is bound as a number, and like id it is boxed
        // and checked for null before bindLong.
        if (value.totalImg == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.totalImg);
        }
      }
    };
    this.__deletionAdapterOfAlbum = new EntityDeletionOrUpdateAdapter<Album>(__db) {
      @Override
      public String createQuery() {
        // Only the id identifies the row, so if two Album objects share an id, deleting either
        // removes the same row. A null id binds NULL, and id = NULL is never true in SQL, so
        // nothing is deleted.
        return "DELETE FROM `Album` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Album value) {
        // Placeholder 1 here is the WHERE id, not the first column as in the insert binder.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
      }
    };
    this.__updateAdapterOfAlbum = new EntityDeletionOrUpdateAdapter<Album>(__db) {
      @Override
      public String createQuery() {
        // SET writes all 13 columns, id included, and the 14th placeholder is the WHERE id.
        // Because both take value.id, the row keeps its id: an Album with id 7 rewrites row 7 in
        // place. A null id matches no row.
        return "UPDATE OR ABORT `Album` SET `id` = ?,`pbName` = ?,`pbPassword` = ?,`pbType` = ?,`pbOrientation` = ?,`pbDirection` = ?,`photographyBy` = ?,`pbIsDouble` = ?,`pb_width` = ?,`pb_height` = ?,`date` = ?,`localPath` = ?,`totalImg` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Album value) {
        // Positions 1 to 13 mirror the insert binder exactly, and only position 14 is new.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        if (value.pbName == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.pbName);
        }
        if (value.pbPassword == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.pbPassword);
        }
        if (value.pbType == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.pbType);
        }
        if (value.pbOrientation == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.pbOrientation);
        }
        if (value.pbDirection == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.pbDirection);
        }
        if (value.photographyBy == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.photographyBy);
        }
        if (value.pbIsDouble == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.pbIsDouble);
        }
        if (value.pb_width == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.pb_width);
        }
        if (value.pb_height == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.pb_height);
        }
        if (value.date == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.date);
        }
        if (value.localPath == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.localPath);
        }
        if (value.totalImg == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.totalImg);
        }
        // Binds value.id again for the WHERE clause, so the SET and the match use the same id.
        if (value.id == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.id);
        }
      }
    };
  }

  @Override
  public void insert(Album album) {
    // The adapter call sits between begin and end. If it throws, for example on an ABORT conflict,
    // setTransactionSuccessful is skipped, endTransaction rolls the transaction back and the
    // exception reaches the caller.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAlbum.insert(album);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void Delete(Album album) {
    // handle returns the number of rows deleted, but the count is discarded here, so a caller
    // cannot tell whether a matching row existed.
    __db.beginTransaction();
    try {
      __deletionAdapterOfAlbum.handle(album);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(Album album) {
    // Follows the same transaction pattern as insert. The updated-row count from handle is
    // dropped, so updating an Album whose id is not in the table silently changes nothing.
    __db.beginTransaction();
    try {
      __updateAdapterOfAlbum.handle(album);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Album> getAllAlbums() {
    final String _sql = "Select * from Album";
    // Acquires a pooled statement sized for zero arguments, which the finally block must release
    // after use.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are looked up once by name before the loop rather than per row, and
      // getColumnIndexOrThrow throws if the result lacks any of these 13 columns.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfPbName = _cursor.getColumnIndexOrThrow("pbName");
      final int _cursorIndexOfPbPassword = _cursor.getColumnIndexOrThrow("pbPassword");
      final int _cursorIndexOfPbType = _cursor.getColumnIndexOrThrow("pbType");
      final int _cursorIndexOfPbOrientation = _cursor.getColumnIndexOrThrow("pbOrientation");
      final int _cursorIndexOfPbDirection = _cursor.getColumnIndexOrThrow("pbDirection");
      final int _cursorIndexOfPhotographyBy = _cursor.getColumnIndexOrThrow("photographyBy");
      final int _cursorIndexOfPbIsDouble = _cursor.getColumnIndexOrThrow("pbIsDouble");
      final int _cursorIndexOfPbWidth = _cursor.getColumnIndexOrThrow("pb_width");
      final int _cursorIndexOfPbHeight = _cursor.getColumnIndexOrThrow("pb_height");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      final int _cursorIndexOfLocalPath = _cursor.getColumnIndexOrThrow("localPath");
      final int _cursorIndexOfTotalImg = _cursor.getColumnIndexOrThrow("totalImg");
      // The list is presized to the cursor's row count, and an empty table gives an empty list,
      // never null.
      final List<Album> _result = new ArrayList<Album>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Album _item;
        _item = new Album();
        // id and totalImg are checked with isNull first because getInt cannot report NULL. The
        // string columns need no check, since getString yields null for NULL.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getInt(_cursorIndexOfId);
        }
        _item.pbName = _cursor.getString(_cursorIndexOfPbName);
        _item.pbPassword = _cursor.getString(_cursorIndexOfPbPassword);
        _item.pbType = _cursor.getString(_cursorIndexOfPbType);
        _item.pbOrientation = _cursor.getString(_cursorIndexOfPbOrientation);
        _item.pbDirection = _cursor.getString(_cursorIndexOfPbDirection);
        _item.photographyBy = _cursor.getString(_cursorIndexOfPhotographyBy);
        _item.pbIsDouble = _cursor.getString(_cursorIndexOfPbIsDouble);
        _item.pb_width = _cursor.getString(_cursorIndexOfPbWidth);
        _item.pb_height = _cursor.getString(_cursorIndexOfPbHeight);
        _item.date = _cursor.getString(_cursorIndexOfDate);
        _item.localPath = _cursor.getString(_cursorIndexOfLocalPath);
        if (_cursor.isNull(_cursorIndexOfTotalImg)) {
          _item.totalImg = null;
        } else {
          _item.totalImg = _cursor.getInt(_cursorIndexOfTotalImg);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool, and both steps run even
      // if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Album> getAllAlbums(String name) {
    final String _sql = "SELECT * FROM Album WHERE pbName = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null name binds NULL, and pbName = NULL is never true in SQL, so getAllAlbums(null)
    // returns an empty list rather than the albums that have no name.
    if (name == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, name);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Row mapping from here on is identical to getAllAlbums(), so a change to Album's columns
      // must be made in all three query methods.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfPbName = _cursor.getColumnIndexOrThrow("pbName");
      final int _cursorIndexOfPbPassword = _cursor.getColumnIndexOrThrow("pbPassword");
      final int _cursorIndexOfPbType = _cursor.getColumnIndexOrThrow("pbType");
      final int _cursorIndexOfPbOrientation = _cursor.getColumnIndexOrThrow("pbOrientation");
      final int _cursorIndexOfPbDirection = _cursor.getColumnIndexOrThrow("pbDirection");
      final int _cursorIndexOfPhotographyBy = _cursor.getColumnIndexOrThrow("photographyBy");
      final int _cursorIndexOfPbIsDouble = _cursor.getColumnIndexOrThrow("pbIsDouble");
      final int _cursorIndexOfPbWidth = _cursor.getColumnIndexOrThrow("pb_width");
      final int _cursorIndexOfPbHeight = _cursor.getColumnIndexOrThrow("pb_height");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      final int _cursorIndexOfLocalPath = _cursor.getColumnIndexOrThrow("localPath");
      final int _cursorIndexOfTotalImg = _cursor.getColumnIndexOrThrow("totalImg");
      final List<Album> _result = new ArrayList<Album>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Album _item;
        _item = new Album();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getInt(_cursorIndexOfId);
        }
        _item.pbName = _cursor.getString(_cursorIndexOfPbName);
        _item.pbPassword = _cursor.getString(_cursorIndexOfPbPassword);
        _item.pbType = _cursor.getString(_cursorIndexOfPbType);
        _item.pbOrientation = _cursor.getString(_cursorIndexOfPbOrientation);
        _item.pbDirection = _cursor.getString(_cursorIndexOfPbDirection);
        _item.photographyBy = _cursor.getString(_cursorIndexOfPhotographyBy);
        _item.pbIsDouble = _cursor.getString(_cursorIndexOfPbIsDouble);
        _item.pb_width = _cursor.getString(_cursorIndexOfPbWidth);
        _item.pb_height = _cursor.getString(_cursorIndexOfPbHeight);
        _item.date = _cursor.getString(_cursorIndexOfDate);
        _item.localPath = _cursor.getString(_cursorIndexOfLocalPath);
        if (_cursor.isNull(_cursorIndexOfTotalImg)) {
          _item.totalImg = null;
        } else {
          _item.totalImg = _cursor.getInt(_cursorIndexOfTotalImg);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Album> getAlbumId(int id) {
    final String _sql = "SELECT * FROM Album WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The int id is widened to long for binding. Since update and delete key rows on id, it is the
    // primary key, and the list holds at most one Album: getAlbumId(3) gives one element if row 3
    // exists and is empty otherwise.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfPbName = _cursor.getColumnIndexOrThrow("pbName");
      final int _cursorIndexOfPbPassword = _cursor.getColumnIndexOrThrow("pbPassword");
      final int _cursorIndexOfPbType = _cursor.getColumnIndexOrThrow("pbType");
      final int _cursorIndexOfPbOrientation = _cursor.getColumnIndexOrThrow("pbOrientation");
      final int _cursorIndexOfPbDirection = _cursor.getColumnIndexOrThrow("pbDirection");
      final int _cursorIndexOfPhotographyBy = _cursor.getColumnIndexOrThrow("photographyBy");
      final int _cursorIndexOfPbIsDouble = _cursor.getColumnIndexOrThrow("pbIsDouble");
      final int _cursorIndexOfPbWidth = _cursor.getColumnIndexOrThrow("pb_width");
      final int _cursorIndexOfPbHeight = _cursor.getColumnIndexOrThrow("pb_height");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      final int _cursorIndexOfLocalPath = _cursor.getColumnIndexOrThrow("localPath");
      final int _cursorIndexOfTotalImg = _cursor.getColumnIndexOrThrow("totalImg");
      final List<Album> _result = new ArrayList<Album>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Album _item;
        _item = new Album();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getInt(_cursorIndexOfId);
        }
        _item.pbName = _cursor.getString(_cursorIndexOfPbName);
        _item.pbPassword = _cursor.getString(_cursorIndexOfPbPassword);
        _item.pbType = _cursor.getString(_cursorIndexOfPbType);
        _item.pbOrientation = _cursor.getString(_cursorIndexOfPbOrientation);
        _item.pbDirection = _cursor.getString(_cursorIndexOfPbDirection);
        _item.photographyBy = _cursor.getString(_cursorIndexOfPhotographyBy);
        _item.pbIsDouble = _cursor.getString(_cursorIndexOfPbIsDouble);
        _item.pb_width = _cursor.getString(_cursorIndexOfPbWidth);
        _item.pb_height = _cursor.getString(_cursorIndexOfPbHeight);
        _item.date = _cursor.getString(_cursorIndexOfDate);
        _item.localPath = _cursor.getString(_cursorIndexOfLocalPath);
        if (_cursor.isNull(_cursorIndexOfTotalImg)) {
          _item.totalImg = null;
        } else {
          _item.totalImg = _cursor.getInt(_cursorIndexOfTotalImg);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
