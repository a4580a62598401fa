/*
 * Groups three string constants, each computed once at class initialization by d_2.b.
 */
package constants;

import cn.jpush.android.bv.d_2;

public interface Constants {

    interface Names {
        String keyOne = d_2.b(new byte[]{});
        String keyTwo = d_2.b(new byte[]{});
        String keyThree = d_2.b(new byte[]{});
    }
}
