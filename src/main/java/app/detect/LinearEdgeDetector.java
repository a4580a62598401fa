/*
 * Estimates the outline of black content in a BitMatrix by stepping line by line away from the
 * image centre. scanEdge finds the black run around the middle of one row or column, bridging
 * white gaps up to a given width. findEdge repeats scanEdge while moving in one direction and, at
 * the first line with no run, turns the previous line's run into one edge point. detect chains
 * five findEdge calls, each bounded by points already found, and any failure throws
 * NotFoundException.
 */
package app.detect;

import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;

/**
 * 线性向量方式检测（Deprecated，保留原逻辑）：
 * - 从图像中心向四个方向扫描，找到黑色边界并估算角点
 */
@Deprecated
// 标记为过时，提醒开发者“这个类不建议再用了”
public final class LinearEdgeDetector {

    private static final int MAX_SIZE = 32;

    // matrix：二维矩阵（true=黑点，false=白点）
    private final BitMatrix matrix;

    public LinearEdgeDetector(BitMatrix matrix) {
        // 保存传入的矩阵对象，后面要在里面查点、找边
        this.matrix = matrix;
    }
    // ==================== 1. scanEdge：某一行/列从中心向两边扫描找边 ====================
    /**
     * 在一行/一列上从中心向两侧扫描，找到连续的黑色段（允许中间有不超过 inc 的白色间隙）
     * @param index 行或者列的索引
     * @param inc   允许的最大白色间隙
     * @param start 扫描范围起点
     * @param end   扫描范围终点（不含）
     * @param horizontal true--沿行扫描；false--沿列扫描
     * @return {beg,end}；找不到有效段时返回 null
     */
    private int[] scanEdge(int index, int inc, int start, int end, boolean horizontal) {
        // 从中心开始
        int off = (start + end) / 2;
        // off1 walks left and off walks right from the same middle; the middle pixel need not be
        // black, because a white middle is bridged like any other gap.
        int off1 = off;

        // 向左/向上扫描
        // off1 >= start 防止出界
        while (off1 >= start) {
            boolean bitAt;
            if (horizontal) {
                // matrix.get(x, y)：x 为列，y 为行
                bitAt = matrix.get(off1, index);
            }
            else{
                bitAt = matrix.get(index, off1);
            }
            if (bitAt) {
                // 黑点，继续向左
                off1--;
                continue;
            }
            // 遇到白点：再往前看，在 inc 范围内是否还能碰到黑点。
            // 如果碰到黑点，说明前面还是同一段“黑色区域”，不算真的边界
            int last1 = off1;
            // last1 ends on the nearest black pixel left of the white one, or at start - 1 if
            // there is none.
            while (--last1 >= start) {
                boolean bitAt2;
                if (horizontal) {
                    bitAt2 = matrix.get(last1, index);
                } else {
                    bitAt2 = matrix.get(index, last1);
                }
                // 找到黑点
                if (bitAt2) {
                    break;
                }
            }
            // 到了最左侧，或白色间隙超过 inc：off1 停在白色段起点
            if (last1 < start || off1 - last1 > inc) {
                break;
            }
            off1 = last1;
        }

        // 黑色段左端
        int beg = off1 + 1;
        // 以上计算左侧边界，下面计算右侧。
        // 向右/向下扫描
        while (off < end) {
            boolean bitAt;
            if (horizontal) {
                bitAt = matrix.get(off, index);
            } else {
                bitAt = matrix.get(index, off);
            }

            if (bitAt) {
                off++;
                continue;
            }
            // 遇到白点：允许一点噪声/抗锯齿导致的“短暂白色”，继续向右找黑点
            int last2 = off;
            while (++last2 < end) {
                boolean bitAt2;
                if (horizontal) {
                    bitAt2 = matrix.get(last2, index);
                } else {
                    bitAt2 = matrix.get(index, last2);
                }
                if (bitAt2) {
                    break;
                }
            }
            // 超出范围或白色间隙超过 inc：off 停在白色段起点
            if (last2 >= end || last2 - off > inc) {
                break;
            }
            off = last2;
        }

        // 黑色段右端
        int end1 = off - 1;
        // With start 0, end 10, inc 1 and black at 3..7 and 9, the left walk stops at white 2 with
        // no black beyond it, so beg is 3. The right walk stops at white 8, bridges to black 9 one
        // pixel away and runs to 10, so {3, 9} is returned. A one-pixel run makes end1 equal beg
        // and counts as no run.
        if (end1 > beg) {

            return new int[]{beg, end1};
        }
        // 未能找到有效边界，返回 null 给上层处理
        return null;
    }
    // ==================== 2. findEdge：从中心向某个方向逐步挪动，逼近边缘 ====================
    // 每一步扫描一行（xdir == 0）或一列，直到扫描不到黑色段，再用上一次的结果估算边缘点
    private ResultPoint findEdge(int initX, int xdir, int minX, int maxX, int initY, int ydir, int minY,
             int maxY, int inc) throws NotFoundException {
        // The scan line always spans the full min..max range of the other axis; stepping ends when
        // the moving coordinate leaves its bounds.
        int x = initX;
        int y = initY;

        int[] last = null;
        while (y < maxY && y >= minY && x < maxX && x >= minX) {

            int[] range;

            if (xdir == 0) {
                // 水平扫描，在第y行，从minX到maxX找edge
                range
                        = scanEdge(y, inc, minX, maxX, true);
            }
            else{
                // 垂直扫描，在第x列，从minY到maxY找edge
                range = scanEdge(x, inc, minY, maxY, false);
            }

            // 有效边界
            if (range != null) {
                // 移动下一步
                y += ydir;
                x += xdir;
                // last holds the run of the latest line that had one; the edge point comes from
                // it, not from the empty line.
                last = range;
                continue;
            }

            if (last == null) {
                // 一个都没扫到过，抛出异常
                throw NotFoundException.getNotFoundInstance();
            }

            // For row scans x comes from the last run. A run straddling initX gives its left end
            // when moving down and its right end when moving up; a run ending at or left of initX
            // gives its left end; a run starting at or right of initX gives its right end. y is
            // the previous row.
            if (xdir == 0) {
                int lastY = y - ydir;
                if (last[0] < initX) {
                    if (last[1] > initX) {
                        return new ResultPoint(last[ydir > 0 ? 0 : 1], lastY);
                    }
                    return new ResultPoint(last[0], lastY);
                }
                return new ResultPoint(last[1], lastY);
            }

            // Column scans mirror this on y: a run straddling initY gives its top end when moving
            // left and its bottom end when moving right.
            int lastX = x - xdir;
            if (last[0] < initY) {
                if (last[1] > initY) {
                    return new ResultPoint(lastX, last[xdir < 0 ? 0 : 1]);
                }
                return new ResultPoint(lastX, last[0]);
            }
            return new ResultPoint(lastX, last[1]);
        }
        // 走出范围，抛出异常
        throw NotFoundException.getNotFoundInstance();
    }

