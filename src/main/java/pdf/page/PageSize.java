/*
 * Immutable float width and height with value equality, a matching hash, a "WxH" string form and
 * conversion to pdfium's integer Size.
 */
package pdf.page;

import com.shockwave.pdfium.util.Size;

public class PageSize {
    private final float width;
    private final float height;

    public PageSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object obj) {
        boolean result = false;
        if (obj == null) {
            result = false;
        } else {
            if (this == obj) {
                result = true;
            } else {
                if (obj instanceof PageSize) {
                    PageSize size = (PageSize) obj;
                    // Fields are compared with ==, so sizes are equal only when both dimensions
                    // match exactly: 100.0x200.0 differs from 100.0001x200.0.
                    result = width == size.width && height == size.height;
                }
            }
        }
        return result;
    }

    /**
     * @return the height.
     */
    public float getHeight() {
        return height;
    }

    /**
     * @return the width.
     */
    public float getWidth() {
        return width;
    }

    public Size toSize() {
        // The casts truncate toward zero: 595.5x842.9 becomes Size 595x842.
        return new Size((int) width, (int) height);
    }

    @Override
    public int hashCode() {
        int hash = Float.floatToIntBits(width);
        // XOR is symmetric, so 100x200 and 200x100 share a hash, and equals still tells them
        // apart.
        hash ^= Float.floatToIntBits(height);
        return hash;
    }

    @Override
    public String toString() {
        // Float concatenation keeps the decimal point, e.g. "612.0x792.0".
        return width + "x" + height;
    }
}
