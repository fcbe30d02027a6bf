/*
 * Shows one parcelled MenManBeiAnQueryInfo record and a top-right popup menu that can open a
 * MenManKuoZhenDialog. onCreate obtains the fragment-scoped MenManBeiAnQueryViewModel and the
 * activity-scoped MainViewModel, then reads the record from the "data" argument. onCreateView
 * inflates the layout and calls initData before initListener, because the title listener shows the
 * popup that initData builds. A menu click opens the dialog only when the record's aae016 is "1";
 * otherwise it posts a toast through the view model.
 */
package com.wy.gxyibaoapplication.normalFragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.beltadex.lib_common.ui.BaseFragment
import com.wy.gxyibaoapplication.R
import com.wy.gxyibaoapplication.bean.MenManBeiAnQueryInfo
import com.wy.gxyibaoapplication.customView.MyListPopupListener
import com.wy.gxyibaoapplication.customView.MyListPopupWindow
import com.wy.gxyibaoapplication.databinding.FragmentDetailMmbaQueryBinding
import com.wy.gxyibaoapplication.dialog.MenManKuoZhenDialog
import com.wy.gxyibaoapplication.repository.factory.ProviderFactory
import com.wy.gxyibaoapplication.viewModel.MainViewModel
import com.wy.gxyibaoapplication.viewModel.MenManBeiAnQueryViewModel

class DetailMenManBeiAnQueryFragment : BaseFragment<MenManBeiAnQueryViewModel>() {
    /**
     * Nullable because it is assigned only when an activity is attached in onCreate; later code
     * dereferences it with !!.
     */
    private var infoVM:MenManBeiAnQueryViewModel ?=null

    private lateinit var binding:FragmentDetailMmbaQueryBinding
    private var mmbaInfo:MenManBeiAnQueryInfo ?=null//传进Fragment的信息
    private var kzDialog:MenManKuoZhenDialog ?=null//扩诊Dialog
    /**
     * Built anew in initData on every onCreateView, so it always belongs to the current view's
     * context.
     */
    private lateinit var rightPopupWindom:MyListPopupWindow//右上角弹窗

    private lateinit var mainActivityVM:MainViewModel

    /**
     * The activity-scoped MainViewModel is shared with the hosting activity. If no activity is
     * attached, infoVM stays null (getViemModel then fails).
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        if(activity != null){
            infoVM = ViewModelProvider(this, ProviderFactory.menManBeiAnQueryFactory).get(MenManBeiAnQueryViewModel::class.java)
            mainActivityVM = ViewModelProvider(requireActivity(),ProviderFactory.mainFactory).get(MainViewModel::class.java)
        }
        super.onCreate(savedInstanceState)
        // Read after the view models are set up; it stays null when no "data" argument was
        // supplied.
        mmbaInfo = arguments?.getParcelable("data")
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflation requires an attached activity; otherwise a plain Exception is thrown.
        if(activity == null) throw Exception("Invalid Activity")
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_detail_mmba_query,
            container,
            false
        )

        initData()
        // Must follow initData, because the click handler uses rightPopupWindom, which is lateinit
        // and is only assigned there.
        initListener()

        return binding.root
    }

    private fun initListener(){
        //title右面的弹窗
        binding.titleView.setRightListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                // The popup is anchored to the title bar's right text view.
                rightPopupWindom.showPopupWindow(binding.titleView.rightTextView)

            }
        })
    }

    private fun initData(){
        if(mmbaInfo != null){
            binding.infoData = mmbaInfo

            // Status "0" and "2" both colour the text red and "1" colours it blue. Any other
            // value, including null, gives dark grey.
            when(mmbaInfo?.aae016){
                "0"->{
                    //显示红色
                    binding.tvAae016.setTextColor(Color.parseColor("#F56C6C"))
                }
                "1"->{
                    //审核通过 显示蓝色
                    binding.tvAae016.setTextColor(Color.parseColor("#2F79F8"))
                }
                "2"->{
                    //显示红色
                    binding.tvAae016.setTextColor(Color.parseColor("#F56C6C"))
                }
                else->{
                    binding.tvAae016.setTextColor(Color.parseColor("#333333"))
                }
            }
        }

        // initData runs on each view creation, so clearing the dialog here makes the next
        // permitted click build one tied to the current viewLifecycleOwner.
        kzDialog = null
        rightPopupWindom = MyListPopupWindow(requireContext())
        rightPopupWindom.setBackgroundColor(0)
        // Both data and position are ignored, so every menu entry goes through the same aae016
        // check.
        rightPopupWindom.initData(MenManBeiAnQueryViewModel.rightMenuArr,object : MyListPopupListener {
            override fun itemOnClick(data: String, position: Int) {
                // With no record the click does nothing, not even a toast.
                if(mmbaInfo!=null){
                    when(mmbaInfo?.aae016){
                        "1"->{//审核通过才有扩诊
                            // The dialog is created on the first permitted click and reused
                            // until the view is recreated, keeping the record, view model and view lifecycle owner
                            // captured at that moment.
                            if(kzDialog==null){
                                // The !! assertions require a non-null record and an infoVM
                                // created in onCreate, which only happens when an activity was
                                // attached.
                                kzDialog = MenManKuoZhenDialog(requireContext(),mmbaInfo!!,infoVM!!,viewLifecycleOwner,mainActivityVM)
                            }
                            kzDialog?.show()
                        }
                        else -> {
                            // Any status other than "1", including a null aae016, ends here; the
                            // message goes out via the view model's setToast.
                            infoVM?.setToast("审核尚未通过，无法申请扩诊!")
                        }
                    }
                }
            }
        })
    }

    override fun getViemModel(): MenManBeiAnQueryViewModel{
        // Asserts non-null, so a caller gets a NullPointerException rather than a null view model.
        return this.infoVM!!
    }

}
