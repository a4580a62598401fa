/*
 * Draws a diagonal corner ribbon: a triangle, or a trapezoid when the bottom label is hidden,
 * filled with a background color and carrying one or two centered text lines. XML attributes or
 * chained setters supply the offsets, texts and flags. onMeasure turns the summed offsets and text
 * sizes into labelSize and a square view. onDraw moves to the view center, rotates 45 degrees and
 * draws the path from buildPath, then each LabelText; setters that change sizes request a new
 * layout because drawing relies on the labelSize computed during measure.
 */
package com.quavonex.main.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;

import com.quavonex.main.R;

public class CornerLabelView extends View {
    private static final float SQRT_2 = ( float ) Math.sqrt(2d);
    private final LabelText topText = new LabelText();
    private final LabelText bottomText = new LabelText();
    private Paint backgroundPaint;
    private int labelSize;
    private float padding = 0;
    private float innerOffset = 0;
    private float outerOffset = 0;
    private boolean rotationNegative = true;
    private boolean pointsDown = true;
    private boolean showBottomLabel = true;

    public CornerLabelView(Context context) {
        this(context, null);
    }

    /**
     * Builds the shape in the rotated frame: a base from -labelSize to labelSize on y = 0, closed
     * either at an apex at y = -labelSize when pointing down and +labelSize otherwise, or at the
     * trapezoid top below.
     */
    private Path buildPath() {
        Path p = new Path();
        p.moveTo(-labelSize, 0);
        p.lineTo(labelSize, 0);
        int dir = pointsDown ? -1 : 1;
        if (showBottomLabel) {
            p.lineTo(0, dir * labelSize);
        } else {
            // This cuts the triangle into a trapezoid at the top text band, keeping 45-degree
            // sides. Example: inner 0, outer 3, textSize 12, pointing down gives y = -15, with
            // corners (labelSize - 15, -15) and (-labelSize + 15, -15).
            int y = dir * ( int ) (innerOffset + outerOffset + topText.textSize);
            p.lineTo(labelSize - dir * y, y);
            p.lineTo(-labelSize + dir * y, y);
        }
        p.close();
        return p;
    }

    public CornerLabelView pointUp() {
        pointsDown = false;
        invalidate();
        return this;
    }

