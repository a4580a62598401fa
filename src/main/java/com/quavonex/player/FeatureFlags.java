/*
 * Holds one compile-time boolean switch, set to true.
 */
package com.quavonex.player;

public class FeatureFlags {
    public final static boolean ENABLED = true;
}
