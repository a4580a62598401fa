package com.quavonex.template.network.model

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * A group of the template home screen: its type (1 a compact list, 2 the chosen files), title and
 * files.
 */
class BidTemplateItem(
    override val itemType: Int,
    val title: String,
    val list: List<BidTemplateFile>?
) : MultiItemEntity
