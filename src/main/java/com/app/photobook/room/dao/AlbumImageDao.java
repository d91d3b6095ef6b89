/*
 * Declares Room operations on AlbumImage rows: batch insert of a list, single and batch delete,
 * update, and two list queries. One query returns all images ascending by id, the other the images
 * of one parentId descending by id.
 */
package com.app.photobook.room.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.app.photobook.model.AlbumImage;

import java.util.List;

@Dao
public interface AlbumImageDao {

    /**
     * With no onConflict given, Room's default ABORT strategy applies to the whole list.
     */
    @Insert
    void insertAll(List<AlbumImage> imageModels);

    @Delete
    void Delete(AlbumImage albumImage);

    @Delete
    void DeleteAll(List<AlbumImage> albumImages);

    @Update
    void update(AlbumImage albumImage);

    @Query("Select * from AlbumImage order by id asc")
    List<AlbumImage> getAllAlbums();

    @Query("SELECT * FROM AlbumImage WHERE parentId = :parentId order by id desc")
    List<AlbumImage> getAllAlbums(int parentId);
}
