/*
 * Declares an empty public class with no members or behavior.
 */
package com.quavonex.account;

public class PlaceholderStub {
}
