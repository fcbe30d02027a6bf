/*
 * Drives a three-step form for a 异地就医备案 application and submits it through
 * `infoVM.applyYiDiBeiAn`. Two ViewModels hold the state. `infoVM` belongs to this fragment and
 * holds the current step, the hospital list, the required file list and the submit result.
 * `mainActivityVM` is shared across the activity and holds the logged-in user and the file-upload
 * results. `onCreate` must create both ViewModels first. `onCreateView` then inflates the binding
 * and runs `initData`, `bindUI` and `initListener` in that order. Changes to the `step` LiveData
 * switch the visible panel, and the submit button, the title-bar back arrow and the system back
 * action move between steps.
 */
package com.wy.gxyibaoapplication.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.ui.BaseFragment
import com.beltadex.lib_common.util.EventBusEnum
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
import com.wy.gxyibaoapplication.databinding.FragmentYdbaApplyBinding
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
import com.wy.gxyibaoapplication.viewModel.YiDiBeiAnQueryViewModel

/**
 * The base class is given `YiDiBeiAnQueryViewModel` as its type argument and receives the instance
 * through `getViemModel`. The layout state is controlled by `infoVM.step` and user input, and both
 * page-step checks run when the submit button is pressed.
 */
class YiDiBeiAnApplyFragment : BaseFragment<YiDiBeiAnQueryViewModel>() {

    /**
     * This instance is scoped to the fragment through `ProviderFactory.yiDiBeiAnQueryFactory`. It
     * is assigned in `onCreate` only while an activity is attached; reading it before then throws
     * `UninitializedPropertyAccessException`.
     */
    lateinit var infoVM: YiDiBeiAnQueryViewModel

    lateinit var binding: FragmentYdbaApplyBinding

    private lateinit var adapter: CommitFilesAdapter

    /**
     * This ViewModel is scoped to the activity, so the login user, `commitFileInsideBean` and the
     * upload results come from state that other screens of the same activity may also have
     * written.
     */
    private lateinit var mainActivityVM: MainViewModel

    private lateinit var timeLineAdapter: ApplyTimeLineAdapter

    /**
     * The picker is set to the province-city wheel in `initData`. Choosing a city resets the
     * hospital selection and starts a new hospital lookup.
     */
    private lateinit var cityPick: CityPickerView

    private lateinit var baTypeSheetDialog: MyBottomSheetDialog

    private lateinit var hospitalSheetDialog: MyBottomSheetDialog

    /**
     * The picker is created on the first tap of `tvQsny` and then reused, so later taps open the
     * same instance.
     */
    var datePickStart: CustomDatePick? = null

    /**
     * This only works after `onCreate` has assigned `infoVM`; calling it earlier throws because
     * the property is `lateinit`.
     */
    override fun getViemModel(): YiDiBeiAnQueryViewModel {
        return infoVM
    }

