/*
 * Declares the Room operations on the Album table. Insert aborts on a conflict, delete and update
 * match by primary key, and three queries each return a list: all rows, rows with a given pbName,
 * or rows with a given id.
 */
package com.app.photobook.room.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.app.photobook.model.Album;

import java.util.List;

@Dao
public interface AlbumDao {

    @Insert(onConflict = OnConflictStrategy.ABORT)
    public void insert(Album album);

    @Delete
    public void Delete(Album album);

    @Update
    public void update(Album album);

    @Query("Select * from Album")
    public List<Album> getAllAlbums();

    @Query("SELECT * FROM Album WHERE pbName = :name")
    public List<Album> getAllAlbums(String name);

    /**
     * This returns a list although it filters by id, so a missing id gives an empty list rather
     * than null.
     */
    @Query("SELECT * FROM Album WHERE id = :id")
    public List<Album> getAlbumId(int id);
}
