/*
 * A picker view that draws items as centred text rows and tracks scrolling in totalScrollY, in
 * pixels measured from initPosition. Drags change totalScrollY directly in onTouchEvent, while
 * events the GestureDetector handles go to a WheelGestureListener. Both scrollBy and smoothScroll
 * run repeating tasks every 10 ms on a single background executor, and a new one always cancels
 * the previous future first. The executor is shut down on detach and recreated on attach. The
 * selected index is always derived from initPosition plus the rounded scroll divided by
 * itemHeight.
 */
package com.quavonex.common.view.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * 滚轮选择控件：竖直排列的文字，居中的一项为选中项。拖动或快速滑动后停在最近的一项上，
 * 停下后通知 OnItemSelectedListener。
 */
public class WheelView extends View {

    public enum Action {
        FLING, DRAG
    }

    /** 可见的项数，选中项居中 */
    private static final int VISIBLE_ITEMS = 5;

    /**
     * These fields are package-private so the helper classes constructed with this view can read
     * and change them.
     */
    final WheelMessageHandler handler;
    final SelectionNotifier selectionNotifier;
    OnItemSelectedListener onItemSelectedListener;
    List<String> items = new ArrayList<>();
    int initPosition;
    /**
     * A positive value means the list moved towards later items, because a finger moving up
     * increases it.
     */
    int totalScrollY;
    boolean isLoop = false;
    float itemHeight;

