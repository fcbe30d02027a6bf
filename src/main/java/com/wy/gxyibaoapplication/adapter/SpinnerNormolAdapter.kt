/*
 * Supplies strings to a Spinner through BaseAdapter. It uses one binding layout for the closed
 * view and another for the dropdown rows. Both getView and getDropDownView inflate a fresh binding
 * on every call instead of reusing convertView. setListData swaps the list and notifies the
 * Spinner.
 */
package com.wy.gxyibaoapplication.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.wy.gxyibaoapplication.databinding.ItemNormolSpinnerBinding
import com.wy.gxyibaoapplication.databinding.ItemNormolSpinnerDropdownBinding

class SpinnerNormolAdapter(val context: Context,private var listData:ArrayList<String>)
    : BaseAdapter(){

    fun setListData(list: ArrayList<String>){
        this.listData = list
        notifyDataSetChanged()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val binding = ItemNormolSpinnerBinding.inflate(LayoutInflater.from(parent?.context),parent, false)
        binding.data = listData[position]
        return binding.root
    }


    override fun getDropDownView(position: Int,convertView: View?,parent: ViewGroup?):View{
        val binding = ItemNormolSpinnerDropdownBinding.inflate(LayoutInflater.from(parent?.context),parent, false)
        binding.data = listData[position]
        return binding.root
    }

    /**
     * Returns the string itself, so callers must cast it back to String.
     */
    override fun getItem(position: Int): Any = listData[position]


    /**
     * Must agree with listData, because both view methods index into it by position.
     */
    override fun getCount(): Int  {
        return listData.size
    }

    /**
     * The position serves as the item id, so ids are not stable when the list changes.
     */
    override fun getItemId(position: Int): Long = position.toLong()
}
