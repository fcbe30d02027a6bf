/*
 * Collects an ID card number and a name, validates both, and asks the view model to start an
 * identity certification. Which of three panels (edit, fail, success) is shown is driven only by
 * the view model's stepUI LiveData. The certification result is queried either from the returning
 * deep link in onNewIntent or from onResume when the view model's waitForResult flag is set. Each
 * path clears the flag first. Android delivers onNewIntent before onResume, so the same return
 * does not trigger a second query.
 */
package com.wy.gxyibaoapplication.activity

import android.content.Intent
import android.graphics.PixelFormat
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.beltadex.lib_common.BaseApplication
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.ui.BaseActivity
import com.beltadex.lib_common.util.EventBusEnum
import com.beltadex.lib_common.util.LogUtil
import com.beltadex.lib_common.util.StatusUtils
import com.wy.gxyibaoapplication.R
import com.wy.gxyibaoapplication.customView.IDCardValidator
import com.wy.gxyibaoapplication.databinding.ActivitySupplementAccountInfoBinding
import com.wy.gxyibaoapplication.repository.factory.ProviderFactory
import com.wy.gxyibaoapplication.utli.CommonUtils
import com.wy.gxyibaoapplication.viewModel.SupplementtAccountInfoViewModel
import com.wy.gxyibaoapplication.viewModel.SupplementtAccountInfoViewModel.SupplementStep

import org.greenrobot.eventbus.EventBus

class SupplementtAccountInfoActivity : BaseActivity<SupplementtAccountInfoViewModel>() {
    private lateinit var saiVM: SupplementtAccountInfoViewModel
    private lateinit var binding: ActivitySupplementAccountInfoBinding
    /**
     * Read from the "userId" extra and copied to the view model; it stays null when the intent has
     * no extras.
     */
    private var loginUser_ID: String? = null

    override fun getModel(): SupplementtAccountInfoViewModel {
        return saiVM
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The view model and binding are assigned before super.onCreate. getModel reads the
        // lateinit saiVM and would throw if it were called before this assignment.
        saiVM = ViewModelProvider(
                this,
                ProviderFactory.supplementtAccountInfoFactory
        ).get(SupplementtAccountInfoViewModel::class.java)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_supplement_account_info)
        super.onCreate(savedInstanceState)
        val intent = intent
        val bundle = intent.extras
        if (bundle != null) {
            loginUser_ID = bundle.getString("userId")
            saiVM.loginUser_userId = loginUser_ID
        }
        StatusUtils.setSystemStatus(this, true, true)
        setContentView(binding.root)
        window.setFormat(PixelFormat.TRANSLUCENT)
        CommonUtils.setCustomDensity(this, BaseApplication.instance!!)
        initListener()
        bindUI()
        initData()
    }

    private fun initListener() {
        binding.titleView.setLeftListener { onBackPressed() }
        // Returns from the failure panel to the edit panel. The entered ID and name remain in the
        // fields for a retry.
        binding.btnFailReturn.setOnClickListener {
            saiVM.stepUI
                    .value = SupplementStep.STEP_EDIT_INFO
        }
        binding.btnSupplementReturn.setOnClickListener {
            // Drops repeated taps that CommonUtils.isFastClick reports as too quick.
            if (CommonUtils.isFastClick()) {
                return@setOnClickListener
            }
            finish()
        }
        binding.btnCommit.setOnClickListener {
            if (CommonUtils.isFastClick()) {
                return@setOnClickListener
            }
            // Certification starts only when both field validators pass. The current field text is
            // sent, with this activity as the host.
            if (checkCommit()) {
                saiVM.getZfbIdcardCertify(
                        binding.editIdcard.editValue,
                        binding.editName.editValue,
                        this as AppCompatActivity
                )
            }
        }
    }

    private fun bindUI() {
        saiVM.resultTip
                .observe(
                        this,
                        Observer { result: String? ->
                            if (result != null) {
                                binding.tvFailTip.text = result
                            }
                        }
                )
        // Each branch makes exactly one panel visible and hides the other two.
        saiVM.stepUI
                .observe(this) { step: SupplementStep? ->
                    step?.let {
                        when (it) {
                            SupplementStep.STEP_EDIT_INFO -> {
                                binding.constraintCertifyFail.visibility = View.GONE
                                binding.constraintEditInfo.visibility = View.VISIBLE
                                binding.constraintSupplementSuccess.visibility = View.GONE
                            }
                            SupplementStep.STEP_CERTIFY_FAIL -> {
                                binding.constraintCertifyFail.visibility = View.VISIBLE
                                binding.constraintEditInfo.visibility = View.GONE
                                binding.constraintSupplementSuccess.visibility = View.GONE
                            }
                            SupplementStep.STEP_CERTIFY_SUCCESS -> {

                                // Posts a LOGIN_TIME_OUT event with an empty payload whenever the
                                // success step is delivered. LiveData replays its last value to a
                                // new observer, so a recreated activity whose view model still
                                // holds STEP_CERTIFY_SUCCESS posts it again.
                                EventBus.getDefault()
                                        .post(EventBusPostData(EventBusEnum.LOGIN_TIME_OUT, ""))


                                binding.constraintCertifyFail.visibility = View.GONE
                                binding.constraintEditInfo.visibility = View.GONE
                                binding.constraintSupplementSuccess.visibility = View.VISIBLE
                            }
                            else -> {

                            }
                        }
                    }
                }
    }

    private fun initData() {
        // Attaches an ID format check whose message is shown when validate() fails.
        binding.editIdcard
                .addValidator(IDCardValidator("身份号输入有误!"))
    }

    private fun checkCommit(): Boolean {
        // Validation short-circuits. If the ID fails, the name field is not validated, so only the
        // ID error appears.
        if (!binding.editIdcard.validate()) {
            return false
        }
        return if (!binding.editName.validate()) {
            false
        } else true
    }

    // Returning deep link after certification; queries the result when it reports success
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        LogUtil.Logi("onNewIntent")
        intent?.let {
            val data = it.data
            data?.let { d ->
                LogUtil.Logi("scheme=" + d.scheme + "  host=" + d.host + "  query=" + d.getQueryParameter("queryResult"))
                val queryResult = d.getQueryParameter("queryResult")
                // Only the exact string "true" counts. A missing or different queryResult leaves
                // waitForResult unchanged, so onResume may still run the query.
                if ("true" == queryResult) {
                    saiVM.waitForResult = false
                    val zfbIdcardCertifyBean = saiVM.zfbIdcardCertify
                    // Querying needs the certifyId from the earlier getZfbIdcardCertify call.
                    // Without it, nothing is queried and the panels stay as they are.
                    if (zfbIdcardCertifyBean != null && zfbIdcardCertifyBean.certifyId != null) {
                        saiVM.queryCertifyResult(
                                binding.editIdcard.editValue, binding.editName.editValue,
                                zfbIdcardCertifyBean.certifyId!!
                        )
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Fallback for returning without the deep link. Resetting the flag before querying means
        // later resumes, such as after a dialog or a return from the background, do not repeat the
        // query.
        if (saiVM.waitForResult) {
            saiVM.waitForResult = false
            val zfbIdcardCertifyBean = saiVM.zfbIdcardCertify
            if (zfbIdcardCertifyBean != null && zfbIdcardCertifyBean.certifyId != null) {
                saiVM.queryCertifyResult(
                        binding.editIdcard.editValue, binding.editName.editValue,
                        zfbIdcardCertifyBean.certifyId!!
                )
            }
        }
    }
}
