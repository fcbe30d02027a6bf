/*
 * Shows a refreshable list of organizations with a location selector, a keyword search and a level
 * filter, all fed by DingDianYiLiaoViewModel. Every load goes through the refresh listener, which
 * passes the user's yab139, the search text and the level value to getYiLiaoInfo; the view model
 * then publishes filterDataList, which the observer hands to the adapter, and signals
 * cancleRefresh to stop the spinner. Location can change from the city picker, from
 * CityListSelectActivity's result or from MainViewModel.cityChoose, and each path calls
 * setChooseCity. View models are created in onCreate, and views are wired in onCreateView in a
 * fixed order.
 */
package com.wy.gxyibaoapplication.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.beltadex.lib_common.ui.BaseFragment
import com.lljjcoder.Interface.OnCustomCityPickerItemClickListener
import com.lljjcoder.bean.CityBean
import com.lljjcoder.bean.CustomCityData
import com.lljjcoder.bean.ProvinceBean
import com.lljjcoder.citywheel.CustomConfig
import com.lljjcoder.style.citycustome.CustomCityPicker
import com.lljjcoder.style.citylist.CityListSelectActivity
import com.lljjcoder.style.citylist.bean.CityInfoBean
import com.lljjcoder.style.citylist.utils.CityListLoader
import com.wy.gxyibaoapplication.R
import com.wy.gxyibaoapplication.adapter.DingDianYiLiaoAdapter
import com.wy.gxyibaoapplication.bean.AreaCityBean
import com.wy.gxyibaoapplication.bean.ManXingBingInfo
import com.wy.gxyibaoapplication.bean.YiLiaoOrganization
import com.wy.gxyibaoapplication.databinding.FragmentDingdianYiliaoBinding
import com.wy.gxyibaoapplication.dialog.ManXingBingDialog
import com.wy.gxyibaoapplication.dialog.MyBottomSheetDialog
import com.wy.gxyibaoapplication.dialog.SelectListener
import com.wy.gxyibaoapplication.repository.factory.ProviderFactory
import com.wy.gxyibaoapplication.utli.CommonUtils
import com.wy.gxyibaoapplication.utli.ExtensionFuntion
import com.wy.gxyibaoapplication.viewModel.DingDianYiLiaoViewModel
import com.wy.gxyibaoapplication.viewModel.MainViewModel
import java.util.ArrayList

class DingDianYiLiaoFragment : BaseFragment<DingDianYiLiaoViewModel>() {
    private lateinit var binding: FragmentDingdianYiliaoBinding
    private lateinit var infoVM: DingDianYiLiaoViewModel
    private lateinit var mainActivityVM: MainViewModel
    private lateinit var customCityPicker: CustomCityPicker
    private lateinit var ddylAdapter: DingDianYiLiaoAdapter
    private lateinit var levelFilterSheetDialog: MyBottomSheetDialog

    /**
     * Returns the lateinit field, so calling it before onCreate has assigned infoVM throws
     * UninitializedPropertyAccessException.
     */
    override fun getViemModel(): DingDianYiLiaoViewModel= infoVM

    override fun onCreate(savedInstanceState: Bundle?) {
        activity?.let {
            // Both view models are assigned before super.onCreate, so infoVM is already set when
            // the base class's onCreate runs; if activity is null both stay unset and later access
            // throws.
            infoVM = ViewModelProvider(this, ProviderFactory.dingDianYiLiaoFactory).get(DingDianYiLiaoViewModel::class.java)
            // Scoped to the hosting activity, so loginUser and cityChoose are shared with other
            // users of that activity scope.
            mainActivityVM = ViewModelProvider(requireActivity(), ProviderFactory.mainFactory).get(MainViewModel::class.java)
        }
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        if (activity == null){
            throw Exception("Invalid Activity")
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dingdian_yiliao, container, false)
        // initData must run first, because bindUI's observers use ddylAdapter and initListener
        // uses customCityPicker and the dialog; the refresh listener is installed before
        // autoRefresh starts the first load.
        initData()
        bindUI()
        initListener()
        binding.refreshLayout.autoRefresh()
        return binding.root
    }

    private fun initData() {
        // This label is read back on every refresh and mapped to a level value, so it acts as the
        // filter state.
        binding.tvFilterLevel.text="全部"
        customCityPicker = CustomCityPicker(requireContext())
        customCityPicker.setCustomConfig(CommonUtils.getGXproCityConfig(null,null,0,null,"清空",CustomConfig.WheelType.PRO_CITY))
        with(ExtensionFuntion) {
            CityListLoader.getInstance().setCityListData(CommonUtils.gxCityData)
        }

        // The adapter gets loginUser's value at this moment only; later changes to loginUser are
        // not passed on.
        ddylAdapter = DingDianYiLiaoAdapter(requireContext(), infoVM, mainActivityVM.loginUser.value)
        binding.recycleviewDdyl.adapter = ddylAdapter
        binding.recycleviewDdyl.layoutManager = LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false)

