/*
 * Shows a titled text page. onCreate reads the "title" and "fileName" string arguments.
 * onCreateView inflates the layout and calls initData, which puts the title on the title view and
 * the text read from the named asset into the content view.
 */
package com.wy.gxyibaoapplication.normalFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.wy.gxyibaoapplication.R
import com.wy.gxyibaoapplication.databinding.FragmentRulesBinding
import com.wy.gxyibaoapplication.utli.CommonUtils

class RulesFragment : Fragment() {

    private lateinit var binding :FragmentRulesBinding

    private var title :String?=null

    private var fileName :String?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            fileName = it.getString("fileName")
            title = it.getString("title")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Throws before inflating when there is no attached activity.
        activity ?: throw Exception("Invalid Activity")

        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_rules,
            container, false
        )

        initData()

        return binding.root
    }

    private fun initData() {
        // A missing title argument is passed on as null.
        binding.titleView.setTitleName(title)

        // With no fileName argument, the content view keeps its layout default.
        fileName?.let {
            binding.tvContent.text=CommonUtils.readStringFromAssert(it)
        }
    }

}
