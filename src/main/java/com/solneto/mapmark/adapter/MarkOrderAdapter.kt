/*
 * Renders each mark order as one list row: a colored status label, the formatted creation time,
 * the paid amount and a fixed note about processing time. Each convert call binds to the recycled
 * row view and sets every field again, so a reused row keeps nothing from an earlier order.
 */
package com.solneto.mapmark.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solneto.mapmark.R
import com.solneto.mapmark.databinding.ItemMarkOrderBinding
import com.solneto.xbqnet.mapmark.constants.MarkOrderStatusEnum
import com.solneto.xbqnet.mapmark.vo.MarkOrderVO
import java.text.SimpleDateFormat

class MarkOrderAdapter : BaseQuickAdapter<MarkOrderVO, BaseViewHolder>(R.layout.item_mark_order) {

    override fun convert(holder: BaseViewHolder, item: MarkOrderVO) {
        val binding = ItemMarkOrderBinding.bind(holder.itemView)
        binding.tvStatus.setText(item.status.desc)
        // Pending shows green, paid shows red and refunded shows gold, while any other status
        // falls back to gray.
        binding.tvStatus.setTextColor(
            context.resources.getColor(
                when (item.status) {
                    MarkOrderStatusEnum.PENDING -> R.color.green7
                    MarkOrderStatusEnum.PAID -> R.color.red7
                    MarkOrderStatusEnum.REFUNDED -> R.color.gold7
                    else -> R.color.gray9
                }
            )
        )
        binding.tvCreateTime.setText("订单时间： ${SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(item.createTime)}")
        binding.tvPrice.setText("支付金额： ${item.price}")
        binding.tvTips.setText("提示： 申请成功后5个工作日能处理")
    }
}
