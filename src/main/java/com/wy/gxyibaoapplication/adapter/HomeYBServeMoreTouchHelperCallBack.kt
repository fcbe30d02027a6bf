/*
 * Lets the user reorder the editable menu grid by long-press dragging in any of the four
 * directions, while swiping is turned off. Each drag step reorders this callback's own list
 * reference and then tells the adapter to move the row. Data and view therefore agree only when
 * this list and the adapter's list are the same ArrayList.
 */
package com.wy.gxyibaoapplication.adapter

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.beltadex.lib_common.util.LogUtil
import com.wy.gxyibaoapplication.bean.MenuBean
import java.util.ArrayList
import java.util.Collections

class HomeYBServeMoreTouchHelperCallBack(private var mAdapter:HomeYBMoreAdapter, private var  dataList: ArrayList<MenuBean>? = null) : ItemTouchHelper.Callback(){
    val TAG = "HomeYBServeMoreTouchHelperCallBack"
    //根据自己需要设置list

    fun setDataList(list: ArrayList<MenuBean>?){
        dataList = list
    }

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        var dragFlags = ItemTouchHelper.LEFT or ItemTouchHelper.UP or ItemTouchHelper.RIGHT or ItemTouchHelper.DOWN;
        var swipeFlags = 0
        return makeMovementFlags(dragFlags, swipeFlags)
    }

    // Drag only in edit state; in the normal state a long press still opens the service
    override fun isLongPressDragEnabled(): Boolean =
        HomeYBMoreAdapter.currentState == HomeYBMoreAdapter.STATE_EDIT

    /**
     * 用于拖拽的方法
     * 返回值代表条目是否被拖拽了
     */
    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        //得到当拖拽的viewHolder的Position
        val fromPosition = viewHolder.adapterPosition;
        //拿到当前拖拽到的item的viewHolder
        val toPosition = target.adapterPosition;
        LogUtil.Logi("from:${fromPosition}|to${toPosition}", TAG)
        // Moves the item one slot at a time with adjacent swaps, so everything in between shifts
        // by one. From 1 to 3 swaps (1,2) then (2,3), leaving the old items 2 and 3 at 1 and 2.
        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) {
                Collections.swap(dataList, i, i+1);
            }
        } else {
            // Moving backwards mirrors this: from 3 to 1 swaps (3,2) then (2,1).
            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(dataList, i, i - 1);
            }


        }

        mAdapter.notifyItemMoved(fromPosition, toPosition);

        return true; }

    /**
     * 侧滑后的方法
     * 当我们左右滚动条目的时候，会被调用
     */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction:Int) {
        val position = viewHolder.adapterPosition
        LogUtil.Logi("pos:${position}|direction:${direction}", TAG)
    }



}
