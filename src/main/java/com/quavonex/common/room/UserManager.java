/*
 * Caches User rows in a map in front of the im_user DAO: getUser checks the map, then the
 * database, caching any hit; updateUser writes through to both.
 */
package com.quavonex.common.room;

import android.util.ArrayMap;

import app.core.UserSession;

public class UserManager {

    private static UserManager instance;

    private UserDao userDao;

    private ArrayMap<String, User> userMap = new ArrayMap<>();

    private UserManager() {
        userDao = UserSession.getInstance().database.imUserDao();
    }

    public static UserManager getInstance() {
        if (instance == null) {
            instance = new UserManager();
        }
        return instance;
    }

    public User getUser(String userId) {
        User user = userMap.get(userId);
        if (user == null) {
            user = userDao.query(userId);
            if (user != null) {
                userMap.put(userId, user);
            }
        }
        return user;
    }

    public boolean updateUser(User user) {
        User existing = getUser(user.userId);
        if (existing == null) {
            insertUser(user);
        } else {
            // A stored user is replaced only when the incoming timestamp is newer and nickname or
            // avatar differs: stored 100, incoming 120 with a new nickname returns true; a new
            // user is inserted but returns false.
            if (user.timestamp > existing.timestamp && !user.equals(existing)) {
                userMap.put(user.userId, user);
                userDao.update(user);
                return true;
            }
        }
        return false;
    }

    private void insertUser(User user) {
        userDao.insert(user);
    }

    public void clearUserMap() {
        userMap.clear();
    }

}
