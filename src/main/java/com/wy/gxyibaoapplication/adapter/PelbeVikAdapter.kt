/*
 * Shows a list of PelbeVikBean items in a RecyclerView. Every row uses one of two layouts, chosen
 * only by the islock flag passed to the constructor. onCreateViewHolder inflates the matching
 * binding, the holder stores it as Any, and onBindViewHolder casts it back, filling in the item's
 * name and its first character. Locked rows show a toast when clicked, while unlocked rows
 * navigate from the fragment through one fixed action. setDataList swaps in a new list and redraws
 * all rows.
 */
package com.wy.gxyibaoapplication.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.wy.gxyibaoapplication.R
import com.wy.gxyibaoapplication.bean.PelbeVikBean
import com.wy.gxyibaoapplication.databinding.ItemPelbevikBinding
import com.wy.gxyibaoapplication.databinding.ItemPelbevikLockBinding
import com.wy.gxyibaoapplication.utli.CommonUtils

class PelbeVikAdapter(var fragment: Fragment,val islock:Boolean, private var dataList:ArrayList<PelbeVikBean> ?=null): RecyclerView.Adapter<PelbeVikAdapter.PelbeVikViewHolder>() {
    private val LOCK_VIEW = 1
    private var UNLOCK_VIEW = 0
    /**
     * The type depends only on islock and not on the position or item, so every row in one adapter
     * gets the same layout.
     */
    override fun getItemViewType(position: Int): Int {
        if (islock) {
            return LOCK_VIEW
        }else{
            return UNLOCK_VIEW
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PelbeVikViewHolder {
        return if (viewType == LOCK_VIEW) {
            val binding = ItemPelbevikLockBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            PelbeVikViewHolder(
                binding,
                binding.root,
            )
        }else{
            val binding = ItemPelbevikBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            PelbeVikViewHolder(
                binding,
                binding.root,
            )
        }
    }
    /**
     * Each cast must match the binding that onCreateViewHolder inflated for the same view type.
     * When dataList is null, nothing is bound.
     */
    override fun onBindViewHolder(holder: PelbeVikViewHolder, position: Int) {
        dataList?.let {
            when (getItemViewType(position)) {
                LOCK_VIEW -> {
                    (holder.binding as ItemPelbevikLockBinding).tvFunctionName.text =  it[position].specialName
                    (holder.binding as ItemPelbevikLockBinding).tvSubname.text = subString(it[position].specialName)
                    holder.bindLock(object : View.OnClickListener {
                        override fun onClick(v: View) {
                            // A click that CommonUtils.isFastClick reports as too soon after the
                            // last one is ignored.
                            if (CommonUtils.isFastClick()) {
                                return
                            }
                            Toast.makeText(fragment.context, "暂未开通", Toast.LENGTH_SHORT).show()
                        }
                    })

                }
                UNLOCK_VIEW -> {
                    (holder.binding as ItemPelbevikBinding).tvFunctionName.text =  it[position].specialName
                    (holder.binding as ItemPelbevikBinding).tvSubname.text = subString(it[position].specialName)
                    holder.bindUnLock(object : View.OnClickListener {
                        override fun onClick(v: View) {
                            if (CommonUtils.isFastClick()) {
                                return
                            }
                            fragment?.findNavController()?.navigate(R.id.action_fragment_staticPelbeVikNN)
                        }
                    })
                }
            }
        }
    }
    /**
     * A null list counts as zero rows.
     */
    override fun getItemCount()= dataList?.size?:0
    /**
     * The binding is typed Any so that one holder class can serve both layouts. bindLock and
     * bindUnLock each cast it to their own binding type, so each must only be called for rows of
     * its matching view type.
     */
    class PelbeVikViewHolder(var binding: Any, view: View) : RecyclerView.ViewHolder(view){
        fun bindLock(listener: View.OnClickListener){
            (binding as ItemPelbevikLockBinding).onClick = listener
        }
        fun bindUnLock(listener: View.OnClickListener){
            (binding as ItemPelbevikBinding).onClick = listener
        }
    }

    fun setDataList(list: ArrayList<PelbeVikBean>){
        dataList = list
        // The whole list is redrawn because no per-item change is worked out.
        notifyDataSetChanged()
    }
    // First [count] characters of the trimmed text when longer than [count]; null gives an empty string
    fun subString(dataStr: String?, count: Int=1):String {
        if (dataStr != null) {
            // Length is checked before trimming. With count 1, " a" trims to "a" and gives "a",
            // and "Ab" gives "A". A one-character string such as " " is returned as it is.
            return if(dataStr.length > count ){
                dataStr.trim().take(count)
            }else{
                dataStr
            }
        }
        return ""
    }
}
