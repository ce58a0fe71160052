/*
 * Hosts the tab screens in the single R.id.fragment container. showTab maps the bottom bar's item
 * id to a fragment class and hands it to showFragment, Home is shown when the activity is created,
 * and back goes through TpDialog before the activity finishes.
 */
package com.solneto.mapmark

import android.os.Bundle
import com.solneto.mapmark.databinding.ActivityMainBinding
import com.solneto.mapmark.ui.ExampleFragment
import com.solneto.mapmark.ui.HomeFragment
import com.solneto.mapmark.ui.MineFragment
import com.solneto.mapmark.ui.NearbyFragment
import com.solneto.xbqad.csj.TpDialog
import dagger.hilt.android.AndroidEntryPoint

/**
 * The tabs Home, Nearby and Mine in R.id.fragment; each keeps its state while another is shown.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity<ActivityMainBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.bottombar.setOnItemSelectedListener {
            showTab(it.itemId)
            // The listener returns true for every item, including ids that showTab does not map,
            // in which case nothing changes in the container.
            true
        }
        showTab(R.id.tab_home)
    }

    private fun showTab(itemId: Int) {
        when (itemId) {
            R.id.tab_home -> showFragment(R.id.fragment, HomeFragment::class.java)
            R.id.tab_nearby -> showFragment(R.id.fragment, NearbyFragment::class.java)
            R.id.tab_mine -> showFragment(R.id.fragment, MineFragment::class.java)
        }
    }

    /**
     * Not tied to any bottom-bar item; it puts ExampleFragment into the same container that the
     * tabs use.
     */
    fun showExampleFragment() {
        showFragment(R.id.fragment, ExampleFragment::class.java)
    }

    override fun onBackPressed() {
        // super.onBackPressed is not called, so the activity finishes only when TpDialog runs the
        // callback.
        TpDialog.show(this) { finish() }
    }
}
