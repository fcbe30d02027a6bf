/*
 * Shows a list of menu entries followed by an edit-toggle entry, and switches between a normal
 * mode and an edit mode. Each item's menuEnum picks its layout: the edit entry uses the foot
 * layout and every other entry uses the menu layout. The mode is held in the companion's
 * currentState, which all instances share and which is read at bind and click time. Tapping the
 * foot entry posts the requested mode to the view model. Tapping a menu entry deletes it in edit
 * mode and navigates to it in normal mode. addData adds a new entry just before the last item and
 * rejects an entry whose menuEnum is already in the list.
 */
package com.wy.gxyibaoapplication.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import com.beltadex.lib_common.util.LogUtil
import com.wy.gxyibaoapplication.bean.MenuBean
import com.wy.gxyibaoapplication.config.YiBaoServerConfig
import com.wy.gxyibaoapplication.databinding.ItemEditMenuBinding
import com.wy.gxyibaoapplication.databinding.ItemEditMenuFootBinding
import com.wy.gxyibaoapplication.viewModel.HomeYBMoreViewModel
import org.greenrobot.eventbus.EventBus

class EditMenuAdapter(private val fragment: Fragment, private val ybVM: HomeYBMoreViewModel, private var dataList: ArrayList<MenuBean>? = null) :
        RecyclerView.Adapter<EditMenuAdapter.EditMenuViewHolder>() {

    companion object {

        val STATE_EDIT = 10
        val STATE_NORMAL = 11

        /**
         * This adapter reads currentState but never writes it, so a mode change shows only after
         * other code assigns this value and the rows are rebound.
         */
        var currentState = STATE_NORMAL
    }

    private val NORMAL_VIEW = 1
    private val FOOT_VIEW = 2

    /**
     * The binding is typed Any so that one holder class can serve both layouts; bindNormal and
     * bindFoot cast it, so each must only be called for the view type it was inflated for.
     */
    class EditMenuViewHolder(var binding: Any, view: View) :
            RecyclerView.ViewHolder(view) {

        fun bindNormal(listener: View.OnClickListener) {
            (binding as ItemEditMenuBinding).setOnClick(listener)
        }

        fun bindFoot(listener: View.OnClickListener) {
            (binding as ItemEditMenuFootBinding).setOnClick(listener)
        }
    }

    /**
     * A null list returns FOOT_VIEW, but getItemCount is then 0, so that branch does not produce a
     * row.
     */
    override fun getItemViewType(position: Int): Int {
        dataList?.let {
            return if (it[position].menuEnum != YiBaoServerConfig.YiBaoMenuEnum.edit) {
                NORMAL_VIEW
            } else {
                FOOT_VIEW
            }
        }
        return FOOT_VIEW
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EditMenuViewHolder {
        if (viewType == NORMAL_VIEW) {
            val itemView = ItemEditMenuBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return EditMenuViewHolder(itemView, itemView.root)
        } else if (viewType == FOOT_VIEW) {
            val itemView = ItemEditMenuFootBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return EditMenuViewHolder(itemView, itemView.root)
        } else {
            // Any unknown view type falls back to the normal menu layout.
            val itemView = ItemEditMenuBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return EditMenuViewHolder(itemView, itemView.root)
        }

    }

    override fun onBindViewHolder(holder: EditMenuViewHolder, position: Int) {
        dataList?.apply {
            val itemViewType = getItemViewType(position)

            if (itemViewType == NORMAL_VIEW) {
                Glide.with(fragment).load(get(position).resouceID).into((holder.binding as ItemEditMenuBinding).imgFunction)
                // 判断当前状态
                if (currentState == STATE_EDIT) {
                    (holder.binding as ItemEditMenuBinding).imageDelete.visibility = View.VISIBLE
                } else {
                    (holder.binding as ItemEditMenuBinding).imageDelete.visibility = View.GONE
                }

                // layoutPosition is read when the click happens, not at bind time, so a click
                // after earlier removals still targets the row that was tapped.
                holder.bindNormal(View.OnClickListener {
                    if (currentState == STATE_EDIT) {
                        // Removing at index 2 of a 5-item list shifts the later items down, and
                        // notifyItemRemoved(2) animates only that row instead of rebinding
                        // everything.
                        removeAt(holder.layoutPosition)
                        notifyItemRemoved(holder.layoutPosition)
                    } else {
                        // 正常状态，点击启动功能模块
                        YiBaoServerConfig.navigateFragmentByEnum(get(holder.layoutPosition).menuEnum, fragment.findNavController())
                    }
                })
            } else if (itemViewType == FOOT_VIEW) {
                // This only sets changeEditState to the opposite of the current mode; it does not
                // change currentState or refresh the rows.
                holder.bindFoot(View.OnClickListener {
                    if (currentState == STATE_EDIT) {
                        // 设置为正常状态
                        ybVM.changeEditState.value = STATE_NORMAL
                    } else {
                        // 设置为编辑状态
                        ybVM.changeEditState.value = STATE_EDIT
                    }
                })
            }

        }
    }

    override fun getItemCount(): Int {
        return dataList?.size ?: 0
    }

    fun setDataList(list: ArrayList<MenuBean>) {
        this.dataList = list
        notifyDataSetChanged()
    }

    /**
     * 添加数据
     */
    fun addData(addMenu: MenuBean) {
        dataList?.apply {
            var contains = false
            // return@forEach only ends the current lambda call, so the loop still visits every
            // remaining item after a match is found.
            forEach {
                if (it.menuEnum == addMenu.menuEnum) {
                    contains = true
                    return@forEach
                }
            }

            if (contains) {
                // 已存在
                EventBus.getDefault().post(EventBusPostData(EventBusEnum.SEND_TOAST, "已存在"))
                return
            }
            // This expects the list to hold at least the trailing item. With 4 menu entries plus
            // the edit entry (size 5), the new entry goes in at index 4 and the size becomes 6.
            // notifyItemInserted(6 - 2) then reports the same index 4.
            add(this.size - 1, addMenu)
            notifyItemInserted(this.size - 2)
        }
    }

    /**
     * This throws if no list has been set, because of the !! operator.
     */
    fun toDataListString() {
        dataList!!.forEach {
            LogUtil.Logi("name=${it.menuName}")
        }


    }
}
