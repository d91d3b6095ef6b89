package com.app.photobook.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class AlbumImage {

    @PrimaryKey(autoGenerate = true)
    public Integer id;

    /** The id of the album that this image belongs to. */
    public int parentId;

    public AlbumImage() {
    }
}
