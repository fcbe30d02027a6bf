/*
 * Demo screen that runs a MotionLayout animation, starts Huawei liveness face capture and Huawei
 * barcode scanning after runtime permission checks, and fills an ECharts WebView with a
 * line-and-bar chart. onCreate obtains the view model, onCreateView inflates the binding and wires
 * every click handler, and each button goes through a permission check before starting its SDK.
 * The liveness result arrives through the callback field and is shown in imgFace with Glide. The
 * scan result comes back through onActivityResult and is shown as a toast through the view model.
 */
package com.wy.gxyibaoapplication.fragment

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.github.abel533.echarts.axis.CategoryAxis
import com.github.abel533.echarts.axis.ValueAxis
import com.github.abel533.echarts.code.Trigger
import com.github.abel533.echarts.json.GsonOption
import com.github.abel533.echarts.series.Bar
import com.github.abel533.echarts.series.Line
import com.beltadex.lib_common.ui.BaseFragment
import com.beltadex.lib_common.util.LogUtil
import com.beltadex.lib_common.util.PermissionUtil
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsScan
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions
import com.huawei.hms.mlsdk.livenessdetection.MLLivenessCapture
import com.huawei.hms.mlsdk.livenessdetection.MLLivenessCaptureResult
import com.wy.gxyibaoapplication.R
import com.wy.gxyibaoapplication.databinding.FragmentCameraxTestBinding
import com.wy.gxyibaoapplication.utli.ConstantManager
import com.wy.gxyibaoapplication.viewModel.CameraXViewModel

class CameraXTestFragment : BaseFragment<CameraXViewModel>(){
    private lateinit var binding: FragmentCameraxTestBinding
    private lateinit var cxVM: CameraXViewModel

