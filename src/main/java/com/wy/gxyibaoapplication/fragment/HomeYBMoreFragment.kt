/*
 * Builds the screen listing extra medical-insurance service menus: a four-column edit grid, a
 * horizontal hot list, four category grids that support dragging, and a search box that opens a
 * popup of matches. Lists flow from the activity-scoped MainViewModel into this fragment's
 * HomeYBMoreViewModel, and that view model's observers push each list into an adapter and its drag
 * callback. The view models must exist before onCreateView, and the adapters must exist before
 * bindUI registers observers. The chosen city decides which area id loads menus from SQLite and
 * which one saves them in onStop. Edit mode is stored in static adapter fields, then the grids are
 * redrawn.
 */
package com.wy.gxyibaoapplication.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager

import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.ui.BaseFragment
import com.beltadex.lib_common.util.EventBusEnum
import com.wy.gxyibaoapplication.R
import com.wy.gxyibaoapplication.adapter.EditMenuAdapter
import com.wy.gxyibaoapplication.adapter.HomeYBMoreAdapter
import com.wy.gxyibaoapplication.adapter.HomeYBServeMoreTouchHelperCallBack
import com.wy.gxyibaoapplication.adapter.HotServerAdapter
import com.wy.gxyibaoapplication.bean.MenuBean
import com.wy.gxyibaoapplication.config.YiBaoServerConfig
import com.wy.gxyibaoapplication.customView.TopSearchYBMorePopup
import com.wy.gxyibaoapplication.databinding.FragmentHomeYbmoreBinding
import com.wy.gxyibaoapplication.repository.factory.ProviderFactory
import com.wy.gxyibaoapplication.viewModel.HomeYBMoreViewModel
import com.wy.gxyibaoapplication.viewModel.MainViewModel

