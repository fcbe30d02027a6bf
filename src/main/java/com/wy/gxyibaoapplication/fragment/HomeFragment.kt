/*
 * Runs the home screen: it creates the list adapters, news marquee, popups and banner, subscribes
 * to view-model data, wires click handlers, then asks HomeViewModel to load menus, service lists,
 * banner and news. Loaded data comes back through LiveData observers, which fill the adapters and
 * copy service lists, city choice and the login user into the activity-scoped MainViewModel. Both
 * view models must exist before the view is built. initData must run before bindUI and
 * initListener, because both use the lateinit adapters, marquee factory and popups it creates. The
 * marquee flips only between onResume and onStop, or when a matching event-bus message restarts
 * it.
 */
package com.wy.gxyibaoapplication.fragment

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager

import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.ui.BaseFragment
import com.beltadex.lib_common.util.EventBusEnum
import com.beltadex.lib_common.util.LogUtil
import com.beltadex.lib_common.util.PermissionUtil
import com.beltadex.lib_common.viewModel.BaseViewModel
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsScan
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions
import com.to.aboomy.pager2banner.IndicatorView
import com.wy.gxyibaoapplication.R
import com.wy.gxyibaoapplication.adapter.BannerImageAdapter
import com.wy.gxyibaoapplication.adapter.HomeYBServe2Adapter
import com.wy.gxyibaoapplication.adapter.HomeYiLiaoServeAdapter
import com.wy.gxyibaoapplication.adapter.HomeZCNewsAdapter
import com.wy.gxyibaoapplication.bean.AreaCityBean
import com.wy.gxyibaoapplication.bean.HomeCarousel
import com.wy.gxyibaoapplication.bean.LoginUser
import com.wy.gxyibaoapplication.bean.MenuBean
import com.wy.gxyibaoapplication.customView.ChooseAreListener
import com.wy.gxyibaoapplication.customView.ChooseAreaPopupwindow
import com.wy.gxyibaoapplication.customView.MyListPopupListener
import com.wy.gxyibaoapplication.customView.MyListPopupWindow
import com.wy.gxyibaoapplication.customView.MyMarqueeFactory
import com.wy.gxyibaoapplication.customView.TopSearchPopupWindow
import com.wy.gxyibaoapplication.databinding.FragmentHomeBinding
import com.wy.gxyibaoapplication.repository.factory.ProviderFactory
import com.wy.gxyibaoapplication.utli.CommonUtils
import com.wy.gxyibaoapplication.utli.ConstantManager
import com.wy.gxyibaoapplication.utli.ConvertUtils
import com.wy.gxyibaoapplication.viewModel.HomeViewModel
import com.wy.gxyibaoapplication.viewModel.MainViewModel

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeFragment : BaseFragment<HomeViewModel>() {
    lateinit var binding: FragmentHomeBinding
    private lateinit var homeVM: HomeViewModel
    private lateinit var marqueeFactory: MyMarqueeFactory
    /**
     * Lists the logged-in user's cbdDesc entries. It is created in initData and filled each time
     * refreshUI sees a non-null user.
     */
    lateinit var cbdPopupWindom: MyListPopupWindow
    /**
     * Created in initData and given its area list by the cityChooseArr observer, so it has no
     * entries until that list arrives.
     */
    lateinit var cityPopupWindow: ChooseAreaPopupwindow
    private lateinit var searchPopupWindow: TopSearchPopupWindow
    private lateinit var noticeBannerAdapter: BannerImageAdapter
    private lateinit var homeGeneralAdapter: HomeYiLiaoServeAdapter
    private lateinit var homeYBServeWybAdapter: HomeYBServe2Adapter
    private lateinit var homeYBServeWycAdapter: HomeYBServe2Adapter
    private lateinit var homeYBZcnewsAdapter: HomeZCNewsAdapter

    /**
     * Returns the view model created in onCreate. If onCreate ran without an activity, homeVM is
     * never set and reading it throws.
     */
    override fun getViemModel(): HomeViewModel {
        return homeVM
    }

    private lateinit var mainActivityVM: MainViewModel

    /**
     * Both view models are set before super.onCreate runs. mainActivityVM comes from the
     * activity's ViewModelStore, so any other holder asking the same activity for MainViewModel
     * gets the same instance. With no activity, neither field is set.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        if (null != activity) {
            homeVM = ViewModelProvider(this, ProviderFactory.homeFactory)[HomeViewModel::class.java]
            mainActivityVM =
                ViewModelProvider(requireActivity(), ProviderFactory.mainFactory)[MainViewModel::class.java]
        }
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Order matters: adapters and popups from initData must exist before observers and
        // listeners use them. The load calls come last, so their results reach observers that are
        // already registered.
        if (null != activity) {
            binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_home, container, false
            )

            initData()
            bindUI()
            initListener()
            // Each call only starts a load. Results arrive later through the matching observer in
            // bindUI.
            homeVM.getCaiDanListData()
            homeVM.getYBServerWYB()
            homeVM.getYBServerWYC()
            homeVM.getMainBannerData()
            homeVM.getNews("/system/news/queryZWYW")
            mainActivityVM.getCityChooseArr()
        } else {
            // Without an activity there is nothing to inflate or observe, so view creation fails
            // outright.
            throw Exception("Invalid Activity")
        }
        return binding.root
    }

    private fun initListener() {
        // Returning true consumes long presses on the card, so a long press does nothing.
        binding.motionDzpzOutside.setOnLongClickListener { true }
        // Acts only when the user is logged in. It opens an external app through its URL scheme.
        // When no app can handle the intent, ActivityNotFoundException is logged and an error
        // toast is shown instead of crashing.
        binding.motionDzpzOutside.setOnClickListener {
            if (CommonUtils.checkLoginState()) {
                try {
                    val alipaysUrl = "alipays://platformapi/startapp?appId=YOUR_ALIPAY_APP_ID"
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(alipaysUrl))
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    LogUtil.Logi(e.message.toString())
                    homeVM.setToast("尚未安装支付宝APP", BaseViewModel.ToastType.TOAST_ERR)
                }
            }
        }
        binding.tvCardYbCbd.setOnClickListener {
            cbdPopupWindom.showPopupWindow(binding.tvCardYbCbd)
        }
        // isFastClick filters repeated taps. Only URLs starting with "http" (which includes https)
        // open the web-view destination with a title and the URL in the bundle; any other value
        // shows a toast.
        marqueeFactory.setOnItemClickListener { view, holder ->
            if (!CommonUtils.isFastClick()) {
                if (holder.data.url.startsWith("http")) {
                    val bundle = Bundle()
                    bundle.putString("title", "政务要闻")
                    bundle.putString("newsUrl", holder.data.url)
                    findNavController().navigate(
                        R.id.action_web_view,
                        bundle
                    )
                } else {
                    homeVM.setToast("未找到有效地址")
                }
            }
        }
        binding.tvNewMore.setOnClickListener {
            findNavController().navigate(R.id.action_fragment_allnews)
        }
        // Both popups anchor on the whole title bar, not on the tapped view.
        binding.layoutTitle.findViewById<TextView>(R.id.tv_top_location).setOnClickListener {
            cityPopupWindow.showPopupWindow(binding.layoutTitle)
        }
        binding.layoutTitle.findViewById<ImageView>(R.id.img_search).setOnClickListener {
            searchPopupWindow.showPopupWindow(binding.layoutTitle)
        }
        binding.layoutTitle.findViewById<ImageView>(R.id.img_notification).setOnClickListener {
            //帮助管理
            findNavController().navigate(R.id.action_fragment_helpManager)
        }
        binding.motionDzpzOutside.setTransitionListener(object : MotionLayout.TransitionListener {
            override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {
            }

            override fun onTransitionChange(
                motionLayout: MotionLayout?,
                startId: Int,
                endId: Int,
                progress: Float
            ) {
            }

            override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
            }

            override fun onTransitionTrigger(
                motionLayout: MotionLayout?,
                triggerId: Int,
                positive: Boolean,
                progress: Float
            ) {
            }
        })
        binding.layoutTitle.findViewById<ImageView>(R.id.img_scan).setOnClickListener {
            //扫码
            checkScanQrPermission()
        }
        binding.tvYbserverMore.setOnClickListener { }
        // Pull-to-refresh reloads only the banner, news and city list; menus and service lists are
        // not requested again. finishRefresh is called right after the requests are issued, so the
        // spinner closes before any data arrives.
        binding.refreshLayout.setOnRefreshListener {
            homeVM.getMainBannerData()
            homeVM.getNews("/system/news/queryZWYW")
            mainActivityVM.getCityChooseArr()
            binding.refreshLayout.finishRefresh()
        }
    }

    private fun bindUI() {
        // A null list is ignored and the adapter keeps its previous items.
        homeVM.generalListData.observe(viewLifecycleOwner) { list ->
            list?.let {
                homeGeneralAdapter.setDataList(it)
            }
        }
        // The full list goes to the shared grbsServeListData, while this screen shows at most the
        // first four items. For example, 6 items give the adapter 4 and show the grid; 0 items
        // show the no-data text and hide the grid. Null changes nothing.
        homeVM.ybServeWYBListData.observe(viewLifecycleOwner) { list ->
            if (list != null) {
                mainActivityVM.grbsServeListData.value = list
                val list2 = ArrayList<MenuBean>()
                for (bean in list) {
                    if (list2.size >= 4) {
                        break
                    }
                    list2.add(bean)
                }
                homeYBServeWybAdapter.setDataList(list2)

                if (list.size > 0) {
                    binding.tvWybNodata.visibility = View.GONE
                    binding.recycleviewYbserveWyb.visibility = View.VISIBLE
                } else {
                    binding.tvWybNodata.visibility = View.VISIBLE
                    binding.recycleviewYbserveWyb.visibility = View.GONE
                }
            }
        }

        // Same pattern as the WYB list: the full list goes to grcxServeListData and up to four
        // items are displayed.
        homeVM.ybServeWYCListData.observe(viewLifecycleOwner) { list ->
            if (list != null) {
                mainActivityVM.grcxServeListData.value = list
                val list2 = ArrayList<MenuBean>()
                for (bean in list) {
                    if (list2.size >= 4) {
                        break
                    }
                    list2.add(bean)
                }
                homeYBServeWycAdapter.setDataList(list2)
                if (list.size > 0) {
                    binding.tvWycNodata.visibility = View.GONE
                    binding.recycleviewYbserveWyc.visibility = View.VISIBLE
                } else {
                    binding.tvWycNodata.visibility = View.VISIBLE
                    binding.recycleviewYbserveWyc.visibility = View.GONE
                }
            }
        }

        // These two lists are not shown here; they are only forwarded to MainViewModel, null
        // values included.
        homeVM.ybServeZHYWListData.observe(viewLifecycleOwner) { list ->
            mainActivityVM.zhywServeListData.value = list
        }

        homeVM.ybServeZCFGListData.observe(viewLifecycleOwner) { list ->
            mainActivityVM.zcfgServeListData.value = list
        }

        homeVM.ybZCNewsListData.observe(viewLifecycleOwner) { list ->
            list?.let {
                homeYBZcnewsAdapter.setDataList(it)
            }
        }

        // Passed through unchecked, so a null value reaches the marquee factory as is.
        homeVM.topNewsListData.observe(viewLifecycleOwner) { list ->
            marqueeFactory.setData(list)
        }

        // Only null hides the banner. An empty non-null list keeps it visible with no pages.
        homeVM.bannerListData.observe(viewLifecycleOwner, object : Observer<ArrayList<HomeCarousel>?> {
            override fun onChanged(list: ArrayList<HomeCarousel>?) {
                list?.let {
                    binding.noticeBanner.visibility = View.VISIBLE
                    noticeBannerAdapter.setDataList(it)
                } ?: kotlin.run {
                    binding.noticeBanner.visibility = View.GONE
                }
            }
        })

        mainActivityVM.loginUser.observe(viewLifecycleOwner) {
            refreshUI(it)
        }

        // A null value is skipped. Otherwise the card text is updated and refreshUI runs again
        // with the current user, which rebuilds the cbd popup.
        mainActivityVM.changeCBD.observe(viewLifecycleOwner) {
            it?.let {
                binding.tvCardYbCbd.text = ConvertUtils.convertYAB139(it)
                refreshUI(mainActivityVM.loginUser.value)
            }
        }

        mainActivityVM.cityChooseArr.observe(viewLifecycleOwner) {
            // The picked area becomes the shared city choice, which the cityChoose observer below
            // turns into this area's menus.
            cityPopupWindow.initData(it, object : ChooseAreListener {
                // The title shows the picked area's name right away, before any data reloads.
                override fun itemOnClick(data: AreaCityBean, position: Int) {
                    binding.layoutTitle.findViewById<TextView>(R.id.tv_top_location).text = data.areaName
                    mainActivityVM.cityChoose.value = data
                }
            })
        }
        // Null is ignored. Both view models receive the new area: homeVM for its own data and
        // MainViewModel for city and hot-service data.
        mainActivityVM.cityChoose.observe(viewLifecycleOwner) {
            it?.let {
                homeVM.changeCityChoose(it)
                mainActivityVM.changeCithAndHotServer(it)
            }
        }

        // Shows the located city, or an empty string when the address has no city. The adcode is
        // then matched against the web city list; only when a position comes back is the popup's
        // selection moved to it.
        mainActivityVM.locationAddress.observe(viewLifecycleOwner, Observer {
            it?.let { address ->
                binding.layoutTitle.findViewById<TextView>(R.id.tv_top_location).text =
                    address.component?.city ?: ""
                LogUtil.Logi("location:${address.component?.adcode}|${address.component?.city}")
                mainActivityVM.matchLocationWithWEBCityArea(address.component?.adcode)
                    ?.also { pos ->
                        cityPopupWindow.setCurrentPosition(pos)
                    }
            }
        })
    }

    private fun initData() {
        homeGeneralAdapter = HomeYiLiaoServeAdapter(this)
        binding.recycleviewGeneral.adapter = homeGeneralAdapter
        // The service menus use four columns, so the four-item cap above fills exactly one row.
        binding.recycleviewGeneral.layoutManager = GridLayoutManager(context, 4)

        homeYBServeWybAdapter = HomeYBServe2Adapter(this)
        binding.recycleviewYbserveWyb.adapter = homeYBServeWybAdapter
        binding.recycleviewYbserveWyb.layoutManager = GridLayoutManager(context, 4)

        homeYBServeWycAdapter = HomeYBServe2Adapter(this)
        binding.recycleviewYbserveWyc.adapter = homeYBServeWycAdapter
        binding.recycleviewYbserveWyc.layoutManager = GridLayoutManager(context, 4)

        homeYBZcnewsAdapter = HomeZCNewsAdapter(this)
        binding.recycleviewYbZcnews.adapter = homeYBZcnewsAdapter
        // One column makes the news grid behave as a vertical list.
        binding.recycleviewYbZcnews.layoutManager = GridLayoutManager(context, 1)

        marqueeFactory = MyMarqueeFactory(requireContext())
        binding.marqueeViewTop.setMarqueeFactory(marqueeFactory)
        // The interval is in milliseconds, so the marquee switches items every 4 seconds.
        binding.marqueeViewTop.setInterval(4000)

        cbdPopupWindom = MyListPopupWindow(requireContext())
        cbdPopupWindom.setBackgroundColor(Color.TRANSPARENT)
        cityPopupWindow = ChooseAreaPopupwindow(requireContext())

        // The keyboard opens automatically whenever the search popup is shown.
        searchPopupWindow = TopSearchPopupWindow(requireContext(), this)
        searchPopupWindow.run {
            setAutoShowInputMethod(true)
        }

        noticeBannerAdapter = BannerImageAdapter(requireContext(), this)
        binding.noticeBanner.adapter = noticeBannerAdapter
        binding.noticeBanner.setIndicator(
            IndicatorView(requireContext())
                .setIndicatorColor(Color.DKGRAY)
                .setIndicatorSelectorColor(Color.WHITE)
        );
    }

    override fun onResume() {
        super.onResume()
        // Flipping starts each time the fragment returns to the foreground, and stops in onStop so
        // the marquee does not animate while hidden.
        binding.marqueeViewTop.startFlipping()
    }

    override fun onStop() {
        binding.marqueeViewTop.stopFlipping()
        super.onStop()
    }

    /**
     * A non-null user shows the masked name and ID and the converted cbd code. The cbd popup is
     * then filled from mainActivityVM.loginUser.value, not from the parameter. For a null user the
     * login prompt is shown; INVISIBLE keeps the user-info area's space in the layout.
     */
    private fun refreshUI(it: LoginUser?) {
        if (null != it) {
            binding.tvNotLogin.visibility = View.INVISIBLE
            binding.layoutUserInfo.visibility = View.VISIBLE
            binding.tvCardYbName.text = ConvertUtils.shieldName(it.userName)
            binding.tvCardYbId.text = ConvertUtils.shieldAAC002(it.aac002)
            binding.tvCardYbCbd.text = ConvertUtils.convertYAB139(it.yab139)
            cbdPopupWindom.initData(
                mainActivityVM.loginUser.value?.cbdDesc,
                object : MyListPopupListener {
                    // Each pick toggles both motion layouts. The card goes to its end state when
                    // progress is at or below 0, otherwise back to start. The user-info layout
                    // goes to end at progress ≤ 0, to start at ≥ 1, and does nothing
                    // mid-transition. The choice and its index are then passed to MainViewModel.
                    override fun itemOnClick(data: String, position: Int) {
                        binding.motionDzpzOutside.run {
                            if (progress <= 0f) {
                                transitionToState(endState)
                            } else {
                                transitionToState(startState)
                            }
                        }
                        binding.layoutUserInfo.run {
                            if (progress <= 0f) {
                                binding.layoutUserInfo.transitionToEnd()
                            } else if (binding.layoutUserInfo.progress >= 1) {
                                binding.layoutUserInfo.transitionToStart()
                            }
                        }
                        binding.tvCardYbCbd.text = ConvertUtils.convertYAB139(data)
                        mainActivityVM.changeUserCbd(data, position)
                    }
                }
            )

        } else {
            binding.tvNotLogin.visibility = View.VISIBLE
            binding.layoutUserInfo.visibility = View.INVISIBLE
        }
    }

    //检查扫码相机权限
    private fun checkScanQrPermission() {
        // From API 23 on, the camera and storage permissions are requested at runtime with request
        // code 11, and scanning starts only from the success callback. Older versions grant
        // permissions at install, so scanning starts directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val needPermissions = arrayOf<String>(
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE
            )
            PermissionUtil.checkPermission(
                requireActivity(),
                needPermissions,
                11,
                object : PermissionUtil.PermissionInterface {
                    override fun success() {
                        scanQR();
                    }
                }
            )
        } else {
            scanQR()
        }
    }

    private fun scanQR() {
        // The scan is launched from the host activity, so its result returns through that activity
        // under ConstantManager.REQUEST_CODE_SCAN.
        ScanUtil.startScan(
            this.requireActivity(), ConstantManager.REQUEST_CODE_SCAN, this.options
        )
    }

    /**
     * This is built once when the fragment is constructed. It limits recognition to QR, Data
     * Matrix and Codabar codes.
     */
    val options: HmsScanAnalyzerOptions =
        HmsScanAnalyzerOptions.Creator()
            .setHmsScanTypes(
                HmsScan.QRCODE_SCAN_TYPE, // 二维码
                HmsScan.DATAMATRIX_SCAN_TYPE,
                HmsScan.CODABAR_SCAN_TYPE,
            ) // 条形码
            .create()

    /**
     * Runs on the main thread, so it can touch views directly. Only HOME_FRAGMENT_SCROLL_NEWS
     * restarts the marquee; all other event types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun homeEventBusHandler(event: EventBusPostData) {
        when (event.type) {
            EventBusEnum.HOME_FRAGMENT_SCROLL_NEWS -> {
                binding.marqueeViewTop.startFlipping()
            }
            else -> {
            }
        }
    }
}
