/*
 * Room entity storing each photo book's name, password, layout settings, local path and image
 * count.
 */
package com.app.photobook.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class Album {

    /**
     * Boxed Integer lets id stay null before insert, so Room generates the key.
     */
    @PrimaryKey(autoGenerate = true)
    public Integer id;

    public String pbName, pbPassword, pbType, pbOrientation, pbDirection, photographyBy, pbIsDouble,
            pb_width, pb_height, date, localPath;

    public Integer totalImg;

    public Album() {
    }
}
