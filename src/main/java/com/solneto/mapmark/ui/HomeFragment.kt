/*
 * Builds the home screen: buttons open the mark-request screen, with or without a map-type list; a
 * sale method list opens entries in a web view; and a coroutine loads example previews and sale
 * entries. onViewCreated attaches the adapter, layout manager and click handlers before calling
 * loadData, so the list is ready when data arrives. The two injected services supply the data.
 * loadData awaits each call and then writes the results into the binding and the adapter.
 */
package com.solneto.mapmark.ui

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.gyf.immersionbar.ImmersionBar
import com.solneto.mapmark.MainActivity
import com.solneto.mapmark.adapter.SaleMethodAdapter
import com.solneto.mapmark.bean.MapTypeEnum
import com.solneto.mapmark.databinding.FragmentHomeBinding
import com.solneto.mapmark.sv.ExampleDataSv
import com.solneto.mapmark.sv.SaleDataSv
import com.solneto.xbqcomponent.recyleview.LinearSpaceItemDecoration
import com.solneto.xbqcore.ui.WebviewActivity
import com.solneto.xbqutil.getAssetFullPath
import com.solneto.xbqutil.click.onDebouncedClick
import com.solneto.xbqutil.coroutine.await
import com.solneto.xbqutil.coroutine.launch
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment<FragmentHomeBinding>() {
    /**
     * Runs the base status bar setup first, then switches this fragment's status bar to dark text
     * and icons.
     */
    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
    }

    @Inject
    lateinit var exampleDataSv : ExampleDataSv;

    @Inject
    lateinit var saleDataSv : SaleDataSv;

    /**
     * Created with the fragment so the click listener and loadData both use this same instance.
     */
    val saleMethodAdapter = SaleMethodAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recycleSaleMethod.adapter=saleMethodAdapter;
        binding.recycleSaleMethod.layoutManager=LinearLayoutManager(requireContext());
        binding.recycleSaleMethod.addItemDecoration(LinearSpaceItemDecoration(1));
        // Looks up the tapped row by position and opens its title and asset path, resolved with
        // getAssetFullPath, in the web view activity.
        saleMethodAdapter.setOnItemClickListener { adapter, view, position ->
            var item = saleMethodAdapter.getItem(position);
            WebviewActivity.startWebUrl(item.title, getAssetFullPath(item.url));
        }
        binding.btnMoreExample.setOnClickListener {
            (requireActivity() as? MainActivity)?.showExampleFragment();
        }
        // Both request buttons pass null, while each map button passes the typeNames array of its
        // MapTypeEnum entry.
        binding.btnRequestMark.onDebouncedClick {
            requestMark(null)
        }
        binding.btnRequestMark2.onDebouncedClick {
            requestMark(null)
        }
        binding.btnGaode.onDebouncedClick {
            requestMark(MapTypeEnum.gaode.typeNames)
        }
        binding.btnBaidu.onDebouncedClick {
            requestMark(MapTypeEnum.baidu.typeNames)
        }
        binding.btnSogou.onDebouncedClick {
            requestMark(MapTypeEnum.sougou.typeNames)
        }
        binding.btnTencent.onDebouncedClick {
            requestMark(MapTypeEnum.tencent.typeNames)
        }
        binding.btnWeixin.onDebouncedClick {
            requestMark(MapTypeEnum.weixin.typeNames)
        }
        binding.btnAllMap.onDebouncedClick {
            requestMark(MapTypeEnum.all.typeNames)
        }
        binding.btnMoreSales.onDebouncedClick {
            ActivityUtils.startActivity(SaleMethodActivity::class.java)
        }
        loadData()
    }

    fun loadData() {
        launch {
            var list = await { exampleDataSv.loadExampleData() };
            // Decode the preview images of the first three examples from assets
            var listBitmap = list.subList(0,3).map {
                // Each decode is awaited inside map, so the three images load one after another.
                await {
                    requireContext().assets.open(it.imageUrl).use { inputstream->
                        BitmapFactory.decodeStream(inputstream);
                    }
                }
            }
            // Indexes 0 to 2 fill exampleImage1 to exampleImage3 in order, and subList(0,3) above
            // needs at least three examples.
            binding.exampleImage1.setImageBitmap(listBitmap.get(0));
            binding.exampleImage2.setImageBitmap(listBitmap.get(1));
            binding.exampleImage3.setImageBitmap(listBitmap.get(2));

            var saleList = await { saleDataSv.loadSaleData() };
            // subList(0,5) needs at least five sale entries, and only those first five are shown
            // here.
            saleMethodAdapter.setList(saleList.subList(0,5).toMutableList());
        }
    }


    /**
     * Passes maps unchanged to RequestMarkActivity.createIntent and starts the resulting intent.
     */
    fun requestMark(maps:Array<String>?){
        ActivityUtils.startActivity(RequestMarkActivity.createIntent(requireContext(), maps));
    }
}