    /**
     * cxVM is lateinit and only assigned in onCreate, so calling this earlier, or when onCreate
     * found no activity, throws UninitializedPropertyAccessException.
     */
    override fun getViemModel(): CameraXViewModel {
        return cxVM
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The view model is created before super.onCreate runs, so it already exists during the
        // base class's creation; with no activity it stays unassigned.
        if (activity!=null){
            cxVM = ViewModelProvider(this).get(CameraXViewModel::class.java)
        }
        super.onCreate(savedInstanceState)
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding must be inflated before initListener, because every listener and the WebView
        // client read binding.
        if (activity == null) {
            throw Exception("Invalid Activity")
        }
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_camerax_test, container, false)
        initData()
        initListener()
        return binding.root
    }

    private fun initListener() {
        binding.redStar.setOnClickListener(object :View.OnClickListener{
            override fun onClick(view: View?) {
                //主体运动就是progress的改变。
                if ( binding.motionSky.progress <= 0){
                    binding.motionSky.transitionToEnd()
                } else if ( binding.motionSky.progress >= 1){
                    binding.motionSky.transitionToStart()
                }
            }

        })
        binding.btnHwCamera.setOnClickListener(object :View.OnClickListener{
            override fun onClick(view: View?) {
                checkCameraPermission()
            }

        })
        binding.btnHwScan.setOnClickListener(object :View.OnClickListener{
            override fun onClick(view: View?) {
                checkScanQrPermission()
            }

        })

        // 图表加载
        binding.echartData.setWebViewClient(object :WebViewClient(){
            // The chart option is built and pushed only after the page has finished loading, so
            // the chart is drawn into a loaded page.
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                val option: GsonOption  = getEchartsData()
                LogUtil.Logi(option.toString(), "echarts")
                // echars完成加载并创建数据
                binding.echartData.refreshEchartsWithOption(option)

            }
        })
    }
    // 图表设置
    private fun getEchartsData(): GsonOption {
        // Both series share the seven-day category axis and line up with it by index. For Mon, the
        // line "销量1" is 820 and the bar "销量2" is 620. The legend names must equal the series names
        // for the legend to match them.
        val option: GsonOption = GsonOption()
        option.title("折线图")
        option.legend("销量1", "销量2")
        option.tooltip().trigger(Trigger.axis)
        val v = ValueAxis()
        option.yAxis(v)
        val azis = CategoryAxis()
        // onZero keeps the x-axis line at y = 0. boundaryGap puts each label in the centre of its
        // band, so bars do not sit on the axis edges.
        azis.axisLine().onZero(true)
        azis.boundaryGap(true)
        azis.data("Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun")
        option.xAxis(azis)

        //线1
        val line1 = Line()
        line1.smooth(false)
            .name("销量1")
            .data(
                820,
                932,
                901,
                934,
                1290,
                1330,
                1320
            )
            .itemStyle()
            .normal().lineStyle()
        //柱1
        val bar = Bar()
        bar.name("销量2")
            .data(
                620,
                732,
                701,
                734,
                1090,
                1230,
                1220
            )
            .itemStyle()
            .normal().lineStyle()
        // Series are added in order, so the line is drawn first and the bar second.
        option.series(line1)
        option.series(bar)
        return option
    }
    private fun initData() {

    }


    /**
     * onSuccess uses requireContext, which throws if the fragment has been detached by the time
     * detection returns. A failure is only logged with its error code.
     */
    private val callback: MLLivenessCapture.Callback = object : MLLivenessCapture.Callback {
        override fun onSuccess(result: MLLivenessCaptureResult?) {
            LogUtil.Logi("onSuccess---isLive=" + result?.toString())
            Glide.with(requireContext()).load(result?.bitmap).into(binding.imgFace)
        }

        override fun onFailure(errorCode: Int) {
            LogUtil.Logi("onFailure:$errorCode")
        }
    }
    private fun checkCameraPermission() {
        // Below API 23, permissions are granted at install time, so detection starts straight away
        // without a runtime check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val mPermissions = arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            // Request code 11 is used by both this check and the scan check. Detection starts only
            // from the success callback.
            PermissionUtil.checkPermission(
                requireActivity(),
                mPermissions,
                11,
                object : PermissionUtil.PermissionInterface {
                    override fun success() {
                        startHTCheck()
                    }
                }
            )
        } else {
            startHTCheck()
        }
    }
    //开始检测
    private fun startHTCheck()= MLLivenessCapture.getInstance().startDetect(activity, callback)

    //huawei扫码
    val options: HmsScanAnalyzerOptions = HmsScanAnalyzerOptions.Creator()
        .setHmsScanTypes(
            HmsScan.QRCODE_SCAN_TYPE,
            HmsScan.DATAMATRIX_SCAN_TYPE,
            HmsScan.CODABAR_SCAN_TYPE)
        .create()
    /**
     * Scanning asks only for camera and storage read access, while liveness capture also asks for
     * write access.
     */
    private fun checkScanQrPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val mPermissions = arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
            PermissionUtil.checkPermission(
                requireActivity(),
                mPermissions,
                11,
                object : PermissionUtil.PermissionInterface {
                    override fun success() {
                        scanQR()
                    }
                }
            )
        } else {
            scanQR()
        }
    }

    /**
     * The scan is limited to the QR, Data Matrix and Codabar types set in options. Its result is
     * matched in onActivityResult by REQUEST_CODE_SCAN.
     */
    private fun scanQR() = ScanUtil.startScan(requireActivity(), ConstantManager.REQUEST_CODE_SCAN,options)


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        LogUtil.Logi("fragment onAct")
        if (requestCode == ConstantManager.REQUEST_CODE_SCAN) {
            // When no data is returned, such as on a cancelled scan, the method returns here
            // before the final super call, and resultCode is never checked.
            data?:return
            // The decoded HmsScan is read from the "SCAN_RESULT" extra. If it is missing, nothing
            // is shown.
            val obj = data.getParcelableExtra<HmsScan>("SCAN_RESULT")
            if (obj != null){
                // The toast shows the raw decoded text together with the numeric scan type.
                cxVM.setToast("originalValue:${obj.originalValue}" +
                        "  scanType:${obj.scanType}")
                LogUtil.Logi("originalValue:${obj.originalValue}" +
                        "  scanType:${obj.scanType}")
            }
        }else{
            super.onActivityResult(requestCode, resultCode, data)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

}
