/*
 * Shows the logged-in user's CanBao records in a vertical list with pull-to-refresh. onCreate
 * obtains a fragment-scoped UserCanBaoInfoViewModel and the activity-scoped MainViewModel, whose
 * loginUser supplies both the header data and the arguments for each fetch. A refresh calls
 * getCBInfo, and results flow back through dataList into the adapter while cancleRefresh ends the
 * refresh state.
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
import com.wy.gxyibaoapplication.adapter.CanBaoInfoAdapter
import com.wy.gxyibaoapplication.databinding.FragmentUserCanbaoInfoBinding
import com.wy.gxyibaoapplication.repository.factory.ProviderFactory
import com.wy.gxyibaoapplication.viewModel.MainViewModel
import com.wy.gxyibaoapplication.viewModel.UserCanBaoInfoViewModel

class UserCanBaoInfoFragment : BaseFragment<UserCanBaoInfoViewModel>() {
    private lateinit var binding: FragmentUserCanbaoInfoBinding
    private lateinit var mainActivityVM: MainViewModel
    private lateinit var infoVM: UserCanBaoInfoViewModel
    private lateinit var cbAdapter: CanBaoInfoAdapter

    override fun getViemModel() = infoVM

    override fun onCreate(savedInstanceState: Bundle?) {
        activity?.let {
            // Both view models are assigned only when an activity is present; infoVM is set before
            // super.onCreate so getViemModel already returns it if the base class asks for it
            // there.
            infoVM = ViewModelProvider(this, ProviderFactory.userCanBaoInfoFactory).get(
                UserCanBaoInfoViewModel::class.java
            )
            mainActivityVM =
                ViewModelProvider(requireActivity(), ProviderFactory.mainFactory).get(
                    MainViewModel::class.java
                )
        }
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Stops the lateinit view models from being read uninitialized when no activity is
        // attached.
        if (activity == null) {
            throw Exception("Invalid Activity")
        }
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_user_canbao_info, container, false)
        // Order matters: initData creates cbAdapter, which the observers registered in bindUI
        // write into.
        initData()
        bindUI()
        initListener()
        return binding.root
    }

    private fun initData() {
        // Header data is copied once from the current loginUser value; later changes to loginUser
        // are not reflected here.
        binding.userInfoData = mainActivityVM.loginUser.value
        cbAdapter = CanBaoInfoAdapter()
        binding.recycleviewCbinfo.adapter = cbAdapter
        binding.recycleviewCbinfo.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.refreshLayout.autoRefresh()
    }

    private fun bindUI() {
        infoVM.dataList.observe(viewLifecycleOwner, Observer {
            if (it!=null) {
                cbAdapter.setDataList(it)
            }
        })
        // Null or false leave the refresh indicator running; only true finishes it.
        infoVM.cancleRefresh.observe(viewLifecycleOwner, Observer {
            if (it != null && it)
                binding.refreshLayout.finishRefresh(1000)
        })
    }

    private fun initListener() {
        binding.titleView.setRightListener {
            binding.refreshLayout.autoRefresh()
        }
        binding.refreshLayout.setOnRefreshListener {
            // Either argument is null when loginUser has no value yet.
            infoVM.getCBInfo(mainActivityVM.loginUser.value?.aac002,mainActivityVM.loginUser.value?.userName)
        }
    }
}
