/*
 * Implements the AlbumImage DAO on the shared Room database. Each write goes through a statement
 * adapter built once in the constructor and runs inside its own transaction. Inserts let SQLite
 * assign missing ids, while deletes and updates find rows by id alone. Both reads go through one
 * cursor-mapping helper and return either every image ascending by id or one album's images
 * descending by id.
 */
package com.app.photobook.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.app.photobook.model.AlbumImage;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AlbumImageDao_Impl implements AlbumImageDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfAlbumImage;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfAlbumImage;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfAlbumImage;

  public AlbumImageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAlbumImage = new EntityInsertionAdapter<AlbumImage>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes an already taken id fail with a constraint exception and reverts only the
        // failing statement; the surrounding transaction decides what happens to the rest.
        return "INSERT OR ABORT INTO `AlbumImage`(`id`,`parentId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AlbumImage value) {
        // A null id binds NULL, which AUTOINCREMENT replaces with one more than the highest id
        // ever used; an explicit id is stored as given.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        stmt.bindLong(2, value.parentId);
      }
    };
    this.__deletionAdapterOfAlbumImage = new EntityDeletionOrUpdateAdapter<AlbumImage>(__db) {
      @Override
      public String createQuery() {
        // Only the id selects the row, so the object's other fields are ignored; an unknown or
        // null id deletes nothing and raises no error, because id = NULL is never true.
        return "DELETE FROM `AlbumImage` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AlbumImage value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
      }
    };
    this.__updateAdapterOfAlbumImage = new EntityDeletionOrUpdateAdapter<AlbumImage>(__db) {
      @Override
      public String createQuery() {
        // The id is bound both as the new value and in the WHERE clause, so the key never changes
        // and only parentId is rewritten.
        return "UPDATE OR ABORT `AlbumImage` SET `id` = ?,`parentId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AlbumImage value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        stmt.bindLong(2, value.parentId);
        // With a null id the WHERE clause compares against NULL and matches no row, so the update
        // does nothing.
        if (value.id == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.id);
        }
      }
    };
  }

  // The whole list goes in one transaction: a conflict on any image rolls back the others.
  @Override
  public void insertAll(List<AlbumImage> imageModels) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfAlbumImage.insert(imageModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void Delete(AlbumImage albumImage) {
    // If handle throws, setTransactionSuccessful is skipped and endTransaction rolls the change
    // back.
    __db.beginTransaction();
    try {
      __deletionAdapterOfAlbumImage.handle(albumImage);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void DeleteAll(List<AlbumImage> albumImages) {
    __db.beginTransaction();
    try {
      // Every image is deleted by its id inside this one transaction, so a failure part way
      // through restores the images already removed.
      __deletionAdapterOfAlbumImage.handleMultiple(albumImages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(AlbumImage albumImage) {
    __db.beginTransaction();
    try {
      __updateAdapterOfAlbumImage.handle(albumImage);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<AlbumImage> getAllAlbums() {
    final String _sql = "Select * from AlbumImage order by id asc";
    // acquire takes a pooled query object sized for the number of bind arguments (zero here), and
    // the query helper releases it back to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return query(_statement);
  }

  @Override
  public List<AlbumImage> getAllAlbums(int parentId) {
    // Newest first, the opposite order to the unfiltered list.
    final String _sql = "SELECT * FROM AlbumImage WHERE parentId = ? order by id desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parentId);
    return query(_statement);
  }

  // Runs a query of the two above and reads its rows; the cursor is closed and the statement
  // released even if reading throws.
  private List<AlbumImage> query(RoomSQLiteQuery _statement) {
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once per query rather than once per row, and a missing
      // column throws before any row is read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfParentId = _cursor.getColumnIndexOrThrow("parentId");
      // The list is presized from the row count; an empty result gives an empty list, never null.
      final List<AlbumImage> _result = new ArrayList<AlbumImage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AlbumImage _item;
        _item = new AlbumImage();
        // parentId is NOT NULL, so only id needs the null check.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getInt(_cursorIndexOfId);
        }
        _item.parentId = _cursor.getInt(_cursorIndexOfParentId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
