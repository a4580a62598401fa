package com.quavonex.chat.network.model

/**
 * 直播间关联商品: a book from the store (opened by its link) or a course (package, VOD, live)
 * opened by its id. goodsType follows the goods types of ActivityJumpUtil.jumpToGoods.
 */
data class BookItem(
    val goodsId: Int,
    /**
     * 商品类型 0：商城商品 1：点播课 2：直播课 3：课程包
     */
    val goodsType: Int,
    val name: String?,
    val title: String?,
    val cover: String?,
    val desc: String?,
    val price: Double?,
    /**
     * 是否优惠 1：是
     */
    private val isDiscount: Int,
    /**
     * 商城地址
     */
    val link: String?
) {
    val hasDiscount get() = isDiscount == 1
    val jumpToStore get() = goodsType == 0
    val jumpToVod get() = goodsType == 1
    val jumpToLive get() = goodsType == 2
    val jumpToPack get() = goodsType == 3
}
