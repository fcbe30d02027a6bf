/*
 * Shows a paged list of records queried by start date, end date and a tab-chosen category, with
 * pull-to-refresh and load-more. Each refresh reads the current label texts and the selected tab,
 * so date picks and tab changes take effect just by calling autoRefresh. The view model's LiveData
 * ends the refresh or load-more spinners, fills the adapter and switches the empty view. The
 * selected tab is kept in the view model across stop and resume, and an init flag stops the
 * restored selection from causing an extra refresh.
 */
package com.wy.gxyibaoapplication.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.tabs.TabLayout
import com.beltadex.lib_common.ui.BaseFragment
import com.beltadex.lib_common.util.LogUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.wy.gxyibaoapplication.R
import com.wy.gxyibaoapplication.adapter.YiDiBeiAnQueryAdapter
import com.wy.gxyibaoapplication.bean.LoginUser
import com.wy.gxyibaoapplication.databinding.FragmentYdbaQueryBinding
import com.wy.gxyibaoapplication.dialog.CustomDatePick
import com.wy.gxyibaoapplication.repository.factory.ProviderFactory
import com.wy.gxyibaoapplication.utli.CommonUtils
import com.wy.gxyibaoapplication.viewModel.MainViewModel
import com.wy.gxyibaoapplication.viewModel.YiDiBeiAnQueryViewModel

class YiDiBeiAnQueryFragment : BaseFragment<YiDiBeiAnQueryViewModel>() {

    lateinit var binding: FragmentYdbaQueryBinding
    internal lateinit var infoVM: YiDiBeiAnQueryViewModel
    private lateinit var mainActivityVM: MainViewModel
    private var alpha: Animation? = null
    private lateinit var ydbaAdapter: YiDiBeiAnQueryAdapter
    /**
     * Built lazily by the date click listeners and kept on the fragment, so each dialog is built
     * only once.
     */
    internal var datePickStart: CustomDatePick? = null
    internal var datePickEnd: CustomDatePick? = null

    /**
     * Returns the view model set in onCreate. Because infoVM is lateinit, reading it before
     * onCreate has set it throws.
     */
    override fun getViemModel(): YiDiBeiAnQueryViewModel {
        return infoVM
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // infoVM is scoped to this fragment, while mainActivityVM is scoped to the activity, which
        // lets the fragment read the logged-in user held there.
        if (activity != null) {
            infoVM = ViewModelProvider(this, ProviderFactory.yiDiBeiAnQueryFactory).get(
                YiDiBeiAnQueryViewModel::class.java
            )
            mainActivityVM = ViewModelProvider(requireActivity(), ProviderFactory.mainFactory).get(
                MainViewModel::class.java
            )

        }
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Throws rather than inflating when there is no activity, because the setup below needs
        // requireContext and the view models.
        if (activity == null) {
            throw Exception("Invalid Activity")
        } else {
            binding = DataBindingUtil.inflate<FragmentYdbaQueryBinding>(
                inflater,
                R.layout.fragment_ydba_query,
                container,
                false
            )

            // The order matters. initData builds the adapter that the bindUI observers use. It
            // also adds the tabs before initListener attaches the tab listener, so adding the
            // first tab selects it without triggering a refresh.
            initData()
            bindUI()
            initListener()
        }

        return binding.root
    }

    private fun initData() {
        ydbaAdapter = YiDiBeiAnQueryAdapter(requireContext(), this, infoVM)
        binding.recycleviewYdba.adapter = ydbaAdapter
        binding.recycleviewYdba.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)

        val controller = AnimationUtils.loadLayoutAnimation(requireContext(), R.anim.layout_animation_fall_down)
        binding.recycleviewYdba.layoutAnimation = controller

        // The labels are filled from the view model, so picked dates survive view recreation.
        // Queries then read the dates back from these labels.
        binding.tvTimeStart.text = infoVM.chooseYearStart
        binding.tvTimeEnd.text = infoVM.chooseYearEnd

        val stringArray = requireContext().resources.getStringArray(R.array.fragment_ydba_query_shjd)
        // Tab i is titled from array entry i, and the query sends getValueFromKVBean of that same
        // entry, so the tab order must follow the array order.
        stringArray.forEach { binding.tablayoutShjd.addTab(binding.tablayoutShjd.newTab().setText(CommonUtils.getKeyFromKVBean(it))) }
        binding.tablayoutShjd.tabMode = TabLayout.MODE_AUTO

