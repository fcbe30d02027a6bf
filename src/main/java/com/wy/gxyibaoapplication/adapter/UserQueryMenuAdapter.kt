/*
 * Shows menu entries, each with an image loaded by Glide and a name, and turns a tap on an entry
 * into a navigation action from the host fragment's NavController. The fragment serves both as
 * Glide's lifecycle owner and as the navigation source. The list is swapped whole through
 * setDataList. Each tap is routed by the entry's menuEnum, and values without a matching branch
 * only show a short toast of the entry name.
 */
package com.wy.gxyibaoapplication.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.wy.gxyibaoapplication.R
import com.wy.gxyibaoapplication.bean.MenuBean
import com.wy.gxyibaoapplication.config.YiBaoServerConfig.YiBaoMenuEnum
import com.wy.gxyibaoapplication.databinding.ItemUserQueryMenuBinding
import com.wy.gxyibaoapplication.utli.CommonUtils

/**
 * The fragment must have a NavController whose current destination offers every action id used
 * below; otherwise findNavController or navigate throws at tap time.
 */
class UserQueryMenuAdapter(
    private val fragment: Fragment,
    private var dataList: java.util.ArrayList<MenuBean>? = null) :RecyclerView.Adapter<UserQueryMenuAdapter.UserQueryMenuViewHolder>() {

    class UserQueryMenuViewHolder(val binding: ItemUserQueryMenuBinding) :RecyclerView.ViewHolder(binding.root){
        fun bind(listener: View.OnClickListener) {
            binding.onClick=listener
        }
    }

    /**
     * A null list counts as empty, so the adapter can be built before data arrives.
     */
    override fun getItemCount(): Int {
       return if (dataList!=null) dataList!!.size
              else 0
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserQueryMenuViewHolder {
        val binding = ItemUserQueryMenuBinding.inflate(LayoutInflater.from(parent.context), parent, false)
          return UserQueryMenuViewHolder(binding)
    }

    override fun onBindViewHolder(holder: UserQueryMenuViewHolder, position: Int) {
        // A null list binds nothing, which matches the zero count reported by getItemCount.
        dataList?.let { list ->
            Glide.with(fragment).load(list[position].resouceID).into(holder.binding.imgFunction)
            holder.binding.tvFunctionName.text=list[position].menuName
            // The listener reads list[position] when the tap happens, from the list captured
            // during this bind.
            holder.bind {
                // The tap is acted on only when CommonUtils.isFastClick() returns false; otherwise
                // it is dropped.
                if (!CommonUtils.isFastClick()){
                    // Each listed menuEnum maps to one navigation action. For example, an entry
                    // whose menuEnum is grjfcx navigates with R.id.action_user_jiaofei_info.
                    when (list[position].menuEnum) {
                        YiBaoMenuEnum.grxxcx -> {
                            fragment.findNavController().navigate(R.id.action_user_canbao_info)
                        }
                        YiBaoMenuEnum.grjfcx ->{
                            fragment.findNavController().navigate(R.id.action_user_jiaofei_info)
                        }

                        YiBaoMenuEnum.ybxfcx ->{
                            fragment.findNavController().navigate(R.id.action_user_yibao_pay_info)
                        }

                        YiBaoMenuEnum.ybzhcx -> {
                            fragment.findNavController().navigate(R.id.action_user_yibao_account)
                        }

                        YiBaoMenuEnum.zhgj_query -> {
                            fragment.findNavController().navigate(R.id.action_zhanghugongji_query)
                        }

                        YiBaoMenuEnum.ydba_query -> {
                            fragment.findNavController().navigate(R.id.action_user_yidibeian_query)
                        }

                        YiBaoMenuEnum.mmba_query -> {
                            fragment.findNavController().navigate(R.id.action_menmanbeian_query)
                        }
                        YiBaoMenuEnum.ylzh_bill_query ->{
                            fragment.findNavController().navigate(R.id.action_yiliaozhanghu_bill_query)
                        }
                        YiBaoMenuEnum.gzhz_query -> {
                            fragment.findNavController().navigate(R.id.action_geZhangHuaZhuan_query)
                        }

                        else -> {
                            // Any menuEnum not handled above falls here and only shows the entry's
                            // name as a toast.
                            Toast.makeText(fragment.context,list[position].menuName,Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
        }
    }

    /**
     * The adapter keeps the passed list itself. Later edits to that list are seen by getItemCount
     * and onBindViewHolder, but the rows only redraw after another notify call.
     */
    fun setDataList(list: ArrayList<MenuBean>) {
        this.dataList=list
        notifyDataSetChanged()
    }
}
