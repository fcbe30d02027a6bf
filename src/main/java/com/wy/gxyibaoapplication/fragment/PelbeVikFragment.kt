/*
 * Shows two four-column grids of items, one built with the adapter flag false and one with it
 * true, plus a label for the current city. The grids are fed by a view model owned by this
 * fragment, and the city label by a view model shared at activity scope. onCreateView inflates the
 * binding, then builds the adapters, then registers observers, then wires the label tap. Tapping
 * the label posts a GET_LOCATION event on EventBus.
 */
package com.wy.gxyibaoapplication.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.ui.BaseFragment
import com.beltadex.lib_common.util.EventBusEnum
import com.beltadex.lib_common.util.LogUtil
import com.wy.gxyibaoapplication.R
import com.wy.gxyibaoapplication.adapter.PelbeVikAdapter
import com.wy.gxyibaoapplication.databinding.FragmentPelbevikBinding
import com.wy.gxyibaoapplication.repository.factory.ProviderFactory
import com.wy.gxyibaoapplication.utli.CommonUtils
import com.wy.gxyibaoapplication.viewModel.MainViewModel
import com.wy.gxyibaoapplication.viewModel.PelbeVikViewModel
import org.greenrobot.eventbus.EventBus

class PelbeVikFragment : BaseFragment<PelbeVikViewModel>() {
    private lateinit var zqVM: PelbeVikViewModel
    private lateinit var binding: FragmentPelbevikBinding
    private lateinit var zqUnlockAdapter: PelbeVikAdapter
    private lateinit var zqLockAdapter: PelbeVikAdapter
    private lateinit var mainActivityVM: MainViewModel
    override fun getViemModel(): PelbeVikViewModel {
        return zqVM
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        activity?.let {
            // Both view models are assigned only when an activity is attached.
            zqVM =
                ViewModelProvider(this, ProviderFactory.pelbeVikFactory).get(PelbeVikViewModel::class.java)
            // This view model is scoped to the hosting activity, so its locationAddress is the
            // activity's instance.
            mainActivityVM =
                ViewModelProvider(requireActivity(), ProviderFactory.mainFactory).get(
                    MainViewModel::class.java
                )
        }
        // zqVM is assigned before super.onCreate, so getViemModel already has a value if the base
        // class asks for it during that call.
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        if (activity == null) throw Exception("Invalid Activity")
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_pelbevik, container, false)
        // initData must run before bindUI because the observers call setDataList on the adapters,
        // and LiveData can deliver a value as soon as observe is called.
        initData()
        bindUI()
        initListener()
        return binding.root
    }

    private fun initListener() {
        binding.tvTopLocation.setOnClickListener {
            // ignore repeated taps in quick succession
            if (!CommonUtils.isFastClick()) {
                EventBus.getDefault().post(EventBusPostData(EventBusEnum.GET_LOCATION, ""))
            }
        }
    }

    private fun bindUI() {
        // The observers are bound to viewLifecycleOwner, so they are removed when the view is
        // destroyed. Null emissions are skipped.
        zqVM.zqUnlockDataList.observe(viewLifecycleOwner, Observer {
            it?.let {
                zqUnlockAdapter.setDataList(it)
            }
        })
        zqVM.zqLockDataList.observe(viewLifecycleOwner, Observer {
            it?.let {
                zqLockAdapter.setDataList(it)
            }
        })
        mainActivityVM.locationAddress.observe(viewLifecycleOwner, Observer {
            it?.let {
                // If component or city is null, the label is left empty.
                binding.tvTopLocation.text =it?.component?.city ?: ""
                LogUtil.Logi("location:${it?.component?.adcode}|${ it?.component?.city}")
            }
        })
    }

    private fun initData() {
        // Both grids use the same adapter class, told apart only by this flag, false here and true
        // for the locked grid.
        zqUnlockAdapter = PelbeVikAdapter(this, false)
        binding.recycleviewZqUnlock.adapter = zqUnlockAdapter
        binding.recycleviewZqUnlock.layoutManager = GridLayoutManager(context, 4)
        zqLockAdapter = PelbeVikAdapter(this, true)
        binding.recycleviewZqLock.adapter = zqLockAdapter
        binding.recycleviewZqLock.layoutManager = GridLayoutManager(context, 4)
        // Only the unlock data is requested here. The locked grid fills only when zqLockDataList
        // emits.
        zqVM.getZqUnlockData()
    }
}
