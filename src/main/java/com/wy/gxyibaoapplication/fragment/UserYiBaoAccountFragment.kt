/*
 * Shows the logged-in user's medical insurance account details and lets the user reload them from
 * the title bar. The fragment's own UserYiBaoAccountViewModel and the activity-scoped
 * MainViewModel are both built with ProviderFactory factories in onCreate. onCreateView then
 * requests account data using the login user's yab139, aac002 and userName taken from
 * MainViewModel. It also observes accountData and writes each non-null result into the data-bound
 * layout.
 */
package com.wy.gxyibaoapplication.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.beltadex.lib_common.ui.BaseFragment
import com.wy.gxyibaoapplication.R
import com.wy.gxyibaoapplication.databinding.FragmentUserYibaoAccountBinding
import com.wy.gxyibaoapplication.repository.factory.ProviderFactory
import com.wy.gxyibaoapplication.viewModel.MainViewModel
import com.wy.gxyibaoapplication.viewModel.UserYiBaoAccountViewModel

class UserYiBaoAccountFragment : BaseFragment<UserYiBaoAccountViewModel>() {
    private lateinit var mainActivityVM: MainViewModel
    private lateinit var infoVM: UserYiBaoAccountViewModel

    private lateinit var binding: FragmentUserYibaoAccountBinding

    override fun getViemModel(): UserYiBaoAccountViewModel {
        return infoVM
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (activity != null) {
            // The factory from ProviderFactory builds this view model, which is scoped to the
            // fragment.
            infoVM = ViewModelProvider(this, ProviderFactory.userYiBaoAccountFactory).get(UserYiBaoAccountViewModel::class.java)
            // Scoped to the activity, so this is the same MainViewModel instance the activity
            // holds, and it carries the current loginUser.
            mainActivityVM = ViewModelProvider(requireActivity(), ProviderFactory.mainFactory).get(MainViewModel::class.java)
        }
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (activity == null) {
            throw Exception("Invalid Activity")
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_user_yibao_account, container, false)

        initData()
        bindUI()
        initListener()
        return binding.root
    }

    private fun initData() {
        // Reads loginUser only once, at this call; if it holds no value yet, all three arguments
        // are passed as null.
        infoVM.getAccountInfo(mainActivityVM.loginUser.value?.yab139, mainActivityVM.loginUser.value?.aac002, mainActivityVM.loginUser.value?.userName)
    }

    private fun bindUI() {
        infoVM.accountData.observe(viewLifecycleOwner, Observer { info ->
            info?.let {
                // Setting infoData lets the layout's binding expressions show the fields, and a
                // null result leaves the previous data in place.
                binding.infoData = it
            }
        })
    }

    private fun initListener(){
        // The title bar's right button reloads the account info
        binding.titleView.setRightListener(object : View.OnClickListener{
            override fun onClick(v: View) {
                // Reads loginUser again on each click, so a value set after the view was created
                // is picked up here.
                infoVM.getAccountInfo(mainActivityVM.loginUser.value?.yab139, mainActivityVM.loginUser.value?.aac002, mainActivityVM.loginUser.value?.userName)
            }
        })
    }
}
