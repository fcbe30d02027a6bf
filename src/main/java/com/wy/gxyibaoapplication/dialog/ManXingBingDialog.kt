/*
 * Shows a fixed, non-cancellable dialog that lists ManXingBingInfo entries in a vertical
 * RecyclerView and uses the first entry's hospital as its title. onCreate inflates the
 * data-binding layout, stretches the window to full width, and only then calls initData and
 * initListener, because both read the binding. The nested adapter binds each row by handing the
 * whole entry to the row layout's data variable. The dialog and its adapter share one list
 * instance, and the cancel button is the only way to close the dialog.
 */
package com.wy.gxyibaoapplication.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.Window

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.VERTICAL

import com.wy.gxyibaoapplication.R
import com.wy.gxyibaoapplication.bean.ManXingBingInfo
import com.wy.gxyibaoapplication.databinding.DialogManxingbingBinding
import com.wy.gxyibaoapplication.databinding.ItemManxingbingBinding

import java.util.ArrayList

/**
 * dataList is passed to the adapter as the same ArrayList instance, so changes made to it after
 * onCreate show up only once the adapter is notified.
 */
class ManXingBingDialog(context: Context, val dataList: ArrayList<ManXingBingInfo>) :
    Dialog(context) {

    /**
     * Both lateinit fields are assigned in onCreate, and reading either one before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: ManXingBingAdapter
    lateinit var databinding: DialogManxingbingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        databinding = DataBindingUtil.inflate(
            LayoutInflater.from(getContext()),
            R.layout.dialog_manxingbing,
            null,
            false
        )
        setContentView(databinding.root)
        // Back presses and outside touches are ignored, so the dialog closes only through
        // btnCanle.
        setCancelable(false)

        val window = window!!
        // The attributes are changed after setContentView so that the width spans the screen while
        // the height follows the content.
        val attributes = window.attributes
        attributes.gravity = Gravity.CENTER
        attributes.width = MATCH_PARENT
        attributes.height = WRAP_CONTENT
        getWindow()!!.setAttributes(attributes)

        // These calls must follow the inflate above, because both read databinding.
        initData()
        initListener()
    }

    private fun initListener() {
        databinding.btnCanle.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dismiss()
            }
        })
    }

    private fun initData() {
        adapter = ManXingBingAdapter(dataList)
        databinding.recyclerData.adapter = adapter
        databinding.recyclerData.layoutManager = LinearLayoutManager(getContext(), VERTICAL, false)

        // An empty list leaves the title at the layout's default text, and indexing element 0 of
        // an empty list would throw.
        if (dataList.size > 0) {
            databinding.tvTitle.text = dataList.get(0)?.hospital
        }
    }

    class ManXingBingAdapter(
        private var dataList: ArrayList<ManXingBingInfo>?
    ) : RecyclerView.Adapter<ManXingBingAdapter.ManXingBingViewHolder>() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ManXingBingViewHolder {
            val binding = ItemManxingbingBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return ManXingBingViewHolder(binding)
        }

        override fun getItemCount(): Int {
            // A null list is shown as zero rows rather than failing.
            return dataList?.size ?: 0
        }

        override fun onBindViewHolder(
            holder: ManXingBingAdapter.ManXingBingViewHolder,
            position: Int
        ) {
            dataList?.let {
                holder.bind(it[position])
            }
        }

        class ManXingBingViewHolder(val binding: ItemManxingbingBinding) :
            RecyclerView.ViewHolder(binding.root) {
            fun bind(data: ManXingBingInfo) {
                // The row layout reads its fields through this binding variable, and the views
                // refresh on the next binding pass.
                binding.data = data
            }

        }
    }
}
