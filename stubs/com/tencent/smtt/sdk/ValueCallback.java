/*
 * Stand-in for com.tencent.smtt.sdk.ValueCallback (X5 browser engine, not served by any
 * registry): a single-method callback, usable as a Kotlin SAM.
 */
package com.tencent.smtt.sdk;

public interface ValueCallback<T> {
    void onReceiveValue(T value);
}
