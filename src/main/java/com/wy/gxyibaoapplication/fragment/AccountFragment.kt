/*
 * Builds the account screen. The view is inflated through data binding, then a list popup is
 * prepared, then LiveData from the activity-scoped MainViewModel is observed, then click handlers
 * are attached. Login state flows from mainActivityVM.loginUser into initData(LoginUser?), which
 * switches between a logged-out placeholder and masked user details and refills the popup; picking
 * a popup item calls back into the shared view model. AccountViewModel keeps the
 * showUpdateAPPToast flag that links a tap on the update row to the later versionInfo result.
 */
package com.wy.gxyibaoapplication.fragment

import android.Manifest
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.ui.BaseFragment
import com.beltadex.lib_common.util.EventBusEnum
import com.beltadex.lib_common.util.LogUtil
import com.beltadex.lib_common.util.PermissionUtil
import com.wy.gxyibaoapplication.R
import com.wy.gxyibaoapplication.bean.LoginUser
import com.wy.gxyibaoapplication.customView.MyListPopupListener
import com.wy.gxyibaoapplication.customView.MyListPopupWindow
import com.wy.gxyibaoapplication.databinding.FragmentAccountBinding
import com.wy.gxyibaoapplication.repository.factory.ProviderFactory
import com.wy.gxyibaoapplication.utli.CommonUtils
import com.wy.gxyibaoapplication.utli.ConstantManager
import com.wy.gxyibaoapplication.utli.ConvertUtils
import com.wy.gxyibaoapplication.viewModel.AccountViewModel
import com.wy.gxyibaoapplication.viewModel.MainViewModel
import com.xuexiang.xui.widget.guidview.FocusShape
import com.xuexiang.xui.widget.guidview.GuideCaseQueue
import com.xuexiang.xui.widget.guidview.GuideCaseView
import com.xuexiang.xui.widget.textview.badge.BadgeView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject

class AccountFragment : BaseFragment<AccountViewModel>() {
    private lateinit var binding: FragmentAccountBinding
    /**
     * Assigned in onCreate and returned by getViemModel, so reading either before onCreate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var accountVM: AccountViewModel
    /**
     * Obtained from the activity's ViewModelProvider, so its state lives as long as the activity
     * and is shared with anything else using that activity and factory.
     */
    private lateinit var mainActivityVM: MainViewModel
    private lateinit var cbdPopupWindom: MyListPopupWindow
    override fun getViemModel(): AccountViewModel {
        return accountVM
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        // With no attached activity both view models stay uninitialised and any later access
        // throws.
        activity?.let {
            accountVM = ViewModelProvider(this, ProviderFactory.accountFactory).get(AccountViewModel::class.java)
            mainActivityVM = ViewModelProvider(requireActivity(), ProviderFactory.mainFactory).get(MainViewModel::class.java)
        }
        // The view models are created before super.onCreate, so any getViemModel call made during
        // the base onCreate finds them set.
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Without an activity the view cannot be built, so this throws instead of returning a null
        // view.
        activity?.run {
            binding = DataBindingUtil.inflate<FragmentAccountBinding>(inflater, R.layout.fragment_account,container,false)
            // The popup is created first because the observers registered in bindUI call
            // initData(LoginUser), which fills cbdPopupWindom.
            initData()
            bindUI()
            initListener()
        } ?: run {
            throw Exception("Invalid Activity")
        }
        return binding.root
    }

    private fun initData(){
        cbdPopupWindom = MyListPopupWindow(requireContext())
        cbdPopupWindom.setBackgroundColor(Color.TRANSPARENT)
    }

    /**
     * Reads the installed versionName from the package manager and hands it to the shared view
     * model; the result comes back through the versionInfo observer in bindUI.
     */
    private fun checkVersion(){
        var pkgManager = requireContext().packageManager
        var pkgInfo = pkgManager.getPackageInfo(requireContext().packageName,0)
        mainActivityVM.getVession(pkgInfo.versionName)
    }

    private fun bindUI(){
        // Every login or logout redraws the whole panel; a null user means logged out.
        mainActivityVM.loginUser.observe(viewLifecycleOwner, Observer {
            initData(it)
        })

        // Null emissions are ignored; a new value updates the label and rebuilds the panel from
        // the current user, which also reloads the popup list.
        mainActivityVM.changeCBD.observe(viewLifecycleOwner, Observer {
            if(it != null){
                binding.tvLoginCbd.text = ConvertUtils.convertYAB139(it)
                initData(mainActivityVM.loginUser.value)
            }
        })

        mainActivityVM.versionInfo.observe(viewLifecycleOwner, Observer {
            // A null versionInfo means no update is available. The toast appears only if the
            // update row set the flag, and the flag is then cleared so later checks stay silent.
            if(it == null){
                if(accountVM.showUpdateAPPToast){
                    accountVM.setToast("已是最新版本")
                }
                accountVM.showUpdateAPPToast = false
            }else{
                // Any non-null result attaches a badge with number 1 to the update label; each
                // such emission creates a new BadgeView.
                val badge = BadgeView(requireContext())
                badge.bindTarget(binding.tvUpdateVersion)
                    .setBadgeNumber(1).setBadgeTextColor(Color.WHITE)
                    .setBadgeGravity(Gravity.END or Gravity.CENTER_VERTICAL)
                    .setGravityOffset(2f, 1f, true)
                    .setBadgePadding(1f, true)
            }
        })
    }

