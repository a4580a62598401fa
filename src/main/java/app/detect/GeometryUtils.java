package app.detect;

/**
 * 几何工具：
 * - 欧氏距离（整型/浮点）
 * - 四舍五入为整型（考虑符号）
 * - 累加整型数组
 */
// final：防止被继承（工具类一般不希望被继承修改）
public final class GeometryUtils {

    // 私有构造：防止外部 new GeometryUtils()
    // 这样调用只能用静态方法
    private GeometryUtils() {}

    // ==================== 欧氏距离 ====================
    /**
     * 两点欧氏距离（浮点坐标）
     * dist = sqrt((x1-x2)^2 + (y1-y2)^2)
     *
     * 什么是欧氏距离？
     * 平面直角坐标系里两点之间距离公式（勾股定理）
     */
    public static float distance(float x1, float y1, float x2, float y2) {

        // Only the differences matter, so swapping the points gives the same value: (0,0) to (3,4)
        // is 5.
        float dx = x1 - x2; // 水平方向差
        float dy = y1 - y2; // 垂直方向差

        // 勾股定理：sqrt(dx^2 + dy^2)
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    /**
     * 两点欧氏距离（整型坐标）
     * 像素坐标用 int 更常见
     */
    public static float distance(int x1, int y1, int x2, int y2) {

        // 用 int 运算，最后转 float 返回
        int dx = x1 - x2;
        int dy = y1 - y2;
        // The squares are computed in int, so a coordinate difference above 46340 overflows before
        // the square root.
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    // ==================== 四舍五入：float -> int（考虑负数） ====================
    /**
     * 四舍五入（正确处理负数）
     * 使用 (int)(d + 0.5) 对负数会不准（比如 -1.2 会变成 0）
     * 所以这里单独写负数处理逻辑
     */
    public static int round(float d) {

        // Java 强转是“向 0 截断”
        // 负数时要用 -0.5
        return (int)(d + (d < 0.0f ? -0.5f : 0.5f));
    }

    // ==================== 累加数组 ====================
    public static int sum(int[] array) {

        // sum 初始 0，循环累加
        int sum = 0;

        // 增强 for：依次取出 array 中每个元素
        for (int a : array) {
            // Overflow wraps silently. An empty array returns 0.
            sum += a;
        }

        return sum;
    }
}
