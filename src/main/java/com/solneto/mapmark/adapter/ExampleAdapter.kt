package com.solneto.mapmark.adapter

import android.graphics.BitmapFactory
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solneto.mapmark.R
import com.solneto.mapmark.bean.ExampleBean
import com.solneto.mapmark.databinding.ItemExampleBinding
import com.solneto.xbqutil.coroutine.await
import com.solneto.xbqutil.coroutine.ui
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job

class ExampleAdapter : BaseQuickAdapter<ExampleBean, BaseViewHolder>(R.layout.item_example) {

    // 正在加载图片的任务
    var jobList = mutableListOf<Job>()

    override fun convert(holder: BaseViewHolder, item: ExampleBean) {
        val itemExampleBinding = ItemExampleBinding.bind(holder.itemView)
        // Decoding runs inside await, off the UI path; only setImageBitmap runs back on the UI.
        // The job is kept on the holder's view too, so detaching the holder stops only its own.
        val job = ui {
            val bmp = await {
                // imageUrl is opened as a path inside the app's assets, not fetched as a URL.
                context.assets.open(item.imageUrl).use {
                    BitmapFactory.decodeStream(it)
                }
            }
            itemExampleBinding.imageview.setImageBitmap(bmp)
        }
        jobList.add(job)
        holder.itemView.setTag(R.id.imageview, job)
        LogUtils.d("add job to list")
        // 任务结束的时候，将job从list移除
        job.invokeOnCompletion {
            LogUtils.d("remove job from list")
            jobList.remove(job)
        }
    }

    // 当 ViewHolder 被移除时，停止协程
    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // 停止 Job 并取消协程
        (holder.itemView.getTag(R.id.imageview) as? Job)?.cancel(CancellationException("detached from window"))
    }
}
