/*
 * Mutable holder for one wake record's type, package, trigger and actual times, enabled flag and
 * priority.
 */
package app.push.info;

public class WakeTypeInfo {

    public int wakeType;

    public String pkgName;

    public String triggerTime;

    public String actualTime;

    public boolean enabled;

    public int priority;

    /**
     * toString leaves out enabled and priority.
     */
    @Override
    public String toString() {
        return "JWakeTypeInfo{" +
                "wakeType=" + wakeType +
                ", pkgName='" + pkgName + '\'' +
                ", at='" + triggerTime + '\'' +
                ", actu='" + actualTime + '\'' +
                '}';
    }
}
