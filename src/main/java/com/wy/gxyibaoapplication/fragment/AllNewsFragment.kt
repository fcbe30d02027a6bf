/*
 * Shows a tabbed, pull-to-refresh news list backed by AllNewsViewModel. Pulling down or picking a
 * tab asks the view model to load the URL for the selected category. Its dataList and
 * cancleRefresh LiveData then fill the adapter and stop the spinner. The selected tab and a
 * skip-reload flag live in the view model, so onStop saves them and onResume restores the tab
 * without fetching again.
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
import com.google.android.material.tabs.TabLayout
import com.beltadex.lib_common.ui.BaseFragment
import com.beltadex.lib_common.util.LogUtil
import com.wy.gxyibaoapplication.R
import com.wy.gxyibaoapplication.adapter.NewsAdapter
import com.wy.gxyibaoapplication.databinding.FragmentAllNewsBinding
import com.wy.gxyibaoapplication.repository.factory.ProviderFactory
import com.wy.gxyibaoapplication.viewModel.AllNewsViewModel

class AllNewsFragment : BaseFragment<AllNewsViewModel>() {

    private lateinit var binding: FragmentAllNewsBinding
    private lateinit var infoVM: AllNewsViewModel
    private lateinit var newsAdapter: NewsAdapter

    override fun getViemModel(): AllNewsViewModel {
        return infoVM
    }

    /**
     * infoVM is assigned here, before super.onCreate, and only while an activity is attached;
     * getViemModel throws if it is called before that.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        activity?.let {
            infoVM = ViewModelProvider(
                this,
                ProviderFactory.allNewsFactory
            ).get(AllNewsViewModel::class.java)
        }
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        activity ?: throw Exception("Invalid Activity")
        // initData must run before bindUI, because the observers there use newsAdapter and the
        // tabs that initData creates.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_all_news, container, false)
        initData()
        bindUI()
        initListener()
        return binding.root
    }

    private fun initData() {
        newsAdapter = NewsAdapter(this)
        binding.recycleviewNews.adapter = newsAdapter
        binding.recycleviewNews.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)

        // Tabs are added in array order, so tab position i shows newsTypeArr[i] and also indexes
        // newsTypeUrlArr in the refresh listener.
        for (i in AllNewsViewModel.newsTypeArr.indices) {
            binding.tablayoutType.addTab(
                binding.tablayoutType.newTab().setText(
                    AllNewsViewModel.newsTypeArr[i]
                )
            )
        }

        binding.tablayoutType.tabMode = TabLayout.MODE_SCROLLABLE

        binding.refreshLayout.autoRefresh()
    }

    private fun bindUI() {
        infoVM.dataList.observe(viewLifecycleOwner, Observer {
            it ?: return@Observer
            // The title comes from the tab selected when the data arrives, not the one selected
            // when it was requested.
            val typeId = binding.tablayoutType.selectedTabPosition
            newsAdapter.setTitle(AllNewsViewModel.newsTypeArr[typeId])
            newsAdapter.setDataList(it)
        })

        infoVM.cancleRefresh.observe(viewLifecycleOwner, Observer {
            it ?: return@Observer
            // A false value leaves the spinner running.
            if (it) binding.refreshLayout.finishRefresh()
        })
    }

    private fun initListener() {
        binding.refreshLayout.setOnRefreshListener {
            val newsTypeIndex = binding.tablayoutType.selectedTabPosition
            // Selecting position 2, for example, requests newsTypeUrlArr[2], so that array must be
            // at least as long as newsTypeArr.
            infoVM.getNewsInfo(AllNewsViewModel.newsTypeUrlArr[newsTypeIndex])
        }

        binding.tablayoutType.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                LogUtil.Logi("onTabSelected:" + tab?.text)
                // Restoring the saved tab in onResume should not trigger a reload
                if (infoVM.getTablayout()) {
                    infoVM.setTablayout(false)
                } else {
                    binding.refreshLayout.autoRefresh()
                }
            }

        })
    }

    override fun onResume() {
        val restorePos = infoVM.getChooseTablayoutPos()
        // An already selected tab fires only onTabReselected, so the flag would never be consumed
        if (binding.tablayoutType.selectedTabPosition == restorePos) {
            infoVM.setTablayout(false)
        }
        // When restorePos differs from the current tab, this fires onTabSelected, which clears the
        // flag.
        binding.tablayoutType.selectTab(binding.tablayoutType.getTabAt(restorePos))
        super.onResume()
    }

    override fun onStop() {
        val currentPos = binding.tablayoutType.selectedTabPosition
        // The flag is set only for positions other than 0; at position 0 it keeps its previous
        // value.
        if (currentPos != 0) {
            infoVM.setTablayout(true)
        }
        infoVM.setChooseTablayoutPos(currentPos)
        super.onStop()
    }
}
