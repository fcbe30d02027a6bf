/*
 * Lists YiLiaoOrganization entries, each row showing a level icon, a type label and a type name,
 * and forwards a row tap to DingDianYiLiaoViewModel together with the logged-in user. The host
 * supplies or replaces the list through setDataList. Binding reads akb096 for the icon and akb023
 * for both type texts.
 */
package com.wy.gxyibaoapplication.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.wy.gxyibaoapplication.R
import com.wy.gxyibaoapplication.bean.LoginUser
import com.wy.gxyibaoapplication.bean.YiLiaoOrganization
import com.wy.gxyibaoapplication.databinding.ItemDingdianyiliaoBinding
import com.wy.gxyibaoapplication.utli.CommonUtils
import com.wy.gxyibaoapplication.utli.ConvertUtils
import com.wy.gxyibaoapplication.viewModel.DingDianYiLiaoViewModel

class DingDianYiLiaoAdapter(
    private val context: Context,
    private var model: DingDianYiLiaoViewModel?,
    private var loginUser: LoginUser?,
    private var dataList: ArrayList<YiLiaoOrganization>? = null
) :
    RecyclerView.Adapter<DingDianYiLiaoAdapter.DDYLViewHolder>() {
    class DDYLViewHolder(val binding: ItemDingdianyiliaoBinding) : RecyclerView.ViewHolder(binding.root) {


        fun bind(data: YiLiaoOrganization, onclick: View.OnClickListener) {
            binding.setInfoData(data)
            binding.setOnclick(onclick)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DDYLViewHolder {
        return DDYLViewHolder(
            ItemDingdianyiliaoBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    /**
     * Returns 0 until a list has been set.
     */
    override fun getItemCount(): Int {
        return if (dataList != null) dataList!!.size else 0
    }

    /**
     * Keeps the caller's list itself and redraws every row, so later changes the caller makes to
     * it appear on the next bind.
     */
    fun setDataList(list: ArrayList<YiLiaoOrganization>?) {
        this.dataList = list
        this.notifyDataSetChanged()
    }


    override fun onBindViewHolder(holder: DDYLViewHolder, position: Int) {
        dataList?.let { list ->
            val ddjgLevel =
                ConvertUtils.convertAKB096ToInt(list[position].akb096) //按等级显示图标，-1及其余值为未定级
            // Every branch loads some mipmap into imgLevel, so a recycled row never keeps the icon
            // of the entry it showed before.
            when (ddjgLevel) {
                -1 -> Glide.with(context).load(R.mipmap.img_ddjg_level_wdj)
                    .into(holder.binding.imgLevel)
                1 -> Glide.with(context).load(R.mipmap.img_ddjg_level_yj)
                    .into(holder.binding.imgLevel)
                2 -> Glide.with(context).load(R.mipmap.img_ddjg_level_ej)
                    .into(holder.binding.imgLevel)
                3 -> Glide.with(context).load(R.mipmap.img_ddjg_level_sj)
                    .into(holder.binding.imgLevel)
                4 -> Glide.with(context).load(R.mipmap.img_ddjg_level_zzqsj)
                    .into(holder.binding.imgLevel)
                5 -> Glide.with(context).load(R.mipmap.img_ddjg_level_yjyx)
                    .into(holder.binding.imgLevel)
                else ->  Glide.with(context).load(R.mipmap.img_ddjg_level_wdj)
                    .into(holder.binding.imgLevel)
            }

            // Only the exact code "00" gets the pharmacy label; any other value, including null,
            // gets the hospital-type label.
            if (list[position].akb023 == "00"){
                holder.binding.tvDwTypeTip.text = "其他(药店)"
            }else{
                holder.binding.tvDwTypeTip.text = "医院类型"
            }
            // The displayed type name is looked up by akb023 in the fragment_ddyl_dw_type string
            // array through getKeyFromKVBeanArr.
            holder.binding.tvDwType.text = CommonUtils.getKeyFromKVBeanArr(list[position].akb023,context.resources.getStringArray(R.array.fragment_ddyl_dw_type))



            // A tap queries only when checkLoginState returns true; a null model skips the call,
            // while loginUser must be non-null by then or the !! throws.
            holder.bind(list[position]) {
                //查询慢性病信息
                if (CommonUtils.checkLoginState())
                    model?.getManXingBingInfo(list[position], loginUser!!)

            }
        }
    }

}
