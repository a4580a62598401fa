/*
 * Stand-in for the image picker's settings singleton (image picker, not served by any registry),
 * under the name InformationActivity uses; n7.d_2 is the same singleton under the short names
 * FeedbackIdeaActivity uses. The stand-in picker screens show no gallery, so of the settings only
 * the image loader is kept (the app's picked-image grid shows the pictures with it).
 */
package picker;

import com.lzy.imagepicker.view.CropImageView;

public final class ImageLoaders {

    private static final ImageLoaders INSTANCE = new ImageLoaders();

    private loader.ImageLoader imageLoader;

    private ImageLoaders() {
    }

    public static ImageLoaders getInstance() {
        return INSTANCE;
    }

    public void setImageLoader(loader.ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public loader.ImageLoader getImageLoader() {
        return imageLoader;
    }

    /** Show the camera tile; there is no gallery to show it in. */
    public void setShowCamera(boolean showCamera) {
    }

    public void setCropEnabled(boolean crop) {
    }

    public void setSaveRectangle(boolean saveRectangle) {
    }

    public void setMultiMode(boolean multiMode) {
    }

    public void setSelectLimit(int selectLimit) {
    }

    public void setCropStyle(CropImageView.d_2 style) {
    }

    public void setCropWidth(int focusWidth) {
    }

    public void setCropHeight(int focusHeight) {
    }

    public void setOutputWidth(int outputX) {
    }

    public void setOutputHeight(int outputY) {
    }
}
