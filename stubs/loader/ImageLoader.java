/*
 * Stand-in for the image picker's image-loader interface under the name loader.ImageLoader the app
 * uses (image picker, not served by any registry): the members its implementation GlideImageLoader
 * writes, through which the picker and the app's picked-image grid show files.
 */
package loader;

import android.app.Activity;
import android.widget.ImageView;

public interface ImageLoader {

    void loadImage(Activity activity, String path, ImageView imageView, int width, int height);

    void loadImageWithPlaceholder(Activity activity, String path, ImageView imageView, int width, int height);

    void release();
}
