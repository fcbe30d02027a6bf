/*
 * Runs a login screen with two tabs, account/password and phone plus SMS code, and also offers
 * fingerprint, zfb and wx login; login requests go to LoginViewModel. onCreate gets the
 * fragment-scoped LoginViewModel and the activity-scoped MainViewModel. onCreateView inflates the
 * binding and then calls initData, bindUI and initListener, which all use that binding. Click
 * handlers check the input and call the view model, and LiveData observers handle login success,
 * the last stored user and the list of fingerprint accounts. The selected tab is saved in onStop
 * and restored in onResume, and an EventBus subscriber passes zfb login results to the view model.
 */
package com.wy.gxyibaoapplication.fragment

import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.material.tabs.TabLayout
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.ui.BaseFragment
import com.beltadex.lib_common.util.EventBusEnum
import com.beltadex.lib_common.viewModel.BaseViewModel
import com.wy.gxyibaoapplication.R
import com.wy.gxyibaoapplication.bean.LoginUser
import com.wy.gxyibaoapplication.bean.LoginUserFingerprint
import com.wy.gxyibaoapplication.customView.HtmlListener
import com.wy.gxyibaoapplication.customView.MyLinkMovementMethod
import com.wy.gxyibaoapplication.databinding.FragmentLoginBinding
import com.wy.gxyibaoapplication.dialog.MyBottomSheetDialog
import com.wy.gxyibaoapplication.dialog.MyFingerCallback
import com.wy.gxyibaoapplication.dialog.MyFingerPrintDialog
import com.wy.gxyibaoapplication.dialog.SelectListener
import com.wy.gxyibaoapplication.repository.factory.ProviderFactory
import com.wy.gxyibaoapplication.utli.CommonUtils
import com.wy.gxyibaoapplication.utli.ConstantManager
import com.wy.gxyibaoapplication.utli.ConvertUtils
import com.wy.gxyibaoapplication.viewModel.LoginViewModel
import com.wy.gxyibaoapplication.viewModel.MainViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The type argument binds BaseFragment to LoginViewModel, which the base class reaches through
 * getViemModel.
 */
class LoginFragment : BaseFragment<LoginViewModel>() {
    private lateinit var binding: FragmentLoginBinding
    private lateinit var timer: CountDownTimer
    private lateinit var loginVM: LoginViewModel
    /**
     * Scoped to the activity, so a value written to its loginUser reaches every screen that gets
     * MainViewModel from the same activity.
     */
    private lateinit var mainActivityVM: MainViewModel
    /**
     * Created on first use and then reused for each later fingerprint prompt; the bottom sheet
     * below is built anew on every call.
     */
    private var fingerPrintDialog: MyFingerPrintDialog? = null
    private var fingerPrintSheetDialog: MyBottomSheetDialog? = null

