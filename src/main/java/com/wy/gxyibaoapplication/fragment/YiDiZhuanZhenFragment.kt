/*
 * Runs a three-step form for filing a cross-region transfer (转院) application. It also uploads the
 * supporting materials and shows a progress timeline. Two view models hold the state. infoVM is
 * scoped to this fragment and holds the step number, the chosen hospitals, the city and the
 * material list. mainActivityVM is shared with the host activity and holds the logged-in user and
 * the upload results. onCreate must obtain both view models before onCreateView runs initData,
 * bindUI and initListener in that order. LiveData observers then push view-model changes into the
 * views. The submit button validates the current step and moves it forward, and on step 3 it sends
 * the application.
 */
package com.wy.gxyibaoapplication.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager

import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.ui.BaseFragment
import com.beltadex.lib_common.util.EventBusEnum
import com.beltadex.lib_common.util.LogUtil
import com.beltadex.lib_common.viewModel.BaseViewModel
import com.lljjcoder.Interface.OnCityItemClickListener
import com.lljjcoder.bean.CityBean
import com.lljjcoder.bean.DistrictBean
import com.lljjcoder.bean.ProvinceBean
import com.lljjcoder.citywheel.CityConfig
import com.lljjcoder.style.citypickerview.CityPickerView
import com.wy.gxyibaoapplication.R
import com.wy.gxyibaoapplication.adapter.ApplyTimeLineAdapter
import com.wy.gxyibaoapplication.adapter.CommitFilesAdapter
import com.wy.gxyibaoapplication.bean.CommitFileInsideBean
import com.wy.gxyibaoapplication.bean.CommitFileRemove
import com.wy.gxyibaoapplication.databinding.FragmentYidizhuanzhenApplyBinding
import com.wy.gxyibaoapplication.dialog.Confirm2Dialog
import com.wy.gxyibaoapplication.dialog.ConfirmDialog
import com.wy.gxyibaoapplication.dialog.ConfirmListener
import com.wy.gxyibaoapplication.dialog.CustomDatePick
import com.wy.gxyibaoapplication.dialog.MyBottomSheetDialog
import com.wy.gxyibaoapplication.dialog.MyDatePickListener
import com.wy.gxyibaoapplication.dialog.SelectListener
import com.wy.gxyibaoapplication.repository.factory.ProviderFactory
import com.wy.gxyibaoapplication.utli.CommonUtils
import com.wy.gxyibaoapplication.utli.ConvertUtils
import com.wy.gxyibaoapplication.viewModel.MainViewModel
import com.wy.gxyibaoapplication.viewModel.YiDiZhuanZhenViewModel

/**
 * Form screen whose UI state changes only through LiveData observers and whose input goes back to
 * the view models through click and selection listeners.
 */
class YiDiZhuanZhenFragment : BaseFragment<YiDiZhuanZhenViewModel>() {

    /**
     * Scoped to this fragment and returned by getViemModel, so it lives as long as the fragment
     * and not the activity.
     */
    lateinit var infoVM: YiDiZhuanZhenViewModel
    /**
     * Scoped to the host activity, so its login and upload LiveData are the same instances any
     * other fragment of that activity sees.
     */
    private lateinit var mainActivityVM: MainViewModel
    lateinit var binding: FragmentYidizhuanzhenApplyBinding
    private lateinit var adapter: CommitFilesAdapter
    private lateinit var jzyySheetDialog: MyBottomSheetDialog
    private lateinit var zryySheetDialog: MyBottomSheetDialog
    private lateinit var cityPick: CityPickerView
    private lateinit var timeLineAdapter: ApplyTimeLineAdapter
    /**
     * Built on the first tap of its field and reused afterwards, so the picker keeps its state
     * between openings.
     */
    var datePickStart: CustomDatePick? = null
    var datePickEnd: CustomDatePick? = null

