/*
 * Lists sale methods as rows that show only each bean's title, which is set again on every bind of
 * a recycled row.
 */
package com.solneto.mapmark.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solneto.mapmark.R
import com.solneto.mapmark.bean.SaleMethodBean
import com.solneto.mapmark.databinding.ItemSaleMethodBinding

class SaleMethodAdapter :
    BaseQuickAdapter<SaleMethodBean, BaseViewHolder>(R.layout.item_sale_method) {

    override fun convert(holder: BaseViewHolder, item: SaleMethodBean) {
        val binding = ItemSaleMethodBinding.bind(holder.itemView)
        binding.tvTitle.setText(item.title)
    }

}
