package com.quavonex.main.ui.home.provider

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavonex.main.R
import com.quavonex.main.ui.home.HomeSectionAdapter
import com.quavonex.main.ui.home.model.HomeSectionBean

/**
 * Sections without courses or of an unknown type. They show an empty row and nothing is bound.
 */
class HomeSectionDefaultProvider : BaseItemProvider<HomeSectionBean>() {

    override val itemViewType: Int
        get() = HomeSectionAdapter.TYPE_EMPTY

    override val layoutId: Int
        get() = R.layout.item_home_section_empty

    override fun convert(helper: BaseViewHolder, item: HomeSectionBean) {
    }
}