    /**
     * Only valid once onCreate has assigned infoVM; an earlier call throws
     * UninitializedPropertyAccessException because the field is lateinit.
     */
    override fun getViemModel(): YiDiZhuanZhenViewModel {
        return infoVM
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both view models are assigned before super.onCreate, so infoVM is already set when the
        // base class's onCreate runs. If the fragment is not attached, both stay unset and any
        // later access throws.
        if (activity != null) {
            infoVM =
                ViewModelProvider(this, ProviderFactory.getYiDiZhuanZhenFactory()).get(
                    YiDiZhuanZhenViewModel::class.java
                )
            mainActivityVM =
                ViewModelProvider(
                    requireActivity(),
                    ProviderFactory.mainFactory
                ).get(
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
        if (activity != null) {
            binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_yidizhuanzhen_apply,
                container, false
            )
            // The order is required: initData creates the adapters, picker and dialogs that the
            // observers in bindUI and the listeners in initListener use, and all of them need
            // binding to exist first.
            initData()
            bindUI()
            initListener()
            // Requests supplemental login info only when a token is present, that is, for a
            // logged-in user.
            if (mainActivityVM.loginUser.value?.token != null) {
                mainActivityVM.loginInfoSupplement(
                    mainActivityVM.loginUser.value?.aac002,
                    mainActivityVM.loginUser.value?.userName,
                    mainActivityVM.loginUser.value?.aab001 ?: null
                )
            }
            return binding.root
        } else {
            // Reached only when the fragment has no activity, which the view models assigned in
            // onCreate also depend on.
            throw Exception("Invalid Activity")
        }
    }

    private fun initData() {
        // The adapter asks for an upload per material. An empty list only shows a toast, otherwise
        // the activity view model uploads it, and the outcome comes back through the
        // upLoadFileResult and upLoadFileFail observers in bindUI.
        adapter =
            CommitFilesAdapter(requireContext(), listener = object :
                CommitFilesAdapter.UploadFileListener {
                override fun uploadFile(
                    docCode: String,
                    title: String,
                    fileList: ArrayList<CommitFileInsideBean>
                ) {
                    if (fileList.size > 0)
                        mainActivityVM.uploadFile(requireContext(), docCode, title, fileList)
                    else
                        infoVM.setToast("尚未添加材料")
                }

            })
        binding.recyclerPicture.adapter = adapter
        binding.recyclerPicture.layoutManager = GridLayoutManager(requireContext(), 1)
        // The activity-scoped LiveData still holds the last picked file, and a new observer
        // receives the current value at once. Clearing it here stops a stale file from being added
        // to this new adapter.
        mainActivityVM.commitFileInsideBean.value = null
        cityPick = CityPickerView()
        cityPick.init(requireContext())
        // The picker is configured with the PRO_CITY wheel type; the selection handler in
        // initListener displays the province and city names.
        cityPick.setConfig(
            CommonUtils.getCityConfig(
                wheelType = CityConfig.WheelType.PRO_CITY
            )
        )
        // Defaults the start date to today in yyyy-MM-dd form. The date checks in checkStep2 and
        // checkCommit compare this text as plain strings, which orders correctly only because of
        // this zero-padded format.
        binding.tvSxsj.text = CommonUtils.getNowDate("yyyy-MM-dd")
        // Picking an entry writes its label into the field and passes its position to
        // setChooseJzyy, which is what later fills infoVM.choose_jzyy for validation and
        // submission.
        jzyySheetDialog = MyBottomSheetDialog(
            requireContext(),
            title = requireContext().resources.getString(R.string.fragment_ydzz_jzyy),
            listener = object : SelectListener {
                override fun onClick(item: String, position: Int, data: Any?) {
                    binding.editTipJzyy.text = item
                    infoVM.setChooseJzyy(position)
                }
            })
        zryySheetDialog = MyBottomSheetDialog(
            requireContext(),
            title = requireContext().resources.getString(R.string.fragment_ydzz_zryy),
            listener = object : SelectListener {
                override fun onClick(item: String, position: Int, data: Any?) {
                    binding.editTipZryy.text = item
                    infoVM.setChooseZryy(position)
                }
            })
        // Starts loading the required material list, which arrives through commitFileList and
        // fills the upload adapter.
        infoVM.getCommitFile()
        timeLineAdapter = ApplyTimeLineAdapter()
        binding.recyclerTimeline.adapter = timeLineAdapter
        binding.recyclerTimeline.layoutManager = GridLayoutManager(getContext(), 3)
        // Builds the timeline entries, which reach timeLineAdapter through the timeLineBeanList
        // observer.
        infoVM.initTimeLineData()
    }

    private fun bindUI() {
        // Refills the personal fields each time the login user changes; the ID number passes
        // through shieldAAC002 before it is shown.
        mainActivityVM.loginUser.observe(viewLifecycleOwner, Observer { loginUser ->
            loginUser?.let {
                binding.editName.setText(mainActivityVM.loginUser.value?.userName ?: null)
                binding.editSfz.setText(ConvertUtils.shieldAAC002(mainActivityVM.loginUser.value?.aac002))
                binding.editDwmc.setText(ConvertUtils.convertAAE140(mainActivityVM.loginUser.value?.aab004))
                binding.tvCbjg.text = ConvertUtils.convertYAB139(mainActivityVM.loginUser.value?.yab139)
                binding.tvXzlx.text = ConvertUtils.convertAAE140(mainActivityVM.loginUser.value?.aae140 ?: null)
            }
        })
        infoVM.commitFileList.observe(viewLifecycleOwner, Observer {
            adapter.setDataList(it)
        })
        // Each newly picked file is appended to the adapter; the null set in initData is skipped
        // here.
        mainActivityVM.commitFileInsideBean.observe(viewLifecycleOwner, Observer {
            it?.let { adapter.addFile(it) }
        })
        // Success and failure results are passed to the adapter, which updates the matching
        // material's upload state.
        mainActivityVM.upLoadFileResult.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                adapter.changeUpLoadResult(it)
            }
        })
        mainActivityVM.upLoadFileFail.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                adapter.clearUpLoadResult(it)
            }
        })
        // A new hospital list both fills and opens the sheet, so each query started by tapping the
        // field pops the dialog once its result arrives.
        infoVM.hospital_jzyy_Arr.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                jzyySheetDialog.setDataList(it)
                jzyySheetDialog.show()
            }
        })
        infoVM.hospital_zryy_Arr.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                zryySheetDialog.setDataList(it)
                zryySheetDialog.show()
            }
        })
        infoVM.timeLineBeanList.observe(viewLifecycleOwner, Observer {
            timeLineAdapter.setDataList(it)
        })
        // Emissions carry no data; they only force the timeline to redraw after its entries change
        // in place.
        infoVM.notifiTimeLine.observe(viewLifecycleOwner, Observer {
            timeLineAdapter.notifyDataSetChanged()
        })
        // Maps step 1 to 3 onto the three panels, with step 3 relabelling the button as submit.
        // Any other value, such as the 4 set on exit, matches no branch and leaves the panels as
        // they were.
        infoVM.step.observe(viewLifecycleOwner, Observer {
            when {
                it == 1 -> {
                    binding.btnSubmit.text = "下一步"
                    binding.constraintStep1.visibility = View.VISIBLE
                    binding.constraintStep2.visibility = View.GONE
                    binding.constraintStep3.visibility = View.GONE
                }
                it == 2 -> {
                    binding.btnSubmit.text = "下一步"
                    binding.constraintStep1.visibility = View.GONE
                    binding.constraintStep2.visibility = View.VISIBLE
                    binding.constraintStep3.visibility = View.GONE
                }
                it == 3 -> {
                    binding.btnSubmit.text = "提交"
                    binding.constraintStep1.visibility = View.GONE
                    binding.constraintStep2.visibility = View.GONE
                    binding.constraintStep3.visibility = View.VISIBLE
                }
            }
        })
        // After a successful submission, the step moves past 3 and the submit button is hidden so
        // the application cannot be sent again. Dismissing the dialog leaves the screen.
        infoVM.exit.observe(viewLifecycleOwner, Observer {
            if (it == true) {
                infoVM.changeStep(4)
                binding.btnSubmit.visibility = View.GONE
                Confirm2Dialog(
                    requireContext(),
                    "异地转诊(转院)备案申请已提交",
                    cancleListener = object : View.OnClickListener {
                        override fun onClick(v: View) {
                            findNavController().navigateUp()
                        }

                    }
                ).show()
            }
        })
        // Sets the two radio buttons from the code that getAae139 returns: "01" checks the first,
        // "00" checks the second, and any other value, including null, clears both.
        infoVM.province.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                when (infoVM.getAae139()) {
                    "01" -> {
                        binding.radioZrdlxQn.isChecked = true
                        binding.radioZrdlxQw.isChecked = false
                    }
                    "00"->{
                        binding.radioZrdlxQn.isChecked = false
                        binding.radioZrdlxQw.isChecked = true
                    }
                    else->{
                        binding.radioZrdlxQn.isChecked = false
                        binding.radioZrdlxQw.isChecked = false
                    }
                }
            }
        })
        // Overwrites the insurance-type label whenever the shared value changes, after the initial
        // fill from loginUser.
        mainActivityVM.changeAAE140.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                binding.tvXzlx.text = ConvertUtils.convertAAE140(it)
            }
        })
    }

    private fun initListener() {
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed. From
        // step 3 or 2 it goes back one step, for example 3 to 2, and only at step 1 does it ask
        // before leaving. The !! throws if step has no value.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (infoVM.step.value!! > 1)
                        infoVM.changeStep(infoVM.step.value!! - 1)
                    else
                        ConfirmDialog(requireContext(), "退出", "确认退出?", listener = object :
                            ConfirmListener {
                            override fun onClick(data: Any?) {
                                findNavController().navigateUp()
                            }
                        }).show()
                }
            })
        // Same step-back rule as the back callback, but at step 1 it leaves without asking.
        binding.titleView.setLeftListener {
            if (infoVM.step.value!! > 1)
                infoVM.changeStep(infoVM.step.value!! - 1)
            else
                findNavController().navigateUp()
        }
        binding.tvZrcs.setOnClickListener {
            cityPick.showCityPicker()
        }
        // A new city clears the chosen transfer hospital because that hospital was looked up for
        // the previous city, so checkStep2 forces a new choice. A missing province or city name
        // shows as "null" in the text.
        cityPick.setOnCityItemClickListener(object : OnCityItemClickListener() {
            override fun onSelected(
                province: ProvinceBean?,
                city: CityBean?,
                district: DistrictBean?
            ) {
                binding.tvZrcs.text = "${province?.name}-${city?.name}"
                infoVM.setProvinceCode(province, city, district)
                binding.editTipZryy.text = ""
                infoVM.choose_zryy = null
            }

            override fun onCancel() {
            }
        })
        // The start-date picker writes its result straight into the field, which is the value
        // validated and submitted.
        binding.tvSxsj.setOnClickListener {
            if (datePickStart == null) {
                datePickStart = CustomDatePick(
                    requireContext(),
                    listener = object : MyDatePickListener {
                        override fun onClick(date: String) {
                            binding.tvSxsj.text = date
                        }
                    }
                )
            }
            datePickStart?.show()
        }
        binding.tvZzsj.setOnClickListener {
            if (datePickEnd == null) {
                datePickEnd = CustomDatePick(
                    requireContext(),
                    listener = object : MyDatePickListener {
                        override fun onClick(date: String) {
                            binding.tvZzsj.text = date
                        }
                    }
                )
            }
            datePickEnd?.show()
        }
        // Looks up hospitals for the original visit only by yab139, with no city filter (ykb036 is
        // null).
        binding.editTipJzyy.setOnClickListener {
            infoVM.getHospitalInfo(
                yab139 = mainActivityVM.loginUser.value?.yab139,
                ykb036 = null,
                flag = YiDiZhuanZhenViewModel.QUERY_JZYY
            )
        }
        // The transfer-hospital query needs the city chosen first; without one it only shows an
        // error toast.
        binding.editTipZryy.setOnClickListener {
            val countryCode = infoVM.getZRCity()
            if (countryCode == null)
                infoVM.setToast("请先选择城市", BaseViewModel.ToastType.TOAST_ERR)
            else {
                LogUtil.Logi("cityID=${countryCode.id}")
                infoVM.getHospitalInfo(
                    yab139 = mainActivityVM.loginUser.value?.yab139,
                    ykb036 = countryCode.id ?: null,
                    flag = YiDiZhuanZhenViewModel.QUERY_ZRYY
                )
            }
        }
        binding.btnSubmit.setOnClickListener {
            // Ignores rapid repeat taps so a double tap cannot skip a step or submit twice.
            if (!CommonUtils.isFastClick()) {
                when (infoVM.step.value) {
                    1 -> {
                        if (checkStep1())
                            infoVM.changeStep(2)
                    }
                    2 -> {
                        if (checkStep2())
                            infoVM.changeStep(3)
                    }

                    3 -> {
                        if (checkCommit())
                            // Arguments are positional and must stay in the order applyYDZZ
                            // declares. Hospital fields come from the chosen entries and dates
                            // from the text views. A successful result is signalled through
                            // infoVM.exit.
                            infoVM.applyYDZZ(
                                mainActivityVM.loginUser.value?.aac001,
                                mainActivityVM.loginUser.value?.aac002,
                                mainActivityVM.loginUser.value?.userName,
                                mainActivityVM.loginUser.value?.sex,
                                mainActivityVM.loginUser.value?.aab001,
                                mainActivityVM.loginUser.value?.aab004,
                                mainActivityVM.loginUser.value?.aae140,
                                mainActivityVM.loginUser.value?.aaz159,
                                mainActivityVM.loginUser.value?.yab139,
                                infoVM.splitCityCode(),
                                infoVM.getAae139(),
                                binding.tvSxsj.text.toString(),
                                binding.tvZzsj.text.toString(),
                                infoVM.choose_jzyy?.akb020,
                                infoVM.choose_jzyy?.akb021,
                                infoVM.choose_jzyy?.akb096,
                                infoVM.choose_jzyy?.ykb036,
                                infoVM.choose_zryy?.akb020,
                                infoVM.choose_zryy?.akb021,
                                infoVM.choose_zryy?.akb096,
                                binding.editZyyy.text.toString()//转院原因
                            )
                    }
                }
            }
        }
    }

    private fun checkStep1(): Boolean {
        return true
    }

    /**
     * An empty end date skips the date check. Otherwise the end date must sort strictly after the
     * start date as text, so an end date equal to the start date is also rejected.
     */
    private fun checkStep2(): Boolean {
        if (binding.tvZzsj.text.toString() != "" && binding.tvZzsj.text.toString() <= binding.tvSxsj.text.toString()) {
            infoVM.setToast("终止时间不能小于生效时间", BaseViewModel.ToastType.TOAST_ERR)
            return false
        }
        if (infoVM.choose_jzyy == null) {
            infoVM.setToast("请选择原就诊医院", BaseViewModel.ToastType.TOAST_ERR)
            return false
        }
        if (infoVM.choose_zryy == null) {
            infoVM.setToast("请选择转入医院", BaseViewModel.ToastType.TOAST_ERR)
            return false
        }
        if (binding.tvZrcs.text.toString() == "") {
            infoVM.setToast("请选择转入城市", BaseViewModel.ToastType.TOAST_ERR)
            return false
        }
        return true
    }

    /**
     * Repeats the step-2 checks because those values can still be changed by going back a step. It
     * then requires every material to be uploaded: isAllFileCommit returns an empty string when
     * all are done, or else the message to show.
     */
    private fun checkCommit(): Boolean {
        if (binding.tvZzsj.text.toString() != "" && binding.tvZzsj.text.toString() <= binding.tvSxsj.text.toString()) {
            infoVM.setToast("结束时间不能小于申请时间", BaseViewModel.ToastType.TOAST_ERR)
            return false
        }
        if (infoVM.choose_jzyy == null) {
            infoVM.setToast("请选择原就诊医院", BaseViewModel.ToastType.TOAST_ERR)
            return false
        }
        if (infoVM.choose_zryy == null) {
            infoVM.setToast("请选择转入医院", BaseViewModel.ToastType.TOAST_ERR)
            return false
        }
        if (binding.tvZrcs.text.toString() == "") {
            infoVM.setToast("请选择转入城市", BaseViewModel.ToastType.TOAST_ERR)
            return false
        }
        val allFileCommit = adapter.isAllFileCommit()
        if (allFileCommit != "") {
            infoVM.setToast(allFileCommit, BaseViewModel.ToastType.TOAST_ERR)
            return false
        }
        return true
    }

    /**
     * Removes an uploaded file only for REMOVE_PICTURE events that carry a CommitFileRemove; every
     * other event type and payload is ignored.
     */
    override fun eventBusHandler(event: EventBusPostData) {
        when (event.type) {
            EventBusEnum.REMOVE_PICTURE -> {
                if (event.data is CommitFileRemove) {
                    adapter.removeUpLoadFileResultList(event.data)
                }
            }
            else -> {
            }
        }
    }
}
