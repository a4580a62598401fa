/*
 * Holds a package name and an integer-to-integer result map, printed by toString.
 */
package app.push.info;

import java.util.HashMap;

public class PackageResult {
    public String packageName;
    public HashMap<Integer, Integer> result = new HashMap<>();

    @Override
    public String toString() {
        return "packageName=" + packageName + ",result=" + result;
    }
}
