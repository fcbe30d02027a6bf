/*
 * Shows the logged-in user's payment records for a start-to-end month range in a pull-to-refresh
 * list that can load more pages. onCreate gets a fragment-scoped view model for the records and an
 * activity-scoped one holding the login user. onCreateView inflates the layout, then runs
 * initData, bindUI and initListener in that order. Refresh and load-more requests pass the user
 * fields and both month texts to the view model, whose LiveData values then fill the adapter,
 * toggle the empty-state text and stop the loading indicators.
 */
package com.wy.gxyibaoapplication.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.LayoutAnimationController
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.beltadex.lib_common.ui.BaseFragment
import com.wy.gxyibaoapplication.R
import com.wy.gxyibaoapplication.adapter.UserJiaoFeiInfoAdapter
import com.wy.gxyibaoapplication.databinding.FragmentUserJiaofeiInfoBinding
import com.wy.gxyibaoapplication.dialog.CustomDatePick
import com.wy.gxyibaoapplication.dialog.MyDatePickListener
import com.wy.gxyibaoapplication.repository.factory.ProviderFactory
import com.wy.gxyibaoapplication.utli.CommonUtils
import com.wy.gxyibaoapplication.viewModel.MainViewModel
import com.wy.gxyibaoapplication.viewModel.UserJiaoFeiInfoViewModel
import java.util.Calendar

class UserJiaoFeiInfoFragment : BaseFragment<UserJiaoFeiInfoViewModel>() {
    private lateinit var infoVM: UserJiaoFeiInfoViewModel
    private lateinit var jfAdapter: UserJiaoFeiInfoAdapter
    private lateinit var mainActivityVM: MainViewModel

    lateinit var binding: FragmentUserJiaofeiInfoBinding

    var datePickStart: CustomDatePick? = null
    var datePickEnd: CustomDatePick? = null