    /**
     * Valid only after onCreate has assigned loginVM; reading a lateinit property earlier throws
     * UninitializedPropertyAccessException.
     */
    override fun getViemModel(): LoginViewModel {
        return this.loginVM
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        activity?.let {
            // Both view models are assigned before super.onCreate, so getViemModel already returns
            // a value while the base class's onCreate runs.
            loginVM = ViewModelProvider(this, ProviderFactory.getLoginFactory(requireContext())).get(LoginViewModel::class.java)
            mainActivityVM = ViewModelProvider(requireActivity(), ProviderFactory.mainFactory).get(MainViewModel::class.java)
        }
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Without an activity the view models from onCreate would be unassigned, so the view is
        // not built.
        if (activity == null)
            throw Exception("Invalid Activity")
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_login, container, false)
        // The order matters: the binding must exist before any of these run, and bindUI attaches
        // its observers before initListener lets the user start a request.
        initData()
        bindUI()
        initListener()
        return binding.root
    }

    private fun initData() {
        // The view can be rebuilt, for example on return from the register screen. A countdown
        // still running from the old view is cancelled before it is replaced, so it stops writing
        // into the old binding.
        if (::timer.isInitialized) timer.cancel()
        // Runs for 60000 ms and ticks every 1000 ms; onFinish enables the button again after the
        // btValid click handler disabled it.
        timer = object : CountDownTimer(60000L, 1000) {
            override fun onFinish() {
                binding.btValid.isEnabled = true
                binding.btValid.text = "获取验证码"
            }

            override fun onTick(millisUntilFinished: Long) {
                // Integer division drops the fraction, so 42500 ms left shows as 42.
                binding.btValid.text = "重新发送: ${millisUntilFinished / 1000}秒"
            }

        }
        // Only starts the load; the result arrives through lastLoginUser, which bindUI observes.
        loginVM.getLastLoginUser()
        // A highlight color of 0 hides the tint drawn behind a tapped link.
        binding.tvLoginRuels.highlightColor = 0
        // The href values yhzc and yszc are the keys that the movement-method listener in
        // initListener matches to open the two rules pages.
        binding.tvLoginRuels.text = HtmlCompat.fromHtml(
            "登录即代表您已阅读并同意<font color=\"blue\"><a textDecoration=\"none\" href=\"yhzc\">《用户注册协议》</a></font>" +
                    "和<font color=\"blue\"><a text_decoration=\"none\" href=\"yszc\">《隐私政策》</a></font>",
            HtmlCompat.FROM_HTML_MODE_COMPACT
        )
    }

    private fun initListener() {
        binding.titleView.setLeftListener {
            findNavController().navigateUp()
        }

        // The selected tab decides which two fields are checked and sent; any position other than
        // 0 or 1 does nothing.
        binding.btLogin.setOnClickListener {
            // A tap is dropped when CommonUtils.isFastClick returns true; the same guard protects
            // register, forget-password, zfb and wx.
            if (CommonUtils.isFastClick()) {
                return@setOnClickListener
            } else {
                when (binding.tablayoutLogin.selectedTabPosition) {
                    0 -> {
                        //用户名密码登录
                        if (checkAccountCommit()) {
                            loginVM.login(
                                binding.editName.getEditValue(),
                                binding.editPsw.getEditValue()
                            )
                        }
                    }
                    1 -> {
                        //短信登录
                        if (checkSMSCommit()) {
                            loginVM.smsLogin(
                                binding.editPhone.getEditValue(),
                                binding.editPhoneValid.getEditValue()
                            )
                        }
                    }
                }
            }
        }
        binding.tvRegister.setOnClickListener {
            if (CommonUtils.isFastClick()) {
                return@setOnClickListener
            } else {
                findNavController().navigate(R.id.action_loginFragment_to_registerFragment)
            }
        }
        binding.tvForget.setOnClickListener {
            if (CommonUtils.isFastClick()) {
                return@setOnClickListener
            } else {
                findNavController().navigate(R.id.action_loginFragment_to_findPswFragment)
            }
        }
        // No fast-click guard here. The query runs only when supportFingerprint2 is true, and its
        // result arrives through showFingerPrintLogin in bindUI.
        binding.constraintFinger.setOnClickListener {
            if (CommonUtils.supportFingerprint2(requireContext())) {
                //判断是否支持指纹
                //获取已添加的指纹账户
                loginVM.fingerQuearyAll()
            }
        }
        binding.constraintZfb.setOnClickListener {
            if (CommonUtils.isFastClick()) {
                return@setOnClickListener
            } else {
                loginVM.zfbLogin(requireActivity())
            }
        }
        binding.constraintWx.setOnClickListener {
            if (CommonUtils.isFastClick()) {
                return@setOnClickListener
            } else {
                loginVM.wxLogin()
            }
        }
        // Each callback shows or hides one login panel by tab position. On API 23 and up it also
        // restyles the tab text through a custom view whose label has the id text1, because
        // setTextAppearance with only a style argument needs API 23.
        binding.tablayoutLogin.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (tab?.customView == null)
                        tab?.setCustomView(R.layout.tab_login_text)
                    tab?.customView!!.findViewById<TextView>(android.R.id.text1)
                        .setTextAppearance(R.style.login_tablayout_select)
                }

                // A null tab or a position other than 0 or 1 leaves both panels unchanged.
                when (tab?.position) {
                    0 -> {
                        binding.constraintLoginWayAccount.visibility = View.VISIBLE
                    }
                    1 -> {
                        binding.constraintLoginWaySms.visibility = View.VISIBLE
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (tab?.customView == null)
                        tab?.setCustomView(R.layout.tab_login_text)
                    tab?.customView!!.findViewById<TextView>(android.R.id.text1)
                        .setTextAppearance(R.style.login_tablayout_unselect)
                }
                when (tab?.position) {
                    0 -> {
                        binding.constraintLoginWayAccount.visibility = View.GONE
                    }
                    1 -> {
                        binding.constraintLoginWaySms.visibility = View.GONE
                    }
                }
            }

            // Reselecting a tab repeats the styling and visibility of a fresh selection.
            override fun onTabReselected(tab: TabLayout.Tab?) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (tab?.customView == null)
                        tab?.setCustomView(R.layout.tab_login_text)
                    tab?.customView!!.findViewById<TextView>(android.R.id.text1)
                        .setTextAppearance(R.style.login_tablayout_select)
                }
                when (tab?.position) {
                    0 -> {
                        binding.constraintLoginWayAccount.visibility = View.VISIBLE
                    }
                    1 -> {
                        binding.constraintLoginWaySms.visibility = View.VISIBLE
                    }
                }
            }
        })

        // Nothing happens unless the phone field validates. The button is then disabled and the
        // countdown starts before the code request is sent, so the button stays disabled for the
        // full 60 seconds whatever the request returns.
        binding.btValid.setOnClickListener {
            if (binding.editPhone.validate()) {
                binding.btValid.isEnabled = false
                //开启timer
                timer.start()
                loginVM.sendPhoneCode(binding.editPhone.getEditValue())
            }
        }
        //用户注册协议
        //隐私政策
        binding.tvLoginRuels.movementMethod =
            MyLinkMovementMethod(object : HtmlListener {
                // url is the href of the tapped link. Both known keys open the same rules
                // destination with a different title and fileName, and any other value is ignored.
                override fun onclikeURLSpan(url: String) {
                    when (url) {
                        "yhzc" -> {
                            val bundle = Bundle()
                            bundle.putString("title", "用户注册协议")
                            bundle.putString("fileName", "yhzc.txt")
                            findNavController().navigate(R.id.action_fragment_rules, bundle)
                        }
                        "yszc" -> {
                            val bundle = Bundle()
                            bundle.putString("title", "隐私政策")
                            bundle.putString("fileName", "yszc.txt")
                            findNavController().navigate(R.id.action_fragment_rules, bundle)
                        }
                    }
                }
            })

    }

    private fun bindUI() {
        // A non-null value means the login succeeded. The shared loginUser is set before
        // navigateUp, so the previous screen already holds the new user when it shows again.
        loginVM.successLogin.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                //登录成功后，保存登录用户信息入库
                loginVM.saveUser()
                //更新mainActivity里面的user信息
                mainActivityVM.loginUser.value = ConstantManager.getLoginUser()
                //登录成功回退
                findNavController().navigateUp()
            }
        })
        //上次登录成功的账号昵称
        loginVM.lastLoginUser.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                // A null or blank stored name leaves the name field as it is.
                if (!it.inputLoginName.isNullOrBlank()) {
                    binding.editName.setText(it.inputLoginName)
                }
            }
        })
        //指纹是否显示登录账号
        loginVM.showFingerPrintLogin.observe(viewLifecycleOwner, Observer {
            // One account with fingerprint enabled opens the prompt directly, and one disabled
            // account shows a toast. Two or more accounts open the chooser, and an empty list does
            // nothing.
            if (it != null) {
                if (it.size == 1) {
                    val data = it[0]
                    if (data.open) {
                        //只有一个账号，直接弹窗
                        loginVM.setFingerPrintUser(data)
                        showFingerPrintDialog()
                    } else {
                        //没开启指纹登录
                        loginVM.setToast("该账号尚未设置指纹登录", BaseViewModel.ToastType.TOAST_INFO)
                    }
                } else if (it.size > 1) {
                    //有多个账号
                    showFingerPrintSheetDialog(it)
                }
            }
        })
    }

    /**
     * 显示指纹登录dialog
     */
    private fun showFingerPrintDialog() {
        // Both callers call setFingerPrintUser before this, so the reused dialog's success
        // callback, which calls fingerLogin, follows the most recently chosen account.
        if (fingerPrintDialog == null) {
            fingerPrintDialog = MyFingerPrintDialog(
                requireContext(),
                object : MyFingerCallback {
                    override fun onAuthenticationSucceeded(result: FingerprintManagerCompat.AuthenticationResult) {
                        //触发登录请求
                        loginVM.fingerLogin()
                    }

                    override fun onAuthenticationCancel(errMsg: String) {
                        fingerPrintDialog!!.dismiss()
                    }

                })
        }
        fingerPrintDialog?.show()

    }

    /**
     * 有多个需要选择登录的账号
     */
    private fun showFingerPrintSheetDialog(data: List<LoginUserFingerprint>) {
        // The labels keep the order of data, so the position the sheet reports maps straight back
        // to the same account.
        var strArray = Array<String>(data.size) { "" }
        for (i in 0..data.size - 1) {
            // Each label is the account as returned by ConvertUtils.shieldAAC002, not the raw
            // account.
            strArray[i] = ConvertUtils.shieldAAC002(data[i].account)
        }
        fingerPrintSheetDialog = MyBottomSheetDialog(
            requireContext(),
            "选择账号",
            strArray,
            data,
            object : SelectListener {
                override fun onClick(item: String, position: Int, data: Any?) {
                    // data is the list passed to the constructor, and position indexes into it;
                    // the element is cast to LoginUserFingerprint.
                    if (data is List<*>) {
                        val sheetData = data[position] as LoginUserFingerprint
                        // Same rule as the single-account case: only an account with fingerprint
                        // enabled reaches the prompt.
                        if (sheetData.open) {
                            loginVM.setFingerPrintUser(sheetData)
                            showFingerPrintDialog()
                        } else {
                            //没开启指纹登录
                            loginVM.setToast("该账号尚未设置指纹登录", BaseViewModel.ToastType.TOAST_INFO)
                        }
                    }
                }
            }
        )
        fingerPrintSheetDialog?.show()
    }

    override fun onStop() {
        loginVM.cleanFingerPrintList()
        // The view model outlives this view, so the tab saved here survives until onResume reads
        // it back.
        loginVM.setTablayoutPos(binding.tablayoutLogin.selectedTabPosition)
        super.onStop()
    }

    override fun onResume() {
        // getTabAt returns null for a position with no tab.
        binding.tablayoutLogin.selectTab(binding.tablayoutLogin.getTabAt(loginVM.getTablayoutPos()))
        super.onResume()
    }

    override fun onDestroy() {
        // Stops any countdown still running when the fragment itself is destroyed.
        timer.cancel()
        super.onDestroy()
    }

    /**
     * 过滤账号登录数据
     */
    private fun checkAccountCommit(): Boolean {
        // Checks run in order and stop at the first failure, so the password field is not
        // validated while the name field fails.
        return when {
            !binding.editName.validate() -> {
                false
            }
            !binding.editPsw.validate() -> {
                false
            }
            else -> {
                true
            }
        }
    }

    /**
     * 过滤短信登录数据
     */
    private fun checkSMSCommit(): Boolean {
        // Same order as checkAccountCommit: the code field is validated only after the phone field
        // passes.
        return when {
            !binding.editPhone.validate() -> {
                false
            }
            !binding.editPhoneValid.validate() -> {
                false
            }
            else -> {
                true
            }
        }
    }

    /**
     * POSTING delivers the event on the poster's thread. Only LOGIN_BY_ZFB events carrying a
     * LoginUser are handled, and all other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun eventBusLofin(event: EventBusPostData) {
        when (event.type) {
            EventBusEnum.LOGIN_BY_ZFB -> {
                if (event.data is LoginUser) {
                    loginVM.loginByZfb(event.data)
                }
            }
            else -> {
            }
        }
    }

}
