/*
 * Stand-in for the image picker's settings singleton under the short name n7.d_2 the app uses
 * (image picker, not served by any registry): the short names of picker.ImageLoaders, to which
 * each setting is handed.
 */
package n7;

import com.lzy.imagepicker.view.CropImageView;

import loader.ImageLoader;
import picker.ImageLoaders;

public final class d_2 {

    private static final d_2 INSTANCE = new d_2();

    private d_2() {
    }

    public static d_2 n() {
        return INSTANCE;
    }

    public void M(ImageLoader imageLoader) {
        ImageLoaders.getInstance().setImageLoader(imageLoader);
    }

    /** The image loader the picked images are shown with (ImagePickerAdapter). */
    public ImageLoader getImageLoader() {
        return ImageLoaders.getInstance().getImageLoader();
    }

    public void T(boolean showCamera) {
        ImageLoaders.getInstance().setShowCamera(showCamera);
    }

    public void E(boolean crop) {
        ImageLoaders.getInstance().setCropEnabled(crop);
    }

    public void Q(boolean saveRectangle) {
        ImageLoaders.getInstance().setSaveRectangle(saveRectangle);
    }

    public void N(boolean multiMode) {
        ImageLoaders.getInstance().setMultiMode(multiMode);
    }

    public void R(int selectLimit) {
        ImageLoaders.getInstance().setSelectLimit(selectLimit);
    }

    public void U(CropImageView.d_2 style) {
        ImageLoaders.getInstance().setCropStyle(style);
    }

    public void I(int focusWidth) {
        ImageLoaders.getInstance().setCropWidth(focusWidth);
    }

    public void H(int focusHeight) {
        ImageLoaders.getInstance().setCropHeight(focusHeight);
    }

    public void O(int outputX) {
        ImageLoaders.getInstance().setOutputWidth(outputX);
    }

    public void P(int outputY) {
        ImageLoaders.getInstance().setOutputHeight(outputY);
    }
}
