/*
 * Shows a titled screen with a two-column grid of menu items loaded by HomeMoreViewModel.
 * onCreateView inflates the binding, sets the title and back action, creates the adapter and grid,
 * and observes homeMoreListData. Only then does it ask the view model to fetch, so results reach
 * the adapter through the observer.
 */
package com.wy.gxyibaoapplication.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.beltadex.lib_common.ui.BaseFragment
import com.wy.gxyibaoapplication.R
import com.wy.gxyibaoapplication.adapter.HomeYiLiaoServeAdapter
import com.wy.gxyibaoapplication.bean.MenuBean
import com.wy.gxyibaoapplication.databinding.FragmentHomeMoreBinding
import com.wy.gxyibaoapplication.viewModel.HomeMoreViewModel

class HomeMoreFragment: BaseFragment<HomeMoreViewModel>() {
    private lateinit var binding: FragmentHomeMoreBinding
    private lateinit var homeMoreVM: HomeMoreViewModel
    private lateinit var homeGeneralAdapter: HomeYiLiaoServeAdapter
    override fun getViemModel(): HomeMoreViewModel {
        return homeMoreVM
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        activity?.let {
            // This uses the default provider with no factory, scoped to this fragment, so
            // HomeMoreViewModel must be buildable by the default factory.
            homeMoreVM =
                ViewModelProvider(this)[HomeMoreViewModel::class.java]
        }
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (activity == null)
            throw Exception("Invalid Activity")
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_more, container, false)
        initView()
        initData()
        bindUI()
        // The fetch runs after bindUI, so the observer is already registered when homeMoreListData
        // changes.
        homeMoreVM.getCaiDanListData()
        return binding.root
    }

    private fun initView() {
        binding.titleView.setTitleName("更多服务")
        binding.titleView.setLeftListener(object :View.OnClickListener{
            override fun onClick(view: View?) {
                // The back button pops this destination from the navigation stack.
                findNavController().navigateUp()
            }

        })
    }

    private fun bindUI() {
        homeMoreVM.homeMoreListData.observe(viewLifecycleOwner, object : Observer<ArrayList<MenuBean>?> {
            override fun onChanged(list: ArrayList<MenuBean>?) {
                // A null list is ignored, and the adapter keeps whatever it showed before.
                if (list != null) {
                    homeGeneralAdapter.setDataList(list)
                }
            }
        })
    }

    private fun initData() {

         homeGeneralAdapter =
            HomeYiLiaoServeAdapter(
                this
            )
        binding.recycleviewMore.adapter = homeGeneralAdapter
        // The span count of 2 lays the menu items out in two columns.
        binding.recycleviewMore.layoutManager = GridLayoutManager(context, 2)
    }


}