    private fun initListener() {
        binding.tvName.setOnClickListener {
            CommonUtils.checkLoginState()
        }
        binding.tvNameCertificationNo.setOnClickListener{
            CommonUtils.checkLoginState()
        }

        binding.tvLoginCbd.setOnClickListener {
            // The popup is anchored to the region label. Its items are supplied only by
            // initData(LoginUser) when a user is present.
            cbdPopupWindom.showPopupWindow(binding.tvLoginCbd)
        }

        binding.layoutSpjg.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
            }

        })
        binding.layoutYjfk.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                findNavController().navigate(R.id.action_user_issue)
            }
        })

        binding.layoutSybz.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                findNavController().navigate(R.id.action_fragment_helpManager)
            }
        })

        binding.layoutSetting.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                // isFastClick drops repeated taps. This check reads ConstantManager.loginUser, not
                // the view model's LiveData, to decide between the login screen and settings.
                if(!CommonUtils.isFastClick()){
                    if(ConstantManager.loginUser == null){
                        CommonUtils.goLoginFragment()
                    }else{
                        findNavController().navigate(R.id.action_account_setting)
                    }
                }
            }
        })

        binding.layoutQrshare.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                if(!CommonUtils.isFastClick()){
                    findNavController().navigate(R.id.action_fragment_qrshare)
                }
            }
        })

        binding.layoutUpdateVersion.setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                if(!CommonUtils.isFastClick()){
                    // The flag is set before the event is posted so that the versionInfo observer
                    // treats the result as requested by the user; the event carries an empty
                    // payload.
                    accountVM.showUpdateAPPToast = true
                    EventBus.getDefault().post(
                        EventBusPostData(
                            EventBusEnum.CHECK_APP_VERSION, ""
                        )
                    )
                }
            }
        })
    }

    /**
     * Returns null rather than throwing when the string is not valid JSON, after logging the
     * exception message.
     */
    private fun paresToJsonObject(jsonStr:String): JSONObject? {
        var obj:JSONObject? = null
        try {
            obj = JSONObject(jsonStr)
        } catch (e: JSONException) {
            e.printStackTrace()
            LogUtil.Logi("${e.message}","error")
        }
        return obj
    }

    private fun initData(loginUser: LoginUser?){
        // Logged out: the name prompt becomes visible and clickable, the ID shows "-", and the
        // details block goes INVISIBLE, so it keeps its layout space, unlike GONE.
        if(loginUser == null){
            binding.tvName.isClickable = true
            binding.tvName.visibility = View.VISIBLE
            binding.tvLoginName.text = ""
            binding.tvLoginId.text = "-"
            binding.tvLoginCbd.text = ""
            binding.constraintLoginInfo.visibility = View.INVISIBLE
        }else{
            binding.tvName.visibility = View.GONE
            binding.constraintLoginInfo.visibility = View.VISIBLE
            // Name and ID pass through ConvertUtils before display, so the raw values never reach
            // the labels.
            binding.tvLoginName.text = ConvertUtils.shieldName(loginUser.userName)
            binding.tvLoginId.text = ConvertUtils.shieldAAC002(loginUser.aac002)
            binding.tvLoginCbd.text = ConvertUtils.convertYAB139( loginUser.yab139)

            // Each call replaces the popup data with cbdDesc. Choosing an item sets the label at
            // once and passes the value and its index to changeUserCbd.
            cbdPopupWindom.initData(loginUser.cbdDesc, object : MyListPopupListener {
                override fun itemOnClick(data: String, position: Int) {
                    binding.tvLoginCbd.text = ConvertUtils.convertYAB139(data)
                    mainActivityVM.changeUserCbd(data,position)
                }
            })

            // Only the exact string "1" counts as certified; null or any other value shows the
            // unverified label.
            if("1".equals(loginUser.isCertification)){
                binding.tvNameCertificationYes.visibility = View.VISIBLE
                binding.tvNameCertificationNo.visibility = View.GONE
            }else{
                binding.tvNameCertificationYes.visibility = View.GONE
                binding.tvNameCertificationNo.visibility = View.VISIBLE
            }
        }
    }

    private fun testpermisson(){
        // Runtime permission requests exist from API 23 (M); on older versions nothing is
        // requested.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){
            val mPermissonList = arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            PermissionUtil.checkPermission(requireActivity(), mPermissonList, 11, object :
                PermissionUtil.PermissionInterface {
                override fun success() {

                }
            })
        }
    }

    /**
     * Builds two focus overlays, one on the name prompt and one on the settings label, and queues
     * them so they appear one after the other.
     */
    private fun testGuide(){
        val view: GuideCaseView = GuideCaseView.Builder(requireActivity())
            .fitSystemWindows(true)
            .focusOn(binding.tvName)
            .focusShape(FocusShape.ROUNDED_RECTANGLE)
            .roundRectRadius(90)
            .title("test")
            .focusBorderColor(Color.RED)
            .build()
        val view1: GuideCaseView = GuideCaseView.Builder(requireActivity())
            .fitSystemWindows(true)
            .focusOn(binding.tvSetting)
            .focusShape(FocusShape.ROUNDED_RECTANGLE)
            .roundRectRadius(160)
            .title("修改用户信息")
            .titleSize(16, TypedValue.COMPLEX_UNIT_SP)
            .titleStyle(0, Gravity.CENTER)
            .focusBorderColor(Color.GREEN)
            .build()
         GuideCaseQueue().add(view).add(view1).show()
    }

    /**
     * ThreadMode.POSTING delivers each EventBusPostData on the thread that posted it, with no
     * thread switch.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun enventBusHandler(event: EventBusPostData){
    }
}
