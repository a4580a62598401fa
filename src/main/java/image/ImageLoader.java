package image;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * The app's image loading through Glide: one call per kind of picture, each loading the url into
 * the view.
 */
public class ImageLoader {

    public static void load(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    public static void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /** Avatars are shown round. */
    public static void loadAvatar(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).circleCrop().into(imageView);
    }

    /** Covers fill their frame. */
    public static void loadCover(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).centerCrop().into(imageView);
    }

    /** Icons keep their whole shape. */
    public static void loadIcon(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).fitCenter().into(imageView);
    }

    /** Small previews: a quarter-size image first, cropped to fill. */
    public static void loadThumbnail(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).thumbnail(0.25f).centerCrop().into(imageView);
    }

    public static void loadThumb(Context context, String url, ImageView imageView) {
        loadThumbnail(context, url, imageView);
    }
}
