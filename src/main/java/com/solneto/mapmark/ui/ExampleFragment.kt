/*
 * Shows the example items in a three-column vertical grid. onViewCreated wires the RecyclerView to
 * the adapter, then loads the shuffled list from the injected ExampleDataSv and hands it to the
 * adapter in one call.
 */
package com.solneto.mapmark.ui

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.solneto.mapmark.R
import com.solneto.mapmark.adapter.ExampleAdapter
import com.solneto.mapmark.databinding.FragmentExampleBinding
import com.solneto.mapmark.sv.ExampleDataSv
import com.solneto.xbqcomponent.recyleview.GridSpaceItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ExampleFragment : Hilt_ExampleFragment<FragmentExampleBinding>() {

    @Inject
    lateinit var exampleDataSv: ExampleDataSv
    val exampleAdapter = ExampleAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Switches the status bar to dark icons as soon as the fragment is created.
        ImmersionBar.with(this).run {
            statusBarDarkFont(true)
            init()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recycleExample.run {
            adapter = exampleAdapter
            layoutManager =
                GridLayoutManager(requireContext(), 3, GridLayoutManager.VERTICAL, false)
            // The first argument repeats the span count of 3 used by the layout manager, and 40 is
            // the spacing between cells.
            addItemDecoration(GridSpaceItemDecoration(3, 40, false))
        }
        // The empty view is registered before setList, so it is already in place when an empty
        // list arrives.
        exampleAdapter.setEmptyView(R.layout.xbq_empty_view)
        val list = exampleDataSv.loadExampleData()
        exampleAdapter.setList(list)
    }

}
