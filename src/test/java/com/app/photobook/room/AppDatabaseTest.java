/*
 * Robolectric tests exercise both DAOs against a file-backed Room database that is built before
 * each test and closed after it. Helpers build albums and images with chosen ids and flatten query
 * results into sorted id:name strings or id lists, so the assertions compare plain lists. The
 * cases cover field round-trips, taken ids, updates and deletes of unknown ids, name and parent
 * filters with their sort orders, batch rollback, persistence across reopening, and
 * clearAllTables.
 */
package com.app.photobook.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.database.sqlite.SQLiteConstraintException;

import androidx.room.Room;

import com.app.photobook.model.Album;
import com.app.photobook.model.AlbumImage;
import com.app.photobook.room.dao.AlbumDao;
import com.app.photobook.room.dao.AlbumImageDao;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {

    private AppDatabase db;
    private AlbumDao albums;
    private AlbumImageDao images;

    @Before
    public void open() {
        // A named file instead of an in-memory database lets a reopen see earlier rows, and
        // allowMainThreadQueries lets the DAOs run on the test thread.
        db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class, "photobook.db")
                .allowMainThreadQueries().build();
        // The DAOs are fetched again on every open, so these fields always belong to the current
        // database object.
        albums = db.albumDao();
        images = db.albumImageDao();
    }

    @After
    public void close() {
        db.close();
    }

    private static Album album(Integer id, String name) {
        Album album = new Album();
        album.id = id;
        album.pbName = name;
        return album;
    }

    private static AlbumImage image(Integer id, int parentId) {
        AlbumImage image = new AlbumImage();
        image.id = id;
        image.parentId = parentId;
        return image;
    }

    /**
     * Sorting makes the check independent of query order, and a null name prints as "null", as in
     * 4:null; ids stay below 10 here, so text order equals id order.
     */
    private List<String> names() {
        List<Album> all = albums.getAllAlbums();
        String[] names = new String[all.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = all.get(i).id + ":" + all.get(i).pbName;
        }
        Arrays.sort(names);
        return Arrays.asList(names);
    }

    /**
     * Unlike names, this keeps the query order, so tests can check ascending and descending sorts.
     */
    private List<Integer> ids(List<AlbumImage> list) {
        Integer[] ids = new Integer[list.size()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = list.get(i).id;
        }
        return Arrays.asList(ids);
    }

    @Test
    public void insertKeepsEveryFieldAndRefusesATakenId() {
        Album album = album(null, "Wedding");
        album.pbPassword = "pw";
        album.pbType = "type";
        album.pbOrientation = "portrait";
        album.pbDirection = "ltr";
        album.photographyBy = "Studio";
        album.pbIsDouble = "1";
        album.pb_width = "800";
        album.pb_height = "600";
        album.date = "2026-12-17";
        album.localPath = "/sdcard/wedding";
        album.totalImg = 12;
        // The id is null, so this first row gets id 1.
        albums.insert(album);

        List<Album> found = albums.getAlbumId(1);
        assertEquals(1, found.size());
        Album a = found.get(0);
        assertEquals(Integer.valueOf(1), a.id);
        assertEquals(Arrays.asList("Wedding", "pw", "type", "portrait", "ltr", "Studio", "1", "800", "600",
                "2026-12-17", "/sdcard/wedding"), Arrays.asList(a.pbName, a.pbPassword, a.pbType,
                a.pbOrientation, a.pbDirection, a.photographyBy, a.pbIsDouble, a.pb_width, a.pb_height,
                a.date, a.localPath));
        assertEquals(Integer.valueOf(12), a.totalImg);

        // Inserting id 1 again must throw and leave the original row untouched.
        try {
            albums.insert(album(1, "Other"));
            fail("a taken id was inserted");
        } catch (SQLiteConstraintException expected) {
        }
        assertEquals(Arrays.asList("1:Wedding"), names());
    }

    @Test
    public void updateChangesTheAlbumAndUnknownIdsChangeNothing() {
        albums.insert(album(null, "Old"));
        albums.update(album(1, "New"));
        assertEquals(Arrays.asList("1:New"), names());

        // Update and Delete with id 99 or a null id match no row, so none of them throws and the
        // album stays 1:New.
        albums.update(album(99, "Ghost"));
        albums.update(album(null, "Ghost"));
        albums.Delete(album(99, "New"));
        albums.Delete(album(null, "New"));
        assertEquals(Arrays.asList("1:New"), names());
    }

    @Test
    public void deleteRemovesTheAlbum() {
        albums.insert(album(null, "Keep"));
        albums.insert(album(null, "Drop"));
        // Delete matches by id only, so a null name still removes album 2.
        albums.Delete(album(2, null));
        assertEquals(Arrays.asList("1:Keep"), names());
        assertTrue(albums.getAlbumId(2).isEmpty());
    }

    @Test
    public void listsAllAlbumsAndFindsThemByName() {
        albums.insert(album(null, "Trip"));
        albums.insert(album(null, "Party"));
        albums.insert(album(null, "Trip"));
        albums.insert(album(null, null));
        assertEquals(Arrays.asList("1:Trip", "2:Party", "3:Trip", "4:null"), names());

        // Two of the four rows are named Trip, and a null name matches none of them, not even the
        // unnamed row 4.
        List<Album> trips = albums.getAllAlbums("Trip");
        assertEquals(2, trips.size());
        assertEquals("Trip", trips.get(0).pbName);
        assertEquals("Trip", trips.get(1).pbName);
        assertTrue(albums.getAllAlbums((String) null).isEmpty());
    }

    @Test
    public void insertAllListsImagesAscendingAndAConflictInsertsNone() {
        // Explicit ids 3 and 1 are kept and the null id gets 4, one past the highest id so far,
        // which gives 1, 3, 4 in ascending order.
        images.insertAll(Arrays.asList(image(3, 1), image(null, 1), image(1, 2)));
        assertEquals(Arrays.asList(1, 3, 4), ids(images.getAllAlbums()));

        try {
            // The null image would have become 5, but id 3 is taken, so the whole batch rolls back
            // and 5 never appears.
            images.insertAll(Arrays.asList(image(null, 1), image(3, 2)));
            fail("a taken image id was inserted");
        } catch (SQLiteConstraintException expected) {
        }
        assertEquals(Arrays.asList(1, 3, 4), ids(images.getAllAlbums()));
    }

    @Test
    public void imagesOfOneAlbumComeHighestIdFirst() {
        // Ids 1 to 4 go to parents 1, 2, 1, 1, so album 1 lists 4, 3, 1.
        images.insertAll(Arrays.asList(image(null, 1), image(null, 2), image(null, 1), image(null, 1)));
        List<AlbumImage> ofFirst = images.getAllAlbums(1);
        assertEquals(Arrays.asList(4, 3, 1), ids(ofFirst));
        assertEquals(1, ofFirst.get(0).parentId);
        assertEquals(Arrays.asList(2), ids(images.getAllAlbums(2)));
    }

    @Test
    public void updateAndDeleteImages() {
        images.insertAll(Arrays.asList(image(null, 1), image(null, 1), image(null, 1), image(null, 1)));
        // Moves image 2 to album 7 and keeps its id.
        images.update(image(2, 7));
        assertEquals(Arrays.asList(2), ids(images.getAllAlbums(7)));

        // Only the id counts, so image 1 is removed; DeleteAll then removes 2 and 4, which leaves
        // 3.
        images.Delete(image(1, 1));
        assertEquals(Arrays.asList(2, 3, 4), ids(images.getAllAlbums()));
        images.DeleteAll(Arrays.asList(image(2, 7), image(4, 1)));
        assertEquals(Arrays.asList(3), ids(images.getAllAlbums()));
    }

    @Test
    public void clearAllTablesEmptiesBothAndReopeningKeepsRows() {
        albums.insert(album(null, "Kept"));
        images.insertAll(Arrays.asList(image(null, 1)));
        // Closing and calling open again rebuilds the database over the same file, so both rows
        // must still be there.
        db.close();
        open();
        assertEquals(Arrays.asList("1:Kept"), names());
        assertEquals(Arrays.asList(1), ids(images.getAllAlbums()));

        // The builder turned on main-thread queries, so this call passes the thread check, and
        // afterwards both tables are empty.
        db.clearAllTables();
        assertTrue(albums.getAllAlbums().isEmpty());
        assertTrue(images.getAllAlbums().isEmpty());
    }
}