        levelFilterSheetDialog = MyBottomSheetDialog(
            requireContext(),
            resources.getString(R.string.fragment_ddyljg_level_filter),
            resources.getStringArray(R.array.fragment_ddyl_level),
            null,
            object : SelectListener {
                // Picking a level re-filters allDataList in the view model without a new request,
                // and stores the picked label for later refreshes.
                override fun onClick(item: String, position: Int, data: Any?) {
                    binding.tvFilterLevel.text = item
                    infoVM.filterBylevel(
                        CommonUtils.getValueFromKVBeanArr(item, resources.getStringArray(R.array.fragment_ddyl_level))
                        , infoVM.allDataList.value
                    )
                }
            })
    }

    private fun bindUI() {
        infoVM.filterDataList.observe(viewLifecycleOwner, Observer<ArrayList<YiLiaoOrganization>?> {
            ddylAdapter.setDataList(it)
            // Null and empty lists are treated alike: the list is hidden and the no-data text is
            // shown.
            if (it==null||it.size==0){
                binding.recycleviewDdyl.visibility = View.GONE
                binding.tvNodata.visibility = View.VISIBLE
            }else{
                binding.recycleviewDdyl.visibility = View.VISIBLE
                binding.tvNodata.visibility = View.GONE
            }
        })
        infoVM.mxbDataList.observe(viewLifecycleOwner, Observer<ArrayList<ManXingBingInfo>?> {
            if (it!=null){
                // A new dialog opens on each non-null value; a recreated view re-observes and
                // receives the last value again.
                ManXingBingDialog(requireContext(),it).show()
            }
        })
        infoVM.cancleRefresh.observe(viewLifecycleOwner, Observer<Boolean?>{
            // Only a true value ends the refresh; null or false leaves the spinner running.
            if (it!=null&&it){
                binding.refreshLayout.finishRefresh()
            }
        })
        mainActivityVM.cityChoose.observe(viewLifecycleOwner, Observer<AreaCityBean?>{
            if (it!=null){
                // toString turns a null areaName or areaId into the text "null"; the province is
                // passed as null and no reload starts here.
                binding.tvTopLocation.text = it.areaName.toString()
                var mycity = CityBean()
                mycity.id = it.areaId.toString()
                mycity.name = it.areaName.toString()
                infoVM.setChooseCity(null,mycity)
            }
        })
    }

    private fun initListener() {
        // Request code 50 is matched in onActivityResult
        binding.tvTopLocation.setOnClickListener {
            val intent = Intent(requireContext(), CityListSelectActivity::class.java)
            startActivityForResult(intent, 50)
        }

        customCityPicker.setOnCustomCityPickerItemClickListener(object :OnCustomCityPickerItemClickListener{
            override fun onSelected(
                province: CustomCityData?,
                city: CustomCityData?,
                district: CustomCityData?
            ) {
                // With a null city the label shows "null"; after storing the choice, a reload
                // starts.
                binding.tvTopLocation.text = city?.name.toString()
                var mycity = CityBean()
                mycity.id = city?.id
                mycity.name = city?.name
                var myprovince = ProvinceBean()
                myprovince.id = province?.id
                myprovince.name = province?.name
                infoVM.setChooseCity(myprovince,mycity)
                binding.refreshLayout.autoRefresh()
            }

            override fun onCancel() {
                // Clears both the label and the stored choice, but does not reload.
                binding.tvTopLocation.text=""
                infoVM.setChooseCity(null,null)
            }

        })

        binding.tvSearch .setOnClickListener {
            binding.refreshLayout.autoRefresh()
        }

        binding.refreshLayout.setOnRefreshListener {
            // All arguments are read when the refresh fires, so the current search text and level
            // label apply, including after a level change made through the dialog.
            infoVM.getYiLiaoInfo(
                mainActivityVM.loginUser.value?.yab139
                , binding.editSearch.getEditValue()
                , CommonUtils.getValueFromKVBeanArr(
                    binding.tvFilterLevel.text.toString()
                    , resources.getStringArray(R.array.fragment_ddyl_level)))
        }
        binding.tvFilterLevel.setOnClickListener {
            levelFilterSheetDialog.show()
        }
        binding.tvFilterLevelTip.setOnClickListener {
            levelFilterSheetDialog.show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results and other request codes are ignored.
        if (requestCode == 50 && resultCode == Activity.RESULT_OK) {
            if (data == null) {
                return
            }
            val bundle = data.extras
            // Reads the "cityinfo" extra; if it is missing or null, nothing changes.
            val city = bundle?.getParcelable("cityinfo") as CityInfoBean?
            city?.let {
                binding.tvTopLocation.text = it.name
                var mycity = CityBean()
                mycity.id = it.id
                mycity.name = it.name
                var myprovince =ProvinceBean()
                // Every city picked from the list is paired with this fixed province id and name.
                myprovince.id="450000"
                myprovince.name="广西省"
                infoVM.setChooseCity(myprovince,mycity)
                binding.refreshLayout.autoRefresh()
            }

        }
    }
}
