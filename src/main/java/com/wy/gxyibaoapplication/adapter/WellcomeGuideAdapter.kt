/*
 * Shows welcome-guide pages as a RecyclerView list of drawable ids loaded through Glide. A click
 * on the final page leaves the guide. That click writes false to default MMKV storage under a
 * fixed key, then starts GXYBMainActivity with a GxybBundleData parcel under "bundleData". Finally
 * it finishes the hosting activity.
 */
package com.wy.gxyibaoapplication.adapter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.tencent.mmkv.MMKV
import com.wy.gxyibaoapplication.activity.GXYBMainActivity
import com.wy.gxyibaoapplication.activity.WellcomeGuideActivity
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybBundleData
import com.wy.gxyibaoapplication.databinding.ItemWellcomeGuideBinding
import com.wy.gxyibaoapplication.utli.CommonUtils

class WellcomeGuideAdapter(
    private val context: Context,
    private var dataList: ArrayList<Int>
) : RecyclerView.Adapter<WellcomeGuideAdapter.WellcomeGuideHolder>() {
    /**
     * This is the default MMKV instance, so the flag written below can be read back by any code
     * that uses the same key on that instance.
     */
    private var mv: MMKV = MMKV.defaultMMKV()
    public val MMKV_WELLCOME_GUIDE = "wellcomguide"
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WellcomeGuideHolder {
        val binding = ItemWellcomeGuideBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return WellcomeGuideHolder(binding)
    }

    override fun onBindViewHolder(holder: WellcomeGuideHolder, position: Int) {
        Glide.with(context).load(dataList[position]).into(holder.binding.imgWellcome)
        holder.bind {
            // The listener is set on every page but acts only when the bound position is the last
            // index; with four pages, only position 3 leaves the guide.
            if (position == dataList.size - 1) {
                // When CommonUtils.isFastClick() returns true, the click is dropped before the
                // flag is written or anything is started.
                if (CommonUtils.isFastClick()) {
                    return@bind
                }
                mv.encode(MMKV_WELLCOME_GUIDE, false)
                val bundle = Bundle()
                val bundleData = GxybBundleData("gxyb_home")
                bundle.putParcelable("bundleData", bundleData)

                val intent = Intent(context, GXYBMainActivity::class.java)
                intent.putExtras(bundle)
                // The new activity starts before the cast on the next line. That cast requires
                // context to be a WellcomeGuideActivity, and any other Context throws
                // ClassCastException after navigation has already begun.
                context.startActivity(intent)
                (context as WellcomeGuideActivity).finish()
            }
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    class WellcomeGuideHolder(val binding: ItemWellcomeGuideBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(listener: View.OnClickListener) {
            binding.setOnClick(listener)
        }
    }
}
