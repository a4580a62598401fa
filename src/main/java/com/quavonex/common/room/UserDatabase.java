/*
 * Room database at version 1 with the single User entity, exposing the DAO for it.
 */
package com.quavonex.common.room;

import androidx.room.Database;
import androidx.room.RoomDatabase;

@Database(entities = User.class, version = 1, exportSchema = false)
public abstract class UserDatabase extends RoomDatabase {
    public abstract UserDao imUserDao();
}
