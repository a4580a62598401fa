/*
 * Finds four corner points of the black content around a start point in a BitMatrix. The
 * constructor fixes a small square search box around that point (the image centre by default) and
 * rejects a box that does not fit strictly inside the image. detect grows the box side by side
 * until every side lies on an all-white row or column, then walks diagonal lines inward from each
 * corner of the grown box to the first black pixel. It passes the four hits to expandCorners for a
 * one-pixel shift. Any step that runs off the image or finds no black pixel throws
 * NotFoundException.
 */
package app.detect;

import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;

/**
 * 角点定位：
 * - 以中心点为基准，向四个方向推进边界框，直到各边都不再含黑点
 * - 再在最终边框的四个角附近沿斜线寻找黑点作为四个角初始点，再向外扩展少许保证覆盖
 */
public final class CornerPointDetector {

    // 初始搜索框边长（像素）
    private final static int INITIAL_SIZE = 10;

    private final static int STEP = 1;

    // 图像及其尺寸（width 存图像高度，height 存图像宽度）
    private final BitMatrix matrix;
    private final int width;
    private final int height;

    // 初始搜索框的四条边
    private final int initLeft;
    private final int initRight;
    private final int initTop;
    private final int initBottom;
    /**
     * Centres INITIAL_SIZE on the middle pixel; for a matrix 100 wide and 80 high the box is
     * columns 45..55 and rows 35..45.
     */
    public CornerPointDetector(BitMatrix matrix) throws NotFoundException {
        this(matrix, INITIAL_SIZE, matrix.getWidth() / 2, matrix.getHeight() / 2);
    }
    /**
     * x is a column and y a row; integer halving drops one pixel, so initSize 11 gives the same
     * box as 10.
     */
    public CornerPointDetector(BitMatrix matrix, int initSize, int x, int y) throws NotFoundException {
        this.matrix = matrix;
        width = matrix.getHeight();
        height = matrix.getWidth();
        int halfsize = initSize / 2;
        initLeft = x - halfsize;
        initRight = x + halfsize;
        initTop = y - halfsize;
        initBottom = y + halfsize;
        // 边界不在图片内
        if (initTop < 0 || initLeft < 0 || initBottom >= width || initRight >= height) {
            throw NotFoundException.getNotFoundInstance();
        }
    }

