/*
 * Draws a run of text as a padded rounded-rectangle chip. getSize measures the text, widens it by
 * the horizontal padding and stretches the line's font metrics, then draw paints the background
 * and the text on top of it. The width from the latest getSize call is stored and reused by
 * drawBackground, so measuring must happen before drawing. With filled set the chip uses the fixed
 * background color and white text; otherwise outlined gives a stroked highlight border with
 * highlight-colored text, and with neither flag the chip is filled with the highlight color and
 * the text is white.
 */
package com.quavonex.edu.questionbank.question.provider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;
import android.util.Log;

import androidx.annotation.ColorInt;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.quavonex.edu.questionbank.R;

public class CloseTestSpan extends ReplacementSpan {

    /**字体对齐修正*/
    private int ascentPadding = 4;

    /**
     * Used for the chip's border or fill whenever filled is false, and for the text when only
     * outlined is set.
     */
    @ColorInt
    private int highlightColor;

    @ColorInt
    private int backgroundColor;

    /**水平内边距*/
    private int horizontalPadding = SizeUtils.dp2px(8.0F);
    /**垂直内边距*/
    private int verticalPadding = SizeUtils.dp2px(8.0F);

    /** 是否描边 */
    private boolean outlined;
    /** 背景填充 */
    private boolean filled;

    /**
     * -1 until the first getSize call; after that, the last measured chip width, which sets the
     * background's right edge. maxWidth keeps only the first measurement.
     */
    private int width = -1;
    private int maxWidth = -1;

    public CloseTestSpan(Context context) {
        highlightColor = ContextCompat.getColor(context, R.color.span_highlight);
        backgroundColor = Color.parseColor("#" + "ffb54e");
    }

    /**
     * Uses the paint's own font metrics, not the enlarged ones from getSize, so the rectangle
     * spans ascent to descent plus verticalPadding on each side, with a corner radius of 10 px. It
     * changes the passed paint's color and style; draw then sets the color again for the text.
     */
    private void drawBackground(@NonNull Paint paint, float x, float base, @NonNull Canvas canvas) {
        Log.d("ccc", "CloseTestSpan.drawBackground: size span = " + this);
        Log.d("ccc", "CloseTestSpan.drawBackground: x = " + x);
        Log.d("ccc", "CloseTestSpan.drawBackground: size = " + width);
        paint.setColor(highlightColor);
        Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
        RectF rect = new RectF(x + paint.getStrokeWidth() + 0.5f, base + metrics.ascent - verticalPadding,
                x + width + paint.getStrokeWidth() + 0.5f, base + metrics.descent + verticalPadding);

        if(outlined){
            paint.setStyle(Paint.Style.STROKE);
        }else{
            paint.setStyle(Paint.Style.FILL);
        }
        if(filled){
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(backgroundColor);
        }
        canvas.drawRoundRect(rect,10, 10, paint);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, @IntRange(from = 0) int start, @IntRange(from = 0) int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        canvas.save();
        float drawX = x;
        float drawBase = y;
        drawBackground(paint, drawX, drawBase, canvas);
        /*在画布上多画一次，最后才显示才不会被背景色覆盖*/
        if(outlined){
            paint.setColor(highlightColor);
        }else{
            paint.setColor(Color.WHITE);
        }
        if(filled){
            paint.setColor(Color.WHITE);
        }
        canvas.drawText(text, start, end, x + horizontalPadding, y, paint);
        canvas.restore();
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, @IntRange(from = 0) int start, @IntRange(from = 0) int end, @Nullable Paint.FontMetricsInt fontMetricsOut) {
        float size = paint.measureText(text.toString(), start, end);
        Log.d("ccc", "CloseTestSpan.getSize: size span = " + this);
        Log.d("ccc", "CloseTestSpan.getSize: start = " + start);
        Log.d("ccc", "CloseTestSpan.getSize: end = " + end);
        Log.d("ccc", "CloseTestSpan.getSize: width = " + size);
        if(fontMetricsOut != null){
            // Starts from whatever values the caller passed in. Example with verticalPadding 24:
            // ascent -30 becomes -58 after the extra 4 px of ascentPadding, descent 8 becomes 32,
            // and top and bottom extend another 24 to -82 and 56.
            fontMetricsOut.ascent = fontMetricsOut.ascent - verticalPadding - ascentPadding;
            fontMetricsOut.descent = fontMetricsOut.descent + verticalPadding;

            fontMetricsOut.top = fontMetricsOut.ascent - verticalPadding;
            fontMetricsOut.bottom = fontMetricsOut.descent + verticalPadding;
        }

        // Example: text measuring 40.7 px with horizontalPadding 24 gives 40 + 48 = 88.
        int s = (int) size + horizontalPadding * 2;
        if (width == -1) {
            maxWidth = width = s;
        }
        if (s > maxWidth) {
            width = s;
        }
        Log.d("ccc", "CloseTestSpan.getSize: size = " + width);
        width = s;
        return s;
    }

    public void setOutlined(boolean outlined) {
        this.outlined = outlined;
    }

    public void setFilled(boolean filled) {
        this.filled = filled;
    }
}
