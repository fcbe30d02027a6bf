/*
 * Shows one parcelled UserYiBaoPayInfo record passed under the "data" argument. onCreate reads the
 * record, onCreateView inflates the data-binding layout, and initData hands the record to the
 * binding's infoData variable.
 */
package com.wy.gxyibaoapplication.normalFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.wy.gxyibaoapplication.R
import com.wy.gxyibaoapplication.bean.UserYiBaoPayInfo
import com.wy.gxyibaoapplication.databinding.FragmentDetailUseryibaopayInfoBinding

class DetailUserYiBaoPayInfoFragment : Fragment() {
    private lateinit var binding:FragmentDetailUseryibaopayInfoBinding
    private var data: UserYiBaoPayInfo?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stays null without a "data" argument, in which case the layout shows no record.
        data = arguments?.getParcelable("data")
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Requires an attached activity; otherwise view creation fails with a plain Exception.
        if(activity == null) throw Exception("Invalid Activity")
        binding = DataBindingUtil.inflate(inflater,
            R.layout.fragment_detail_useryibaopay_info,
            container,
            false)

        // Runs after inflation, because it writes to the lateinit binding.
        initData()

        return binding.root
    }

    private fun initData() {
        data?.let {
            binding.infoData = it
        }
    }

}
