package com.quavonex.edu.questionbank.network.model

/** Answer of authority/hasAuthority: 1 when the goods were bought. */
data class PurchasedState(val hasAuthority: Int) {
    val isPurchased: Boolean
        get() = hasAuthority == 1
}
