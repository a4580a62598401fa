package com.quavonex.edu.questionbank.network.model

/**
 * Purchase state of a mode: hasAuthority 1 when it is free or bought; goodsId and goodsType name
 * what a purchase buys.
 */
data class ModePurchasedInfo(
    val modeId: Int,
    val hasAuthority: Int,
    val goodsId: Int,
    val goodsType: Int
) {
    val isPurchased: Boolean
        get() = hasAuthority == 1
}
