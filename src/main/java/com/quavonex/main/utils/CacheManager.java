/*
 * Measures and clears the app's internal files directory, internal cache directory and external
 * cache directory. Sizes are summed recursively and formatted as a short B, KB, MB or GB string.
 * Clearing walks each directory tree and deletes entries older than a cutoff, which clearAll sets
 * to the current time.
 */
package com.quavonex.main.utils;

import android.content.Context;
import android.os.Build;

import java.io.File;

public class CacheManager {


    private Context context;

    public CacheManager(Context context) {
        this.context = context;
    }

    /**
     * 删除目录中修改时间早于指定时间的文件，返回删除的数量
     *
     * @param dirName 要清理的目录
     */
    private int clearDir(File dirName, long removedSecondsAgo) {
        int count = 0;
        try {
            if (dirName == null) {
                return 0;
            }

            if (!dirName.isDirectory()) {
                return 0;
            }

            // Subdirectories are emptied first, so their own delete, tried just after with the
            // same cutoff, can succeed once no children remain; only successful deletes are
            // counted.
            for (File file : dirName.listFiles()) {
                if (file.isDirectory()) {
                    count += clearDir(file, removedSecondsAgo);
                }

                // The cutoff is compared with lastModified, which is in epoch milliseconds, so
                // with the current time from clearAll nearly every entry qualifies.
                if (file.lastModified() < removedSecondsAgo) {
                    if (file.delete()) {
                        count++;
                    }
                }
            }
        } catch (Exception e) {
            // An exception ends the walk of this directory level and returns the count made so
            // far.
            e.printStackTrace();
        }
        return count;
    }

    public static String formatSize(long size) {
        String suffix = null;
        // Each branch truncates to two decimals instead of rounding, using powers of 1024. For
        // example, 1536 gives 1.5f, whose string "1.5" has its dot at index 1. The string "1.5000"
        // is cut to four characters, giving "1.50KB".
        if (size >= 1024 * 1024 * 1024) {
            suffix = "GB";
            float fSize = ((float) size) / (1024 * 1024 * 1024);
            int n = String.valueOf(fSize).indexOf(".");
            String str = fSize + "000";
            str = str.substring(0, n + 2 + 1) + suffix;
            return str;
        } else if (size >= 1024 * 1024) {
            suffix = "MB";
            float fSize = ((float) size) / (1024 * 1024);
            int n = String.valueOf(fSize).indexOf(".");
            String str = fSize + "000";
            str = str.substring(0, n + 2 + 1) + suffix;
            return str;
        } else if (size >= 1024) {
            suffix = "KB";
            float fSize = ((float) size) / 1024;
            int n = String.valueOf(fSize).indexOf(".");
            String str = fSize + "000";
            str = str.substring(0, n + 2 + 1) + suffix;
            return str;
        } else if (size < 1024) {
            suffix = "B";
            return Long.toString(size) + suffix;
        }
        return size + "B";
    }

    /**
     * 获取文件夹大小
     */
    public static long getDirSize(File dir) {
        if (dir == null) {
            return 0;
        }
        if (!dir.isDirectory()) {
            return 0;
        }
        long dirSize = 0;
        File[] files = dir.listFiles();
        for (File file : files) {
            if (file.isFile()) {
                dirSize += file.length();
            } else if (file.isDirectory()) {
                // A directory's own length is added as well as its contents, so totals include the
                // directory entries themselves.
                dirSize += file.length();
                dirSize += getDirSize(file); // 递归调用继续统计
            }
        }
        return dirSize;
    }

    /**
     * 清除所有缓存目录
     */
    public void clearAll() {
        // Passing the current time as the cutoff makes this delete everything it can in the three
        // directories.
        clearDir(context.getFilesDir(), System.currentTimeMillis());
        clearDir(context.getCacheDir(), System.currentTimeMillis());
        if (isSdkAtLeast(Build.VERSION_CODES.FROYO)) {
            File externalCacheDir = getExternalCache(context);
            clearDir(externalCacheDir, System.currentTimeMillis());
        }
    }

    /**
     * 获得程序的缓存大小
     */
    public String getTotalCacheSize() {
        File filesDir = context.getApplicationContext().getFilesDir();
        File cacheDir = context.getCacheDir();
        long fileSize = 0;
        long cacheSize = 0;
        fileSize += getDirSize(filesDir);
        cacheSize += getDirSize(cacheDir);
        if (isSdkAtLeast(Build.VERSION_CODES.FROYO)) {
            File externalCacheDir = getExternalCache(context);
            cacheSize += getDirSize(externalCacheDir);
        }
        long totalSize = fileSize + cacheSize;
        // A zero total gives "0KB" instead of the "0B" that formatSize would return.
        return totalSize > 0 ? formatSize(totalSize) : "0KB";
    }

    /**
     * 获取app的外部缓存目录
     */
    public static File getExternalCache(Context context) {
        return context.getExternalCacheDir();
    }

    public static boolean isSdkAtLeast(int sdkInt) {
        return Build.VERSION.SDK_INT >= sdkInt;
    }
}