    /**
     * Both ViewModels are created before `super.onCreate`, so they already exist during the base
     * class's own `onCreate`. If `activity` is null, neither is assigned.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        activity?.let {
            infoVM = ViewModelProvider(
                this,
                ProviderFactory.yiDiBeiAnQueryFactory
            )[YiDiBeiAnQueryViewModel::class.java]
            mainActivityVM =
                ViewModelProvider(requireActivity(), ProviderFactory.mainFactory)[MainViewModel::class.java]
        }
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (activity == null) throw Exception("Invalid Activity")
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_ydba_apply,
            container,
            false
        )
        // The order matters: `bindUI` observers use `adapter`, `timeLineAdapter` and
        // `hospitalSheetDialog`, and `initListener` uses `cityPick` and the sheet dialogs, and
        // `initData` creates all of these.
        initData()
        bindUI()
        initListener()
        // The extra login information is requested only when a token exists, using the ID number,
        // user name and `aab001` of the current user.
        if (mainActivityVM.loginUser.value?.token != null) {
            mainActivityVM.loginInfoSupplement(
                mainActivityVM.loginUser.value?.aac002,
                mainActivityVM.loginUser.value?.userName,
                mainActivityVM.loginUser.value?.aab001
            )
        }
        return binding.root
    }

    private fun initData() {
        // The adapter calls back with a document code, a title and the files picked for it.
        // Uploads go through the shared ViewModel, whose result LiveData `bindUI` sends back into
        // this adapter.
        adapter = CommitFilesAdapter(requireContext(), listener = object : CommitFilesAdapter.UploadFileListener {
            override fun uploadFile(docCode: String, title: String, beanList: ArrayList<CommitFileInsideBean>) {
                // An empty list is never uploaded; the user gets a toast instead.
                if (beanList.size > 0) {
                    mainActivityVM.uploadFile(requireContext(), docCode, title, beanList)
                } else {
                    infoVM.setToast("尚未添加材料")
                }
            }
        })
        binding.recyclerPicture.adapter = adapter
        binding.recyclerPicture.layoutManager = GridLayoutManager(requireContext(), 1)
        // The shared value is cleared before `bindUI` starts observing it. A LiveData hands its
        // last value to a new observer, so a file left over from an earlier screen would otherwise
        // be added to this adapter. The observer skips null.
        mainActivityVM.commitFileInsideBean.value = null

        timeLineAdapter = ApplyTimeLineAdapter()
        binding.recyclerTimeline.adapter = timeLineAdapter
        // The timeline is laid out in a grid of three columns.
        binding.recyclerTimeline.layoutManager = GridLayoutManager(context, 3)
        // This fills `timeLineBeanList`, which the observer in `bindUI` later pushes into
        // `timeLineAdapter`.
        infoVM.initTimeLineData()

        cityPick = CityPickerView()
        cityPick.init(requireContext())
        cityPick.setConfig(
            CommonUtils.getCityConfig(
                wheelType = CityConfig.WheelType.PRO_CITY
            )
        )

        baTypeSheetDialog = MyBottomSheetDialog(
            requireContext(),
            resources.getString(R.string.fragment_ydba_apply_balb_title),
            resources.getStringArray(R.array.fragment_ydba_apply_balb),
            listener = object : SelectListener {
                override fun onClick(item: String, position: Int, data: Any?) {
                    binding.tvBalb.text = item
                    // Position 0 of the category array shows the emergency section. Any other
                    // position hides it and clears the chosen hospital in both the ViewModel and
                    // `tvBayy`, so the later checks for `异地急诊` see no stale hospital.
                    if (position == 0) {
                        //外地急诊
                        binding.constraintYdjz.visibility = View.VISIBLE
                    } else {
                        binding.constraintYdjz.visibility = View.GONE
                        infoVM.cleanChooseJiZhen()
                        binding.tvBayy.text = ""
                    }
                    // The required file list is rebuilt for the chosen category. The new
                    // `commitFileList` reaches the adapter through the observer in `bindUI`.
                    infoVM.changCommitFiles(item)
                }
            })

        // The entries given here are replaced by `setDataList` each time `infoVM.hospitalArr`
        // changes after a city lookup.
        hospitalSheetDialog = MyBottomSheetDialog(
            requireContext(),
            resources.getString(R.string.fragment_ydba_apply_yymc_title),
            resources.getStringArray(R.array.fragment_ydba_apply_balb),
            listener = object : SelectListener {
                override fun onClick(item: String, position: Int, data: Any?) {
                    binding.tvBayy.text = item
                    // The index picked in the sheet is stored in `infoVM`, so it must match the
                    // order of the list last set from `hospitalArr`.
                    infoVM.setChooseJiZhen(position)
                }
            }
        )

        // The start date defaults to today in `yyyy-MM-dd` format, the same format the date picker
        // writes back into `tvQsny`.
        binding.tvQsny.text = CommonUtils.getNowDate("yyyy-MM-dd")
    }

    private fun bindUI() {
        // Each file added elsewhere in the activity arrives here and is appended to the adapter.
        // The null written in `initData` is ignored.
        mainActivityVM.commitFileInsideBean.observe(viewLifecycleOwner, {
            it?.let {
                adapter.addFile(it)
            }
        })

        mainActivityVM.upLoadFileResult.observe(viewLifecycleOwner, {
            it?.let {
                adapter.changeUpLoadResult(it)
            }
        })

        mainActivityVM.upLoadFileFail.observe(viewLifecycleOwner, {
            it?.let {
                adapter.clearUpLoadResult(it)
            }
        })

        // The read-only identity fields are filled from the login user. The ID number is masked
        // with `shieldAAC002` and the coded values are turned into display text before being
        // shown.
        mainActivityVM.loginUser.observe(viewLifecycleOwner, {
            it?.let {
                binding.editName.setText(mainActivityVM.loginUser.value?.userName)
                binding.editSfz.setText(
                    ConvertUtils.shieldAAC002(mainActivityVM.loginUser.value?.aac002))
                binding.editXz.setText(ConvertUtils.convertAAE140(mainActivityVM.loginUser.value?.aae140))
                binding.editYab139.setText(
                    ConvertUtils.convertYAB139(mainActivityVM.loginUser.value?.yab139))
            }
        })

        infoVM.commitFileList.observe(viewLifecycleOwner, {
            adapter.setDataList(it)
        })

        // Only a true value counts as a successful submit. The step is set to 4 and the submit
        // button is hidden, and confirming the dialog leaves the screen. No branch of the `step`
        // observer matches 4, so the panels keep their last visibility.
        infoVM.exit.observe(viewLifecycleOwner, {
            if (it != null && it) {
                infoVM.changeStep(4)
                binding.btnSubmit.visibility = View.GONE
                Confirm2Dialog(
                    requireContext(), "异地就医备案申请已提交",
                    object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            findNavController().navigateUp()
                        }
                    }
                ).show()
            }
        })

        // Each non-null failure message from the submit is shown in a single-button dialog, and
        // the user stays on the current step.
        infoVM.commitFailMsg.observe(viewLifecycleOwner, {
            it?.let {
                Confirm2Dialog(
                    requireContext(), it
                ).show()
            }
        })

        infoVM.hospitalArr.observe(viewLifecycleOwner, {
            hospitalSheetDialog.setDataList(it)
        })

        infoVM.timeLineBeanList.observe(viewLifecycleOwner, {
            timeLineAdapter.setDataList(it)
        })

        // This signal redraws the whole timeline after the ViewModel has changed its items in
        // place.
        infoVM.notifiTimeLine.observe(viewLifecycleOwner, {
            timeLineAdapter.notifyDataSetChanged()
        })

        // Exactly one of the three panels is visible for steps 1 to 3. The button reads "下一步" on
        // steps 1 and 2 and "提交" on step 3, which changes what its click handler does.
        infoVM.step.observe(viewLifecycleOwner, {
            when (it) {
                1 -> {
                    binding.btnSubmit.text = "下一步"
                    binding.constraintStep1.visibility = View.VISIBLE
                    binding.constraintStep2.visibility = View.GONE
                    binding.constraintStep3.visibility = View.GONE
                }
                2 -> {
                    binding.btnSubmit.text = "下一步"
                    binding.constraintStep1.visibility = View.GONE
                    binding.constraintStep2.visibility = View.VISIBLE
                    binding.constraintStep3.visibility = View.GONE
                }
                3 -> {
                    binding.btnSubmit.text = "提交"
                    binding.constraintStep1.visibility = View.GONE
                    binding.constraintStep2.visibility = View.GONE
                    binding.constraintStep3.visibility = View.VISIBLE
                }
            }
        })

        // The insurance type can change from elsewhere in the activity after the login fill. Each
        // new value overwrites `editXz` with its converted text.
        mainActivityVM.changeAAE140.observe(viewLifecycleOwner, {
            it?.let {
                binding.editXz.setText(ConvertUtils.convertAAE140(it))
            }
        })
    }

    private fun initListener() {
        // The callback is tied to `viewLifecycleOwner`, so it is removed when the view is
        // destroyed. Back moves one step down, for example from 3 to 2, and only at step 1 does it
        // ask for confirmation before leaving. `step.value!!` throws if no step has been set yet.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (infoVM.step.value!! > 1) {
                    infoVM.changeStep(infoVM.step.value!!.minus(1))
                } else {
                    ConfirmDialog(
                        context!!, "退出", "确认退出申请?",
                        listener = object : ConfirmListener {
                            override fun onClick(data: Any?) {
                                findNavController().navigateUp()
                            }

                        }
                    ).show()
                }


            }

        })


        // The title-bar back arrow steps back like the system back action, but at step 1 it leaves
        // without a confirmation dialog.
        binding.titleView.setLeftListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (infoVM.step.value!! > 1) {
                    infoVM.changeStep(infoVM.step.value!!.minus(1))
                } else {
                    findNavController().navigateUp()
                }
            }

        })

        binding.titleView.setRightListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                findNavController().navigate(R.id.action_user_yidibeian_query)
            }

        })

        binding.tvYdcs.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                cityPick.showCityPicker()
            }
        })
        // Choosing a city sets `tvYdcs` to `province-city` and puts the city id into `editYdbm`,
        // which is later split into province and city codes on submit. The previous hospital is
        // cleared and a new hospital list is requested for the user's `yab139` and that city. A
        // null city would throw at `city!!`.
        cityPick.setOnCityItemClickListener(object : OnCityItemClickListener() {
            override fun onCancel() {}
            override fun onSelected(
                province: ProvinceBean?,
                city: CityBean?,
                district: DistrictBean?
            ) {
                binding.tvYdcs.text = "${province?.name}-${city?.name}"
                binding.editYdbm.setText(city?.id)
                infoVM.setProvinceCode(province, city, district)
                binding.tvBayy.text = ""
                infoVM.cleanChooseJiZhen()
                infoVM.getHospitalInfo(
                    mainActivityVM.loginUser.value?.yab139,
                    city!!.id
                )
            }

        })

        binding.tvQsny.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The picker is built once and shown on every tap. The chosen date string replaces
                // the text in `tvQsny`.
                if (datePickStart == null) {
                    datePickStart = CustomDatePick(
                        requireContext(), yearRangeDown = 0, yearRangeUp = 1,
                        listener = object : MyDatePickListener {
                            override fun onClick(date: String) {
                                binding.tvQsny.text = date
                            }
                        }
                    )
                }
                datePickStart?.show()
            }
        })

        binding.tvBalb.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                baTypeSheetDialog.show()
            }
        })

        binding.tvBayy.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // `hospitalArr` stays null until a city has been chosen and its lookup has
                // produced a list, so the user is asked to pick a city first.
                if (infoVM.hospitalArr.value == null) {
                    infoVM.setToast("请选择异地城市")
                    return
                } else {
                    hospitalSheetDialog.show()
                }
            }
        })


        binding.btnSubmit.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // A tap that `isFastClick` reports as a rapid repeat does nothing. Otherwise the
                // current step decides the action: steps 1 and 2 validate and move on, and step 3
                // validates and submits.
                if (!CommonUtils.isFastClick())
                    when (infoVM.step.value) {
                        1 -> {
                            if (checkStep1()) infoVM.changeStep(2)
                        }
                        2 -> {
                            if (checkStep2()) infoVM.changeStep(3)
                        }
                        // The full form, including file uploads, is checked again before the
                        // request is sent. The category text is mapped back to its value with
                        // `getValueFromKVBeanArr` over the same string array that fills the
                        // category sheet.
                        3 -> {
                            if (checkCommit())
                                infoVM.applyYiDiBeiAn(
                                    mainActivityVM.loginUser.value?.userName,
                                    mainActivityVM.loginUser.value?.aac002,
                                    mainActivityVM.loginUser.value?.aac001,
                                    mainActivityVM.loginUser.value?.aae140,
                                    mainActivityVM.loginUser.value?.aaz159,
                                    mainActivityVM.loginUser.value?.yab139,
                                    infoVM.splitProvinceCode(binding.editYdbm.editValue),
                                    infoVM.splitCityCode(binding.editYdbm.editValue),
                                    binding.editYdbm.editValue,
                                    infoVM.getYke406(),
                                    binding.tvQsny.text.toString(),
                                    getbdtcFlag(),
                                    CommonUtils.getValueFromKVBeanArr(
                                        binding.tvBalb.text.toString(),
                                        resources.getStringArray(R.array.fragment_ydba_apply_balb)
                                    ),
                                    binding.editLxdh.editValue,
                                    binding.editAddress.editValue,
                                    binding.editJwdz.editValue
                                )
                        }
                    }
            }
        })
    }

    /**
     * Returns "1" or "0" for the two radio buttons and "" when neither is checked, which both
     * check methods treat as no choice made.
     */
    private fun getbdtcFlag(): String {
        when (binding.radiogroupBdtc.checkedRadioButtonId) {
            binding.radioBdtcYes.id -> {
                return "1"
            }
            binding.radioBdtcNo.id -> {
                return "0"
            }
        }
        return ""
    }

