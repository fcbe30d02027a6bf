/*
 * Runs a three-step application form for outpatient special chronic illness treatment, with a
 * fourth step reached only after a successful submit. A fragment-scoped MenManBeiAnQueryViewModel
 * holds the form's own state: current step, chosen institution, required file list and the
 * timeline. An activity-scoped MainViewModel supplies the logged-in user and upload results, and
 * other screens of the same activity share it. The user data pre-fills the read-only fields, and
 * the submit button checks and advances the step until step 3 sends everything through
 * commitMenManBeiAn. The view models must exist before the view is built, and the adapters and
 * dialogs must exist before the observers that use them are attached.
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
import com.beltadex.lib_common.viewModel.BaseViewModel
import com.wy.gxyibaoapplication.R
import com.wy.gxyibaoapplication.adapter.ApplyTimeLineAdapter
import com.wy.gxyibaoapplication.adapter.CommitFilesAdapter
import com.wy.gxyibaoapplication.bean.ApplyTimeLineBean
import com.wy.gxyibaoapplication.bean.CommitFileBean
import com.wy.gxyibaoapplication.bean.CommitFileInsideBean
import com.wy.gxyibaoapplication.bean.CommitFileRemove
import com.wy.gxyibaoapplication.bean.LoginUser
import com.wy.gxyibaoapplication.bean.UpLoadFileResult
import com.wy.gxyibaoapplication.bean.YiDiBeiAnQueryInfo
import com.wy.gxyibaoapplication.databinding.FragmentMmbaApplyBinding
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
import com.wy.gxyibaoapplication.viewModel.MenManBeiAnQueryViewModel

/**
 * The generic parameter ties BaseFragment to the fragment-scoped view model, which getViemModel
 * hands back.
 */
class MenManBeiAnApplyFragment : BaseFragment<MenManBeiAnQueryViewModel>() {

    /**
     * Assigned in onCreateView before any other method touches views, so initData, bindUI and
     * initListener may all use it.
     */
    lateinit var binding: FragmentMmbaApplyBinding
    lateinit var infoVM: MenManBeiAnQueryViewModel
    /**
     * Scoped to the activity, so the login user, the last picked file and upload results outlive
     * this fragment and are shared with other screens.
     */
    private lateinit var mainActivityVM: MainViewModel
    /**
     * Both date pickers are created lazily on the first tap and then reused, so a second tap
     * reopens the same dialog.
     */
    var datePickStart: CustomDatePick? = null
    var datePickEnd: CustomDatePick? = null
    /**
     * One bottom sheet lists the chronic illnesses from a fixed string array; the other lists
     * designated institutions loaded from the view model.
     */
    private lateinit var mxbSheetDialog: MyBottomSheetDialog
    private lateinit var ddyySheetDialog: MyBottomSheetDialog
    private lateinit var timeLineAdapter: ApplyTimeLineAdapter
    private lateinit var adapter: CommitFilesAdapter
    /**
     * Returns infoVM, which exists only after onCreate has run with an attached activity; an
     * earlier call fails with an uninitialized lateinit error.
     */
    override fun getViemModel(): MenManBeiAnQueryViewModel {
        return infoVM
    }

