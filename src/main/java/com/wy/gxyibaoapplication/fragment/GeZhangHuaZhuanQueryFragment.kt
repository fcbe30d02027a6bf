/*
 * Shows one year's query results as a list that the user can pull to refresh or scroll to load
 * more. onCreate gets a view model scoped to this fragment and a MainViewModel shared with the
 * activity. onCreateView inflates the binding, then runs initData, bindUI and initListener in that
 * order. The refresh and load-more listeners send the logged-in user's fields and the shown year
 * to the view model. Observers of the view model's LiveData stop the refresh animations, switch
 * the empty view and update the adapter.
 */
package com.wy.gxyibaoapplication.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.beltadex.lib_common.ui.BaseFragment
import com.wy.gxyibaoapplication.R
import com.wy.gxyibaoapplication.adapter.GeZhangHuaZhuanQueryAdapter
import com.wy.gxyibaoapplication.bean.GeZhangHuaZhuanQueryInfo
import com.wy.gxyibaoapplication.databinding.FragmentGzhzQueryBinding
import com.wy.gxyibaoapplication.dialog.CustomDatePick
import com.wy.gxyibaoapplication.dialog.MyDatePickListener
import com.wy.gxyibaoapplication.repository.factory.ProviderFactory
import com.wy.gxyibaoapplication.viewModel.GeZhangHuaZhuanInfoViewModel
import com.wy.gxyibaoapplication.viewModel.MainViewModel

/**
 * 个账划转    查询
 */
class GeZhangHuaZhuanQueryFragment : BaseFragment<GeZhangHuaZhuanInfoViewModel>() {

    /**
     * Scoped to this fragment. getViemModel returns it, so it must be set before anything asks for
     * it.
     */
    internal lateinit var infoVM: GeZhangHuaZhuanInfoViewModel //个账划转查询 信息
    /**
     * Scoped to the activity; read only for the current loginUser.
     */
    private lateinit var mainActivityVM: MainViewModel

    internal lateinit var binding: FragmentGzhzQueryBinding

    //个账划转 查询
    private lateinit var gzhzAdapter: GeZhangHuaZhuanQueryAdapter

    /**
     * Created on the first tap and reused on later taps, so the same dialog is shown again.
     */
    internal var datePickYear: CustomDatePick? = null


    override fun getViemModel(): GeZhangHuaZhuanInfoViewModel {
        return infoVM
    }

    /**
     * Both view models are assigned before super.onCreate, so getViemModel already has infoVM if
     * the base class needs it then. If activity is null, neither is set, and later access throws.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        activity?.run {
            infoVM =
                ViewModelProvider(this@GeZhangHuaZhuanQueryFragment, ProviderFactory.geZhangHuaZhuanInfoFactory).get(
                    GeZhangHuaZhuanInfoViewModel::class.java
                )
            mainActivityVM =
                ViewModelProvider(requireActivity(), ProviderFactory.mainFactory).get(MainViewModel::class.java)
        }
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A view is returned only while attached to an activity; otherwise the exception below is
        // thrown.
        activity?.run {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_gzhz_query, container, false)
            initData()
            bindUI()
            initListener()
            return binding.root
        }
        throw Exception("Invalid Activity")
    }


    /**
     * 初始化 数据
     */
    private fun initData() {
        //个账划转 查询
        gzhzAdapter = GeZhangHuaZhuanQueryAdapter(this@GeZhangHuaZhuanQueryFragment)
        binding.recycleviewData.adapter = gzhzAdapter
        binding.recycleviewData.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

        // The label starts from the view model's year, so a recreated view shows the last chosen
        // year.
        binding.tvTimeYear.text = infoVM.chooseYear //显示 年

        // Starts the refresh, whose listener loads the first page.
        binding.refreshLayout.autoRefresh() //刷新一页
    }


    private fun bindUI() {
        infoVM.cancleRefresh.observe(viewLifecycleOwner, Observer {
            // Only a true value acts; null and false are ignored.
            if (it != null && it) {
                binding.refreshLayout.finishRefresh() //刷新结束
            }
        })
        infoVM.cancleLoadMord.observe(viewLifecycleOwner, Observer {
            if (it != null && it) {
                binding.refreshLayout.finishLoadMore() //加载结束
            }
        })
        infoVM.noMoreData.observe(viewLifecycleOwner, Observer {
            if (it != null)
                // Setting false after a refresh lets the footer load more again.
                binding.refreshFoot.setNoMoreData(it)
        })
        infoVM.dataList.observe(viewLifecycleOwner, Observer {
            //个账划转
            gzhzAdapter.setDataList(it as ArrayList<GeZhangHuaZhuanQueryInfo>?)
            // A null or empty list hides the RecyclerView and shows the no-data text instead.
            if (it == null || it.size == 0) {
                binding.recycleviewData.visibility = View.GONE
                binding.tvNodata.visibility = View.VISIBLE
            } else {
                binding.recycleviewData.visibility = View.VISIBLE
                binding.tvNodata.visibility = View.GONE
            }
        })

        // Redraws the whole list when the view model signals a change without posting a new list.
        infoVM.refreshAdapter.observe(viewLifecycleOwner, Observer {
            if (it != null && it) {
                //个账划转
                gzhzAdapter.notifyDataSetChanged()
            }
        })
    }

    private fun initListener() {
        binding.constraintTimeYear.setOnClickListener {
            if (datePickYear == null) {
                datePickYear = CustomDatePick(requireContext(), false, false, 10, 0, object : MyDatePickListener {
                    override fun onClick(date: String) {
                        binding.tvTimeYear.text = date
                        // Stored in the view model so it outlives the view; autoRefresh then
                        // reloads from the first page.
                        infoVM.chooseYear = date
                        binding.refreshLayout.autoRefresh()
                    }
                })
            }
            datePickYear?.show()
        }

        binding.refreshLayout.setOnRefreshListener {
            // User fields come from the current loginUser value, so they are all null if no user
            // is set. The year is read from the label, which initData and the picker keep equal to
            // chooseYear.
            infoVM.getGeZhangHuaZhuanInfo(
                mainActivityVM.loginUser.value?.yab139,
                mainActivityVM.loginUser.value?.aab001,
                mainActivityVM.loginUser.value?.aac001,
                mainActivityVM.loginUser.value?.aac002,
                binding.tvTimeYear.text.toString()
            )
        }

        binding.refreshLayout.setOnLoadMoreListener {
            // Sends the same arguments as refresh, so the next page belongs to the same user and
            // year.
            infoVM.loadMoreGeZhangHuaZhuanInfo(
                mainActivityVM.loginUser.value?.yab139,
                mainActivityVM.loginUser.value?.aab001,
                mainActivityVM.loginUser.value?.aac001,
                mainActivityVM.loginUser.value?.aac002,
                binding.tvTimeYear.text.toString()
            )
        }
    }
}
