/*
 * Shows a two-wheel category picker. initData loads categories from StoreCategoryDataSv and puts
 * their names on the top wheel. Each top-wheel change refills the sub wheel from the chosen
 * entry's children. OK passes both wheels' current items, joined by ">", to onPickListener and
 * closes the dialog.
 */
package com.solneto.mapmark.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.solneto.mapmark.bean.StoreCategoryBean
import com.solneto.mapmark.databinding.DlgPickStoreCategoryBinding
import com.solneto.mapmark.sv.StoreCategoryDataSv
import com.solneto.xbqutil.coroutine.launch

import dagger.hilt.android.AndroidEntryPoint

/**
 * Non-cancelable dialog whose result is the chosen top and sub category names, passed to
 * onPickListener.
 */
@AndroidEntryPoint
class PickStoreCategoryDialog : Hilt_PickStoreCategoryDialog() {
    lateinit var binding: DlgPickStoreCategoryBinding
    val storeCategoryDataSv by lazy { StoreCategoryDataSv() }
    /**
     * Stays null until loadData returns. Its order must match the top wheel's entries, because the
     * wheel listener uses the wheel index directly as an index into this list.
     */
    var categories: List<StoreCategoryBean>? = null
    var onPickListener: ((String) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside touches do not close the dialog; only the Cancel and OK buttons
        // do.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DlgPickStoreCategoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.wheelCategory.setOnWheelChangedListener { view, oldIndex, newIndex ->
            categories?.let {
                binding.wheelCategorySub.setEntries(it[newIndex].children)
            }
        }
        binding.btnCancel.setOnClickListener {
            dismiss()
        }
        binding.btnOk.setOnClickListener {
            // Reports the selected names, e.g. "餐饮美食>火锅".
            onPickListener?.invoke("${binding.wheelCategory.currentItem}>${binding.wheelCategorySub.currentItem}")
            dismissAllowingStateLoss()
        }
        initData()
    }

    override fun onDestroy() {
        // Dropping the callback releases whatever the caller captured in it once the dialog is
        // gone.
        onPickListener = null
        super.onDestroy()
    }

    private fun initData() {
        // If loadData returns null, both wheels stay empty, but OK still reports whatever the
        // wheels hold.
        launch {
            categories = storeCategoryDataSv.loadData()
            categories?.let {
                binding.wheelCategory.setEntries(it.map { it.name })
                binding.wheelCategory.setCurrentIndex(0, true)
            }
        }
    }
}
