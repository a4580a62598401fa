/*
 * Room entity for the im_user table, keyed by a non-null userId, holding a user's name, nickname,
 * avatar URL and a timestamp.
 */
package com.quavonex.common.room;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "im_user")
public class User {
    @NonNull
    @PrimaryKey(autoGenerate = false)
    public String userId;

    public String userName;

    public String nickname;

    public String avatarUrl;

    public long timestamp;

    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj instanceof User) {
            User user = (User) obj;
            return TextUtils.equals(user.avatarUrl, avatarUrl) && TextUtils.equals(user.nickname, nickname);
        } else {
            return false;
        }
    }

    @Override
    @NonNull
    public String toString() {
        return userId;
    }
}
