/*
 * Shows a paged list of bills for one chosen year, with pull-to-refresh, load-more and a year
 * picker. The fragment-scoped query view model holds the year, the list and the status flags. The
 * activity-scoped main view model supplies the logged-in user, whose two fields go with every
 * query. The refresh layout's listeners call the query view model, which answers through LiveData
 * that bindUI observes to fill the adapter, stop the spinners and toggle the empty view. Picking a
 * year writes it to the label and the view model, then starts a refresh.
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
import androidx.recyclerview.widget.RecyclerView

import com.beltadex.lib_common.ui.BaseFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.wy.gxyibaoapplication.R
import com.wy.gxyibaoapplication.adapter.YiLiaoZhangHuBillQueryAdapter
import com.wy.gxyibaoapplication.databinding.FragmentYlzhbillQueryBinding
import com.wy.gxyibaoapplication.dialog.CustomDatePick
import com.wy.gxyibaoapplication.dialog.MyDatePickListener
import com.wy.gxyibaoapplication.repository.factory.ProviderFactory
import com.wy.gxyibaoapplication.viewModel.MainViewModel
import com.wy.gxyibaoapplication.viewModel.YiLiaoZhangHuBillQueryViewModel

class YiLiaoZhangHuBillFragment : BaseFragment<YiLiaoZhangHuBillQueryViewModel>() {
    private lateinit var binding: FragmentYlzhbillQueryBinding
    private lateinit var infoVM: YiLiaoZhangHuBillQueryViewModel
    private lateinit var mainActivityVM: MainViewModel
    private lateinit var billAdapter: YiLiaoZhangHuBillQueryAdapter //账单列表适配器
    var datePickYear: CustomDatePick? = null //选年份弹窗

    /**
     * Returns infoVM, which is assigned only in onCreate; reading it earlier throws because the
     * property is lateinit.
     */
    override fun getViemModel(): YiLiaoZhangHuBillQueryViewModel {
        return infoVM
    }

    /**
     * The view models are created before super.onCreate, so infoVM is already set if the base
     * class asks for it during its own onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // With no activity attached, neither view model is assigned, and any later use of either
        // would throw.
        activity?.let {
            infoVM =
                    ViewModelProvider(this, ProviderFactory.yiLiaoZhangHuBillQueryFactory).get(
                        YiLiaoZhangHuBillQueryViewModel::class.java
                    )

            // Scoped to the activity, so this instance is shared with the activity and any other
            // fragment that asks for it there, including its logged-in user.
            mainActivityVM = ViewModelProvider(requireActivity(), ProviderFactory.mainFactory)
                .get(MainViewModel::class.java)
        }

        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding must exist before the three setup steps, and initData must create the
        // adapter before bindUI's observers push data into it.
        activity?.let {
            binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_ylzhbill_query,
                container,
                false
            )
            initData()
            bindUI()
            initListener()

        } ?: throw Exception("Invalid Activity")
        return binding.root
    }

    private fun initData() {
        billAdapter = YiLiaoZhangHuBillQueryAdapter(this)
        binding.recycleviewBill.apply {
            adapter = billAdapter
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            //适配器添加动画
            val controller =  AnimationUtils.loadLayoutAnimation(requireContext(),R.anim.layout_animation_fall_down)
            layoutAnimation = controller
        }
        // The year comes from the view model, so a recreated view shows the year last chosen.
        binding.tvTimeYear.text=infoVM.chooseYear

        //开启刷新
        binding.refreshLayout.autoRefresh()
    }
    //设置数据监听
    private fun bindUI() {

        //关闭刷新
        infoVM.cancleRefresh.observe(viewLifecycleOwner, Observer {
            // Comparing with true also ignores a null value.
            if (it == true) {
                binding.refreshLayout.finishRefresh()
            }
        })
        //关闭加载更多
        infoVM.cancleLoadMord.observe(viewLifecycleOwner, Observer {
            if (it == true) {
                binding.refreshLayout.finishLoadMore()
            }

        })
        //加载更多没有数据
        infoVM.noMoreData.observe(viewLifecycleOwner, Observer {
            // A null value leaves the footer's no-more-data state unchanged.
            it?.let {
                binding.refreshFoot.setNoMoreData(it)
            }
        })

        //信息数据监听
        infoVM.dataList.observe(viewLifecycleOwner, Observer {
            billAdapter.setDataList(it)
            binding.recycleviewBill.scheduleLayoutAnimation()

            // A null or empty list hides the list and shows the no-data text instead.
            if (it.isNullOrEmpty()) {
                binding.recycleviewBill.visibility = View.GONE
                binding.tvNodata.visibility = View.VISIBLE
            } else {
                binding.recycleviewBill.visibility = View.VISIBLE
                binding.tvNodata.visibility = View.GONE
            }
        })

        //刷新适配器
        infoVM.refreshAdapter.observe(viewLifecycleOwner, Observer {
            if (it == true) {
                billAdapter.notifyDataSetChanged()
            }

        })


    }

    /**
     * 设置点击监听
     */
    private fun initListener() {
        //查询年份
        binding.constraintTimeYear.setOnClickListener {
            // The dialog is built on the first tap only and then reused.
            if (datePickYear == null) {
                datePickYear = CustomDatePick(
                    requireContext(),
                    false,
                    false,
                    10,
                    0,
                    object : MyDatePickListener {
                        override fun onClick(date: String) {
                            binding.tvTimeYear.text = date
                            infoVM.chooseYear = date
                            // autoRefresh leads to onRefresh below, which reads the new year back
                            // from the label.
                            binding.refreshLayout.autoRefresh()

                        }
                    },
                    null
                )
            }
            datePickYear?.show()

        }

        //刷新
        binding.refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // The user fields are null-safe reads, so with no logged-in user both arguments
                // are null; the year is the label text, which matches chooseYear after a pick.
                infoVM.getYiLiaoZhangHuBillInfo(
                    mainActivityVM.loginUser.value?.yab139,
                    mainActivityVM.loginUser.value?.aac001,
                    binding.tvTimeYear.text.toString()
                )
            }
        })

        //加载更多
        binding.refreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Sends the same user and year as a refresh; which page comes next is left to the
                // view model.
                infoVM.loadMoreYiLiaoZhangHuBillInfo(
                    mainActivityVM.loginUser.value?.yab139,
                    mainActivityVM.loginUser.value?.aac001,
                    binding.tvTimeYear.text.toString()
                )

            }
        })

    }

}
