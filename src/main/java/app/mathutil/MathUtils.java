/*
 * Small float and int helpers for distances, floor-style modulo, interpolation and a reach check.
 */
package app.mathutil;

public final class MathUtils {
    public static final float EPSILON = 1.0E-4F;

    private MathUtils() {
    }

    public static float distance(float x1, float y1, float x2, float y2) {
        return (float)Math.hypot((double)(x2 - x1), (double)(y2 - y1));
    }

    /**
     * Returns the largest distance from (x1, y1) to the four corners of the rectangle spanned by
     * (x2, y2) and (x3, y3). For example, from (0,0) with corners (1,1) and (3,2), the farthest
     * corner is (3,2), about 3.61 away.
     */
    public static float maxDistance(float x1, float y1, float x2, float y2, float x3, float y3) {
        float d1 = distance(x1, y1, x2, y2);
        float d2 = distance(x1, y1, x3, y2);
        float d3 = distance(x1, y1, x3, y3);
        float d4 = distance(x1, y1, x2, y3);
        return maxOfFour(d1, d2, d3, d4);
    }

    private static float maxOfFour(float a, float b, float c, float d) {
        if (a > b && a > c && a > d) {
            return a;
        } else if (b > c && b > d) {
            return b;
        } else {
            return c > d ? c : d;
        }
    }

    /**
     * The result takes the sign of y: for x = -7.5 and y = 3, the truncated quotient -2 is lowered
     * to -3, giving 1.5.
     */
    public static float floatMod(float x, int y) {
        int floor = (int)(x / (float)y);
        float f = (float)y * Math.signum(x);
        floor = f < 0.0F && floor * y != x ? floor - 1 : floor;
        return x - (float)(floor * y);
    }

    /**
     * floorMod(-7, 3) lowers the truncated quotient -2 to -3 and returns 2; a y of 0 throws
     * ArithmeticException from the division.
     */
    public static int floorMod(int x, int y) {
        int quotient = x / y;
        quotient = (x ^ y) < 0 && quotient * y != x ? quotient - 1 : quotient;
        return x - quotient * y;
    }

    public static boolean canReach(float src, float dest, float maxDist) {
        return src + maxDist >= dest;
    }

    /**
     * Not clamped: f of 0 gives a, 1 gives b, 0.5 the midpoint, and values outside 0 to 1
     * extrapolate.
     */
    public static float lerp(float a, float b, float f) {
        return (1.0F - f) * a + f * b;
    }
}