    /**
     * Runs the same field rules as `checkStep2`, then asks the adapter whether every required file
     * has been uploaded. Any non-empty string it returns is shown as the error, and only an empty
     * string lets the submit go ahead.
     */
    private fun checkCommit(): Boolean {
        if (binding.tvYdcs.text.toString() == "") {
            infoVM.setToast("请选择城市", BaseViewModel.ToastType.TOAST_ERR)
            return false
        }
        if (getbdtcFlag() == "") {
            infoVM.setToast("请选择本地统筹限制", BaseViewModel.ToastType.TOAST_ERR)
            return false
        }
        if (binding.tvBalb.text.toString() == "") {
            infoVM.setToast("请选择备案类别", BaseViewModel.ToastType.TOAST_ERR)
            return false
        }
        if (binding.tvBalb.text.toString() == "异地急诊") {
            if (binding.tvBayy.text.toString() == "") {
                infoVM.setToast("请选择备案医院", BaseViewModel.ToastType.TOAST_ERR)
                return false
            }
            // For the emergency category, both the contact phone and the address must be non-empty
            // before the phone format is checked.
            if (binding.editLxdh.editValue == "" || binding.editAddress.editValue == "") {
                infoVM.setToast("请填写联系人电话和地址", BaseViewModel.ToastType.TOAST_ERR)
                return false
            }

            // When `validate` fails, this returns false without a toast from this method.
            if (!binding.editLxdh.validate()) {
                return false
            }
        }

        val fileCommit = adapter.isAllFileCommit()
        if (fileCommit != "") {
            infoVM.setToast(fileCommit, BaseViewModel.ToastType.TOAST_ERR)
            return false
        }
        return true
    }

