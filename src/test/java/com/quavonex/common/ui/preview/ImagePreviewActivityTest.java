package com.quavonex.common.ui.preview;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.ImageView;

import com.quavonex.common.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.AppTest;

/** CM-2: a picture shown full screen, closed by its button. */
@RunWith(RobolectricTestRunner.class)
public class ImagePreviewActivityTest extends AppTest {

    /** A 1x1 PNG: the picture is handed over as a data URL, as no server here serves pictures. */
    private static final String PICTURE = "data:image/png;base64,"
            + "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==";

    @Test
    public void showsThePictureAndCloses() {
        ImagePreviewActivity activity = launch(context -> ImagePreviewActivity.start(context, PICTURE), ImagePreviewActivity.class);
        ImageView photo = activity.findViewById(R.id.photo_view);
        await(() -> photo.getDrawable() != null);
        assertNotNull(photo.getDrawable());
        activity.findViewById(R.id.close_button).performClick();
        assertTrue(activity.isFinishing());
    }
}
