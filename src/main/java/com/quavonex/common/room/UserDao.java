/*
 * Room contract for im_user: insert replaces rows sharing a userId and returns row ids, query
 * finds one user by id, update returns the changed-row count.
 */
package com.quavonex.common.room;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

@Dao
interface UserDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long[] insert(User... ts);

    @Query("SELECT * FROM im_user WHERE userId == :userId")
    User query(String userId);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    int update(User t);

}
