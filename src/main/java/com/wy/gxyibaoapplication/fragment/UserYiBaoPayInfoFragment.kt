/*
 * Shows a list of payment records for a chosen month range, loaded through pull-to-refresh.
 * onCreate gets this fragment's view model and the activity-scoped MainViewModel. onCreateView
 * then inflates the binding and sets up the adapter, observers and listeners, in that order. Each
 * refresh sends the logged-in user's fields and the two date texts to the view model. The view
 * model's LiveData then fill the list, stop the spinner or open a detail dialog.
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
import com.beltadex.lib_common.ui.BaseFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.wy.gxyibaoapplication.R
import com.wy.gxyibaoapplication.adapter.UserYiBaoPayInfoAdapter
import com.wy.gxyibaoapplication.databinding.FragmentYibaoPayBinding
import com.wy.gxyibaoapplication.dialog.CustomDatePick
import com.wy.gxyibaoapplication.dialog.MyDatePickListener
import com.wy.gxyibaoapplication.dialog.UserYiBaoPayInfoDialog
import com.wy.gxyibaoapplication.repository.factory.ProviderFactory
import com.wy.gxyibaoapplication.utli.CommonUtils
import com.wy.gxyibaoapplication.viewModel.MainViewModel
import com.wy.gxyibaoapplication.viewModel.UserYiBaoPayInfoViewModel

class UserYiBaoPayInfoFragment :BaseFragment<UserYiBaoPayInfoViewModel>(){
    private lateinit var  infoVM:UserYiBaoPayInfoViewModel
    private lateinit var  mainActivityVM:MainViewModel
    private  var infoDialog: UserYiBaoPayInfoDialog?=null
    internal lateinit var   binding:FragmentYibaoPayBinding
    private lateinit var  ybpayAdapter:UserYiBaoPayInfoAdapter
    internal var  datePickStart: CustomDatePick?=null
    internal var  datePickEnd: CustomDatePick?=null
    /**
     * infoVM is set only in onCreate, so calling this earlier throws an uninitialized-property
     * exception.
     */
    override fun getViemModel(): UserYiBaoPayInfoViewModel {
        return infoVM
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both view models are created only when an activity is attached. Otherwise they stay
        // uninitialized and any later use throws.
        activity?.let {
            infoVM= ViewModelProvider(this, ProviderFactory.getUserYiBaoPayInfoFactory()).get(UserYiBaoPayInfoViewModel::class.java)
            // Scoped to the activity, so this fragment reads the same loginUser that the
            // activity's other screens see.
            mainActivityVM=ViewModelProvider(requireActivity(), ProviderFactory.mainFactory).get(MainViewModel::class.java)

        }
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        activity?.let {
            binding= DataBindingUtil.inflate(inflater,R.layout.fragment_yibao_pay,container,false)
            // Order matters: initData creates ybpayAdapter, which the list observer in bindUI
            // calls.
            initData()
            bindUI()
            initListener()
            return binding.root
        }
        throw Exception("Invalid Activity")
    }

    private fun initData() {
        ybpayAdapter= UserYiBaoPayInfoAdapter(this ,infoVM)
        binding.recycleviewPayInfo.adapter=ybpayAdapter
        binding.recycleviewPayInfo.layoutManager=LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        val controller = AnimationUtils.loadLayoutAnimation(requireContext(), R.anim.layout_animation_fall_down)
        binding.recycleviewPayInfo.layoutAnimation=controller
        // Default range: the end is the current month and the start comes from getPreDate with
        // offset 1, both in "yyyy-MM" form.
        binding.tvTimeEnd.text=CommonUtils.getNowDate("yyyy-MM")
        binding.tvTimeStart.text=CommonUtils.getPreDate("yyyy-MM",1)
        // Starts the first load through the refresh listener registered in initListener.
        binding.refreshLayout.autoRefresh()
    }

    private fun bindUI() {
        infoVM.dataList.observe(viewLifecycleOwner, Observer {
          ybpayAdapter.setDataList(it)
          binding.recycleviewPayInfo.scheduleLayoutAnimation()
          // A null or empty list hides the RecyclerView and shows the no-data text instead.
          if (it==null || it.size==0) {
              binding.recycleviewPayInfo.visibility=View.GONE
              binding.tvNodata.visibility=View.VISIBLE

          }else{
              binding.recycleviewPayInfo.visibility=View.VISIBLE
              binding.tvNodata.visibility=View.GONE
          }

        })
        // Only a true value ends the refresh animation; false or null leaves it running.
        infoVM.cancleRefresh.observe(viewLifecycleOwner, Observer {
            if (it!=null && it) {
                binding.refreshLayout.finishRefresh()
            }
        })
        infoVM.showPayInfoDialog.observe(viewLifecycleOwner, Observer {
            if (it!=null) {
               // Any dialog still showing is dismissed before it is replaced, so only one detail
               // dialog is on screen at a time.
               infoDialog?.let{
                   if (infoDialog!!.isShowing) {
                       infoDialog?.dismiss()
                   }
               }
                infoDialog= UserYiBaoPayInfoDialog(requireContext(),it)
                infoDialog?.show()
            }
        })
    }

    private fun initListener() {
        binding.titleView.setRightListener (object : View.OnClickListener{
            override fun onClick(v: View?) {
                    binding.refreshLayout.autoRefresh()

            }
        })
        binding.refreshLayout.setOnRefreshListener(object :OnRefreshListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                  // If no user is logged in, null is passed for all four user fields. The dates
                  // are sent exactly as the displayed strings.
                  infoVM.getYiBaoPayInfo(mainActivityVM.loginUser.value?.yab139,mainActivityVM.loginUser.value?.aac001,mainActivityVM.loginUser.value?.aac002,mainActivityVM.loginUser.value?.userName,binding.tvTimeStart.text.toString(),binding.tvTimeEnd.text.toString())
            }
        })
        binding.tvTimeStart.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                // The picker is built on the first tap and reused on later taps. Picking a date
                // writes it to the start view and triggers a reload.
                if (datePickStart==null) {
                    datePickStart= CustomDatePick(requireContext(),false,listener = object :MyDatePickListener{
                        override fun onClick(date: String) {
                            binding.tvTimeStart.text=date
                            binding.refreshLayout.autoRefresh()
                        }
                    })
                }
                datePickStart?.show()
            }
        })
        binding.tvTimeEnd.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                // Works the same way as the start picker, but for the end month.
                if (datePickEnd==null) {
                    datePickEnd= CustomDatePick(requireContext(),false,listener = object :MyDatePickListener{
                        override fun onClick(date: String) {
                            binding.tvTimeEnd.text=date
                            binding.refreshLayout.autoRefresh()
                        }
                    })
                }
                datePickEnd?.show()
            }
        })
    }

    override fun onDestroyView() {
        // Dismissed here so the dialog does not outlive the view. The reference is then cleared so
        // a recreated view starts with none.
        infoDialog?.dismiss()
        infoDialog = null
        super.onDestroyView()
    }
}
