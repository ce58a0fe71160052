/*
 * Shows the signed-in user's mark orders as a paged list read from MapMarkApi, 20 per page.
 * onCreate styles the status bar, wires the back button and list, then calls loadFirst, which
 * resets to page 0 and replaces the list. The refresh layout's load-more gesture calls loadMore,
 * which appends the next page. Both loaders share pageIndex and hasMorePage, and load-more is
 * turned on only when the last response reports further pages. Tapping a row opens
 * MarkOrderDetailActivity with that order's id.
 */
package com.solneto.mapmark.ui

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.solneto.mapmark.adapter.MarkOrderAdapter
import com.solneto.mapmark.databinding.ActivityMyMarkOrdersBinding
import com.solneto.xbqcomponent.recyleview.LinearSpaceItemDecoration
import com.solneto.xbqcomponent.titlebar.OnTitleBarListener
import com.solneto.xbqnet.base.PageQueryDto
import com.solneto.xbqnet.mapmark.MapMarkApi
import com.solneto.xbqnet.mapmark.vo.MarkOrderVO
import com.solneto.xbqutil.coroutine.launch
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MyMarkOrdersActivity : Hilt_MyMarkOrdersActivity<ActivityMyMarkOrdersBinding>() {

    @Inject
    lateinit var mapMarkApi: MapMarkApi

    lateinit var adapter: MarkOrderAdapter

    /**
     * Zero-based page number sent in PageQueryDto; loadFirst resets it and loadMore advances it.
     */
    private var pageIndex = 0
    private val pageSize = 20
    var hasMorePage = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).apply {
            statusBarDarkFont(true)
            init()
        }

        binding.titlebar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(v: View) {
                finish()
            }
        })

        initRecycleView()

        loadFirst()
    }

    private fun initRecycleView() {
        adapter = MarkOrderAdapter()
        binding.recycleMarkorders.setAdapter(adapter)
        binding.recycleMarkorders.setLayoutManager(LinearLayoutManager(this))
        binding.recycleMarkorders.addItemDecoration(LinearSpaceItemDecoration(24))

        adapter.setOnItemClickListener { adv, view, position ->
            val order: MarkOrderVO = adapter.getItem(position)
            ActivityUtils.startActivity(MarkOrderDetailActivity.createIntent(context, order.id))
        }

        // Pull-to-refresh stays off for good, and load-more stays off until the first page has
        // been read and shows that more pages exist.
        binding.smartRefresh.setEnableLoadMore(false)
        binding.smartRefresh.setEnableRefresh(false)
        binding.smartRefresh.setOnLoadMoreListener { loadMore() }
    }

    fun loadFirst() {
        launch {
            pageIndex = 0
            val msg = PageQueryDto(pageIndex, pageSize)
            val response = mapMarkApi.my_mark_orders(msg)
            if (response.success()) {
                // With pageIndex 0 and totalPages 3, 1 < 3 leaves load-more on; once page 2 is
                // loaded, 3 < 3 turns it off.
                hasMorePage = pageIndex + 1 < response.data!!.totalPages
                adapter.setList(response.data!!.content)

            } else {
                ToastUtils.showLong(response.message)
            }
            // Runs on success and failure alike, so the load-more spinner always stops.
            binding.smartRefresh.finishLoadMore()
            binding.smartRefresh.setEnableLoadMore(hasMorePage)
        }
    }

    fun loadMore() {
        launch {
            // The index moves to the next page before the request is sent, and back if it is refused.
            pageIndex += 1
            val msg = PageQueryDto(pageIndex, pageSize)
            val response = mapMarkApi.my_mark_orders(msg)
            if (response.success()) {
                hasMorePage = pageIndex + 1 < response.data!!.totalPages
                // Appends rather than replaces, so earlier pages stay visible.
                adapter.addData(response.data!!.content)

            } else {
                pageIndex -= 1
                ToastUtils.showLong(response.message)
            }
            binding.smartRefresh.finishLoadMore()
            binding.smartRefresh.setEnableLoadMore(hasMorePage)
        }
    }
}
