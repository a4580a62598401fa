/*
 * Stand-in for the image picker's settings singleton (image picker, not served by any registry),
 * under the name InformationActivity uses; n7.d_2 is the same singleton under the short names
 * FeedbackIdeaActivity uses. It keeps each setting the app gives, and the stand-in picker screens
 * (com.lzy.imagepicker.ui) work by them; a setting never given keeps the picker's default: up to 9
 * pictures, no camera tile, no crop.
 */
package picker;

import com.lzy.imagepicker.view.CropImageView;

import loader.ImageLoader;

public final class ImageLoaders {

    private static final ImageLoaders INSTANCE = new ImageLoaders();

    private ImageLoader imageLoader;
    private boolean showCamera;
    private boolean cropEnabled;
    private boolean multiMode = true;
    private int selectLimit = 9;
    private int cropWidth;
    private int cropHeight;
    private int outputWidth;
    private int outputHeight;

    private ImageLoaders() {
    }

    public static ImageLoaders getInstance() {
        return INSTANCE;
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }

    /** Whether the picture grid starts with a camera tile. */
    public void setShowCamera(boolean showCamera) {
        this.showCamera = showCamera;
    }

    public boolean isShowCamera() {
        return showCamera;
    }

    /** Whether a single picked picture is cut to cropWidth:cropHeight and saved at the output size. */
    public void setCropEnabled(boolean crop) {
        this.cropEnabled = crop;
    }

    public boolean isCropEnabled() {
        return cropEnabled;
    }

    /** The only crop style, RECTANGLE, is cut and saved as a rectangle, so this and the style change nothing. */
    public void setSaveRectangle(boolean saveRectangle) {
    }

    /** Whether several pictures may be ticked; without it, one. */
    public void setMultiMode(boolean multiMode) {
        this.multiMode = multiMode;
    }

    public boolean isMultiMode() {
        return multiMode;
    }

    public void setSelectLimit(int selectLimit) {
        this.selectLimit = selectLimit;
    }

    public int getSelectLimit() {
        return selectLimit;
    }

    public void setCropStyle(CropImageView.d_2 style) {
    }

    public void setCropWidth(int focusWidth) {
        this.cropWidth = focusWidth;
    }

    public int getCropWidth() {
        return cropWidth;
    }

    public void setCropHeight(int focusHeight) {
        this.cropHeight = focusHeight;
    }

    public int getCropHeight() {
        return cropHeight;
    }

    public void setOutputWidth(int outputX) {
        this.outputWidth = outputX;
    }

    public int getOutputWidth() {
        return outputWidth;
    }

    public void setOutputHeight(int outputY) {
        this.outputHeight = outputY;
    }

    public int getOutputHeight() {
        return outputHeight;
    }
}