    /**
     * infoVM is assigned only in onCreate, so calling this any earlier throws
     * UninitializedPropertyAccessException.
     */
    override fun getViemModel(): UserJiaoFeiInfoViewModel {
        return infoVM
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both view models are created only when an activity is attached, and they are assigned
        // before super.onCreate runs.
        activity?.let {
            infoVM = ViewModelProvider(this, ProviderFactory.userJiaoFeiInfoFactory)
                .get(UserJiaoFeiInfoViewModel::class.java)

            // Scoping this to the activity gives access to the loginUser that the activity holds,
            // rather than a fragment-local copy.
            mainActivityVM = ViewModelProvider(requireActivity(), ProviderFactory.mainFactory)
                .get(MainViewModel::class.java)
        }
        super.onCreate(savedInstanceState)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Stops early without an activity, since initData relies on requireContext.
        activity ?: throw Exception("Invalid Activity")
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_user_jiaofei_info,
            container,
            false
        )
        // bindUI must follow initData because its observers use jfAdapter, and initListener
        // registers the handlers that the auto-refresh started in initData calls.
        initData()
        bindUI()
        initListener()
        return binding.root
    }

    private fun initData() {
        jfAdapter = UserJiaoFeiInfoAdapter()
        binding.recycleviewJiaofeiInfo.adapter = jfAdapter
        binding.recycleviewJiaofeiInfo.layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        val animation: LayoutAnimationController =
            AnimationUtils.loadLayoutAnimation(requireContext(), R.anim.layout_animation_fall_down)
        binding.recycleviewJiaofeiInfo.layoutAnimation = animation

        // The end of the range defaults to the current month, formatted as yyyy-MM.
        binding.tvTimeEnd.text = CommonUtils.getNowDate("yyyy-MM")

        //获取系统的日期
        val calendar = Calendar.getInstance()
        //年
        val year: Int = calendar.get(Calendar.YEAR) - 1
        //月
        val month: Int = (calendar.get(Calendar.MONTH) + 1)

        // The start defaults to the same month one year back. Calendar.MONTH is zero-based, hence
        // the +1 above. For example, a MONTH index of 2 gives month 3, so the text becomes the
        // previous year followed by "-03", while month 11 needs no padding.
        if (month > 9) {
            binding.tvTimeStart.text = "${year}-${month}"
        } else {
            binding.tvTimeStart.text = "${year}-0${month}"
        }

        binding.refreshLayout.autoRefresh() //自动刷新
    }

    private fun bindUI() {
        // Only a true value ends the refresh animation; false or null leaves it running.
        infoVM.cancleRefresh.observe(viewLifecycleOwner, { refresh ->
            if (refresh == true) {
                binding.refreshLayout.finishRefresh()
            }
        })

        infoVM.cancleLoadMord.observe(viewLifecycleOwner, { loadMore ->
            if (loadMore == true) {
                binding.refreshLayout.finishLoadMore()
            }
        })

        // The adapter receives the list even when it is null. scheduleLayoutAnimation replays the
        // fall-down animation on every update.
        infoVM.dataList.observe(viewLifecycleOwner, { dataList ->
            jfAdapter.setDataList(dataList)
            binding.recycleviewJiaofeiInfo.scheduleLayoutAnimation()
            // A null or empty list hides the RecyclerView and shows the no-data text instead.
            if (dataList == null || dataList.size == 0) {
                binding.recycleviewJiaofeiInfo.visibility = View.GONE
                binding.tvNodata.visibility = View.VISIBLE
            } else {
                binding.recycleviewJiaofeiInfo.visibility = View.VISIBLE
                binding.tvNodata.visibility = View.GONE
            }
        })

        // Null values are ignored, so the footer keeps its last no-more-data state.
        infoVM.noMoreData.observe(viewLifecycleOwner, { noMoreData ->
            noMoreData?.let {
                binding.refreshFoot.setNoMoreData(it)
            }
        })

        infoVM.refreshAdapter.observe(viewLifecycleOwner, { refreshAdapter ->
            if (refreshAdapter == true) {
                jfAdapter.notifyDataSetChanged()
            }
        })
    }

    private fun initListener() {
        binding.refreshLayout.setOnRefreshListener {
            // The user fields are read when the request fires and are null if loginUser has no
            // value yet. The date range is taken from the visible text.
            infoVM.getJiaoFeiInfo(
                mainActivityVM.loginUser.value?.aac002,
                mainActivityVM.loginUser.value?.userName,
                binding.tvTimeStart.text.toString(),
                binding.tvTimeEnd.text.toString()
            )
        }
        binding.refreshLayout.setOnLoadMoreListener {
            infoVM.loadMoreJiaoFeiInfo(
                mainActivityVM.loginUser.value?.aac002,
                mainActivityVM.loginUser.value?.userName,
                binding.tvTimeStart.text.toString(),
                binding.tvTimeEnd.text.toString()
            )
        }
        binding.tvTimeStart.setOnClickListener {
            // Each dialog is built on the first tap and then reused for later taps.
            if (datePickStart == null) {
                datePickStart =
                    CustomDatePick(
                        requireContext(),
                        false,
                        listener = object : MyDatePickListener {
                            override fun onClick(date: String) {
                                // A picked date replaces the start text, then the list reloads so
                                // it uses the new range.
                                binding.tvTimeStart.text = date
                                binding.refreshLayout.autoRefresh() //自动刷新
                            }
                        })
            }
            datePickStart?.show()
        }

        binding.tvTimeEnd.setOnClickListener {
            if (datePickEnd == null) {
                datePickEnd = CustomDatePick(
                    requireContext(),
                    false,
                    listener = object : MyDatePickListener {
                        override fun onClick(date: String) {
                            // Same as the start picker: the end text is updated, then a refresh is
                            // triggered.
                            binding.tvTimeEnd.text = date
                            binding.refreshLayout.autoRefresh() //自动刷新
                        }
                    })
            }
            datePickEnd?.show()
        }
    }
}
