/*
 * Shows a pull-to-refresh list of records for the logged-in user and opens a detail dialog on
 * request. onCreate gets this fragment's own view model and an activity-scoped MainViewModel.
 * onCreateView inflates the layout, sets up the list, starts a refresh and subscribes to three
 * LiveData streams. Each refresh asks infoVM for data using two fields of the main view model's
 * loginUser. infoVM answers through dataList, cancleRefresh and showDialog.
 */
package com.wy.gxyibaoapplication.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.beltadex.lib_common.ui.BaseFragment
import com.wy.gxyibaoapplication.R
import com.wy.gxyibaoapplication.adapter.ZhangHuGongJiQueryAdapter
import com.wy.gxyibaoapplication.databinding.FragmentZhanghugongjiqueryBinding
import com.wy.gxyibaoapplication.dialog.ZhangHuGongJiQueryDialog
import com.wy.gxyibaoapplication.repository.factory.ProviderFactory
import com.wy.gxyibaoapplication.viewModel.MainViewModel
import com.wy.gxyibaoapplication.viewModel.ZhangHuGongJiQueryViewModel

class ZhangHuGongJiQueryFragment : BaseFragment<ZhangHuGongJiQueryViewModel>() {
    /**
     * infoVM is lateinit, so calling this before onCreate has assigned it throws.
     */
    override fun getViemModel(): ZhangHuGongJiQueryViewModel = infoVM
    private lateinit var infoVM: ZhangHuGongJiQueryViewModel
    private lateinit var mainActivityVM: MainViewModel
    private lateinit var binding: FragmentZhanghugongjiqueryBinding
    private lateinit var zhgjAdapter: ZhangHuGongJiQueryAdapter
    private var zhgjDialog: ZhangHuGongJiQueryDialog? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        // Both view models are assigned only when an activity is attached; otherwise they stay
        // uninitialized and later use throws.
        activity?.let {
            infoVM = ViewModelProvider(this, ProviderFactory.zhangHuGongJiQueryFactory).get(ZhangHuGongJiQueryViewModel::class.java)
            // Scoped to the activity, so it is the same instance other fragments of that activity
            // get, which is where the login user comes from.
            mainActivityVM = ViewModelProvider(requireActivity(), ProviderFactory.mainFactory).get(MainViewModel::class.java)
        }
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if (activity == null) throw Exception("Invalid Activity")
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_zhanghugongjiquery, container, false)
        initData()
        bindUI()
        initListener()
        return binding.root
    }

    private fun initData() {
        zhgjAdapter = ZhangHuGongJiQueryAdapter(infoVM)
        binding.recycleviewData.let {
            it.adapter = zhgjAdapter
            it.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            val mLayoutAnimationController = AnimationUtils.loadLayoutAnimation(requireContext(), R.anim.layout_animation_fall_down)
            it.layoutAnimation = mLayoutAnimationController
        }
        binding.refreshLayout.autoRefresh()
    }


    private fun bindUI() {
        // Each new list replaces the adapter contents and replays the fall-down animation; a null
        // or empty list hides the list and shows tvNodata instead.
        infoVM.dataList.observe(viewLifecycleOwner, Observer {
            zhgjAdapter.setDataList(it)
            binding.recycleviewData.scheduleLayoutAnimation()
            if (it == null || it.size == 0) {
                binding.recycleviewData.visibility = View.GONE
                binding.tvNodata.visibility = View.VISIBLE
            } else {
                binding.recycleviewData.visibility = View.VISIBLE
                binding.tvNodata.visibility = View.GONE
            }
        })
        infoVM.cancleRefresh.observe(viewLifecycleOwner, Observer {
            // Only a true value stops the refresh indicator; false or null leaves it running.
            if (it != null && it) {
                binding.refreshLayout.finishRefresh()
            }
        })
        infoVM.showDialog.observe(viewLifecycleOwner, Observer {
            it?.let {
                // Replace any dialog still on screen with one for the new entry
                if (null != zhgjDialog && zhgjDialog!!.isShowing) zhgjDialog!!.dismiss()
                zhgjDialog = ZhangHuGongJiQueryDialog(requireContext(), it)
                zhgjDialog!!.show()
            }
        })
    }

    private fun initListener() {
        binding.refreshLayout.setOnRefreshListener {
            // When loginUser has no value, both arguments are null.
            infoVM.getZhangHuGongJiInfo(mainActivityVM.loginUser.value?.aac002, mainActivityVM.loginUser.value?.yab139)
        }
    }

    override fun onDestroyView() {
        // Dismissing here keeps the dialog from outliving the view, and clearing the reference
        // lets a recreated view start without one.
        zhgjDialog?.dismiss()
        zhgjDialog = null
        super.onDestroyView()
    }
}
