/*
 * Stand-in for the Aliyun VOD service that the player and its download manager ask for a vid's
 * media (not reachable from here): the API server replacement answers in its place, at the app's
 * base URL (the resource api_base_url). Calls block: make them off the main thread.
 */
package com.aliyun.player.alivcplayerexpand.util;

import android.content.Context;

import com.aliyun.player.source.VidAuth;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public final class VodService {
    private VodService() {
    }

    /** The vid's media information ({vid, title, duration in seconds}), or null where the service knows none. */
    public static JSONObject mediaInfo(Context context, VidAuth vidAuth) throws IOException {
        HttpURLConnection connection = open(context, "vod/getMediaInfo", vidAuth);
        try {
            JSONObject answer = new JSONObject(new String(read(connection), StandardCharsets.UTF_8));
            return answer.optInt("code", -1) == 0 ? answer.getJSONObject("result") : null;
        } catch (JSONException e) {
            throw new IOException(e);
        } finally {
            connection.disconnect();
        }
    }

    /**
     * Up to length bytes of the vid's file from the offset; size[0] gets the file's whole size
     * (from the answer's Content-Range).
     */
    public static byte[] filePart(Context context, VidAuth vidAuth, long offset, int length, long[] size) throws IOException {
        HttpURLConnection connection = open(context, "vod/getFile", vidAuth);
        connection.setRequestProperty("Range", "bytes=" + offset + "-" + (offset + length - 1));
        try {
            byte[] part = read(connection);
            String range = connection.getHeaderField("Content-Range");
            if (connection.getResponseCode() != 206 || range == null) {
                throw new IOException("no such file: " + vidAuth.getVid());
            }
            size[0] = Long.parseLong(range.substring(range.indexOf('/') + 1));
            return part;
        } finally {
            connection.disconnect();
        }
    }

    private static HttpURLConnection open(Context context, String path, VidAuth vidAuth) throws IOException {
        String base = context.getString(context.getResources().getIdentifier("api_base_url", "string", context.getPackageName()));
        String query = "?vid=" + URLEncoder.encode(vidAuth.getVid(), "UTF-8")
                + "&playAuth=" + URLEncoder.encode(String.valueOf(vidAuth.getPlayAuth()), "UTF-8");
        HttpURLConnection connection = (HttpURLConnection) new URL(base + path + query).openConnection();
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(5000);
        return connection;
    }

    private static byte[] read(HttpURLConnection connection) throws IOException {
        try (InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; in != null && (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }
}
