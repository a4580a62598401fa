/*
 * Stand-in for the Aliyun player demo module (not served by the registry): keeps the download
 * entries in a per-user SQLite database, one row per video id.
 */
package com.aliyun.player.alivcplayerexpand.util.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadMediaInfo;

import java.util.ArrayList;
import java.util.List;

public final class DatabaseManager {
    private static final String TABLE = "download_media";
    private static final int VERSION = 1;
    private static final String WHERE_VID = "vid = ?";

    private static final DatabaseManager INSTANCE = new DatabaseManager();

    private Helper helper;

    private DatabaseManager() {
    }

    public static DatabaseManager getInstance() {
        return INSTANCE;
    }

    /** Opens the database with this file name; one opened before is closed first. */
    public synchronized void createDataBase(Context context, String name) {
        close();
        Context appContext = context.getApplicationContext();
        helper = new Helper(appContext != null ? appContext : context, name);
    }

    /**
     * Returns the new row id, or -1 when no database is open, the vid is missing or a row with
     * this vid exists.
     */
    public synchronized long insert(AliyunDownloadMediaInfo info) {
        SQLiteDatabase db = database();
        if (db == null || info == null || info.getVid() == null) {
            return -1;
        }
        return db.insert(TABLE, null, toValues(info));
    }

    /** Returns the number of rows changed. */
    public synchronized int update(AliyunDownloadMediaInfo info) {
        SQLiteDatabase db = database();
        if (db == null || info == null || info.getVid() == null) {
            return 0;
        }
        return db.update(TABLE, toValues(info), WHERE_VID, new String[]{info.getVid()});
    }

    /** Returns the number of rows deleted. */
    public synchronized long delete(AliyunDownloadMediaInfo info) {
        SQLiteDatabase db = database();
        if (db == null || info == null || info.getVid() == null) {
            return 0;
        }
        return db.delete(TABLE, WHERE_VID, new String[]{info.getVid()});
    }

    /** All stored entries in insertion order; empty when no database is open. */
    public synchronized List<AliyunDownloadMediaInfo> selectAll() {
        List<AliyunDownloadMediaInfo> result = new ArrayList<>();
        SQLiteDatabase db = database();
        if (db == null) {
            return result;
        }
        try (Cursor cursor = db.query(TABLE, null, null, null, null, null, "rowid")) {
            while (cursor.moveToNext()) {
                result.add(fromCursor(cursor));
            }
        }
        return result;
    }

    public synchronized void close() {
        if (helper != null) {
            helper.close();
            helper = null;
        }
    }

    private SQLiteDatabase database() {
        return helper == null ? null : helper.getWritableDatabase();
    }

    private static ContentValues toValues(AliyunDownloadMediaInfo info) {
        ContentValues values = new ContentValues();
        values.put("vid", info.getVid());
        values.put("title", info.getTitle());
        values.put("name", info.getName());
        values.put("status", info.getStatus() == null ? null : info.getStatus().name());
        values.put("progress", info.getProgress());
        values.put("size", info.getSize());
        values.put("save_path", info.getSavePath());
        values.put("cover_url", info.getCoverUrl());
        values.put("course_id", info.getCourseId());
        values.put("course_name", info.getCourseName());
        values.put("course_cover", info.getCourseCover());
        values.put("chapter_id", info.getChapterId());
        values.put("chapter_name", info.getChapterName());
        values.put("section_id", info.getSectionId());
        values.put("sort", info.getSort());
        values.put("live_tag", info.getLiveTag());
        return values;
    }

    private static AliyunDownloadMediaInfo fromCursor(Cursor cursor) {
        AliyunDownloadMediaInfo info = new AliyunDownloadMediaInfo();
        info.setVid(string(cursor, "vid"));
        info.setTitle(string(cursor, "title"));
        info.setName(string(cursor, "name"));
        String status = string(cursor, "status");
        info.setStatus(status == null ? AliyunDownloadMediaInfo.Status.Idle
                : AliyunDownloadMediaInfo.Status.valueOf(status));
        info.setProgress(cursor.getInt(cursor.getColumnIndexOrThrow("progress")));
        info.setSize(cursor.getLong(cursor.getColumnIndexOrThrow("size")));
        info.setSavePath(string(cursor, "save_path"));
        info.setCoverUrl(string(cursor, "cover_url"));
        info.setCourseId(cursor.getInt(cursor.getColumnIndexOrThrow("course_id")));
        info.setCourseName(string(cursor, "course_name"));
        info.setCourseCover(string(cursor, "course_cover"));
        info.setChapterId(cursor.getInt(cursor.getColumnIndexOrThrow("chapter_id")));
        info.setChapterName(string(cursor, "chapter_name"));
        info.setSectionId(cursor.getInt(cursor.getColumnIndexOrThrow("section_id")));
        info.setSort(cursor.getInt(cursor.getColumnIndexOrThrow("sort")));
        info.setLiveTag(cursor.getInt(cursor.getColumnIndexOrThrow("live_tag")));
        return info;
    }

    private static String string(Cursor cursor, String column) {
        return cursor.getString(cursor.getColumnIndexOrThrow(column));
    }

    private static final class Helper extends SQLiteOpenHelper {

        Helper(Context context, String name) {
            super(context, name, null, VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE " + TABLE + " ("
                    + "vid TEXT PRIMARY KEY, "
                    + "title TEXT, "
                    + "name TEXT, "
                    + "status TEXT, "
                    + "progress INTEGER NOT NULL DEFAULT 0, "
                    + "size INTEGER NOT NULL DEFAULT 0, "
                    + "save_path TEXT, "
                    + "cover_url TEXT, "
                    + "course_id INTEGER NOT NULL DEFAULT 0, "
                    + "course_name TEXT, "
                    + "course_cover TEXT, "
                    + "chapter_id INTEGER NOT NULL DEFAULT 0, "
                    + "chapter_name TEXT, "
                    + "section_id INTEGER NOT NULL DEFAULT 0, "
                    + "sort INTEGER NOT NULL DEFAULT 0, "
                    + "live_tag INTEGER NOT NULL DEFAULT 0)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