    /**
     * Not final because onAttachedToWindow replaces it after a detach has shut it down.
     */
    private ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    private ScheduledFuture<?> future;
    private final GestureDetector gestureDetector;
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint otherPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float lastY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        handler = new WheelMessageHandler(this);
        selectionNotifier = new SelectionNotifier(this);
        gestureDetector = new GestureDetector(context, new WheelGestureListener(this));
        gestureDetector.setIsLongpressEnabled(false);
        // Text is 16sp. For example, a scaledDensity of 3 gives 48 px text, 120 px rows and,
        // through onMeasure, a 600 px tall view.
        float textSize = 16 * getResources().getDisplayMetrics().scaledDensity;
        selectedPaint.setTextSize(textSize);
        selectedPaint.setColor(Color.BLACK);
        selectedPaint.setTextAlign(Paint.Align.CENTER);
        otherPaint.setTextSize(textSize);
        otherPaint.setColor(Color.GRAY);
        otherPaint.setTextAlign(Paint.Align.CENTER);
        itemHeight = textSize * 2.5f;
    }

    /**
     * Any running scroll is cancelled and the offset reset, so the given position becomes the
     * centred row; position is not clamped here.
     */
    public void setItems(List<String> items, int position) {
        cancelFuture();
        this.items = items;
        initPosition = position;
        totalScrollY = 0;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    /** 当前居中的项的序号；列表为空时为 -1 */
    public int getSelectedPosition() {
        // Example: initPosition 2, itemHeight 120 and totalScrollY 190 give round(1.58) = 2, so
        // position 4.
        int position = initPosition + Math.round(totalScrollY / itemHeight);
        if (isLoop && !items.isEmpty()) {
            // A double modulo keeps negative positions in range: with 5 items, -1 becomes ((-1 %
            // 5) + 5) % 5 = 4.
            return ((position % items.size()) + items.size()) % items.size();
        }
        // Without looping, the position is clamped to the list; an empty list gives min(0, -1) =
        // -1.
        return Math.min(Math.max(position, 0), items.size() - 1);
    }

    public String getSelectedItem() {
        int position = getSelectedPosition();
        return position < 0 ? null : items.get(position);
    }

    void cancelFuture() {
        if (future != null && !future.isCancelled()) {
            future.cancel(true);
            future = null;
        }
    }

    /** 按速度滑动，速度减到很小时转为对齐到最近的一项 */
    void scrollBy(float velocityY) {
        cancelFuture();
        // The first run is immediate, then it repeats every 10 ms until cancelled.
        future = executor.scheduleWithFixedDelay(new SmoothScrollTask(this, velocityY), 0, 10, TimeUnit.MILLISECONDS);
    }

    /** 滚到最近的一项，使其居中 */
    void smoothScroll(Action action) {
        cancelFuture();
        // a fling's last message can arrive after onDetachedFromWindow shut the executor down
        if (executor.isShutdown()) {
            return;
        }
        // This is the offset within the current row, forced non-negative. With totalScrollY -50
        // and itemHeight 120, -50 % 120 = -50, and adding 120 then taking % 120 again gives 70.
        int offset = (int) (((totalScrollY % itemHeight) + itemHeight) % itemHeight);
        // Past half a row, the task scrolls forward to the next boundary; otherwise it scrolls
        // back. 70 > 60 gives +50, bringing -50 to 0, while an offset of 30 gives -30.
        offset = offset > itemHeight / 2 ? (int) (itemHeight - offset) : -offset;
        future = executor.scheduleWithFixedDelay(new ScrollToOffsetTask(this, offset), 0, 10, TimeUnit.MILLISECONDS);
    }

    /** 滚动停下后通知选中项 */
    void onItemSelected() {
        if (onItemSelectedListener != null) {
            // The notification is posted to the UI thread 200 ms later, and only when a listener
            // is set.
            postDelayed(selectionNotifier, 200L);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height ignores heightMeasureSpec and is always VISIBLE_ITEMS rows tall.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                (int) (itemHeight * VISIBLE_ITEMS));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (items.isEmpty()) {
            return;
        }
        // The remainder keeps the sign of totalScrollY, and center truncates towards zero, so
        // negative scrolls shift rows down by the same amount that center omits.
        float offset = totalScrollY % itemHeight;
        int center = initPosition + (int) (totalScrollY / itemHeight);
        float centerY = getHeight() / 2f;
        // Rows -3 to 3 are drawn, one more than VISIBLE_ITEMS / 2 on each side, so rows entering
        // or leaving the edges are shown while scrolling.
        for (int i = -VISIBLE_ITEMS / 2 - 1; i <= VISIBLE_ITEMS / 2 + 1; i++) {
            int index = center + i;
            if (isLoop) {
                index = ((index % items.size()) + items.size()) % items.size();
            } else if (index < 0 || index >= items.size()) {
                continue;
            }
            float y = centerY + i * itemHeight - offset;
            // A row uses the selected paint while its centre is within half a row of the view's
            // centre.
            Paint paint = Math.abs(y - centerY) < itemHeight / 2 ? selectedPaint : otherPaint;
            // ascent is negative and descent positive, so subtracting half their sum moves the
            // baseline until the text is vertically centred on y.
            canvas.drawText(items.get(index), getWidth() / 2f, y - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Events the detector reports as handled skip the drag handling below.
        if (gestureDetector.onTouchEvent(event)) {
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                cancelFuture();
                lastY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Each move is truncated to whole pixels before it is added.
                totalScrollY += (int) (lastY - event.getRawY());
                lastY = event.getRawY();
                if (!isLoop) {
                    // Without looping, the scroll is kept between the first and last item.
                    // Example: initPosition 2 with 5 items and 120 px rows gives a range of -240
                    // to 240.
                    totalScrollY = (int) Math.max(-initPosition * itemHeight,
                            Math.min(totalScrollY, (items.size() - 1 - initPosition) * itemHeight));
                }
                invalidate();
                break;
            default:
                // Up, cancel and any other action start snapping to the nearest row.
                smoothScroll(Action.DRAG);
                break;
        }
        return true;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (executor.isShutdown()) {
            // A shut-down executor rejects new tasks, so a view that is attached again needs a
            // fresh one.
            executor = Executors.newSingleThreadScheduledExecutor();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancelFuture();
        // Shutting down the executor ends its thread once the view leaves the window; a later
        // smoothScroll returns early because of the isShutdown check.
        executor.shutdown();
    }

    public interface OnItemSelectedListener {
        void onItemSelected(int index, String item);
    }
}
