/*
 * Drives the home screen header: a collapsing app bar moves a motion layout, and a login block
 * shows the signed-in user from the activity-scoped MainViewModel. onCreate gets both view models,
 * and onCreateView inflates the binding and then runs initData, bindUI and initListener in that
 * order. initData creates the area popup, bindUI fills it each time a user arrives, and the click
 * listener shows it. Picking an item updates the label and passes the choice to MainViewModel.
 */
package com.wy.gxyibaoapplication.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.appbar.AppBarLayout
import com.beltadex.lib_common.ui.BaseFragment
import com.beltadex.lib_common.util.LogUtil
import com.wy.gxyibaoapplication.R
import com.wy.gxyibaoapplication.bean.LoginUser
import com.wy.gxyibaoapplication.customView.MyListPopupListener
import com.wy.gxyibaoapplication.customView.MyListPopupWindow
import com.wy.gxyibaoapplication.databinding.FragmentHome1Binding
import com.wy.gxyibaoapplication.repository.factory.ProviderFactory
import com.wy.gxyibaoapplication.utli.ConvertUtils
import com.wy.gxyibaoapplication.viewModel.HomeViewModel
import com.wy.gxyibaoapplication.viewModel.MainViewModel

class HomeFragment1 : BaseFragment<HomeViewModel>() {
    private lateinit var binding: FragmentHome1Binding

    private lateinit var homeVM: HomeViewModel
    private lateinit var mainActivityVM: MainViewModel

    private lateinit var cbdPopupWindom: MyListPopupWindow


    override fun getViemModel(): HomeViewModel {
        return homeVM
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        activity?.let {
            // homeVM belongs to this fragment, while mainActivityVM is scoped to the activity so
            // login state is shared beyond this screen. If activity is null neither is assigned,
            // and any later read of these lateinit fields throws.
            homeVM = ViewModelProvider(this, ProviderFactory.homeFactory)[HomeViewModel::class.java]
            mainActivityVM = ViewModelProvider(requireActivity(), ProviderFactory.mainFactory)[MainViewModel::class.java]
        }
        // Both view models are assigned before super.onCreate, so homeVM is already set for
        // getViemModel from that point on.
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (activity == null)
            throw Exception("Invalid Activity")

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_1, container, false)
        // initData must come before bindUI because the observer callback calls into
        // cbdPopupWindom, which is lateinit.
        initData()
        bindUI()
        initListener()
        return binding.root
    }

    private fun initListener() {
        // Drives the top motion layout by how far the app bar has collapsed
        binding.appbarLayout.addOnOffsetChangedListener(object :AppBarLayout.OnOffsetChangedListener{
            override fun onOffsetChanged(layout: AppBarLayout, verticalOffset: Int) {
                // verticalOffset runs from 0 when expanded to -totalScrollRange when collapsed,
                // giving progress from 0 to 1; for example, an offset of -150 with a range of 300
                // gives 0.5.
                val progressAppBar = -verticalOffset.toFloat() / layout.totalScrollRange
                binding.motionTop.progress = progressAppBar
            }
        })

        binding.imgDzpz.setOnClickListener {
            LogUtil.Logi("dzpz")
        }
        binding.imgDzpzCollapse.setOnClickListener {
            LogUtil.Logi("dzpz--collapse")
        }
        binding.loginCbd.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                // Shows the popup anchored to the area label, using the list last passed to it by
                // bindUI.
                cbdPopupWindom.showPopupWindow(binding.loginCbd)
            }

        })


    }

    private fun bindUI() {
        mainActivityVM.loginUser.observe(viewLifecycleOwner, object : Observer<LoginUser?> {
            override fun onChanged(user: LoginUser?) {
                // A null user hides the whole login block, and a non-null user shows the masked
                // name, the masked ID and the converted area.
                if (user != null) {
                    binding.constraintLoginInfo.visibility = View.VISIBLE
                    binding.loginName.text = ConvertUtils.shieldName(user.userName)
                    binding.loginSfz.text = ConvertUtils.shieldAAC002(user.aac002)
                    binding.loginCbd.text = ConvertUtils.convertYAB139(user.yab139)
                    // Each emitted user reloads the popup from its cbdId and replaces the item
                    // listener.
                    cbdPopupWindom.initData(user.cbdId,object : MyListPopupListener{
                        override fun itemOnClick(data: String, position: Int) {
                            // The label updates at once, and MainViewModel gets both the raw value
                            // and its index.
                            binding.loginCbd.text = ConvertUtils.convertYAB139(data)
                            mainActivityVM.changeUserCbd(data,position)
                        }
                    })
                }else{
                    binding.constraintLoginInfo.visibility = View.GONE
                }

            }
        })
    }

    private fun initData() {
        cbdPopupWindom = MyListPopupWindow(requireContext())
        cbdPopupWindom.setBackgroundColor(Color.TRANSPARENT)
    }
}
