/*
 * Hosts the app's four bottom-tab pages: fragmentList feeds a ViewPager2 through
 * MainFragmentAdapter, and a JPTabBar built with matching titles and icons drives which page
 * shows. Swiping is disabled, so page changes come from onTabSelect, from changeTab, or from an
 * EventBus event that names a tab index. The back button needs a second press to finish the
 * activity, and the tab bar's middle view opens Alipay for logged-in users. mainFVM must be
 * created in onCreate before getViemModel or any toast is used.
 */
package com.wy.gxyibaoapplication.fragment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2

import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.ui.BaseFragment
import com.beltadex.lib_common.util.EventBusEnum
import com.beltadex.lib_common.util.LogUtil
import com.beltadex.lib_common.viewModel.BaseViewModel
import com.jpeng.jptabbar.JPTabBar
import com.jpeng.jptabbar.OnTabSelectListener
import com.wy.gxyibaoapplication.R
import com.wy.gxyibaoapplication.adapter.MainFragmentAdapter
import com.wy.gxyibaoapplication.repository.factory.ProviderFactory
import com.wy.gxyibaoapplication.utli.CommonUtils
import com.wy.gxyibaoapplication.viewModel.MainFragmentViewModel
import com.wy.gxyibaoapplication.viewModel.MainViewModel

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainFragment : BaseFragment<MainFragmentViewModel>(), OnTabSelectListener {

    /**
     * Built in onCreateView from fragmentList, so the pager shows pages in that list's order.
     */
    private lateinit var adpter:MainFragmentAdapter
    private lateinit var tabBar:JPTabBar
    private lateinit var viewPage: ViewPager2
    private lateinit var fragmentList:ArrayList<Fragment>
    private lateinit var mainFVM:MainFragmentViewModel
    private lateinit var mainActivityVM:MainViewModel

    override fun getViemModel(): MainFragmentViewModel {
       return mainFVM
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        activity?.let {
            // Scoped to this fragment, while mainActivityVM below is scoped to the activity, so it
            // is shared with anything else using the same activity and
            // ProviderFactory.mainFactory.
            mainFVM=ViewModelProvider(this).get(MainFragmentViewModel::class.java)
            mainActivityVM=ViewModelProvider(requireActivity(), ProviderFactory.mainFactory).get(MainViewModel::class.java)
        }
        super.onCreate(savedInstanceState)
        // Index order here must match the title and icon order set in initView, since a tab index
        // is used directly as the pager position.
        fragmentList = arrayListOf(HomeFragment(),PelbeVikFragment(),HomeYBMoreFragment(), AccountFragment())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        activity?.let {
            adpter= MainFragmentAdapter(it,fragmentList)
        }
        val rootView=inflater.inflate(R.layout.fragment_main,container,false)
        initView(rootView)
        initListener()
        return rootView
    }

    private fun initView(rootView: View) {
        viewPage=rootView.findViewById(R.id.viewpage_main)
        tabBar=rootView.findViewById(R.id.tabbar)
        viewPage.adapter=adpter
        // Swipes are turned off so the page and the highlighted tab cannot drift apart; only
        // onTabSelect moves the pager.
        viewPage.isUserInputEnabled=false
        tabBar.setTitles(R.string.bar_title_home,
            R.string.bar_title_pelbevik,
            R.string.bar_title_more,
            R.string.bar_title_account)
            .setNormalIcons(
                R.mipmap.icon_home_uncheck,
                R.mipmap.icon_pelbevik_uncheck,
                R.mipmap.icon_server_uncheck,
                R.mipmap.icon_account_uncheck
            )
            .setSelectedIcons(
                R.mipmap.icon_home_check,
                R.mipmap.icon_pelbevik_check,
                R.mipmap.icon_server_check,
                R.mipmap.icon_account_check
            )
            .generate()
    }

    override fun onResume() {
        super.onResume()
        // Re-syncs the highlighted tab with the page the pager actually shows when the fragment
        // comes back to the foreground.
        tabBar.setSelectTab(viewPage.currentItem)
    }

    /**
     * 返回键监听
     */
    private fun initListener() {
        // Bound to viewLifecycleOwner, so the callback is dropped when this view is destroyed.
        // Created enabled, it takes every back press while the view exists.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // When CommonUtils.exitProcess() returns true the activity finishes. Otherwise
                    // a toast asks for another press.
                    if (CommonUtils.exitProcess()) activity?.finish()
                    else mainFVM.toast.value = BaseViewModel.ToastMessage("再按一次退出程序")
                }
            })
        tabBar.getMiddleView().setOnClickListener {
            // Nothing happens unless the user is logged in.
            if (CommonUtils.checkLoginState()) {
                try {
                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("alipays://platformapi/startapp?appId=YOUR_ALIPAY_APP_ID")
                    );
                    startActivity(intent);
                } catch (e: ActivityNotFoundException) {
                    LogUtil.Logi(e.message.toString())
                    mainFVM.setToast("尚未安装支付宝APP", BaseViewModel.ToastType.TOAST_ERR)
                }
            }
        }
        tabBar.setTabListener(this)
    }

    fun changeTab(pos:Int){
        // Positions at or above tabsCount are ignored. With four tabs, pos 4 does nothing, and the
        // current tab is not re-selected.
        if(tabBar?.tabsCount!!>pos){
            if(tabBar!!.selectPosition!=pos) tabBar!!.setSelectTab(pos)
        }
    }

    override fun onTabSelect(index: Int) {
        viewPage.setCurrentItem(index,true)
    }

    /**
     * Returns false for every index, so no tab selection is blocked here.
     */
    override fun onInterruptSelect(index: Int): Boolean {
        return false
    }

    override fun onStart() {
        super.onStart()
        // Posted on every onStart with empty data, so each return to this screen asks for the home
        // news scroll.
        EventBus.getDefault().post(
            EventBusPostData(
                EventBusEnum.HOME_FRAGMENT_SCROLL_NEWS,""
            )
        )
    }

    /**
     * Runs on the main thread because changeTab touches views. For MAIN_FRAGMENT_SELETE_TAB the
     * event data must be an Int tab index. Other event types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun mainEventBusHandler(event: EventBusPostData){
        when(event.type){
            EventBusEnum.MAIN_FRAGMENT_SELETE_TAB -> {changeTab(event.data as Int)}
            else -> {}
        }
    }
}
