/*
 * Renders text as a QR code bitmap with ZXing. Hints for character set, error correction and
 * margin are added only when given, and QRCodeWriter then encodes the text into a BitMatrix of the
 * requested size. Each matrix cell is copied into an ARGB_8888 pixel array using the caller's two
 * colors. Empty text, a negative size or an encoding failure returns null.
 */
package com.quavonex.common.util;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Hashtable;

public class QrCodeUtil {
    public static Bitmap createQrCode(String url
            , int width
            , int height
            , String character_set
            , String error_correction_level
            , String margin
            , int color_black
            , int color_white) {
        //判断URL合法性
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        // Negative sizes are rejected here, before any array is sized from them. Zero passes this
        // check.
        if (width < 0 || height < 0) {
            return null;
        }
        try {  /** 1.设置二维码相关配置 */
            // Hint values are passed as strings. A blank argument leaves its hint out, so ZXing
            // applies its own default for it.
            Hashtable<EncodeHintType, String> hst = new Hashtable<EncodeHintType, String>();
            // 字符转码格式设置
            if (!TextUtils.isEmpty(character_set))
                hst.put(EncodeHintType.CHARACTER_SET, character_set);
            // 容错级别设置
            if (!TextUtils.isEmpty(error_correction_level))
                hst.put(EncodeHintType.ERROR_CORRECTION, error_correction_level);
            // 空白边距设置
            if (!TextUtils.isEmpty(margin))
                hst.put(EncodeHintType.MARGIN, margin);  /** 2.将配置参数传入到QRCodeWriter的encode方法生成BitMatrix(位矩阵)对象 */
            BitMatrix bitMatrix = new QRCodeWriter().encode(url, BarcodeFormat.QR_CODE, width, height, hst);  /** 3.创建像素数组,并根据BitMatrix(位矩阵)对象为数组元素赋颜色值 */
            // Row-major layout puts column x of row y at y*width+x, which matches the stride given
            // to setPixels below. Example: with width 200, cell (3, 2) goes to index 403.
            int[] pixels = new int[width * height]; //下面这里按照二维码的算法，逐个生成二维码的图片，
            //两个for循环是图片横列扫描的结果
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (bitMatrix.get(x, y)) {
                        pixels[y * width + x] = color_black;
                    } else {
                        pixels[y * width + x] = color_white;
                    }
                }
            }
            //生成二维码图片的格式，使用ARGB_8888
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // Offset 0 and stride width copy the whole array into the bitmap, starting at its
            // top-left corner.
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
    }
}