        //进入界面时自动刷新一次
        binding.refreshLayout.autoRefresh()
    }


    private fun bindUI() {

        // These observers use viewLifecycleOwner, so they are removed with the view and are not
        // stacked when the view is recreated.
        infoVM.cancleRefresh.observe(this.viewLifecycleOwner, Observer {
            // Only true ends the spinner; false or null leaves it running.
            if (it == true) binding.refreshLayout.finishRefresh()
        })

        infoVM.cancleLoadMord.observe(this.viewLifecycleOwner, Observer {
            if (it == true) binding.refreshLayout.finishLoadMore()

        })

        infoVM.dataList.observe(this.viewLifecycleOwner, Observer {
            // The layout animation replays each time a new list arrives.
            ydbaAdapter.setDataList(it)
            binding.recycleviewYdba.scheduleLayoutAnimation()

            // A null or empty list hides the RecyclerView and shows the no-data text instead.
            if (it == null || it.size == 0) {
                binding.recycleviewYdba.visibility = View.GONE
                binding.tvNodata.visibility = View.VISIBLE
            } else {
                binding.recycleviewYdba.visibility = View.VISIBLE
                binding.tvNodata.visibility = View.GONE
            }
        })

        infoVM.noMoreData.observe(this.viewLifecycleOwner, Observer {
            // A null value leaves the footer's no-more-data state unchanged.
            if (it != null) binding.refreshFoot.setNoMoreData(it)

        })

        infoVM.refreshAdapter.observe(this.viewLifecycleOwner, Observer {
            if (it == true) ydbaAdapter.notifyDataSetChanged()
        })
    }

    private fun initListener() {
        /**
         *   smartRefresh
         * */
        binding.refreshLayout.setOnRefreshListener { it: RefreshLayout ->

            val checkedItem = binding.tablayoutShjd.selectedTabPosition
            // Every input is read at refresh time: the two user ids come from the activity's
            // logged-in user and are null when none is set, the dates come from the labels, and
            // the category comes from the selected tab's array entry. The second argument is
            // passed as an empty string.
            val stringArray = requireContext().resources.getStringArray(R.array.fragment_ydba_query_shjd)
            infoVM.getYiDiBeiAnInfo(
                (mainActivityVM.loginUser.value as LoginUser?)?.yab139,
                "",
                (mainActivityVM.loginUser.value as LoginUser?)?.aac001,
                binding.tvTimeStart.text.toString(),
                binding.tvTimeEnd.text.toString(),
                CommonUtils.getValueFromKVBean(stringArray[checkedItem])
            )
        }

        binding.refreshLayout.setOnLoadMoreListener { it: RefreshLayout ->
            val checkedItem = binding.tablayoutShjd.selectedTabPosition
            val stringArray = requireContext().resources.getStringArray(R.array.fragment_ydba_query_shjd)
            // Sends the same parameters as the refresh above, but calls loadMoreJiaoFeiInfo.
            infoVM.loadMoreJiaoFeiInfo(
                (mainActivityVM.loginUser.value as LoginUser?)?.yab139,
                "",
                (mainActivityVM.loginUser.value as LoginUser?)?.aac001,
                binding.tvTimeStart.text.toString(),
                binding.tvTimeEnd.text.toString(),
                CommonUtils.getValueFromKVBean(stringArray[checkedItem])
            )
        }

        // Each listener keeps the fragment so it can store its dialog there and write the picked
        // date back.
        binding.tvTimeStart.setOnClickListener(StartDateClickListener(this))
        binding.tvTimeEnd.setOnClickListener(EndDateClickListener(this))

        binding.tablayoutShjd.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                LogUtil.Logi("onTabSelected:" + tab?.text)

                // When the flag is set, this selection came from onResume restoring the saved tab,
                // so the flag is cleared and no refresh runs. A tab change made by the user always
                // triggers a refresh.
                if (infoVM.getShjdInit()) {
                    infoVM.setShjdInit(false)
                } else binding.refreshLayout.autoRefresh()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                LogUtil.Logi("onTabUnselected:" + tab?.text)
            }
            override fun onTabReselected(tab: TabLayout.Tab?) {
                LogUtil.Logi("onTabReselected:" + tab?.text)
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        // If the saved tab is already selected, selectTab fires onTabReselected instead of
        // onTabSelected, so the flag must be cleared here. Otherwise it would swallow the user's
        // next tab change. For example, with saved position 2 and current position 0, the flag
        // stays set and selectTab(2) clears it without refreshing.
        if (binding.tablayoutShjd.selectedTabPosition == infoVM.getChooseShjdPos()) {
            infoVM.setShjdInit(false)
        }
        binding.tablayoutShjd.selectTab(binding.tablayoutShjd.getTabAt(infoVM.getChooseShjdPos()))
        super.onResume()
    }

    override fun onStop() {
        // The flag is set only for tabs after the first. A rebuilt view starts with tab 0
        // selected, so restoring tab 0 fires no onTabSelected that the flag would need to absorb.
        if (binding.tablayoutShjd.selectedTabPosition != 0) {
            infoVM.setShjdInit(true)
        }

        // The position is saved here so that onResume can restore the same tab after the view is
        // rebuilt.
        infoVM.setChooseShjdPos(binding.tablayoutShjd.selectedTabPosition)
        super.onStop()
    }
}
