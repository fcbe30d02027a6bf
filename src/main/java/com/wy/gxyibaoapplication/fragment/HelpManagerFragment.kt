/*
 * Shows a refreshable, pageable list of help files and opens a tapped file in the QbSdk file
 * reader, downloading it first if it is not yet cached. Paging and download requests go to
 * HelpManagerViewModel, and its LiveData drives the list, the refresh and load-more indicators and
 * the opening of finished downloads. Every file lives under the externalCacheDir/helpFile/ folder,
 * and each method rebuilds that path from the same template, so they must stay identical.
 */
package com.wy.gxyibaoapplication.fragment

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.beltadex.lib_common.ui.BaseFragment
import com.beltadex.lib_common.util.LogUtil
import com.beltadex.lib_common.util.PermissionUtil
import com.tencent.smtt.sdk.QbSdk
import com.wy.gxyibaoapplication.R
import com.wy.gxyibaoapplication.adapter.YBDownLoadFileAdapter
import com.wy.gxyibaoapplication.databinding.FragmentHelpManagerBinding
import com.wy.gxyibaoapplication.repository.factory.ProviderFactory
import com.wy.gxyibaoapplication.viewModel.HelpManagerViewModel
import com.wy.gxyibaoapplication.viewModel.MainViewModel
import java.io.File

class HelpManagerFragment : BaseFragment<HelpManagerViewModel>(),
    YBDownLoadFileAdapter.YBDownLoadFileListener {
    private lateinit var binding: FragmentHelpManagerBinding
    override fun getViemModel(): HelpManagerViewModel = hmVM
    private lateinit var hmVM: HelpManagerViewModel
    private lateinit var mainActivityVM:MainViewModel
    private lateinit var helpeAdapter: YBDownLoadFileAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        activity?.run {
            // The list view model is scoped to this fragment, while MainViewModel is scoped to the
            // activity and so is shared with it. If no activity is attached, neither lateinit is
            // set and any later read throws.
            hmVM = ViewModelProvider(this@HelpManagerFragment, ProviderFactory.helpManagerFactory)[HelpManagerViewModel::class.java]
            mainActivityVM = ViewModelProvider(requireActivity(),
                ProviderFactory.mainFactory
            )[MainViewModel::class.java]
        }
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
       // Fails before inflating, because every later step needs a context.
       activity ?: throw Exception("Invalid Activity")
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_help_manager, container, false)
        // The adapter must exist before bindUI, because the dataList observer writes into it. The
        // first fetch comes after the observers so its results reach them.
        initData()
        bindUI()
        initListener()
        hmVM.getHelpData("${requireContext().externalCacheDir}/helpFile/")
        return binding.root
    }

    private fun initData() {
        helpeAdapter = YBDownLoadFileAdapter(requireContext(), listener = this)
        binding.recycleviewHelp.apply {
            adapter = helpeAdapter
            layoutManager = LinearLayoutManager(requireContext(),LinearLayoutManager.VERTICAL,false)
        }
    }

    private fun bindUI() {
        // Only a true value stops the animation; null or false is ignored.
        hmVM.cancleRefresh.observe(viewLifecycleOwner, {
            if (it != null && it) {
                binding.refreshLayout.finishRefresh()
            }
        })
        hmVM.cancleLoadMord.observe(viewLifecycleOwner, {
            if (it != null && it) {
                binding.refreshLayout.finishLoadMore()
            }
        })
        hmVM.dataList.observe(viewLifecycleOwner, {
            helpeAdapter.setDataList(it)
        })
        hmVM.noMoreData.observe(viewLifecycleOwner, {
            if (it != null) {
                binding.refreshFoot.setNoMoreData(it)
            }
        })
        hmVM.refreshAdapter.observe(viewLifecycleOwner, { b ->
            if (b != null && b) {
                helpeAdapter.notifyDataSetChanged()
            }
        })
        // The emitted value is a file name, not a path. openFileByQQ resolves it under helpFile/.
        hmVM.downLoadResult.observe(viewLifecycleOwner,{
            if(it!=null){
                openFileByQQ(it)
            }
        })
    }

    private fun initListener() {
        binding.refreshLayout.setOnRefreshListener {
            hmVM.getHelpData("${requireContext().externalCacheDir}/helpFile/")
        }
        binding.refreshLayout.setOnLoadMoreListener {
            hmVM.getMoreHelpData("${requireContext().externalCacheDir}/helpFile/")
        }
        binding.imgTopBack.setOnClickListener {
            findNavController().navigateUp()
        }
    }

    /**
     * The local path is built only from fileName, so "a.pdf" maps to
     * externalCacheDir/helpFile/a.pdf. fullFileName is only passed on when a download is needed.
     */
    override fun openFile(fileName: String,fullFileName: String) {
        val uri="${requireContext().externalCacheDir}/helpFile/$fileName"
        val file = File(uri)
        if(file.exists()){
            LogUtil.Logi("uri=$uri")
            // The empty callback discards whatever the reader reports.
            QbSdk.openFileReader(requireContext(), uri, null) {

            }
        }else{
            LogUtil.Logi("文件开始下载--filename:${fileName} fullname:$fullFileName")
            downLoadFile(fileName,fullFileName)
        }
    }

    /**
     * The folder is created before the target path is built, so the view model writes into a
     * directory that exists.
     */
    private fun downLoadFile(fileName: String, fullFileName: String ) {
        var downLoadFileName = "${requireContext().externalCacheDir}/helpFile/"
        val file = File(downLoadFileName)
        if (!file.exists()) {
            file.mkdirs()
        }
        downLoadFileName="${requireContext().externalCacheDir}/helpFile/$fileName"
        //请求读写文件权限
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){
            val requestPermission = arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
            )
            // On API 23 and above, the download starts only from the success callback, with
            // request code 11. Nothing here retries if the permission is refused.
            PermissionUtil.checkPermission(requireActivity(),requestPermission,11,object :
                PermissionUtil.PermissionInterface {
                override fun success() {
                    hmVM.downLoadFile(fileName, fullFileName, File(downLoadFileName))
                }

            })
        }else{
            hmVM.downLoadFile(fileName, fullFileName, File(downLoadFileName))
        }

    }
    /**
     * Runs when the view model reports a finished download. If the file is still missing, a toast
     * is shown instead of opening the reader.
     */
    fun openFileByQQ(fileName: String) {
        val uri="${requireContext().externalCacheDir}/helpFile/$fileName"
        val file = File(uri)
        LogUtil.Logi("uri=${file.path}")
        if(file.exists()){
            QbSdk.openFileReader(requireContext(), uri, null) {

            }
        }else{
            hmVM.setToast("文件不存在")
        }

    }


}