    /**
     * 主入口：从图像中心开始，依次向上、左、右、下、上推进，计算四角近似点
     **/

    public ResultPoint[] detect() throws NotFoundException {
        // right 为图像高度，bottom 为图像宽度
        int right = this.matrix.getHeight();
        int bottom = this.matrix.getWidth();
        // 纵向步长，至少为 1
        int leftStart = Math.max(1, right / 256);
        // 横向步长，至少为 1
        int topStart = Math.max(1, bottom / 256);
        // 从中心开始扫描
        int centerX = right / 2;
        // centerY (half the width) is passed as the x start and centerX (half the height) as the y
        // start. For a matrix 512 wide and 300 high, columns step by 2 and rows by 1, starting at
        // (256, 150).
        int centerY = bottom / 2;
        // p1 scans rows upward over the whole image, bridging gaps up to a quarter of the width;
        // y1, one row above it, becomes the top bound for every later call.
        ResultPoint p1 = findEdge(centerY, 0, 0, bottom, centerX, -leftStart, 0, right, centerY / 2);
        int y1 = ((int) p1.getY()) - 1;
        // p2 scans columns leftward below y1, bridging gaps up to a quarter of the height; x1 lies
        // one column left of it.
        ResultPoint p2 = findEdge(centerY, -topStart, 0, bottom, centerX, 0, y1, right, centerX / 2);
        int x1 = ((int) p2.getX()) - 1;
        // p3 scans columns rightward from x1; x2 lies one column right of it.
        ResultPoint p3 = findEdge(centerY, topStart, x1, bottom, centerX, 0, y1, right, centerX / 2);
        int x2 = ((int) p3.getX()) + 1;
        // p4 scans rows downward inside x1 to x2 (x2 exclusive); y2, one row below it, caps the
        // final upward pass.
        ResultPoint p4 = findEdge(centerY, 0, x1, x2, centerX, leftStart, y1, right, centerY / 2);

        int y2 = ((int) p4.getY()) + 1;
        // This upward pass is confined to the box found so far and bridges only gaps up to an
        // eighth of the width.
        ResultPoint p5 = findEdge(centerY, 0, x1, x2, centerX, -leftStart, y1, y2, centerY / 4);

        // The order is p5 (top), p2 (left), p3 (right), p4 (bottom); p1 only sets y1.
        return new ResultPoint[]{p5, p2, p3, p4};
    }
}
