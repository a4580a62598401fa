/*
 * Multiplies the five Paint.FontMetricsInt values by a ratio, either in place or from a source
 * into a separate target that is overwritten.
 */
package app.font;

import android.graphics.Paint;

public class FontMetricsScaler {
    public static void scale(Paint.FontMetricsInt metrics, float ratio) {
        // The int cast truncates toward zero: ascent -15 at ratio 1.5 gives -22.5, stored as -22;
        // bottom 7 gives 10.5, stored as 10.
        metrics.top = (int) (metrics.top * ratio);
        metrics.bottom = (int) (metrics.bottom * ratio);
        metrics.ascent = (int) (metrics.ascent * ratio);
        metrics.descent = (int) (metrics.descent * ratio);
        metrics.leading = (int) (metrics.leading * ratio);
    }

    public static void scaleInto(Paint.FontMetricsInt fontMetricsInt, Paint.FontMetricsInt tmpFontMetrics, float ratio) {
        // The source is only read, so one target can be reused across calls.
        tmpFontMetrics.top = (int) (fontMetricsInt.top * ratio);
        tmpFontMetrics.bottom = (int) (fontMetricsInt.bottom * ratio);
        tmpFontMetrics.ascent = (int) (fontMetricsInt.ascent * ratio);
        tmpFontMetrics.descent = (int) (fontMetricsInt.descent * ratio);
        tmpFontMetrics.leading = (int) (fontMetricsInt.leading * ratio);
    }
}
