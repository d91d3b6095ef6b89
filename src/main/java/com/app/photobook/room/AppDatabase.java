/*
 * Declares the Room database over the Album and AlbumImage tables at schema version 1, with one
 * DAO accessor for each table.
 */
package com.app.photobook.room;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.app.photobook.model.Album;
import com.app.photobook.model.AlbumImage;
import com.app.photobook.room.dao.AlbumDao;
import com.app.photobook.room.dao.AlbumImageDao;

@Database(entities = {Album.class, AlbumImage.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    public abstract AlbumDao albumDao();

    public abstract AlbumImageDao albumImageDao();
}
