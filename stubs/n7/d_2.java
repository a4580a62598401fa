/*
 * Stand-in for the image picker's settings singleton under the short name n7.d_2 the app uses
 * (image picker, not served by any registry). It keeps the settings it is given; the stand-in
 * picker screens show no gallery, so only the image loader is read (by the app's picked-image grid).
 */
package n7;

import com.lzy.imagepicker.view.CropImageView;

public final class d_2 {

    private static final d_2 INSTANCE = new d_2();

    private loader.ImageLoader imageLoader;
    private boolean showCamera;
    private boolean crop;
    private boolean saveRectangle;
    private boolean multiMode;
    private int selectLimit;
    private CropImageView.d_2 style;
    private int focusWidth;
    private int focusHeight;
    private int outputX;
    private int outputY;

    private d_2() {
    }

    public static d_2 n() {
        return INSTANCE;
    }

    /** Image loader (the app's loader.ImageLoader). */
    public void M(loader.ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    /** The image loader the picked images are shown with (ImagePickerAdapter). */
    public loader.ImageLoader getImageLoader() {
        return imageLoader;
    }

    /** Show the camera tile. */
    public void T(boolean showCamera) {
        this.showCamera = showCamera;
    }

    /** Crop after picking. */
    public void E(boolean crop) {
        this.crop = crop;
    }

    /** Save the crop as a rectangle. */
    public void Q(boolean saveRectangle) {
        this.saveRectangle = saveRectangle;
    }

    /** Allow several images. */
    public void N(boolean multiMode) {
        this.multiMode = multiMode;
    }

    /** Maximum number of images. */
    public void R(int selectLimit) {
        this.selectLimit = selectLimit;
    }

    /** Crop frame style. */
    public void U(CropImageView.d_2 style) {
        this.style = style;
    }

    /** Crop frame width. */
    public void I(int focusWidth) {
        this.focusWidth = focusWidth;
    }

    /** Crop frame height. */
    public void H(int focusHeight) {
        this.focusHeight = focusHeight;
    }

    /** Output width. */
    public void O(int outputX) {
        this.outputX = outputX;
    }

    /** Output height. */
    public void P(int outputY) {
        this.outputY = outputY;
    }
}