    // 根据第一个点位于图像左半还是右半，决定四个角点各向哪个方向外扩 1 个像素
    private ResultPoint[] expandCorners(ResultPoint a, ResultPoint d, ResultPoint b, ResultPoint c) {
        float ax = a.getX();
        float ay = a.getY();
        float dx = d.getX();
        float dy = d.getY();
        float bx = b.getX();
        float by = b.getY();
        float cx = c.getX();
        float cy = c.getY();
        if (ax < height / 2.0f) {
            return new ResultPoint[]{
                    new ResultPoint(cx - 1.0f, cy + 1.0f),
                    new ResultPoint(dx + 1.0f, dy + 1.0f),
                    new ResultPoint(bx - 1.0f, by - 1.0f),
                    new ResultPoint(ax + 1.0f, ay - 1.0f)};
        }
        return new ResultPoint[]{
                new ResultPoint(cx + 1.0f, cy + 1.0f),
                new ResultPoint(dx + 1.0f, dy - 1.0f),
                new ResultPoint(bx - 1.0f, by + 1.0f),
                new ResultPoint(ax - 1.0f, ay - 1.0f)};
    }
    // 判断 [begin, end] 这段边上是否有黑点：horizontal 时 anchor 为行，否则为列
    private boolean hasBlackPixel(int begin, int end, int anchor, boolean horizontal) {
        if (horizontal) {
            for (int j = begin; j <= end; j++) {
                if (matrix.get(j, anchor)) {
                    return true;
                }
            }
        }
        else{
            for (int y = begin; y <= end; y++) {
                if (matrix.get(anchor, y)) {
                    return true;
                }
            }
        }
        return false;
    }
    // 沿两点连线逐点取样，返回第一个黑点；没有则返回 null
    private ResultPoint findBlackPoint(float startX, float startY, float endX, float endY) {
        int steps = GeometryUtils.round(GeometryUtils.distance(startX, startY, endX, endY));
        float xInc = (endX - startX) / steps;
        float yInc = (endY - startY) / steps;
        for (int i = 0; i < steps; i++) {
            int startX1 = GeometryUtils.round(startX + i * xInc);
            int startY1 = GeometryUtils.round(startY + i * yInc);
            if (matrix.get(startX1, startY1)) {
                return new ResultPoint(startX1, startY1);
            }
        }
        return null;
    }
    public ResultPoint[] detect() throws NotFoundException {
        // 左，右。是横坐标
        int left = initLeft;
        int right = initRight;
        // 上，下。是纵坐标
        int top = initTop;
        int bottom = initBottom;
        // 是否推进到了图像外
        boolean sizeExceeded = false;
        // 本轮是否在某条边上找到黑点
        boolean goY = true;
        // 是否有一轮找到过黑点
        boolean StepIn = false;
        // 各边是否找到过黑点
        boolean rightRel = false;
        boolean bottomRel = false;
        boolean leftRel = false;
        boolean topRel = false;
        // 四条边轮流向外推进：先越过白色区域，碰到黑点后继续推进，直到该边变回全白
        while (goY) {
            goY = false;
            // 右边向右推进
            boolean rightNotWhite = true;
            // Until this side has met black it also advances over white; once rightRel is set it
            // advances only while its column holds black, so it stops on the first white column
            // past the content. In later passes it moves only if growth of the other sides put
            // black onto that column.
            while ((rightNotWhite || !rightRel) && right < height) {
                rightNotWhite = hasBlackPixel(top, bottom, right, false);
                if (rightNotWhite) {
                    right++;
                    goY = true;
                    rightRel = true;
                } else if (!rightRel) {
                    right++;
                }
            }
            // Reaching the image edge on any side aborts the whole search, so content touching the
            // border is never framed.
            if (right >= height) {
                sizeExceeded = true;
                break;
            }
            // 下边向下推进
            boolean bottomNotWhite = true;
            while ((bottomNotWhite || !bottomRel) && bottom < width) {
                // Uses the right value just updated above, so each side scans the box as widened
                // so far in this pass.
                bottomNotWhite = hasBlackPixel(left, right, bottom, true);
                if (bottomNotWhite) {
                    bottom++;
                    goY = true;
                    bottomRel = true;
                } else if (!bottomRel) {
                    bottom++;
                }
            }
            if (bottom >= width) {
                sizeExceeded = true;
                break;
            }
            // 左边向左推进
            boolean leftNotWhite = true;
            while ((leftNotWhite || !leftRel) && left >= 0) {
                leftNotWhite = hasBlackPixel(top, bottom, left, false);
                if (leftNotWhite) {
                    left--;
                    goY = true;
                    leftRel = true;
                } else if (!leftRel) {
                    left--;
                }
            }
            if (left < 0) {
                sizeExceeded = true;
                break;
            }
            // 上边向上推进
            boolean topNotWhite = true;
            while ((topNotWhite || !topRel) && top >= 0) {
                topNotWhite = hasBlackPixel(left, right, top, true);
                if (topNotWhite) {
                    top--;
                    goY = true;
                    topRel = true;
                } else if (!topRel) {
                    top--;
                }
            }
            if (top < 0) {
                sizeExceeded = true;
                break;
            }
            // goY stays true while any side moved over black in this pass, so the outer loop
            // repeats until one full pass leaves every side still.
            if (goY) {
                StepIn = true;
            }
        }
        if (sizeExceeded || !StepIn) {
            throw NotFoundException.getNotFoundInstance();
        }
        // The column span caps the diagonal length: each corner search tries segment lengths 1 to
        // maxSize - 1 and keeps the first segment that hits black.
        int maxSize = right - left;

        // 在四个角附近沿斜线找黑点
        // 右下角
        ResultPoint z = null;
        for (int i = 1; z == null && i < maxSize; i++) {
            // The segment cuts across the bottom-right corner at distance i, so growing i moves
            // inward from that corner. Its start lies on the white column right, so the first
            // black sample is inside the box.
            z = findBlackPoint(right, bottom - i, right - i, bottom);
        }
        if (z == null) {
            throw NotFoundException.getNotFoundInstance();
        }
        // 左下角
        ResultPoint t = null;
        for (int i = 1; t == null && i < maxSize; i++) {
            t = findBlackPoint(left, bottom - i, left + i, bottom);
        }
        if (t == null) {
            throw NotFoundException.getNotFoundInstance();
        }

        // 左上角
        ResultPoint x = null;
        for (int i = 1; x == null && i < maxSize; i++) {
            x = findBlackPoint(left, top + i, left + i, top);
        }
        if (x == null) {
            throw NotFoundException.getNotFoundInstance();
        }
        // 右上角
        ResultPoint y = null;
        for (int i = 1; y == null && i < maxSize; i++) {
            y = findBlackPoint(right, top + i, right - i, top);
        }
        if (y == null) {
            throw NotFoundException.getNotFoundInstance();
        }
        // 向外扩展后返回四个角点
        return expandCorners(z, t, y, x);
    }
}
