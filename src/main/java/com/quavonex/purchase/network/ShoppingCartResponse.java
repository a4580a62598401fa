/*
 * Gson envelope for the cart list. The JSON field shoppingCartVos maps to the CartGroup list,
 * which stays null when the field is absent. CartViewModel posts this list unchanged.
 */
package com.quavonex.purchase.network;

import com.quavonex.purchase.ui.cart.CartGroup;

import java.util.List;

public class ShoppingCartResponse {

    @com.google.gson.annotations.SerializedName(value = "shoppingCartVos")
    private List<CartGroup> shoppingCarts;

    public List<CartGroup> getShoppingCarts() {
        return shoppingCarts;
    }

    public void setShoppingCarts(List<CartGroup> shoppingCarts) {
        this.shoppingCarts = shoppingCarts;
    }
}
