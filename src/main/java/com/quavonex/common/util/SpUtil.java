/*
 * Wraps SharedPreferences for typed reads and writes. Most methods use the private "config" file
 * obtained from the session application, and the Context overloads open that same file from the
 * given context. getObject and putObject use the default preferences file, storing Java-serialized
 * objects as Base64 text. The secure string methods use an EncryptedSharedPreferences file,
 * "account_info", which is created on first use and cached in a static field. A string list is
 * stored as a count key plus one key per index, so putStringList and getStringList must be given
 * the same key prefix.
 */
package com.quavonex.common.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Base64;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

import app.core.UserSession;

/**
 * SharedPreference工具类
 */
public class SpUtil {

    public static final String DEFAULT_FILE_NAME = "config";
    /**
     * Stays null after a failed creation. The next secure call then tries again, and until
     * creation succeeds, values go to the plain "config" file.
     */
    private static SharedPreferences secureSharedPreferences;

    /**
     * Reads the same "config" file as getBoolean(String, Boolean), but through the given context
     * rather than the session application.
     */
    public static boolean getBoolean(Context context, String key, Boolean defaultValue){
        SharedPreferences sharedPreferences = context.getSharedPreferences(DEFAULT_FILE_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(key, defaultValue);
    }

    public static boolean getBoolean(String key, Boolean defaultValue){
        SharedPreferences sharedPreferences = getSharedPreferences(DEFAULT_FILE_NAME);
        return sharedPreferences.getBoolean(key, defaultValue);
    }

    public static String getSecureString(String key, String defValue) {
        if (secureSharedPreferences == null) {
            try {
                // MasterKeys.getOrCreate fetches or creates the master key in the Android
                // Keystore. Any exception during creation leaves the field null.
                secureSharedPreferences = EncryptedSharedPreferences.create(
                        "account_info",
                        MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
                        UserSession.getInstance().getApplication(),
                        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
                );
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // If creation failed, the read falls back to the unencrypted "config" file, which is where
        // putSecureString writes in that case.
        if(secureSharedPreferences == null) {
            return getString(key, defValue);
        } else {
            return secureSharedPreferences.getString(key, defValue);
        }
    }

    public static float getFloat(String key, Float defaultValue) {
        return getSharedPreferences(DEFAULT_FILE_NAME).getFloat(key, defaultValue);
    }

    public static int getInt(String key, int defaultValue) {
        SharedPreferences sharedPreferences = getSharedPreferences(DEFAULT_FILE_NAME);
        return sharedPreferences.getInt(key, defaultValue);
    }

    public static long getLong(String key, long defaultValue) {
        return getSharedPreferences(DEFAULT_FILE_NAME).getLong(key, defaultValue);
    }

    /**
     * Reads the default preferences file, not "config", so only values written by putObject are
     * found.
     */
    public static Object getObject(Context context, String key) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        if (sp == null) {
            return null;
        }
        try {
            // An absent key reads as the empty string, which is treated as no stored object and
            // returns null.
            String wordBase64 = sp.getString(key, "");
            // 将base64格式数据还原
            if (wordBase64 != null && !wordBase64.equals("")) {
                byte[] base64 = Base64.decode(wordBase64.getBytes(), Base64.DEFAULT);
                ByteArrayInputStream bais = new ByteArrayInputStream(base64);
                ObjectInputStream bis = new ObjectInputStream(bais);
                // Deserializes whatever object the Base64 text encodes. Its class must be on the
                // classpath, and otherwise the exception is printed and null is returned.
                Object obj = (Object) bis.readObject();
                bais.close();
                bis.close();
                return obj;
            } else {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static List<String> getStringList(String key) {
        List<String> strList = new ArrayList<>();
        // The count is kept under key+"size" and entry i under key+i. Example: key "tags" with two
        // items reads "tagssize" = 2, then "tags0" and "tags1". A missing entry comes back as
        // null.
        int size = getInt(key + "size", 0);
        for(int i = 0; i < size; i++) {
            strList.add(getString(key + i, null));
        }
        return strList;
    }

    public static String getString(String key, String defaultValue){
        SharedPreferences sharedPreferences = getSharedPreferences(DEFAULT_FILE_NAME);
        return sharedPreferences.getString(key, defaultValue);
    }

    public static void putBoolean(Context context, String key, Boolean value){
        SharedPreferences sharedPreferences = context.getSharedPreferences(DEFAULT_FILE_NAME, Context.MODE_PRIVATE);
        // commit writes at once and its result is discarded. The int, float, long and string
        // putters use apply instead, which writes in the background.
        sharedPreferences.edit().putBoolean(key, value).commit();
    }

    public static void putBoolean(String key, Boolean value){
        SharedPreferences sharedPreferences = getSharedPreferences(DEFAULT_FILE_NAME);
        sharedPreferences.edit().putBoolean(key, value).commit();
    }

    public static void putSecureString(String key, String value) {
        if (secureSharedPreferences == null) {
            try {
                secureSharedPreferences = EncryptedSharedPreferences.create(
                        "account_info",
                        MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
                        UserSession.getInstance().getApplication(),
                        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
                );
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (secureSharedPreferences == null) {
            putString(key, value);
        } else {
            secureSharedPreferences.edit().putString(key, value).apply();
        }
    }

    public static void putFloat(String key, float value) {
        SharedPreferences sharedPreferences = getSharedPreferences(DEFAULT_FILE_NAME);
        sharedPreferences.edit().putFloat(key, value).apply();
    }

    /**
     * Unlike the other putters, this writes to the named file rather than "config".
     */
    public static void putFloatToFile(String fileName, String key, float value) {
        SharedPreferences sharedPreferences = getSharedPreferences(fileName);
        sharedPreferences.edit().putFloat(key, value).apply();
    }

    public static void putInt(String key, int value) {
        SharedPreferences sharedPreferences = getSharedPreferences(DEFAULT_FILE_NAME);
        sharedPreferences.edit().putInt(key, value).apply();
    }

    public static void putLong(String key, long value) {
        getSharedPreferences(DEFAULT_FILE_NAME).edit().putLong(key, value).apply();
    }

    public static void putStringList(String key, List<String> strList) {
        if(strList == null) {
            return;
        }
        // Old entries are removed first so that a shorter new list leaves no stale indexes behind.
        // Example: replacing three items with one deletes "k0" to "k2" and "ksize", then writes
        // "ksize" = 1 and "k0".
        removeStringList(key);
        int size = strList.size();
        putInt(key + "size", size);
        for(int i = 0; i < size; i++) {
            String s = strList.get(i);
            putString(key + i, s);
        }
    }

    public static void putString(String key, String value) {
        SharedPreferences sharedPreferences = getSharedPreferences(DEFAULT_FILE_NAME);
        sharedPreferences.edit().putString(key, value).apply();
    }

    public static void remove(String key) {
        SharedPreferences sharedPreferences = getSharedPreferences(DEFAULT_FILE_NAME);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        // Each call applies only the one removal. The clear() made on the editor afterwards is
        // never applied, so other keys stay.
        edit.remove(key).apply();
        edit.clear();
    }

    public static void removeStringList(String key) {
        int size = getInt(key + "size", 0);
        // A zero or missing count means nothing was stored, so no index keys are touched.
        if(size == 0) {
            return;
        }
        remove(key + "size");
        for(int i = 0; i < size; i++) {
            remove(key + i);
        }
    }

    /**
     * 将一个对象存入SharedPreferences中
     *
     * @param context
     * @param obj
     * @param key
     */
    public static boolean putObject(Context context, Object obj, String key) {
        if (context == null) {
            return false;
        }
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        if (sp == null) {
            return false;
        }
        // A null object deletes the key, and the result is whether that commit succeeded.
        if (obj == null) {
            return sp.edit().remove(key).commit();
        }
        //创建字节输出流
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ObjectOutputStream out;
        try {
            //创建字节对象输出流
            out = new ObjectOutputStream(baos);
            //然后通过writeObject方法将对象写入
            out.writeObject(obj);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        // Base64.DEFAULT inserts line breaks, which Base64.decode in getObject accepts.
        String base64 = new String(Base64.encode(baos.toByteArray(), Base64.DEFAULT));
        try {
            baos.close();
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(key, base64);
        return editor.commit();
    }

    /**
     * Every method that takes only a key reaches its file through UserSession's application, so
     * each depends on that call returning a context.
     */
    private static SharedPreferences getSharedPreferences(String fileName) {
        return UserSession.getInstance().getApplication().getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }
}
