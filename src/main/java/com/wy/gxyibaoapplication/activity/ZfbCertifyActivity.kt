/*
 * Drives an identity-certification screen: the user enters an ID number and a name, these are
 * validated and sent to the view model, and the screen switches between edit, failure and success
 * panels as the view model's stepUI value changes. Extras from the launching intent give the view
 * model the shared user info before listeners and observers are wired. After the external
 * certification step, the result is queried either when a link with queryResult=true arrives in
 * onNewIntent or when the activity resumes with waitForResult set. Both paths clear the flag
 * before querying, and onNewIntent runs before onResume, so one pending result is queried once.
 */
package com.wy.gxyibaoapplication.activity

import android.app.Application
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.beltadex.lib_common.BaseApplication
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.ui.BaseActivity
import com.beltadex.lib_common.util.EventBusEnum
import com.beltadex.lib_common.util.LogUtil
import com.beltadex.lib_common.util.StatusUtils
import com.wy.gxyibaoapplication.R
import com.wy.gxyibaoapplication.bean.ZfbUserShareInfo
import com.wy.gxyibaoapplication.customView.IDCardValidator
import com.wy.gxyibaoapplication.databinding.ActivityZfbcertifyBinding
import com.wy.gxyibaoapplication.repository.factory.ProviderFactory
import com.wy.gxyibaoapplication.utli.CommonUtils
import com.wy.gxyibaoapplication.viewModel.ZfbCertifyViewModel
import org.greenrobot.eventbus.EventBus

class ZfbCertifyActivity : BaseActivity<ZfbCertifyViewModel>() {
    private lateinit var binding: ActivityZfbcertifyBinding
    private lateinit var zfbVM: ZfbCertifyViewModel
    override fun getModel(): ZfbCertifyViewModel = zfbVM

    /**
     * Holds the Parcelable read from the "zfbUserInfo" extra, and stays null when the intent
     * carries no extras.
     */
    private var zfbUserInfo:ZfbUserShareInfo?=null
    override fun onCreate(savedInstanceState: Bundle?) {
        // zfbVM is lateinit and backs getModel, so it is assigned before super.onCreate. Calling
        // getModel before this assignment would throw.
        zfbVM = ViewModelProvider(this, ProviderFactory.zfbCertifyFactory)[ZfbCertifyViewModel::class.java]
        binding = DataBindingUtil.setContentView(this, R.layout.activity_zfbcertify)
        super.onCreate(savedInstanceState)
        val intent = this.intent
        val bundle = intent.extras
        // With no extras, this activity leaves zfbShareUserId and zfbShareInfo as the view model
        // already had them.
        bundle?.let {
            zfbUserInfo = it.getParcelable("zfbUserInfo")
            zfbVM.zfbShareUserId = zfbUserInfo?.user_id
            zfbVM.zfbShareInfo = zfbUserInfo
        }

        //沉浸状态栏
        StatusUtils.setSystemStatus(this, true, true)
        setContentView(binding.root)
        getWindow().setFormat(PixelFormat.TRANSLUCENT)
        CommonUtils.setCustomDensity(this, BaseApplication.instance as Application)
        initListener()
        bindUI()
        initData()
    }

    private fun initListener() {
        binding.titleView.setLeftListener { onBackPressed() }
        // This only changes stepUI; the stepUI observer then brings back the edit panel, with the
        // fields still holding what was typed.
        binding.btnFailReturn.setOnClickListener { zfbVM.stepUI.value = ZfbCertifyViewModel.CertifyResult.STEP_EDIT_INFO }
        binding.btnCertifyReturn.setOnClickListener {
            if (!CommonUtils.isFastClick()){
                finish()
            }
        }
        // Fast repeat clicks are ignored, and the request is sent only when both fields pass
        // validation; the ID number is passed before the name.
        binding.btnCommit.setOnClickListener {
            if (!CommonUtils.isFastClick()){
                if (checkCommit()){
                    zfbVM.getZfbIdcardCertify(binding.editIdcard.getEditValue(),binding.editName.getEditValue(),this)
                }
            }
        }
    }

    private fun initData() {
        // Only the ID field gets a validator here, so the name field's validate in checkCommit
        // relies on whatever rules that view already has.
        binding.editIdcard.addValidator(IDCardValidator("身份号输入有误!"))
    }

    private fun bindUI() {
        // Null values are ignored, so the last tip stays on screen.
        zfbVM.resultTip.observe(this) {
            if (it!=null){
                binding.tvFailTip.text = it
            }
        }
        // Each of the three handled steps shows exactly one panel, and any other value leaves
        // visibility as it was.
        zfbVM.stepUI.observe(this) {
            if (it!=null){
                when(it){
                    ZfbCertifyViewModel.CertifyResult.STEP_CERTIFY_FAIL ->{
                        binding.constraintCertifyFail.visibility = View.VISIBLE
                        binding.constraintCertifyRegister.visibility = View.GONE
                        binding.constraintCertifySuccess.visibility = View.GONE
                    }
                    ZfbCertifyViewModel.CertifyResult.STEP_EDIT_INFO ->{
                        binding.constraintCertifyFail.visibility = View.GONE
                        binding.constraintCertifyRegister.visibility = View.VISIBLE
                        binding.constraintCertifySuccess.visibility = View.GONE
                    }
                    ZfbCertifyViewModel.CertifyResult.STEP_REGISTER_RESULT ->{
                        //认证完成
                        EventBus.getDefault().post(EventBusPostData(EventBusEnum.LOGIN_TIME_OUT, ""))
                        binding.constraintCertifyFail.visibility = View.GONE
                        binding.constraintCertifyRegister.visibility = View.GONE
                        binding.constraintCertifySuccess.visibility = View.VISIBLE
                    }
                    else -> {}
                }
            }
        }
    }



    /**
     * Checks stop at the first failing field, so when the ID number is invalid the name is not
     * validated.
     */
    private fun checkCommit(): Boolean {
        if (!binding.editIdcard.validate())
            return false
        if (!binding.editName.validate())
            return false
        return true
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        LogUtil.Logi("onNewIntent")
        val  uri = intent?.data
        uri?.let {
            LogUtil.Logi("scheme=" + it.scheme + "  host=" + it.host + "  query=" + it.getQueryParameter("queryResult"))
            // Only the exact string "true" counts; a missing parameter gives null, equals returns
            // false, and waitForResult stays as it was.
            if ("true".equals(it.getQueryParameter("queryResult"))) {//验证完毕
                zfbVM.waitForResult = false
                // The query needs the certifyId from the earlier certify call; without one,
                // nothing is queried.
                zfbVM.zfbIdcardCertify?.let { certify ->
                    if (certify.certifyId != null) {
                        zfbVM.queryCertifyResult(binding.editIdcard.getEditValue(),binding.editName.getEditValue(),certify.certifyId!!)
                    }
                }
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // Covers a return without the link: resuming with the flag set runs one query, using the
        // current values of the edit fields.
        if (zfbVM.waitForResult){
            zfbVM.waitForResult = false
            zfbVM.zfbIdcardCertify?.let {
                if (it.certifyId != null) {
                    zfbVM.queryCertifyResult(binding.editIdcard.getEditValue(),binding.editName.getEditValue(),it.certifyId!!)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
