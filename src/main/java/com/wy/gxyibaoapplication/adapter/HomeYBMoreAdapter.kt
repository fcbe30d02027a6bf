/*
 * Renders a grid of menu entries, each with a Glide-loaded icon and a name, and switches between
 * two modes through the companion's currentState. Every instance shares currentState, and the drag
 * callback also reads it. In edit mode each row shows its add mark, and a tap posts the item on
 * EventBus as ADD_EDIT_MENU. In normal mode a tap navigates through YiBaoServerConfig using the
 * fragment's NavController. Changing currentState alters only rows bound afterwards, so the caller
 * must rebind for the add mark to follow.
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
import com.wy.gxyibaoapplication.databinding.ItemHomeYbmoreBinding
import com.wy.gxyibaoapplication.utli.CommonUtils
import org.greenrobot.eventbus.EventBus
import java.util.ArrayList

class HomeYBMoreAdapter(private val fragment:Fragment,private var dataList: ArrayList<MenuBean>? = null) : RecyclerView.Adapter<HomeYBMoreAdapter.HomeYBMoreViewHolder>(){

    companion object{
        /**
         * 编辑状态
         */
        val STATE_EDIT = 10
        /**
         * 普通状态
         */
        val STATE_NORMAL = 11

        //当前的状态：默认为普通状态
        var currentState = 11
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeYBMoreViewHolder {
        return HomeYBMoreViewHolder(ItemHomeYbmoreBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }

    override fun onBindViewHolder(holder: HomeYBMoreViewHolder, position: Int) {
        dataList?.let { list ->
            Glide.with(fragment).load(list.get(position).resouceID).into(holder.binding.imgFunction)
            holder.binding.tvFunctionName.text = list[position].menuName
            if (currentState == STATE_EDIT) {
                holder.binding.imageAdd.visibility = View.VISIBLE
            }else{
                holder.binding.imageAdd.visibility = View.GONE
            }
            val listener:View.OnClickListener = View.OnClickListener {
                if (!CommonUtils.isFastClick()) {
                    // The position is read at tap time rather than at bind time, so rows moved by
                    // dragging still act on the item now shown. getOrNull drops the tap when the
                    // holder is detached (position -1) or lies beyond the list.
                    val item = list.getOrNull(holder.adapterPosition) ?: return@OnClickListener
                    if (currentState == STATE_EDIT){
                        EventBus.getDefault().post(EventBusPostData(EventBusEnum.ADD_EDIT_MENU, item))
                    }else {
                        YiBaoServerConfig.navigateFragmentByEnum(item.menuEnum, fragment.findNavController())
                    }
                }
            }
            holder.bind(listener)
        }
    }

    override fun getItemCount(): Int {
        return dataList?.size?:0
    }

    class HomeYBMoreViewHolder(val binding : ItemHomeYbmoreBinding) : RecyclerView.ViewHolder(binding.root){

        fun bind(listener : View.OnClickListener){
            binding.setOnClick(listener)
        }
    }

    /**
     * The list is stored by reference, not copied, and every row is redrawn. Later edits to the
     * passed list show up only after another notify.
     */
    fun setDataList(list:ArrayList<MenuBean>){
        dataList = list
        notifyDataSetChanged()
    }

    fun toDataListString(){
        for (item in dataList!!) {
            LogUtil.Logi("name="+item.menuName)
        }
    }
}
