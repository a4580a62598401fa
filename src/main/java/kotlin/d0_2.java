/*
 * Static forwarding class that cannot be instantiated; both methods hand a Function0 block to
 * e0_2.lazy and return its b0_2 result, with b also passing a g0_2.
 */
package kotlin;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;

@Metadata(bv = {}, d1 = {"kotlin/e0", "kotlin/f0"}, d2 = {}, k = 4, mv = {1, 5, 1})
public final class d0_2 extends f0_2 {
    private d0_2() {
    }

    @NotNull
    public static b0_2 b(@NotNull g0_2 initialiser, @NotNull Function0 block) {
        return e0_2.lazy(initialiser, block);
    }

    @NotNull
    public static b0_2 c(@NotNull Function0 block) {
        return e0_2.lazy(block);
    }
}