    /**
     * Both view models are obtained before super.onCreate, so they are ready by the time
     * onCreateView builds and binds the layout.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        if (activity != null) {
            infoVM = ViewModelProvider(this, ProviderFactory.menManBeiAnQueryFactory).get(
                MenManBeiAnQueryViewModel::class.java
            )
            mainActivityVM = ViewModelProvider(
                requireActivity(),
                ProviderFactory.mainFactory
            ).get(MainViewModel::class.java)
        }
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        // Everything below needs a context and the activity-scoped view model, so the fragment
        // refuses to build a view without an activity.
        if (activity == null) throw Exception("Invalid Activity")
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mmba_apply, container, false)
        // Order matters: initData creates the adapters and sheets, bindUI attaches observers that
        // call into them, and initListener then wires user input.
        initData()
        bindUI()
        initListener()
        // The extra login details are requested only when a token exists, using the ID number,
        // user name and aab001 of the current user.
        if (mainActivityVM.loginUser.value?.token != null) {
            mainActivityVM.loginInfoSupplement(
                mainActivityVM.loginUser.value?.aac002,
                mainActivityVM.loginUser.value?.userName, mainActivityVM.loginUser.value?.aab001
            )
        }

        return binding.root
    }

    private fun initData() {
        // The callback uploads a group of files only when the list is non-empty; an empty list
        // shows a toast instead of calling the server.
        adapter = CommitFilesAdapter(requireContext(),
            listener = object : CommitFilesAdapter.UploadFileListener {
                override fun uploadFile(
                    docCode: String,
                    title: String,
                    beanList: ArrayList<CommitFileInsideBean>
                ) {
                    if (beanList.size > 0) mainActivityVM.uploadFile(requireContext(), docCode, title, beanList)
                    else infoVM.setToast("尚未添加材料")
                }

            })
        binding.recyclerPicture.adapter = adapter
        // A one-column grid, so each required document group takes a full row.
        binding.recyclerPicture.layoutManager = GridLayoutManager(requireContext(), 1)

        // LiveData hands its latest value to every new observer, so clearing it here stops a file
        // picked on an earlier visit from being added to this new adapter.
        mainActivityVM.commitFileInsideBean.value = null

        mxbSheetDialog = MyBottomSheetDialog(
            requireContext(),
            requireContext().resources.getString(R.string.fragment_mmba_apply_mxb),
            requireContext().resources.getStringArray(R.array.fragment_mmba_apply_mxb),
            listener = object :
                SelectListener {
                // The chosen name is mapped back to its key in the same array to load that
                // illness's required files, and the institution choice is cleared because
                // institutions are fetched per illness.
                override fun onClick(item: String, position: Int, data: Any?) {
                    binding.tvMxbmc.text = item
                    infoVM.changCommitFiles(CommonUtils.getValueFromKVBeanArr(item,requireContext().resources.getStringArray(R.array.fragment_mmba_apply_mxb)))
                    binding.tvDdyy.text = ""
                    infoVM.choose_ddyy.value = null
                }
            })

        // Starts with no entries; the list is filled in by the hospital_ddyy_Arr observer just
        // before the sheet is shown.
        ddyySheetDialog = MyBottomSheetDialog(
            requireContext(),
            requireContext().resources.getString(R.string.fragment_mmba_apply_ddjg_title), null
            , listener = object : SelectListener {
                override fun onClick(item: String, position: Int, data: Any?) {
                    binding.tvDdyy.text = item
                    // Only the position is passed on; the view model turns it into choose_ddyy,
                    // which the step checks later require.
                    infoVM.setChooseDdyy(position)
                }

            }
        )
        // The start date defaults to today in yyyy-MM-dd, the same format the validation compares
        // as plain strings.
        binding.tvSxsj.text = CommonUtils.getNowDate("yyyy-MM-dd")
        timeLineAdapter = ApplyTimeLineAdapter()
        binding.recyclerTimeline.adapter = timeLineAdapter
        binding.recyclerTimeline.layoutManager = GridLayoutManager(getContext(), 3)
        infoVM.initTimeLineData()
        // The remote-record query result arrives in ydbaQueryInfo and decides whether the yes/no
        // radio buttons can be changed.
        if (mainActivityVM.loginUser.value?.token != null) {
            infoVM.getYiDiBeiAnInfo(mainActivityVM.loginUser.value?.yab139,mainActivityVM.loginUser.value?.aac001)
        }
    }

    private fun bindUI() {
        // Fills the read-only profile fields each time a non-null user arrives; the ID number is
        // masked and the coded sex, insurance type and region are turned into display text.
        mainActivityVM.loginUser.observe(viewLifecycleOwner, object : Observer<LoginUser?> {
            override fun onChanged(t: LoginUser?) {
                if (t != null) {
                    binding.editName.setText(mainActivityVM.loginUser.value?.userName)
                    binding.editSfz.setText(
                        ConvertUtils.shieldAAC002(
                            mainActivityVM.loginUser.value?.aac002
                        )
                    )
                    binding.editDwmc.setText(mainActivityVM.loginUser.value?.aab004)
                    binding.editSex.setText(
                        ConvertUtils.convertAAC004(
                            mainActivityVM
                                .loginUser.value?.sex
                        )
                    )
                    binding.editXz.setText(
                        ConvertUtils.convertAAE140(
                            mainActivityVM
                                .loginUser.value?.aae140
                        )
                    )
                    binding.editYab139.setText(
                        ConvertUtils.convertYAB139(
                            mainActivityVM
                                .loginUser.value?.yab139
                        )
                    )
                }
            }

        })
        // 门慢特病慢病备案成功
        infoVM.exit.observe(viewLifecycleOwner, object : Observer<Boolean?> {
            // On success the step moves to 4, which the step observer does not handle, so the
            // panels stay as they are while the submit button is hidden and a dialog leaves the
            // screen on confirm.
            override fun onChanged(t: Boolean?) {
                if (t != null && t) {
                    infoVM.changeStep(4)
                    binding.btnSubmit.visibility = View.GONE
                    Confirm2Dialog(
                        requireContext(),
                        "门诊特殊慢性病待遇资格申请已提交",
                        object : View.OnClickListener {
                            override fun onClick(v: View?) {
                                (findNavController()).navigateUp()
                            }

                        }
                    ).show()
                }
            }

        })
        // 门慢特病慢病备案失败
        infoVM.commitFailMsg.observe(viewLifecycleOwner, object : Observer<String?> {
            override fun onChanged(t: String?) {
                if (t != null) {
                    // Any failure text from the view model is shown as is in a one-button dialog.
                    Confirm2Dialog(requireContext(), t).show()
                }
            }

        })


        mainActivityVM.commitFileInsideBean.observe(
            viewLifecycleOwner,
            object : Observer<CommitFileInsideBean?> {
                override fun onChanged(t: CommitFileInsideBean?) {
                    // Each newly picked file from the shared view model is appended to the
                    // adapter's matching group; the null set in initData is skipped.
                    t?.let { adapter.addFile(it) }
                }
            })
        infoVM.commitFileList.observe(viewLifecycleOwner, object : Observer<ArrayList<CommitFileBean>?> {
                override fun onChanged(t: ArrayList<CommitFileBean>?) {
                   // Replacing the list follows each illness change, so files picked for one
                   // illness are not kept for another.
                   adapter.setDataList(t)
                }
            })
        mainActivityVM.upLoadFileResult.observe(viewLifecycleOwner, object : Observer<ArrayList<UpLoadFileResult>?> {
            override fun onChanged(t: ArrayList<UpLoadFileResult>?) {
                // Upload results are pushed into the adapter, which checkCommit later asks whether
                // every group has been committed.
                t?.let { adapter.changeUpLoadResult(it) }
            }
        })
        mainActivityVM.upLoadFileFail.observe(viewLifecycleOwner, object : Observer<String?> {
            override fun onChanged(t: String?) {
               // On a failed upload the adapter clears the results tied to the returned value.
               t?.let { adapter.clearUpLoadResult(it)}
            }
        })

        // The sheet opens only when the institution list arrives, so tapping the institution field
        // means fetch first, then choose.
        infoVM.hospital_ddyy_Arr.observe(viewLifecycleOwner, object : Observer<Array<String?>?> {
            override fun onChanged(t: Array<String?>?) {
                if (t != null) {
                    ddyySheetDialog.setDataList(t)
                    ddyySheetDialog.show()
                }
            }
        })
        infoVM.timeLineBeanList.observe(viewLifecycleOwner, object : Observer<ArrayList<ApplyTimeLineBean>?> {
            override fun onChanged(t: ArrayList<ApplyTimeLineBean>?) {
                timeLineAdapter.setDataList(t)
            }

        })
        // A plain signal: the adapter redraws whatever the view model changed inside the timeline
        // items.
        infoVM.notifiTimeLine.observe(viewLifecycleOwner,object : Observer<Boolean?> {
            override fun onChanged(t: Boolean?) {
                timeLineAdapter.notifyDataSetChanged()
            }
        })
        // Only steps 1 to 3 switch panels and button text; step 3 relabels the button to submit,
        // and any other value leaves the screen unchanged.
        infoVM.step.observe(viewLifecycleOwner, object : Observer<Int?> {
            override fun onChanged(t: Int?) {
                if (t == 1) {
                    binding.btnSubmit.text = "下一步"
                    binding.constraintStep1.visibility = View.VISIBLE
                    binding.constraintStep2.visibility = View.GONE
                    binding.constraintStep3.visibility = View.GONE
                } else if (t == 2) {
                    binding.btnSubmit.text = "下一步"
                    binding.constraintStep1.visibility = View.GONE
                    binding.constraintStep2.visibility = View.VISIBLE
                    binding.constraintStep3.visibility = View.GONE
                } else if (t == 3) {
                    binding.btnSubmit.text = "提交"
                    binding.constraintStep1.visibility = View.GONE
                    binding.constraintStep2.visibility = View.GONE
                    binding.constraintStep3.visibility = View.VISIBLE
                }
            }

        })
        // With no remote-record info, the choice is locked to yes; with info, both buttons are
        // freed but the current selection is kept.
        infoVM.ydbaQueryInfo.observe(viewLifecycleOwner, object : Observer<YiDiBeiAnQueryInfo?> {
            override fun onChanged(t: YiDiBeiAnQueryInfo?) {
                if (t == null) {
                    binding.radioYdflagYes.isClickable = false
                    binding.radioYdflagNo.isClickable = false
                    binding.radioYdflagYes.isChecked = true
                    binding.radioYdflagNo.isChecked = false
                }else{
                    binding.radioYdflagYes.isClickable = true
                    binding.radioYdflagNo.isClickable = true
                }
            }

        })

        // The insurance type can change elsewhere in the activity, so the field is refreshed from
        // the shared view model.
        mainActivityVM.changeAAE140.observe(viewLifecycleOwner, object : Observer<String?> {
            override fun onChanged(t: String?) {
                t?.let { binding.editXz.setText(ConvertUtils.convertAAE140(t)) }
            }
        })
    }

    private fun initListener() {

        // Tied to viewLifecycleOwner so the callback goes away with the view; back moves one step
        // down, and only at step 1 does it ask before leaving.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // The non-null assertions depend on step already holding a value when back is
                    // pressed.
                    if (infoVM.step.value!! > 1) infoVM.changeStep(infoVM.step.value!! - 1)
                    else ConfirmDialog(
                        getContext()!!,
                        "退出",
                        "确认退出?",
                        listener = object : ConfirmListener {
                            override fun onClick(data: Any?) {
                                (findNavController()).navigateUp()
                            }
                        }
                    ).show()
                }
            })
        // Same step-back logic as the system back key, except that step 1 leaves without a confirm
        // dialog.
        binding.titleView.setLeftListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (infoVM.step.value!! > 1) infoVM.changeStep(infoVM.step.value!! - 1)
                else (findNavController()).navigateUp()
            }
        })
        // Opens the query screen for existing applications.
        binding.titleView.setRightListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                (findNavController()).navigate(R.id.action_menmanbeian_query)
            }

        })

        binding.btnSubmit.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Taps that come too fast are dropped, so a double tap cannot skip a step or
                // submit twice.
                if (!CommonUtils.isFastClick()) {
                    if (infoVM.step.value == 1) {
                        if (checkStep1()) {
                            infoVM.changeStep(2)
                        }
                    } else if (infoVM.step.value == 2) {
                        if (checkStep2()) {
                            infoVM.changeStep(3)
                        }

                    } else if (infoVM.step.value == 3) {
                        if (checkCommit()) {
                            // The full ID number goes both raw and through convertAAC002; the
                            // illness is sent both as its array key and as its display name.
                            infoVM.commitMenManBeiAn(
                                mainActivityVM.loginUser.value?.yab139,
                                mainActivityVM.loginUser.value?.aac001,
                                mainActivityVM.loginUser.value?.userName,
                                mainActivityVM.loginUser.value?.aac002,
                                mainActivityVM.loginUser.value?.sex,
                                ConvertUtils.convertAAC002(mainActivityVM.loginUser.value?.aac002),
                                mainActivityVM.loginUser.value?.aab001,
                                mainActivityVM.loginUser.value?.aab004,
                                mainActivityVM.loginUser.value?.aaz159,
                                CommonUtils.getValueFromKVBeanArr(
                                    binding.tvMxbmc.text.toString(),
                                    requireContext().resources.getStringArray(
                                        R.array.fragment_mmba_apply_mxb
                                    )
                                ),
                                binding.tvMxbmc.text.toString(),
                                binding.editYyzd.editValue,
                                binding.editSqyy.text.toString(),
                                binding.tvSxsj.text.toString(),
                                binding.tvZzsj.text.toString(),
                                binding.editBz.text.toString(),
                                binding.editLxdh.editValue
                            )
                        }
                    }

                }
            }
        })
        // 慢病
        binding.tvMxbmc.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                mxbSheetDialog.show()
            }
        })

        binding.tvSxsj.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The picker writes its date straight into the label, which checkStep2 and
                // checkCommit then read back as text.
                if (datePickStart == null) datePickStart =
                    CustomDatePick(requireContext(), listener = object : MyDatePickListener {
                        override fun onClick(date: String) {
                            binding.tvSxsj.text = date
                        }

                    })
                datePickStart?.show()
            }
        })
        binding.tvZzsj.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (datePickEnd == null) datePickEnd =
                    CustomDatePick(requireContext(), listener = object : MyDatePickListener {
                        override fun onClick(date: String) {
                            binding.tvZzsj.text = date
                        }

                    })
                datePickEnd?.show()
            }
        })
        binding.tvDdyy.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Institutions depend on the illness, so the fetch is blocked until one is chosen
                // and is sent with that illness key, the remote flag and the remote region code.
                if (binding.tvMxbmc.text.toString() == "") infoVM.setToast(
                    "请先选择慢性病名称",
                    BaseViewModel.ToastType.TOAST_ERR
                )
                else
                    infoVM.getHospitalInfo(
                        mainActivityVM.loginUser.value?.yab139,
                        CommonUtils.getValueFromKVBeanArr(
                            binding.tvMxbmc.text.toString(),
                            requireContext().resources.getStringArray(R.array.fragment_mmba_apply_mxb)
                        ),getYdFlag(),getYdAAB301()
                    )
            }
        })

    }

    /**
     * The phone number is optional and is only checked when something was entered; a failed check
     * blocks the step without a toast here.
     */
    private fun checkStep1(): Boolean{
        // 校验联系电话
        if (binding.editLxdh.editValue != "" && !binding.editLxdh.validate()) return false
        return true
    }

