/*
 * Binds business opportunity items into list rows, filling in the title, date, type label and type
 * background, plus a location string. The location is built by looking up the item's province and
 * city codes in the province list passed in at construction.
 */
package com.quavonex.main.ui.home.opportunity

import app.city.loader.City
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavonex.main.R
import com.quavonex.main.ui.home.opportunity.model.BusinessOpportunityItem

internal class BusinessOpportunityAdapter(private val provinceList: List<City>) :
    BaseQuickAdapter<BusinessOpportunityItem, BaseViewHolder>(R.layout.item_business_opportunity) {
    override fun convert(holder: BaseViewHolder, item: BusinessOpportunityItem) {
        holder.setText(R.id.tv_opportunity_title, item.title)
            .setText(R.id.tv_opportunity_location, formatLocation(item))
            .setText(R.id.tv_opportunity_date, item.date)
            .setBackgroundResource(R.id.tv_opportunity_type, item.typeBg)
            .setText(R.id.tv_opportunity_type, item.typeName)
    }

    // Looks up the province and city names by their codes; empty when the province is unknown.
    private fun formatLocation(item: BusinessOpportunityItem): String {
        // find returns the first province with a matching code, so if codes repeat, the earliest
        // entry in provinceList wins.
        val province = provinceList.find { it.code == item.provinceCode } ?: return ""
        // The city code is matched only among the districts of the province already found, never
        // across all provinces.
        val city = province.districts.find { it.code == item.cityCode }
        return "${province.name} ${city?.name}"
    }
}
