/*
 * Provides a popup, sliding in from the top, where the user types a search term and picks a
 * matching menu entry to open. Tapping the search text runs YiBaoServerConfig.searchAllCaiDanByStr
 * on the input and hands the result to the adapter. The adapter swaps its list and moves the
 * MotionLayout to its start or end state. A tapped row navigates with the NavController of the
 * fragment given to the popup, but only when CommonUtils.checkLoginState passes. The popup closes
 * either way. Binding, adapter and listener setup all happen in onViewCreated, in that order.
 */
package com.wy.gxyibaoapplication.customView

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.wy.gxyibaoapplication.R
import com.wy.gxyibaoapplication.bean.MenuBean
import com.wy.gxyibaoapplication.config.YiBaoServerConfig
import com.wy.gxyibaoapplication.databinding.ItemTopSearchPopupwindowBinding
import com.wy.gxyibaoapplication.databinding.PopupwindowTopSearchBinding
import com.wy.gxyibaoapplication.utli.CommonUtils
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class TopSearchPopupWindow(context: Context, fragment: Fragment, listener: MyListPopupListener? = null) :
    BasePopupWindow(context) {
    lateinit var binding: PopupwindowTopSearchBinding
    lateinit var adapter: TopSearchAdapter
    var context = context
    var listener: MyListPopupListener? = listener
    var fragment = fragment

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.popupwindow_top_search)
    }

    override fun onViewCreated(contentView: View) {
        binding = PopupwindowTopSearchBinding.bind(contentView)
        //初始化数据
        initData()
        // Must follow initData, because the search handler calls adapter.setData and adapter is
        // lateinit.
        initListener()
    }

    private fun initListener() {
        binding.tvSearch.setOnClickListener {
            // A null, empty or whitespace-only entry such as "  " does nothing, so the previous
            // results and motion state stay as they were.
            if (!binding.editSearch.editValue.isNullOrBlank()) {
                adapter.setData(
                    YiBaoServerConfig.searchAllCaiDanByStr(binding.editSearch.editValue),
                    binding.motionAll
                )
            }

        }
    }

    private fun initData() {
        adapter = TopSearchAdapter(popupWindow = this)
        binding.recyclerData.adapter = adapter
        binding.recyclerData.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

    }

    //动画加载
    override fun onCreateShowAnimation(): Animation {
        //设置是否在什么方向显示动画
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_TOP).toShow()
    }

    /**
     * Starts with no list, and so zero rows, until setData supplies one. The popup reference gives
     * each row access to the popup's fragment and to dismiss.
     */
    class TopSearchAdapter(private var dataList: ArrayList<MenuBean>? = null, var popupWindow: TopSearchPopupWindow) :
        RecyclerView.Adapter<TopSearchAdapter.TopSearchViewHolder>() {
        class TopSearchViewHolder(val binding: ItemTopSearchPopupwindowBinding) : RecyclerView.ViewHolder(binding.root) {
            fun bind(listener: View.OnClickListener) {
                binding.onClick = listener
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopSearchViewHolder {
            val binding =
                ItemTopSearchPopupwindowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return TopSearchViewHolder(binding)
        }

        override fun onBindViewHolder(holder: TopSearchViewHolder, position: Int) {
            with(dataList) {
                if (this != null) {
                    holder.binding.tvContent.text = this[position].menuName
                    holder.bind(View.OnClickListener {
                        // A repeat tap that CommonUtils.isFastClick flags is ignored entirely, so
                        // it neither navigates nor closes the popup.
                        if (CommonUtils.isFastClick()) return@OnClickListener
                        //先判断是否是登录用户
                        if (CommonUtils.checkLoginState()) {
                            // The NavController comes from the fragment given to the popup, not
                            // from the popup's own view. resouceID is the icon, so the menu's enum
                            // picks the screen.
                            YiBaoServerConfig.navigateFragmentByEnum(this[position].menuEnum, popupWindow.fragment.findNavController())
                        }
                        // Runs whether or not the login check passed, so a tap while logged out
                        // just closes the popup without navigating.
                        popupWindow.dismiss()
                    })
                }
            }
        }

        override fun getItemCount(): Int {
            return dataList?.size ?: 0
        }

        /**
         * A null or empty result moves the MotionLayout to its start state, and a non-empty one
         * moves it to its end state. For example, a search with three matches transitions to the
         * end state and shows three rows. The whole list is then redrawn with
         * notifyDataSetChanged, because rows are not compared one by one.
         */
        fun setData(dl: ArrayList<MenuBean>?, motionLayout: MotionLayout) {
            if (dl == null || dl.size == 0) {
                motionLayout.transitionToStart()
            } else {
                motionLayout.transitionToEnd()
            }
            dataList = dl
            notifyDataSetChanged()
        }
    }
}
