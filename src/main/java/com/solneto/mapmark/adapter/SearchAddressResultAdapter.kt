/*
 * Lists Baidu map address suggestions, showing each suggestion's key as the title and its address
 * as the description line beneath it.
 */
package com.solneto.mapmark.adapter

import com.baidu.mapapi.search.sug.SuggestionResult
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solneto.mapmark.R
import com.solneto.mapmark.databinding.ItemSearchAddressResultBinding

class SearchAddressResultAdapter :
    BaseQuickAdapter<SuggestionResult.SuggestionInfo, BaseViewHolder>(R.layout.item_search_address_result) {

    override fun convert(holder: BaseViewHolder, item: SuggestionResult.SuggestionInfo) {
        val binding = ItemSearchAddressResultBinding.bind(holder.itemView)
        // Both fields are set on each bind, so a recycled row never keeps text from an earlier
        // suggestion.
        binding.tvTitle.setText(item.key)
        binding.tvDescription.setText(item.address)
    }

}