    /**
     * Step 1 has no input checks, so pressing the button there always moves to step 2.
     */
    private fun checkStep1(): Boolean {
        return true
    }

    /**
     * Checks apply in order and stop at the first failure with one error toast. The order is city,
     * the 本地统筹 radio choice, the category, and then, only for `异地急诊`, the hospital, the contact
     * fields and the phone format.
     */
    private fun checkStep2(): Boolean {
        if (binding.tvYdcs.text.toString() == "") {
            infoVM.setToast("请选择城市", BaseViewModel.ToastType.TOAST_ERR)
            return false
        }
        if (getbdtcFlag() == "") {
            infoVM.setToast("请选择本地统筹限制", BaseViewModel.ToastType.TOAST_ERR)
            return false
        }
        if (binding.tvBalb.text.toString() == "") {
            infoVM.setToast("请选择备案类别", BaseViewModel.ToastType.TOAST_ERR)
            return false
        }
        if (binding.tvBalb.text.toString() == "异地急诊") {
            if (binding.tvBayy.text.toString() == "") {
                infoVM.setToast("请选择备案医院", BaseViewModel.ToastType.TOAST_ERR)
                return false
            }
            if (binding.editLxdh.editValue == "" || binding.editAddress.editValue == "") {
                infoVM.setToast("请填写联系人电话和地址", BaseViewModel.ToastType.TOAST_ERR)
                return false
            }
            if (!binding.editLxdh.validate()) {
                return false
            }
        }
        return true
    }

    /**
     * Only `REMOVE_PICTURE` events whose payload is a `CommitFileRemove` are handled, and they go
     * to the adapter so its record of uploaded files drops that entry. All other event types are
     * ignored.
     */
    override fun eventBusHandler(event: EventBusPostData) {
        when(event.type){
            EventBusEnum.REMOVE_PICTURE -> {
                if (event.data is CommitFileRemove) {
                    adapter.removeUpLoadFileResultList(event.data)
                }
            }
            else -> {}
        }
    }
}
