/*
 * Shows a two-column grid of query menu entries whose data comes from UserQueryMenuViewModel.
 * onCreate creates the fragment-scoped view model, and onCreateView inflates the layout, attaches
 * the adapter, starts observing menuList and then calls getCaiDanList. Each list the view model
 * publishes is handed to the adapter through setDataList.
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
import com.beltadex.lib_common.ui.BaseFragment
import com.wy.gxyibaoapplication.R
import com.wy.gxyibaoapplication.adapter.UserQueryMenuAdapter
import com.wy.gxyibaoapplication.databinding.FragmentUserQueryMenuBinding
import com.wy.gxyibaoapplication.viewModel.UserQueryMenuViewModel

class UserQueryMenuFragment:BaseFragment<UserQueryMenuViewModel>() {
    private lateinit var binding: FragmentUserQueryMenuBinding

    private lateinit var uqmVM:UserQueryMenuViewModel

    private lateinit var menuAdapter: UserQueryMenuAdapter

    /**
     * Returns the field set in onCreate, so calling it when activity was null there throws
     * UninitializedPropertyAccessException.
     */
    override fun getViemModel(): UserQueryMenuViewModel {
        return uqmVM
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (activity != null) {
            // Scoped to this fragment, so the view model survives configuration changes but is not
            // shared with the activity.
            uqmVM = ViewModelProvider(this).get(UserQueryMenuViewModel::class.java)
        }
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (activity == null) {
            throw Exception("Invalid Activity")
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_user_query_menu, container, false)
        // initData must run before bindUI, since the observer uses menuAdapter and would fail on
        // the lateinit field otherwise; the request comes last, after the observer is registered.
        initData()
        bindUI()
        uqmVM.getCaiDanList()

        return binding.root
    }

    private fun bindUI() {
        uqmVM.menuList.observe(viewLifecycleOwner, Observer {
            // A null emission is ignored, so the grid keeps its previous items.
            it?.let { menuAdapter.setDataList(it) }

        })
    }

    private fun initData() {
        menuAdapter= UserQueryMenuAdapter(this)

        binding.recycleviewMenu.adapter=menuAdapter
        // A span count of 2 lays the menu out in two columns.
        binding.recycleviewMenu.layoutManager=GridLayoutManager(context,2)
    }
}
