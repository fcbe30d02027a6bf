/*
 * Shows a vertical list of MenuBean entries in a popup that slides in from the top.
 * BasePopupWindow calls onCreateContentView to inflate the layout, then onViewCreated, which binds
 * that view and attaches an empty TopMoreYBAdapter. setData hands the caller's list to that
 * adapter, so it only works after onViewCreated has assigned the adapter. Each row's click handler
 * reaches back through the adapter's popupWindow reference to use the host fragment's nav
 * controller and to dismiss the popup.
 */
package com.wy.gxyibaoapplication.customView

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.wy.gxyibaoapplication.R
import com.wy.gxyibaoapplication.bean.MenuBean
import com.wy.gxyibaoapplication.config.YiBaoServerConfig
import com.wy.gxyibaoapplication.databinding.ItemTopSearchPopupwindowBinding
import com.wy.gxyibaoapplication.databinding.PopupwindowTopSearchYbmoreBinding
import com.wy.gxyibaoapplication.utli.CommonUtils
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

/**
 * Lists menu entries. Tapping one opens that entry's screen (YiBaoServerConfig.navigateFragmentByEnum
 * on the host fragment's nav controller), then closes the popup.
 */
class TopSearchYBMorePopup(
    context: Context,
    var fragment: Fragment,
    var listener: MyListPopupListener? = null
) :
    BasePopupWindow(context) {
    private var context = context
    /**
     * Both lateinit fields are assigned only in onViewCreated, and reading either one before then
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: PopupwindowTopSearchYbmoreBinding
    lateinit var adapter: TopMoreYBAdapter

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.popupwindow_top_search_ybmore)
    }

    override fun onViewCreated(contentView: View) {
        binding = PopupwindowTopSearchYbmoreBinding.bind(contentView)
        initData()
        initListener()
    }

    private fun initData() {
        // The adapter starts with a null list, so the popup shows no rows until setData is called.
        adapter = TopMoreYBAdapter(popupWindow = this)
        binding.recyclerData.adapter = adapter
        binding.recyclerData.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    }

    /**
     * The adapter keeps the same ArrayList reference, so later changes to it appear only after
     * another setData or notify call.
     */
    fun setData(dl: ArrayList<MenuBean>) {
        adapter.setData(dl)
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_TOP).toShow()
    }

    private fun initListener() {
    }

    class TopMoreYBAdapter(
        private var dataList: ArrayList<MenuBean>? = null,
        var popupWindow: TopSearchYBMorePopup
    ) :
        RecyclerView.Adapter<TopMoreYBAdapter.TopSearchViewHolder>() {

        class TopSearchViewHolder(val binding: ItemTopSearchPopupwindowBinding) :
            RecyclerView.ViewHolder(binding.root) {
            fun bind(listener: View.OnClickListener) {
                binding.setOnClick(listener)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopSearchViewHolder {
            val view = LayoutInflater.from(parent.context)
            return TopSearchViewHolder(ItemTopSearchPopupwindowBinding.inflate(view, parent, false))
        }

        override fun onBindViewHolder(holder: TopSearchViewHolder, position: Int) {
            // With no list set, rows are left unbound, but getItemCount returns 0 in that case
            // anyway.
            dataList?.let { dataList ->
                holder.binding.tvContent.text = dataList[position].menuName
                holder.bind(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // A tap that CommonUtils.isFastClick flags is ignored completely, so the
                        // popup stays open.
                        if (!CommonUtils.isFastClick()){
                            // Navigation happens only when the login check passes, but the popup
                            // is dismissed in both cases.
                            if(CommonUtils.checkLoginState()){
                                YiBaoServerConfig.navigateFragmentByEnum(dataList[position].menuEnum, popupWindow.fragment.findNavController())
                            }
                            popupWindow.dismiss()
                        }
                    }
                })
            }
        }

        override fun getItemCount(): Int {
            // A null list counts as zero rows.
            return dataList?.let {
                it.size
            }?:0
        }

        fun setData(dl: ArrayList<MenuBean>) {
            dataList = dl
            // Each call rebinds every row, because the new list can differ from the old one in any
            // way.
            notifyDataSetChanged()
        }
    }
}
