/*
 * Empty class that declares no fields, methods or constructors of its own.
 */
package com.quavonex.purchase;

public class PurchaseModule {

}
