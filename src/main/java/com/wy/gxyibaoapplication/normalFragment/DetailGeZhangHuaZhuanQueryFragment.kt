/*
 * Shows one parcelled GeZhangHuaZhuanQueryInfo record taken from the fragment arguments under the
 * key "data". onCreate reads the record, onCreateView inflates the data-binding layout, and
 * initData binds the record and colours tvAka388 by its aka388 code.
 */
package com.wy.gxyibaoapplication.normalFragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.wy.gxyibaoapplication.R
import com.wy.gxyibaoapplication.bean.GeZhangHuaZhuanQueryInfo
import com.wy.gxyibaoapplication.databinding.FragmentDetailGzhzQueryBinding

class DetailGeZhangHuaZhuanQueryFragment : Fragment() {
    private lateinit var binding:FragmentDetailGzhzQueryBinding
    private var data:GeZhangHuaZhuanQueryInfo ?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null when there are no arguments or no "data" entry, in which case initData leaves the
        // layout unbound and uncoloured.
        data = arguments?.getParcelable("data")
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is inflated only while an activity is attached; otherwise creation fails with a
        // plain Exception.
        if(activity == null) throw Exception("Invalid Activity")
        binding = DataBindingUtil.inflate(inflater,
            R.layout.fragment_detail_gzhz_query,
            container,
            false)

        // Must come after inflation, because initData writes to the lateinit binding.
        initData()

        return binding.root
    }

    private fun initData() {
        data?.let {
            binding.infoData = data

            // The four codes 12, 22, 32 and 42 turn the text red, and 11, 21, 31 and 41 turn it
            // blue. Any other value, or a null aka388, falls through to dark grey.
            when(it.aka388){
                "12","22","32","42"->{
                    binding.tvAka388.setTextColor(Color.parseColor("#F56C6C"))
                }
                "11","21","31","41"->{
                    binding.tvAka388.setTextColor(Color.parseColor("#2F79F8"))
                }
                else->{
                    binding.tvAka388.setTextColor(Color.parseColor("#333333"))
                }
            }

        }
    }

}
