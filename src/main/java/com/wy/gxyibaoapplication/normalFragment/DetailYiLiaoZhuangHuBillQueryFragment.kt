/*
 * Shows one YiLiaoZhangHuShouZhiInfo record, read from the "data" Parcelable argument in onCreate,
 * by handing it to a data-bound layout in onCreateView.
 */
package com.wy.gxyibaoapplication.normalFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.wy.gxyibaoapplication.R
import com.wy.gxyibaoapplication.bean.YiLiaoZhangHuShouZhiInfo
import com.wy.gxyibaoapplication.databinding.FragmentDetailYlzhbillQueryBinding

class DetailYiLiaoZhuangHuBillQueryFragment : Fragment() {

    private lateinit var binding :FragmentDetailYlzhbillQueryBinding

    /**
     * Stays null when the arguments are missing or hold no "data" entry, and the layout is then
     * left without bound data.
     */
    private var data :YiLiaoZhangHuShouZhiInfo?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            data = it.getParcelable("data")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Throws before inflating when the fragment has no activity.
        activity ?: throw Exception("Invalid Activity")

        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_detail_ylzhbill_query,
            container, false
        )

        initData()

        return binding.root
    }

    private fun initData() {
        data?.let {
            // The record's fields reach the screen only through this binding variable.
            binding.infoData=it
        }
    }

}
