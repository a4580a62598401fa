package app.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.IOException;

/**
 * 图片处理工具
 */
public class ImageUtils {
    private ImageUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 获取正确的旋转角度
     *
     * @param imagePath 图片路径
     */
    public static int getRotationDegree(String imagePath) {
        // Stays 0 for normal, flipped or absent orientation tags, and when reading the file throws
        // an IOException.
        int rotation = 0;
        try {
            ExifInterface exifInterface = new ExifInterface(imagePath);
            int exifRotation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (exifRotation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotation = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotation = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotation = 270;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return rotation;
    }

    /**
     * 获取方向矫正后的图片Uri
     *
     * @param context Activity
     * @param path    图片路径
     */
    public static Uri getImageUri(Activity context, String path) {
        // 判断原图的旋转角度
        int rotation = getRotationDegree(path);
        // Only rotated images are decoded, turned and inserted into the media store; unrotated
        // ones keep a file Uri for the original path.
        if (rotation != 0) {
            // 如果旋转角度不等于0的话，根据旋转角度矫正图片
            Bitmap bitmap = rotateBitmap(BitmapFactory.decodeFile(path), rotation);
            // 将矫正后的图片保存在相册中
            return Uri.parse(MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, null, null));
        } else {
            // 旋转角度为0的话直接返回uri即可
            return Uri.fromFile(new File(path));
        }
    }

    /**
     * 旋转图片
     *
     * @param origin   图片
     * @param rotation 角度
     * @return 旋转后的图片
     */
    public static Bitmap rotateBitmap(Bitmap origin, int rotation) {
        // origin is recycled here unless it is returned as is, so callers must not draw or reuse
        // it afterward. Example: a 400x300 bitmap turned by 90 comes back 300x400.
        Matrix matrix = new Matrix();
        matrix.postRotate(rotation);
        Bitmap bitmap = Bitmap.createBitmap(origin, 0, 0, origin.getWidth(), origin.getHeight(), matrix, true);
        if (bitmap != origin && !origin.isRecycled()) {
            origin.recycle();
        }
        return bitmap;
    }

    /**
     * 按角度旋转图片
     *
     * @param path     图片路径
     * @param rotation 图片旋转角度
     * @return 旋转后的图片
     */
    public static Bitmap loadRotatedBitmap(String path, int rotation) {
        // The decoded bitmap is handed straight to rotateBitmap and recycled there.
        return rotateBitmap(BitmapFactory.decodeFile(path), rotation);
    }
}
