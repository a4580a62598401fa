package com.quavonex.main.ui.person.redeem

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavonex.main.R

/**
 * One row per item unlocked by a redeem code, showing its name.
 */
class RedeemCodeAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_redeem_code) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_redeem_name, item)
    }
}
