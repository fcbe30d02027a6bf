/*
 * Drives a screen that collects a phone number and required material files and then submits an
 * application. Two view models share the work. One is scoped to the fragment and supplies the list
 * of required files, the submit call and the exit signal. The other is scoped to the activity and
 * supplies the logged-in user, the picked files and the upload outcomes. Picked files flow from
 * the activity model into the adapter, and the adapter's upload requests go back through the
 * activity model. The upload results then come back into the adapter. Submitting first checks the
 * phone field and whether the adapter reports every file as done.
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
import androidx.recyclerview.widget.LinearLayoutManager
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.ui.BaseFragment
import com.beltadex.lib_common.util.EventBusEnum
import com.beltadex.lib_common.viewModel.BaseViewModel
import com.wy.gxyibaoapplication.R
import com.wy.gxyibaoapplication.adapter.CommitFilesAdapter
import com.wy.gxyibaoapplication.bean.CommitFileBean
import com.wy.gxyibaoapplication.bean.CommitFileInsideBean
import com.wy.gxyibaoapplication.bean.CommitFileRemove
import com.wy.gxyibaoapplication.bean.LoginUser
import com.wy.gxyibaoapplication.bean.UpLoadFileResult
import com.wy.gxyibaoapplication.databinding.FragmentRetiredCadresReimbursementBinding
import com.wy.gxyibaoapplication.dialog.ConfirmDialog
import com.wy.gxyibaoapplication.dialog.ConfirmListener
import com.wy.gxyibaoapplication.repository.factory.ProviderFactory
import com.wy.gxyibaoapplication.utli.CommonUtils
import com.wy.gxyibaoapplication.utli.ConvertUtils
import com.wy.gxyibaoapplication.viewModel.MainViewModel
import com.wy.gxyibaoapplication.viewModel.RetiredCadresReimbursementViewModel

class RetiredCadresReimbursementFragment : BaseFragment<RetiredCadresReimbursementViewModel>() {
    /**
     * Assigned only in onCreate, and getViemModel hands it out, so any call to getViemModel before
     * onCreate throws for an uninitialized lateinit.
     */
    private lateinit var infoVM: RetiredCadresReimbursementViewModel

    private lateinit var adapter: CommitFilesAdapter
    private lateinit var binding: FragmentRetiredCadresReimbursementBinding
    /**
     * Obtained with requireActivity() as owner, so its LiveData values outlive this fragment and
     * are shared with other fragments of the same activity.
     */
    private lateinit var mainActivityVM: MainViewModel

    override fun getViemModel(): RetiredCadresReimbursementViewModel {
        return infoVM
    }
    override fun onCreate(savedInstanceState: Bundle?) {
       // With no host activity, neither view model is assigned, and every later use of them
       // throws.
       if (activity != null) {
           infoVM = ViewModelProvider(this, ProviderFactory.retiredCadresReimbursementFactory).get(
               RetiredCadresReimbursementViewModel::class.java
           )
           mainActivityVM = ViewModelProvider(requireActivity(), ProviderFactory.mainFactory).get(
               MainViewModel::class.java
           )
       }
        super.onCreate(savedInstanceState)
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Refuses to build a view without a host activity.
        if (activity == null) {
            throw Exception("Invalid Activity")
        }

        binding =
            DataBindingUtil.inflate<FragmentRetiredCadresReimbursementBinding>(
                inflater,
                R.layout.fragment_retired_cadres_reimbursement,
                container,
                false
            )
        // The order matters: initData creates the adapter that the observers in bindUI and the
        // check in initListener rely on.
        initData()
        bindUI()
        initListener()
        return binding?.root
    }
    private fun initData() {
        adapter = CommitFilesAdapter(requireContext(),
            listener = object : CommitFilesAdapter.UploadFileListener {
                override fun uploadFile(docCode: String, title: String, beanList: ArrayList<CommitFileInsideBean>) {
                    // A section with no picked files is never uploaded; the user gets a toast
                    // saying no material has been added yet.
                    if(beanList.size>0) {
                        mainActivityVM.uploadFile(requireContext(),docCode, title, beanList)
                    }else{
                        infoVM.setToast("尚未添加材料")
                    }
                }
            })
        binding.recyclerPicture.adapter = adapter
        binding.recyclerPicture.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)

        // A new LiveData observer immediately receives the current value, so clearing it here
        // stops a file picked on an earlier visit from being added again once bindUI observes.
        mainActivityVM.commitFileInsideBean.value = null


        // The result arrives asynchronously through the commitFileList observer in bindUI.
        infoVM.getCommitFile()
    }

    override fun eventBusHandler(event: EventBusPostData) {
        // Only REMOVE_PICTURE is handled, and only when its payload is a CommitFileRemove; every
        // other event is ignored.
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

    private fun bindUI() {
        mainActivityVM.commitFileInsideBean.observe(viewLifecycleOwner, object : Observer<CommitFileInsideBean?> {
            override fun onChanged(it: CommitFileInsideBean?) {
                // Null, including the value set in initData, is skipped, so only real picks reach
                // the adapter.
                if (it != null) {
                    adapter.addFile(it)
                }
            }
        })
        mainActivityVM.loginUser.observe(viewLifecycleOwner, object : Observer<LoginUser?> {
            override fun onChanged(it: LoginUser?) {
                if (it != null) {
                    binding.editName.setText(mainActivityVM.loginUser.value?.userName)
                    // The ID number is shown only after passing through ConvertUtils.shieldAAC002,
                    // not as stored.
                    binding.editSfz.setText(ConvertUtils.shieldAAC002(mainActivityVM.loginUser.value?.aac002))
                }
            }
        })
        mainActivityVM.upLoadFileResult.observe(viewLifecycleOwner, object : Observer<ArrayList<UpLoadFileResult>?> {
            override fun onChanged(arrayList: ArrayList<UpLoadFileResult>?) {
                if (arrayList != null) {
                    adapter.changeUpLoadResult(arrayList)
                }
            }
        })
        mainActivityVM.upLoadFileFail.observe(viewLifecycleOwner, object : Observer<String?> {
            override fun onChanged(aae: String?) {
                if (aae != null) {
                    // The failure value is handed to the adapter, which uses it to clear that
                    // item's upload result.
                    adapter.clearUpLoadResult(aae)
                }
            }
        })
        infoVM.commitFileList.observe(viewLifecycleOwner, object : Observer<ArrayList<CommitFileBean>?> {
            override fun onChanged(arrayList: ArrayList<CommitFileBean>?) {
                // Unlike the other observers, a null list is passed straight to the adapter.
                adapter.setDataList(arrayList)
            }
        })

        infoVM.exit.observe(viewLifecycleOwner, object : Observer<Boolean?> {
            override fun onChanged(it: Boolean?) {
                // Only a true value leaves the screen; null or false does nothing.
                if (it!=null&&it) {
                    findNavController().navigateUp()
                }
            }
        })
    }

    private fun initListener() {
        /**
         *  拦截物理返回键
         */
        val callback: OnBackPressedCallback =
                object : OnBackPressedCallback(true) {
                    // Pressing back never leaves directly; it only navigates up after the user
                    // confirms the dialog.
                    override fun handleOnBackPressed() {
                        ConfirmDialog(
                            context!!,
                            "退出",
                            "确认退出?",
                            listener = object : ConfirmListener {
                                override fun onClick(data: Any?) {
                                    findNavController().navigateUp()
                                }
                            }
                        ).show()
                    }
                }
        // Tied to viewLifecycleOwner, so the callback is removed when this view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
        //提交
        binding.btnSubmit.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The check runs second, so a click rejected by isFastClick never triggers
                // validation toasts. The user fields are read as nullable and may be null if no
                // user has loaded yet.
                if (!CommonUtils.isFastClick()&&checkCommit()) {
                    infoVM.applyLxbx(mainActivityVM.loginUser.value?.aac001,
                        mainActivityVM.loginUser.value?.aac002,
                        mainActivityVM.loginUser.value?.yab139,
                        binding.editPhone.getEditValue())
                }
            }
        })
    }

    /**
     * Returns true only when the phone field validates and the adapter returns an empty string.
     * Any other string is taken as an error message, shown as an error toast, and blocks the
     * submit.
     */
    private fun checkCommit(): Boolean {
        if (!binding.editPhone.validate()) {
            return false
        }
        val checkResult = adapter.isAllFileCommit()
        if (checkResult != "") {
            infoVM.setToast(checkResult, BaseViewModel.ToastType.TOAST_ERR)
            return false
        }
        return true
    }

}
