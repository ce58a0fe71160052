/*
 * Binds each Product to the platform's two-line list item, name on top and price below. Hilt can
 * build it because its constructor takes no arguments.
 */
package com.solneto.xbqcore.ui.product

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solneto.xbqnet.common.vo.Product
import javax.inject.Inject

/**
 * Lists products by name and price.
 */
class CommonProductAdapter @Inject constructor() :
    BaseQuickAdapter<Product, BaseViewHolder>(android.R.layout.simple_list_item_2) {

    override fun convert(holder: BaseViewHolder, item: Product) {
        holder.setText(android.R.id.text1, item.name)
        // toPlainString avoids exponent form, so a price of 1E+2 shows as ¥100.
        holder.setText(android.R.id.text2, "¥${item.price.toPlainString()}")
    }
}
