/*
 * Static forwarding class that cannot be instantiated: f passes one element to k1_2.setOf, k
 * returns l1_2.emptySet, and r passes a set to l1_2.optimizeReadOnlySet.
 */
package kotlin.collections;

import java.util.Set;

import org.jetbrains.annotations.NotNull;

@kotlin.Metadata(bv = {}, d1 = {"kotlin/collections/k1", "kotlin/collections/l1", "kotlin/collections/m1"}, d2 = {}, k = 4, mv = {1, 5, 1})
public final class j1_2 extends m1_2 {
    private j1_2() {
    }

    @NotNull
    public static <T> Set<T> f(T element) {
        return k1_2.setOf(element);
    }

    @NotNull
    public static <T> Set<T> k() {
        return l1_2.emptySet();
    }

    @NotNull
    public static <T> Set<T> r(@NotNull Set<T> set) {
        return l1_2.optimizeReadOnlySet(set);
    }
}