    private fun checkStep2(): Boolean {
        if (binding.tvMxbmc.text == "") {
            infoVM.setToast("请选择慢性病名称")
            return false
        }
        if (infoVM.choose_ddyy.value == null) {
            infoVM.setToast("请选择定点机构", BaseViewModel.ToastType.TOAST_ERR)
            return false
        }

        val now = CommonUtils.getNowDate("yyyy-MM-dd")
        // Both sides use zero-padded yyyy-MM-dd, so comparing strings orders them like dates; a
        // start before today is refused.
        if (binding.tvSxsj.text.toString() < now) {
            infoVM.setToast("生效时间无效", BaseViewModel.ToastType.TOAST_ERR)
            return false
        }
        // The end date is optional, and equal start and end dates pass because only a start
        // strictly after the end fails.
        if (binding.tvZzsj.text.toString()
                .isNotEmpty() && binding.tvSxsj.text.toString() > binding.tvZzsj.text.toString()
        ) {
            infoVM.setToast("生效时间应小于终止时间", BaseViewModel.ToastType.TOAST_ERR)
            return false
        }
        return true
    }

    /**
     * Repeats the step 1 and step 2 checks right before submitting, then adds a check that every
     * required file group has been uploaded.
     */
    private fun checkCommit(): Boolean {
        if (binding.editLxdh.editValue != "" && !binding.editLxdh.validate()) return false
        if (binding.tvMxbmc.text == "") {
            infoVM.setToast("请选择慢性病名称")
            return false
        }
        if (infoVM.choose_ddyy.value == null) {
            infoVM.setToast("请选择定点机构", BaseViewModel.ToastType.TOAST_ERR)
            return false
        }
        val now = CommonUtils.getNowDate("yyyy-MM-dd")
        if (binding.tvSxsj.text.toString() < now) {
            infoVM.setToast("生效时间无效", BaseViewModel.ToastType.TOAST_ERR)
            return false
        }
        if (binding.tvZzsj.text.toString()
                .isNotEmpty() && binding.tvSxsj.text.toString() > binding.tvZzsj.text.toString()
        ) {
            infoVM.setToast("生效时间应小于终止时间", BaseViewModel.ToastType.TOAST_ERR)
            return false
        }

        // The adapter returns an empty string when all groups are uploaded, or otherwise a message
        // that is shown while submission is blocked.
        val res: String = adapter.isAllFileCommit()
        res?.let {
            if (res != "") {
                infoVM.setToast(res, BaseViewModel.ToastType.TOAST_ERR)
                return false
            }
        }
        return true
    }
    /**
     * Maps the radio group to a remote-record code: "02" only when No is checked, "01" for Yes or
     * no selection.
     */
    private fun  getYdFlag() : String{
        return if(binding.radiogroupYdflag.checkedRadioButtonId== binding.radioYdflagYes.id) "01"
        else if(binding.radiogroupYdflag.checkedRadioButtonId== binding.radioYdflagNo.id) "02"
        else "01"
    }
    /**
     * The region code from the query info is sent only when No is checked, and is null if that
     * info is missing; any other case sends an empty string.
     */
    private fun  getYdAAB301() : String?{
        return if(binding.radiogroupYdflag.checkedRadioButtonId== binding.radioYdflagYes.id) ""
        else if(binding.radiogroupYdflag.checkedRadioButtonId== binding.radioYdflagNo.id) infoVM.ydbaQueryInfo.value?.AAB301
        else ""
    }

    /**
     * Only REMOVE_PICTURE events with a CommitFileRemove payload remove a file's upload result
     * from the adapter; every other event is ignored.
     */
    override fun eventBusHandler(event: EventBusPostData) {
        when (event.type) {
            EventBusEnum.REMOVE_PICTURE -> {
                event.data?.let {
                    if (event.data is CommitFileRemove){
                        adapter.removeUpLoadFileResultList(event.data)
                    }
                }
            }
            else -> {}
        }
    }

}
