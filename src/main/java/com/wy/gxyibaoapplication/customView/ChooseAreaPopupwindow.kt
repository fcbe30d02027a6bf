/*
 * Shows a popup that lays out AreaCityBean entries as single-choice tags and reports the chosen
 * one through ChooseAreListener. The layout is inflated in onCreateContentView and the binding is
 * taken in onViewCreated. initData then builds the adapter, fills it and wires the tap handler, so
 * it must run after the binding exists and before setCurrentPosition, which reads the adapter. A
 * tapped tag notifies the listener and closes the popup, and the popup slides in from the top.
 */
package com.wy.gxyibaoapplication.customView

import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.widget.TextView
import com.wy.gxyibaoapplication.R
import com.wy.gxyibaoapplication.bean.AreaCityBean
import com.wy.gxyibaoapplication.databinding.PopupwindowChooseCityBinding
import com.wy.gxyibaoapplication.utli.CommonUtils
import com.xuexiang.xui.widget.flowlayout.BaseTagAdapter
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class ChooseAreaPopupwindow(
    context: Context,
    dataList: Array<AreaCityBean>? = null,
    listener: ChooseAreListener? = null,
) : BasePopupWindow(context) {
    var popupContext: Context = context
    var dataList: Array<AreaCityBean>? = dataList
    var listener: ChooseAreListener? = listener

    lateinit var binding: PopupwindowChooseCityBinding
    lateinit var tagAdapter: ChooseAreaTagAdapter

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.popupwindow_choose_city)
    }

    override fun onViewCreated(contentView: View) {
        binding = PopupwindowChooseCityBinding.bind(contentView)
    }

    fun initData(dataList: ArrayList<AreaCityBean>, itemListener: ChooseAreListener? = null) {
        // Kept on the field so that setCurrentPosition notifies the same listener that the tap
        // handler uses.
        listener = itemListener
        tagAdapter = ChooseAreaTagAdapter(popupContext)

        binding.flowTagLayout.adapter = tagAdapter
        binding.flowTagLayout.setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_SINGLE)
        // The tags from any earlier initData call are replaced by the given list.
        tagAdapter.clearAndAddTags(dataList)
        binding.flowTagLayout.setOnTagSelectListener { parent, position, _ ->
            if (!CommonUtils.isFastClick()) {
                itemListener?.apply {
                    // The adapter holds only AreaCityBean items, so this cast matches what
                    // clearAndAddTags received.
                    val item: AreaCityBean = parent.adapter.getItem(position) as AreaCityBean
                    this.itemOnClick(item, position)
                }
                // The popup is dismissed even when no listener was given, but a tap that
                // isFastClick rejects neither notifies the listener nor dismisses the popup.
                dismiss()
            }
        }
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_TOP).toShow()
    }

    // 由外部设置选中默认的位置
    fun setCurrentPosition(pos: Int) {
        val items = tagAdapter.getItems()
        // A negative index or one at or past the list size does nothing. The listener is only
        // notified if the index is valid.
        if (items != null && pos >= 0 && pos < items.size) {
            tagAdapter.setSelectPosition(pos)
            // This fires the same callback as a tap, so a default choice reaches the caller as if
            // it had been picked, but the popup stays open.
            listener?.itemOnClick(items[pos]!!, pos)
        }
    }

    class ChooseAreaTagAdapter(context: Context) :
        BaseTagAdapter<AreaCityBean?, TextView?>(context) {


        override fun newViewHolder(convertView: View?): TextView {
            return convertView!!.findViewById(R.id.tv_tag)
        }


        override fun convert(holder: TextView?, item: AreaCityBean?, position: Int) {
            holder?.apply {
                text = item?.areaName
            }
        }

        override fun getLayoutId(): Int {
            return R.layout.item_user_issue_tag
        }

    }

}