    /**
     * Defaults are 10dp padding, 0dp inner and 3dp outer offsets, 12dp top and 8dp bottom text;
     * each constructor calls this, which is what makes backgroundPaint non-null for setLabelColor
     * and onDraw.
     */
    public void readAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CornerLabelView);
        padding = a.getDimension(R.styleable.CornerLabelView_padding, dpToPx(10));
        innerOffset = a.getDimension(R.styleable.CornerLabelView_innerOffset, dpToPx(0));
        outerOffset = a.getDimension(R.styleable.CornerLabelView_outerOffset, dpToPx(3));
        topText.text = a.getString(R.styleable.CornerLabelView_topText);
        topText.textSize = a.getDimension(R.styleable.CornerLabelView_topTextSize, dpToPx(12));
        topText.color = a.getColor(R.styleable.CornerLabelView_topTextColor, 0xffffffff);
        topText.applyStyle();
        topText.measureText();
        bottomText.text = a.getString(R.styleable.CornerLabelView_bottomText);
        bottomText.textSize = a.getDimension(R.styleable.CornerLabelView_bottomTextSize, dpToPx(8));
        bottomText.color = a.getColor(R.styleable.CornerLabelView_bottomTextColor, 0x66ffffff);
        bottomText.applyStyle();
        bottomText.measureText();
        int backgroundColor = a.getColor(R.styleable.CornerLabelView_backgroundColor, 0x66000000);
        int attr = a.getInteger(R.styleable.CornerLabelView_flags, 0);
        a.recycle();
        // Flag bits: 1 set means clockwise, 2 set means pointing up, 4 set shows the bottom label;
        // for example flags 5 gives clockwise, pointing down, with the bottom label.
        rotationNegative = (attr & 1) == 0;
        pointsDown = (attr & 2) == 0;
        showBottomLabel = (attr & 4) > 0;
        backgroundPaint = new Paint();
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setColor(backgroundColor);
    }

    public CornerLabelView rotateCounterClockwise() {
        rotationNegative = true;
        invalidate();
        return this;
    }

    public CornerLabelView rotateClockwise() {
        rotationNegative = false;
        invalidate();
        return this;
    }

    public CornerLabelView setLabelColor(@ColorInt int color) {
        backgroundPaint.setColor(color);
        invalidate();
        return this;
    }

    public CornerLabelView setLabelColorRes(@ColorRes int colorRes) {
        return setLabelColor(ContextCompat.getColor(getContext(), colorRes));
    }

    /**
     * Offset, padding, text and text-size setters call requestLayout because labelSize is
     * recomputed only in onMeasure; color and direction setters just invalidate.
     */
    public CornerLabelView setOuterOffset(float dps) {
        outerOffset = dpToPx(dps);
        requestLayout();
        return this;
    }

    public CornerLabelView setInnerOffset(float dps) {
        innerOffset = dpToPx(dps);
        requestLayout();
        return this;
    }

    public CornerLabelView setLabelPadding(float dps) {
        padding = dpToPx(dps);
        requestLayout();
        return this;
    }

    public CornerLabelView setTopText(String text) {
        topText.text = text;
        topText.applyStyle();
        requestLayout();
        return this;
    }

    public CornerLabelView setTopTextColor(@ColorInt int color) {
        topText.color = color;
        topText.applyStyle();
        invalidate();
        return this;
    }

    public CornerLabelView setTopTextColorRes(@ColorRes int colorRes) {
        topText.color = ContextCompat.getColor(getContext(), colorRes);
        topText.applyStyle();
        invalidate();
        return this;
    }

    /**
     * The argument is scaled by display density through dpToPx, the same conversion as the dp
     * setters.
     */
    public CornerLabelView setTopTextSize(float sp) {
        topText.textSize = dpToPx(sp);
        topText.applyStyle();
        requestLayout();
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // labelSize / √2 is half the measured side, so the origin moves to the view center; the
        // angle is -45 when pointing down and counter-clockwise or pointing up and clockwise, and
        // +45 otherwise.
        float x = labelSize / SQRT_2;
        canvas.save();
        canvas.translate(x, x);
        canvas.rotate((pointsDown ? 1 : -1) * (rotationNegative ? -45 : 45));
        canvas.drawPath(buildPath(), backgroundPaint);
        topText.draw(canvas, outerOffset, pointsDown);
        if (showBottomLabel) {
            // Its distance from the base adds the inner offset and the top text size, placing it
            // beyond the top text band.
            bottomText.draw(canvas, outerOffset + innerOffset + topText.textSize, pointsDown);
        }
        canvas.restore();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Always includes the bottom text size, even when the bottom label is hidden, so toggling
        // it keeps the size; at density 1 with defaults, 10 + 0 + 3 + 12 + 8 = 33, giving a
        // 46-pixel square that replaces the parent's measure specs.
        labelSize = ( int ) (padding + innerOffset + outerOffset + topText.textSize + bottomText.textSize);
        int size = ( int ) (labelSize * SQRT_2);
        setMeasuredDimension(size, size);
    }

    public CornerLabelView setBottomText(String text) {
        bottomText.text = text;
        bottomText.applyStyle();
        requestLayout();
        return this;
    }

    public CornerLabelView setBottomTextColor(@ColorInt int color) {
        bottomText.color = color;
        bottomText.applyStyle();
        invalidate();
        return this;
    }

    public CornerLabelView setBottomTextColorRes(@ColorRes int colorRes) {
        bottomText.color = ContextCompat.getColor(getContext(), colorRes);
        bottomText.applyStyle();
        invalidate();
        return this;
    }

    public CornerLabelView setBottomTextSize(float sp) {
        bottomText.textSize = dpToPx(sp);
        bottomText.applyStyle();
        requestLayout();
        return this;
    }

    public CornerLabelView pointDown() {
        pointsDown = true;
        invalidate();
        return this;
    }

    public CornerLabelView setShowBottomLabel(boolean show) {
        showBottomLabel = show;
        invalidate();
        return this;
    }

    public CornerLabelView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public CornerLabelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    @TargetApi(21)
    public CornerLabelView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        readAttributes(context, attrs);
    }

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel: 10dp at density 1.75 gives 17.5,
     * plus 0.5 truncates to 18.
     */
    private int dpToPx(float dp) {
        float scale = getContext().getResources().getDisplayMetrics().density;
        return ( int ) (dp * scale + 0.5f);
    }

    /**
     * Holds one text line with its paint; the view sets the fields directly, and applyStyle must
     * follow a change so the paint and measured height match.
     */
    static class LabelText {
        private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        String text = "";
        int color = 0xffffffff;
        float textSize = 0;
        private float textHeight = 0;

        void applyStyle() {
            textPaint.setFakeBoldText(true);
            textPaint.setTextAlign(Paint.Align.CENTER);
            textPaint.setTextSize(textSize);
            textPaint.setColor(color);
            measureText();
        }

        /**
         * A null text becomes an empty string, so drawText never gets null; textHeight uses
         * integer division, so a 9-pixel-high bounds gives 4.
         */
        void measureText() {
            if (text == null) {
                text = "";
            }
            Rect bounds = new Rect();
            textPaint.getTextBounds(text, 0, text.length(), bounds);
            textHeight = bounds.height() / 2;
        }

        /**
         * Centers the text between dist and dist + textSize from the base on the apex side,
         * shifted by textHeight to bring the baseline near that center; with dist 3, size 12,
         * textHeight 4, pointing down: y = -(3 + 6) + 4 = -5.
         */
        void draw(Canvas canvas, float dist, boolean down) {
            float dir = down ? -1 : 1;
            float y = dir * (dist + textSize / 2) + textHeight;
            canvas.drawText(text, 0, y, textPaint);
        }
    }
}
