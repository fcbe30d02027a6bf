/*
 * Shows a paged, pull-to-refresh list filtered by a start date, an end date and a tab-chosen
 * value, and opens a detail dialog for one item. onCreate gets this fragment's view model and a
 * view model shared with the activity. onCreateView inflates the layout, then runs initData,
 * bindUI and initListener in that order. autoRefresh calls reach the refresh listener, which
 * passes the logged-in user's fields, both date texts and the selected tab's value to the view
 * model. The view model's LiveData then drive the list, the empty view, the footer and the dialog,
 * while onStop and onResume keep the tab position and an init flag in it.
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
import com.google.android.material.tabs.TabLayout
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.ui.BaseFragment
import com.beltadex.lib_common.util.EventBusEnum
import com.beltadex.lib_common.util.LogUtil
import com.wy.gxyibaoapplication.R
import com.wy.gxyibaoapplication.adapter.MenManBeiAnQueryAdapter
import com.wy.gxyibaoapplication.bean.BingZhongOrganization
import com.wy.gxyibaoapplication.bean.MenManBeiAnQueryInfo
import com.wy.gxyibaoapplication.databinding.FragmentMmbaQueryBinding
import com.wy.gxyibaoapplication.dialog.CustomDatePick
import com.wy.gxyibaoapplication.dialog.MenManKuoZhenDialog
import com.wy.gxyibaoapplication.dialog.MyDatePickListener
import com.wy.gxyibaoapplication.repository.factory.ProviderFactory
import com.wy.gxyibaoapplication.utli.CommonUtils
import com.wy.gxyibaoapplication.viewModel.MainViewModel
import com.wy.gxyibaoapplication.viewModel.MenManBeiAnQueryViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MenManBeiAnQueryFragment : BaseFragment<MenManBeiAnQueryViewModel>() {
    /**
     * Replaced on each onCreateView, so it always points at the current view's layout.
     */
    private lateinit var binding: FragmentMmbaQueryBinding
    private lateinit var infoVM: MenManBeiAnQueryViewModel
    private lateinit var mainActivityVM: MainViewModel
    /**
     * Pickers are built on the first click of their date text and reused after that.
     */
    private var datePickStart: CustomDatePick? = null
    private var datePickEnd: CustomDatePick? = null
    private lateinit var mmbaAdapter: MenManBeiAnQueryAdapter

    /**
     * Returns infoVM, a lateinit set only in onCreate; calling this earlier throws
     * UninitializedPropertyAccessException.
     */
    override fun getViemModel(): MenManBeiAnQueryViewModel = infoVM
    override fun onCreate(savedInstanceState: Bundle?) {
        // With no attached activity neither view model is assigned, and any later use of them
        // throws.
        activity?.let {
            infoVM = ViewModelProvider(
                this,
                ProviderFactory.menManBeiAnQueryFactory
            ).get(MenManBeiAnQueryViewModel::class.java)
            // Scoped to the activity, so this instance is shared with anything else that asks the
            // activity for a MainViewModel.
            mainActivityVM = ViewModelProvider(
                requireActivity(),
                ProviderFactory.mainFactory
            ).get(MainViewModel::class.java)
        }
        // Both view models are set before super.onCreate runs, so getViemModel already has a value
        // if it is used during that call.
        super.onCreate(savedInstanceState)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Fails before inflating when the fragment has no activity.
        activity ?: throw Exception("Invalid Activity")

        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_mmba_query, container,
            false
        )
        // initData runs before bindUI and initListener, so the adapter exists before the dataList
        // observer calls setDataList.
        initData()
        bindUI()
        initListener()
        return binding.root
    }

    /**
     * One dialog per view; it is built lazily by the event handler and reused for later events.
     */
    private var kzDialog: MenManKuoZhenDialog? = null

    private fun initData() {
        // Dropped on each new view because a dialog made earlier holds the previous
        // viewLifecycleOwner.
        kzDialog = null

        mmbaAdapter = MenManBeiAnQueryAdapter(this, infoVM)

        binding.recycleviewMmba.adapter = mmbaAdapter
        binding.recycleviewMmba.layoutManager = LinearLayoutManager(requireContext())


        val animation = AnimationUtils.loadLayoutAnimation(requireContext(), R.anim.layout_animation_fall_down)
        binding.recycleviewMmba.layoutAnimation = animation


        // Dates come from the view model, so a recreated view shows the same range that the
        // queries use.
        binding.tvTimeStart.text = infoVM.chooseYearStart
        binding.tvTimeEnd.text = infoVM.chooseYearEnd

        val shjdArray: Array<String> =
            requireContext().resources.getStringArray(R.array.fragment_mmba_query_shjd)
        // Tabs are added in array order, so a tab position is also the index of its array entry;
        // each entry's key is shown, and its value is sent in queries.
        for (i in shjdArray.indices) {
            binding.tablayoutShjd.addTab(
                binding.tablayoutShjd.newTab()
                    .setText(CommonUtils.getKeyFromKVBean(shjdArray[i]))
            )
        }
        binding.tablayoutShjd.tabMode = TabLayout.MODE_FIXED

        // Starts the first load with the default tab and the restored dates.
        binding.refreshLayout.autoRefresh()
    }

    private fun bindUI() {

        // Only true stops the spinner; false or null leaves it running.
        infoVM.cancleRefresh.observe(viewLifecycleOwner, Observer {
            if (it != null && it) {
                binding.refreshLayout.finishRefresh()
            }
        })

        infoVM.cancleLoadMord.observe(viewLifecycleOwner, Observer {
            if (it != null && it) {
                binding.refreshLayout.finishLoadMore()
            }
        })

        // Unlike the other flags, false is passed on too, which resets the footer's no-more-data
        // state.
        infoVM.noMoreData.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                binding.refreshFoot.setNoMoreData(it)
            }
        })

        // A null or empty list hides the list and shows the no-data text; every update also
        // replays the fall-down layout animation.
        infoVM.dataList.observe(viewLifecycleOwner, Observer {

            mmbaAdapter.setDataList(it)
            binding.recycleviewMmba.scheduleLayoutAnimation()

            if (it == null || it.size == 0) {
                binding.recycleviewMmba.visibility = View.GONE
                binding.tvNodata.visibility = View.VISIBLE
            } else {
                binding.recycleviewMmba.visibility = View.VISIBLE
                binding.tvNodata.visibility = View.GONE
            }
        })

        infoVM.refreshAdapter.observe(viewLifecycleOwner, Observer {
            if (it != null && it) {
                mmbaAdapter.notifyDataSetChanged()
            }
        })

        // Any exit signal closes the dialog, whatever its value
        infoVM.exit.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                if (kzDialog != null) {
                    if (kzDialog?.isShowing == true) {
                        kzDialog?.dismiss()
                    }
                }
            }
        })

        // A null selection clears the dialog's id with an empty string. If no dialog exists yet,
        // nothing is stored, and a later dialog does not get this selection.
        infoVM.choose_ddyy.observe(viewLifecycleOwner, Observer<BingZhongOrganization?> { ddyy ->
            if (ddyy == null) {
                kzDialog?.setDdyyID("")
            } else {
                kzDialog?.setDdyyID(ddyy.id)
            }
        })
    }

    private fun initListener() {

        binding.refreshLayout.setOnRefreshListener {
            // Selected position N picks array entry N, so the query carries that entry's value.
            val shjd = binding.tablayoutShjd.selectedTabPosition
            val shjdArray: Array<String> =
                requireContext().resources.getStringArray(R.array.fragment_mmba_query_shjd)

            // yab139 and aac001 are null when no login user is set, and they are passed on as
            // null.
            infoVM.getMenManBeiAnInfo(
                mainActivityVM.loginUser.value?.yab139,
                mainActivityVM.loginUser.value?.aac001,
                binding.tvTimeStart.text.toString(),
                binding.tvTimeEnd.text.toString(),
                CommonUtils.getValueFromKVBean(shjdArray[shjd])
            )
        }

        // Uses the same filters as a refresh, so the next page continues the current query.
        binding.refreshLayout.setOnLoadMoreListener {
            val shjd = binding.tablayoutShjd.selectedTabPosition
            val shjdArray: Array<String> =
                requireContext().resources.getStringArray(R.array.fragment_mmba_query_shjd)

            infoVM.loadMoreMenManInfo(
                mainActivityVM.loginUser.value?.yab139,
                mainActivityVM.loginUser.value?.aac001,
                binding.tvTimeStart.text.toString(),
                binding.tvTimeEnd.text.toString(),
                CommonUtils.getValueFromKVBean(shjdArray[shjd])
            )
        }


        binding.tvTimeStart.setOnClickListener {
            if (datePickStart == null) {
                datePickStart =
                    CustomDatePick(requireContext(),
                        true,
                        false,
                        5,
                        0,
                        object : MyDatePickListener {
                            // Saves the date in the view model as well, so it survives view
                            // recreation, then reloads the list.
                            override fun onClick(date: String) {
                                binding.tvTimeStart.text = date
                                infoVM.chooseYearStart = date
                                binding.refreshLayout.autoRefresh()
                            }
                        })
            }
            datePickStart?.show()
        }

        binding.tvTimeEnd.setOnClickListener {
            if (datePickEnd == null) {
                datePickEnd =
                    CustomDatePick(requireContext(),
                        true,
                        false,
                        5,
                        0,
                        object : MyDatePickListener {
                            override fun onClick(date: String) {
                                binding.tvTimeEnd.text = date
                                infoVM.chooseYearEnd = date
                                binding.refreshLayout.autoRefresh()
                            }
                        })
            }
            datePickEnd?.show()
        }

        binding.tablayoutShjd.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                LogUtil.Logi("onTabSelected:${tab?.text}")
                // True means this selection was made by onResume restoring the tab, so the flag is
                // used up and no reload happens; a tab the user picks reloads the list.
                if (infoVM.getShjdInit()) {
                    infoVM.setShjdInit(false)
                } else {
                    binding.refreshLayout.autoRefresh()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                LogUtil.Logi("onTabUnselected:${tab?.text}")
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                LogUtil.Logi("onTabReselected:${tab?.text}")
            }
        })
    }

    override fun onResume() {
        // Restores the saved tab. For example, leaving on tab 2 saves 2 in onStop; a new view
        // starts on tab 0, so selecting tab 2 here fires onTabSelected, which sees the flag and
        // skips a second reload.
        binding.tablayoutShjd.selectTab(
            binding.tablayoutShjd.getTabAt(
                infoVM.getChooseShjdPos()
            )
        )
        // When the kept view already shows that tab, no onTabSelected fires, so the flag is
        // cleared here instead.
        infoVM.setShjdInit(false)
        super.onResume()
    }

    override fun onStop() {
        // Tab 0 needs no flag, since a new view already starts there and selecting it fires no
        // onTabSelected.
        if (binding.tablayoutShjd.selectedTabPosition != 0) {
            infoVM.setShjdInit(true)
        }
        // Saved for onResume to restore.
        infoVM.setChooseShjdPos(binding.tablayoutShjd.selectedTabPosition)
        super.onStop()
    }


    /**
     * Runs on the main thread. Events of other types, or with data that is not a
     * MenManBeiAnQueryInfo, are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun MMBAQueryEventBusHandler(event: EventBusPostData) {
        when (event.type) {
            EventBusEnum.MMBA_QUERY_SHOW_MMKZ -> {
                (event.data as? MenManBeiAnQueryInfo)?.let {
                    // One dialog per view, created on the first event. Later events only swap
                    // its record, so observers passed in at creation are not registered again.
                    if (kzDialog == null) {
                        kzDialog =
                            MenManKuoZhenDialog(
                                requireContext(),
                                it,
                                infoVM,
                                viewLifecycleOwner, mainActivityVM
                            )
                    } else {
                        kzDialog?.setMenManBeiAnQueryInfo(it)
                    }
                    // Shown both after creation and after a record swap.
                    kzDialog?.show()
                }
            }
            else -> {
            }
        }
    }
}
