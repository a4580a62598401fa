/*
 * Draws a one-pixel line in one colour under each list row except the adapter's last.
 * getItemOffsets reserves one pixel below those rows and onDraw paints into exactly that gap, so
 * both methods must keep the same test of position against state.getItemCount() - 1.
 */
package decoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A one-pixel divider of the given colour below every item but the last.
 */
public class ColorDividerDecoration extends RecyclerView.ItemDecoration {
    /**
     * Shared by every onDraw call; its colour is set once, in the constructor.
     */
    private final Paint paint = new Paint();

    public ColorDividerDecoration(@ColorInt int color) {
        paint.setColor(color);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // With 5 items, positions 0 to 3 get a bottom inset of 1 and position 4 gets 0; with no
        // items the limit is -1 and no row gets an inset.
        outRect.set(0, 0, 0, position < state.getItemCount() - 1 ? 1 : 0);
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (parent.getChildAdapterPosition(child) < state.getItemCount() - 1) {
                // Spans the child's width from its bottom edge down one pixel, which is the gap
                // getItemOffsets left below it.
                canvas.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + 1, paint);
            }
        }
    }
}
