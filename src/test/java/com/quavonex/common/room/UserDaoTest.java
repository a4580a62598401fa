/*
 * Exercises the Room user cache in an in-memory database that is rebuilt for each test and closed
 * afterwards. The test inserts and updates User rows through the DAO and reads them back with
 * query(), checking replacement on a duplicate userId and the row counts that update returns.
 */
package com.quavonex.common.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.room.Room;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The user cache table through Room's generated UserDatabase_Impl and UserDao_Impl. */
@RunWith(RobolectricTestRunner.class)
public class UserDaoTest {
    private UserDatabase database;
    private UserDao dao;

    @Before
    public void open() {
        // An in-memory database leaves nothing behind between tests; main-thread queries are
        // allowed because the DAO is called directly from the test.
        database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), UserDatabase.class)
                .allowMainThreadQueries().build();
        dao = database.imUserDao();
    }

    @After
    public void close() {
        database.close();
    }

    private static User user(String id, String nickname) {
        User user = new User();
        user.userId = id;
        user.nickname = nickname;
        user.avatarUrl = "http://127.0.0.1/" + id + ".png";
        return user;
    }

    @Test
    public void insertReplacesTheRowWithTheSameUserIdAndUpdateCountsRows() {
        // Inserting "u1" again replaces the earlier row, so query gives "second"; an unknown id
        // gives null.
        dao.insert(user("u1", "first"), user("u2", "other"));
        dao.insert(user("u1", "second"));

        assertEquals("second", dao.query("u1").nickname);
        assertEquals("other", dao.query("u2").nickname);
        assertNull(dao.query("nobody"));

        // update returns the number of rows changed: 1 for an existing userId and 0 for one that
        // is not stored.
        assertEquals(1, dao.update(user("u2", "renamed")));
        assertEquals(0, dao.update(user("nobody", "x")));
        assertEquals("renamed", dao.query("u2").nickname);
    }
}