import kotlinx.coroutines.launch

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeYBMoreFragment: BaseFragment<HomeYBMoreViewModel>() {
    private lateinit var binding: FragmentHomeYbmoreBinding
    /**
     * Obtained from the activity's ViewModelStore, so the same instance and its lists are shared
     * with the host activity and outlive this fragment's view.
     */
    private lateinit var mainActivityVM: MainViewModel
    /**
     * Scoped to this fragment. It is assigned only when an activity is present in onCreate;
     * reading it while unassigned throws UninitializedPropertyAccessException.
     */
    private lateinit var homeMoreVM: HomeYBMoreViewModel

    private lateinit var hotAdapter: HotServerAdapter
    private lateinit var editAdapter: EditMenuAdapter
    private lateinit var grbsAdapter: HomeYBMoreAdapter
    private lateinit var grbsHelper: ItemTouchHelper
    /**
     * Each category keeps an adapter, an ItemTouchHelper and a callback. The observers hand the
     * same list object to both the adapter and the callback, so drags act on the list being shown.
     */
    private lateinit var grbsHelperCallBack: HomeYBServeMoreTouchHelperCallBack

    private lateinit var grcxAdapter: HomeYBMoreAdapter
    private lateinit var grcxHelper: ItemTouchHelper
    private lateinit var grcxHelperCallBack: HomeYBServeMoreTouchHelperCallBack

    private lateinit var zhywAdapter: HomeYBMoreAdapter
    private lateinit var zhywHelper: ItemTouchHelper
    private lateinit var zhywHelperCallBack: HomeYBServeMoreTouchHelperCallBack

    private lateinit var zcnewsAdapter: HomeYBMoreAdapter
    private lateinit var zcnewsHelper: ItemTouchHelper
    private lateinit var zcnewsHelperCallBack: HomeYBServeMoreTouchHelperCallBack

    private lateinit var searchPopupWindow: TopSearchYBMorePopup

    override fun getViemModel(): HomeYBMoreViewModel {
        return homeMoreVM
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        activity?.let {
            homeMoreVM = ViewModelProvider(this).get(HomeYBMoreViewModel::class.java)
            //主页面的数据通过activity传递
            mainActivityVM = ViewModelProvider(
                requireActivity(),
                ProviderFactory.mainFactory
            ).get(MainViewModel::class.java)

        }
        // Both view models are assigned before the base class's onCreate runs, so getViemModel
        // already returns a value at that point.
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A fragment that is not attached to an activity cannot build this screen, so it fails
        // right away.
        activity ?: let {
            throw Exception("Invalid Activity")
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_ybmore, container, false)
        // initData must run before bindUI because every observer calls into an adapter or helper
        // that initData creates.
        initView()
        initData()
        bindUI()
        initListener()
        // Requested after the observers are registered, so the result reaches the UI through the
        // LiveData observers.
        homeMoreVM.getOtherCaiDanListData()

        return binding.root
    }

    private fun initListener() {
        //点击完成
        binding.tvEditDone.setOnClickListener {
            // Setting the value triggers the changeEditState observer, which hides this button and
            // redraws every grid in normal mode.
            homeMoreVM.changeEditState.value = HomeYBMoreViewModel.STATE_NORMAL
        }
        //点击搜索按钮
        binding.tvSearch.setOnClickListener {
            // A null, empty or whitespace-only query is ignored and no popup opens.
            if (binding.editSearch.editValue.isNullOrBlank()) {
                return@setOnClickListener
            }
            // The raw text, not trimmed, is matched; the popup appears anchored to the search
            // card.
            val serchList = YiBaoServerConfig.searchAllCaiDanByStr(binding.editSearch.editValue)
            searchPopupWindow.setData(serchList)
            //显示弹窗
            searchPopupWindow.showPopupWindow(binding.cardviewSearch)
        }
    }

    /**
     * 绑定livedata数据
     */
    private fun bindUI() {
        //编辑树数据改变时更新UI
        homeMoreVM.editListData.observe(viewLifecycleOwner, Observer {
            // Null values are skipped, so the grid keeps its previous items.
            it?.let {
                editAdapter.setDataList(it)
            }
        })
        //热门数据改变时更新UI
        mainActivityVM.hotServeListData.observe(viewLifecycleOwner, Observer {
            // The adapter also receives null. Only null hides the card; an empty non-null list
            // leaves it visible.
            hotAdapter.setDataList(it)
            if (it != null) {
                binding.cardHot.visibility = View.VISIBLE
            } else {
                binding.cardHot.visibility = View.GONE
            }
        })

        // Each non-null activity list is copied into the fragment's matching LiveData; its
        // observer below then updates the grid. A null value leaves the old list in place.
        mainActivityVM.grbsServeListData.observe(viewLifecycleOwner, Observer {
            it?.let {
                homeMoreVM.grbsListData.value = it
            }
        })

        mainActivityVM.grcxServeListData.observe(viewLifecycleOwner, Observer {
            it?.let {
                homeMoreVM.grcxListData.value = it
            }
        })

        mainActivityVM.zhywServeListData.observe(viewLifecycleOwner, Observer {
            it?.let {
                homeMoreVM.zhywListData.value = it
            }
        })

        mainActivityVM.zcfgServeListData.observe(viewLifecycleOwner, Observer {
            it?.let {
                homeMoreVM.zcnewsListData.value = it
            }
        })

        //观察城市地区选择的改变
        mainActivityVM.cityChoose.observe(viewLifecycleOwner, Observer {
            //获取数据
            if(it == null) {
                // If there is no city, or the city has a null areaId, defaultCityID is used.
                // Otherwise the city's own areaId is used. The same rule decides the save in
                // onStop.
                homeMoreVM.getCaiDanListDataBySQLite(homeMoreVM.defaultCityID)
            }else {
                if(it.areaId == null) {
                    homeMoreVM.getCaiDanListDataBySQLite(homeMoreVM.defaultCityID)
                }else {
                    homeMoreVM.getCaiDanListDataBySQLite(it.areaId!!)
                }
            }
        })

        homeMoreVM.grbsListData.observe(viewLifecycleOwner, Observer {
            it?.let {
                grbsAdapter.setDataList(it)
                grbsHelperCallBack.setDataList(it)
                // A list of size 0 shows the no-data text and hides the grid. Any size of 1 or
                // more does the reverse. The other three categories follow the same pattern.
                if(it.size > 0) {
                    binding.tvGrbsNodata.visibility = View.GONE
                    binding.recycleviewGrbs.visibility = View.VISIBLE
                }else {
                    binding.tvGrbsNodata.visibility = View.VISIBLE
                    binding.recycleviewGrbs.visibility = View.GONE
                }
            }
        })

        homeMoreVM.grcxListData.observe(viewLifecycleOwner, Observer {
            it?.let {
                grcxAdapter.setDataList(it)
                grcxHelperCallBack.setDataList(it)
                if(it.size > 0) {
                    binding.tvGrcxNodata.visibility = View.GONE
                    binding.recycleviewGrcx.visibility = View.VISIBLE
                }else {
                    binding.tvGrcxNodata.visibility = View.VISIBLE
                    binding.recycleviewGrcx.visibility = View.GONE
                }
            }
        })

        homeMoreVM.zhywListData.observe(viewLifecycleOwner, Observer {
            it?.let {
                zhywAdapter.setDataList(it)
                zhywHelperCallBack.setDataList(it)
                if(it.size > 0) {
                    binding.tvZhywNodata.visibility = View.GONE
                    binding.recycleviewZhyw.visibility = View.VISIBLE
                }else {
                    binding.tvZhywNodata.visibility = View.VISIBLE
                    binding.recycleviewZhyw.visibility = View.GONE
                }
            }
        })
        homeMoreVM.zcnewsListData.observe(viewLifecycleOwner, Observer {
            it?.let {
                zcnewsAdapter.setDataList(it)
                zcnewsHelperCallBack.setDataList(it)
                if(it.size > 0) {
                    binding.tvZcnewsNodata.visibility = View.GONE
                    binding.recycleviewZcnews.visibility = View.VISIBLE
                }else {
                    binding.tvZcnewsNodata.visibility = View.VISIBLE
                    binding.recycleviewZcnews.visibility = View.GONE
                }
            }
        })

        homeMoreVM.changeEditState.observe(viewLifecycleOwner, Observer {
            it?.let {
                if(it == HomeYBMoreViewModel.STATE_EDIT) {
                    binding.tvEditDone.visibility = View.VISIBLE
                }else {
                    binding.tvEditDone.visibility = View.GONE
                }
                // These are static fields, so every instance of these adapter classes sees the new
                // state. The five edit and category adapters are then fully rebound; the hot
                // adapter is not.
                HomeYBMoreAdapter.currentState = it
                EditMenuAdapter.currentState = it
                grbsAdapter.notifyDataSetChanged()
                grcxAdapter.notifyDataSetChanged()
                zhywAdapter.notifyDataSetChanged()
                zcnewsAdapter.notifyDataSetChanged()
                editAdapter.notifyDataSetChanged()
            }
        })

    }

    private fun initData() {
        editAdapter = EditMenuAdapter(this, homeMoreVM)
        binding.recycleviewEdit.adapter = editAdapter
        // Four columns per row; the category grids use the same layout.
        binding.recycleviewEdit.layoutManager = GridLayoutManager(context, 4)

        hotAdapter = HotServerAdapter(this)
        binding.recycleviewHot.adapter = hotAdapter
        // A single horizontal row for the hot services.
        binding.recycleviewHot.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        grbsAdapter = HomeYBMoreAdapter(this)
        // The callback wraps the adapter so that moves can be applied to it. Attaching the helper
        // turns on touch dragging for this grid.
        grbsHelperCallBack = HomeYBServeMoreTouchHelperCallBack(grbsAdapter)
        grbsHelper = ItemTouchHelper(grbsHelperCallBack)
        grbsHelper.attachToRecyclerView(binding.recycleviewGrbs)
        binding.recycleviewGrbs.adapter = grbsAdapter
        binding.recycleviewGrbs.layoutManager = GridLayoutManager(context, 4)

        grcxAdapter = HomeYBMoreAdapter(this)
        grcxHelperCallBack = HomeYBServeMoreTouchHelperCallBack(grcxAdapter)
        grcxHelper = ItemTouchHelper(grcxHelperCallBack)
        grcxHelper.attachToRecyclerView(binding.recycleviewGrcx)
        binding.recycleviewGrcx.adapter = grcxAdapter
        binding.recycleviewGrcx.layoutManager = GridLayoutManager(context, 4)

        zhywAdapter = HomeYBMoreAdapter(this)
        zhywHelperCallBack = HomeYBServeMoreTouchHelperCallBack(zhywAdapter)
        zhywHelper = ItemTouchHelper(zhywHelperCallBack)
        zhywHelper.attachToRecyclerView(binding.recycleviewZhyw)
        binding.recycleviewZhyw.adapter = zhywAdapter
        binding.recycleviewZhyw.layoutManager = GridLayoutManager(context, 4)

        zcnewsAdapter = HomeYBMoreAdapter(this)
        zcnewsHelperCallBack = HomeYBServeMoreTouchHelperCallBack(zcnewsAdapter)
        zcnewsHelper = ItemTouchHelper(zcnewsHelperCallBack)
        zcnewsHelper.attachToRecyclerView(binding.recycleviewZcnews)
        binding.recycleviewZcnews.adapter = zcnewsAdapter
        binding.recycleviewZcnews.layoutManager = GridLayoutManager(context, 4)

        searchPopupWindow = TopSearchYBMorePopup(requireContext(), this)
        // A colour value of 0 is fully transparent ARGB, so only the popup's own content shows.
        searchPopupWindow.setBackgroundColor(0)
    }

    override fun onStop() {
        // The save runs in viewModelScope, so it is not tied to the fragment's lifecycle and goes
        // on after onStop. It is cancelled only when the view model is cleared.
        homeMoreVM.viewModelScope.launch {
            if(mainActivityVM.cityChoose.value == null) {
                homeMoreVM.updateCaiDanList(homeMoreVM.defaultCityID)
            }else {
                // cityChoose is read again inside the coroutine, so a value that changed after the
                // null check above is the one used.
                mainActivityVM.cityChoose.value?.let {
                    if(it.areaId == null) {
                        homeMoreVM.updateCaiDanList(homeMoreVM.defaultCityID)
                    }else {
                        homeMoreVM.updateCaiDanList(it.areaId!!)
                    }
                }
            }
        }
        super.onStop()
    }

    private fun initView() {

    }

    /**
     * Delivered on the main thread, so the adapter can be touched directly. Only ADD_EDIT_MENU is
     * handled, and all other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun YbmoreEventBusHandler(event: EventBusPostData) {
        when(event.type) {
            EventBusEnum.ADD_EDIT_MENU -> {
                // For this event type the data must be a MenuBean; any other type throws
                // ClassCastException.
                val data = event.data as MenuBean
                editAdapter.addData(data)
            }
            else -> {}
        }
    }
}
