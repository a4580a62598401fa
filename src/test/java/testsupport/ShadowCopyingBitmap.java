package testsupport;

import android.graphics.Bitmap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLegacyBitmap;

/**
 * Bitmap as on a device, where Bitmap.createBitmap(src) copies a mutable bitmap (a view's drawing
 * cache): the legacy shadow hands back src itself, which the view then recycles.
 */
@Implements(Bitmap.class)
public class ShadowCopyingBitmap extends ShadowLegacyBitmap {
    @Implementation
    protected static Bitmap createBitmap(Bitmap src) {
        return src.copy(src.getConfig(), false);
    }
}
