/*
 * Lists sale methods from the injected SaleDataSv. onCreate sets a dark status-bar font and makes
 * the title bar's left button finish the activity. It then attaches the adapter with a linear
 * layout and a spacing of 4, and starts loading data. Tapping a row opens that item's url,
 * resolved as an asset path, in WebviewActivity under the item's title.
 */
package com.solneto.mapmark.ui

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.gyf.immersionbar.ImmersionBar
import com.solneto.mapmark.adapter.SaleMethodAdapter
import com.solneto.mapmark.databinding.ActivitySaleMethodBinding
import com.solneto.mapmark.sv.SaleDataSv
import com.solneto.xbqcomponent.recyleview.LinearSpaceItemDecoration
import com.solneto.xbqcomponent.titlebar.OnTitleBarListener
import com.solneto.xbqcore.ui.WebviewActivity
import com.solneto.xbqutil.getAssetFullPath
import com.solneto.xbqutil.coroutine.launch

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class SaleMethodActivity : Hilt_SaleMethodActivity<ActivitySaleMethodBinding>() {
    /**
     * Hilt injects this field during super.onCreate, so it can only be used after that call, as
     * loadData does.
     */
    @Inject
    lateinit var saleDataSv: SaleDataSv

    val saleMethodAdapter = SaleMethodAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).let {
            it.statusBarDarkFont(true)
            it.init()
        }

        binding.titlebar.onTitleBarListener = object : OnTitleBarListener {
            override fun onLeftClick(view: View) {
                finish()
            }
        }

        binding.recycleSaleMethod.adapter = saleMethodAdapter
        binding.recycleSaleMethod.layoutManager = LinearLayoutManager(this)
        saleMethodAdapter.setOnItemClickListener { adv, view, position ->
            val item = saleMethodAdapter.getItem(position)
            // item.url goes through getAssetFullPath, so the page opened is a file bundled in
            // assets rather than a remote address.
            WebviewActivity.startWebUrl(item.title,getAssetFullPath(item.url))
        }
        binding.recycleSaleMethod.addItemDecoration(LinearSpaceItemDecoration(4))
        loadData()

    }

    private fun loadData() {
        launch {
            val list = saleDataSv.loadSaleData()
            // setList replaces the adapter's contents with the loaded list.
            saleMethodAdapter.setList(list)
        }
    }

}
