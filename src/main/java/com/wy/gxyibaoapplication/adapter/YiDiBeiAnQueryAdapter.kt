/*
 * Shows YiDiBeiAnQueryInfo records in a RecyclerView, one ItemYdbaQueryBinding row per record, and
 * opens a detail screen when a row is tapped. The rows come from dataList, which setDataList
 * replaces as a whole. While binding a row, the adapter colours the AAE016 text by its code, turns
 * YKE406 codes into labels and maps YKE409 through a string array. It also resolves AAB301 into a
 * province or city name, using a province list parsed from an assets JSON file when the adapter is
 * built. A tap passes the record in a Bundle to a navigation action.
 */
package com.wy.gxyibaoapplication.adapter

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.wy.gxyibaoapplication.R
import com.wy.gxyibaoapplication.bean.ProvinceBean
import com.wy.gxyibaoapplication.bean.YiDiBeiAnQueryInfo
import com.wy.gxyibaoapplication.databinding.ItemYdbaQueryBinding
import com.wy.gxyibaoapplication.utli.CommonUtils
import com.wy.gxyibaoapplication.viewModel.YiDiBeiAnQueryViewModel

class YiDiBeiAnQueryAdapter(
    val context: Context, private val fragment: Fragment,
    var model: YiDiBeiAnQueryViewModel?, private var dataList: ArrayList<YiDiBeiAnQueryInfo>? = null
) : RecyclerView.Adapter<YiDiBeiAnQueryAdapter.YDBAQueryViewHolder>() {
    var gson = Gson()

    //读取 assets 中的地址 json 数据
    var areaCode = CommonUtils.readStringFromAssert("address.json")

    //解析出的省市数据
    var provinceList =
        gson.fromJson<ArrayList<ProvinceBean>>(areaCode, object : TypeToken<ArrayList<ProvinceBean>>() {}.type)

    /**
     * Holds one inflated row; bind hands the record and the click listener to the layout's
     * data-binding variables.
     */
    class YDBAQueryViewHolder(val binding: ItemYdbaQueryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(data: YiDiBeiAnQueryInfo, listener: View.OnClickListener) {
            binding.infoData = data
            binding.onclick = listener
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): YDBAQueryViewHolder {
        return YDBAQueryViewHolder(
            ItemYdbaQueryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        // A null list counts as empty, so no rows are drawn until data is supplied.
        return dataList?.size ?: 0
    }

    override fun onBindViewHolder(holder: YDBAQueryViewHolder, position: Int) {
        dataList?.let {
            // Codes "0" and "2" share one text colour and "1" gets another; any other value, null
            // included, falls back to a neutral default.
            when (it[position].AAE016) {
                "0" -> {
                    holder.binding.tvAae016.setTextColor(Color.parseColor("#F56C6C"))
                }
                "1" -> {
                    holder.binding.tvAae016.setTextColor(Color.parseColor("#2F79F8"))
                }
                "2" -> {
                    holder.binding.tvAae016.setTextColor(Color.parseColor("#F56C6C"))
                }
                else -> {
                    holder.binding.tvAae016.setTextColor(Color.parseColor("#333333"))
                }
            }
            // The region code is shown as a province or city name when setAzd can resolve it.
            holder.binding.tvAab301.text = setAzd(it[position].AAB301)
            // Only "01" and "02" get fixed labels; any other code is shown unchanged.
            when (it[position].YKE406) {
                "01" -> {
                    holder.binding.tvYke406.text = "区内"
                }
                "02" -> {
                    holder.binding.tvYke406.text = "区外"
                }
                else -> {
                    holder.binding.tvYke406.text = it[position].YKE406
                }
            }
            // The YKE409 code is looked up against the fragment_ydba_apply_balb string array.
            holder.binding.tvYke409.text = CommonUtils.getKeyFromKVBeanArr(
                it[position].YKE409,
                context.resources.getStringArray(R.array.fragment_ydba_apply_balb)
            )
            // The listener navigates only when CommonUtils.isFastClick returns false, and sends
            // the bound record as a Parcelable under the key "data".
            holder.bind(it[position], View.OnClickListener { _ ->
                if (!CommonUtils.isFastClick()) {//防止快速点击
                    val bundle = Bundle()
                    bundle.putParcelable("data", it[position])
                    fragment.findNavController()
                        .navigate(R.id.action_YDBA_to_detailYDBA, bundle)
                }
            })
        }
    }

    /**
     * Replaces the list and calls notifyDataSetChanged, so every visible row is rebound; passing
     * null empties the list.
     */
    fun setDataList(list: ArrayList<YiDiBeiAnQueryInfo>?) {
        this.dataList = list
        notifyDataSetChanged()
    }

    /*
* 根据行政区划代码获取省市名称，找不到时返回原代码
* */
    private fun setAzd(aab301: String?): String? {
        // Null input yields an empty string; a code shorter than four characters after trimming,
        // or one with no matching province, is returned unchanged.
        var azd = aab301
        if (aab301 == null) azd = "" else {
            if (aab301.trim().length >= 4) {
                // For example, "450102" gives code "450000" for the province lookup and code1
                // "450100" for the city lookup.
                val code = aab301.trim().substring(0, 2) + "0000"
                val code1 = aab301.trim().substring(0, 4) + "00"
                run breaking@{
                    // The first province whose id equals code wins: its name is taken, then
                    // replaced by the name of a matching city if there is one.
                    provinceList.forEach { provinceBean ->
                        if (provinceBean.id == code) {
                            azd = provinceBean.name
                            run breaking@{
                                provinceBean.cityList.forEach { cityBean ->
                                    if (cityBean.id == code1) {
                                        azd = cityBean.name
                                        // This label resolves to the inner run, so it only stops
                                        // the city search; the return after it ends the province
                                        // search.
                                        return@breaking
                                    }
                                }
                            }
                            return@breaking
                        }
                    }
                }

            }
        }
        return azd
    }

}
