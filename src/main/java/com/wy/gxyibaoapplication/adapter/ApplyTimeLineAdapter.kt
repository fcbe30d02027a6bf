/*
 * Displays a list of ApplyTimeLineBean steps in a RecyclerView, choosing one of three item layouts
 * from each bean's type: a head item with only a right connector line, middle items with left and
 * right lines, and an end item with only a left line. getItemViewType maps the type to a view-type
 * constant, onCreateViewHolder inflates the matching data-binding class, and onBindViewHolder
 * calls the bind method that casts the stored binding back to that same class. Each bind method
 * puts the bean on the binding and colours the circle, lines and texts by the bean's state,
 * drawing done the same as doing. All holders share four GradientDrawable instances kept in the
 * holder's companion object. setDataList swaps the list and redraws every item.
 */
package com.wy.gxyibaoapplication.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.wy.gxyibaoapplication.bean.ApplyTimeLineBean
import com.wy.gxyibaoapplication.bean.ApplyTimeLineState
import com.wy.gxyibaoapplication.bean.ApplyTimeLineType
import com.wy.gxyibaoapplication.databinding.ItemApplyTimelineEndBinding
import com.wy.gxyibaoapplication.databinding.ItemApplyTimelineHeadBinding
import com.wy.gxyibaoapplication.databinding.ItemApplyTimelineMiddleBinding

/**
 * A null list is allowed and is treated as empty: the item count is 0 and no binding happens.
 */
class ApplyTimeLineAdapter(private var dataList: ArrayList<ApplyTimeLineBean>? = null) :
    RecyclerView.Adapter<ApplyTimeLineAdapter.ApplyTimeLineViewHolder>() {
    /**
     * These three values are both the results of getItemViewType and the keys onCreateViewHolder
     * and onBindViewHolder switch on, so all three places must change together.
     */
    private var HEAD_VIEW = 0
    private val MIDDLE_VIEW = 1
    private val END_VIEW = 2

    /**
     * Holds whichever of the three generated binding classes was inflated for its view type,
     * stored untyped, so only the bind method that matches that layout may be called on it.
     */
    class ApplyTimeLineViewHolder : RecyclerView.ViewHolder {
        /**
         * These drawables live in the companion object, so every holder and every item shows the
         * same four instances rather than per-item copies.
         */
        companion object {
            val cirle_doing = GradientDrawable()
            val cirle_wait = GradientDrawable()
            val line_doing = GradientDrawable()
            val line_wait = GradientDrawable()
        }


        /**
         * Runs for each new holder and sets the same style again on the shared drawables; the
         * values never differ, so the result is the same however many holders are created.
         */
        init {
            cirle_doing.apply {
                shape = GradientDrawable.OVAL
                // GradientDrawable sizes and stroke widths are in pixels, so the circle's
                // intrinsic size is 20×20 px and each line's is 30×2 px before the layout scales
                // them.
                setSize(20, 20)
                setStroke(1, Color.parseColor("#3CA0F6"))
                setColor(Color.parseColor("#3CA0F6"))
            }

            // Fully transparent fill, only the stroke is visible
            cirle_wait.apply {
                shape = GradientDrawable.OVAL
                setSize(20, 20)
                setStroke(1, Color.parseColor("#3CA0F6"))
                setColor(0xFFFFFF)
            }

            line_doing.apply {
                shape = GradientDrawable.RECTANGLE
                setSize(30, 2)
                setStroke(1, Color.parseColor("#3CA0F6"))
                setColor(Color.parseColor("#3CA0F6"))
            }

            line_wait.apply {
                shape = GradientDrawable.RECTANGLE
                setSize(30, 2)
                setStroke(1, Color.parseColor("#3CA0F6"))
                setColor(0xFFFFFF)
            }
        }

        /**
         * Kotlin runs the init block before this constructor body, so the shared drawables are
         * already styled by the time binding is assigned.
         */
        constructor(dataBinding: Any, root: View) : super(root) {
            binding = dataBinding
        }

        /**
         * Assigned only in the constructor, so it is always set once the holder exists; its real
         * type is one of the three Item*Binding classes.
         */
        var binding: Any

        /**
         * Throws a ClassCastException if the holder was inflated for another layout;
         * onBindViewHolder prevents this by using the same getItemViewType result that chose the
         * layout.
         */
        fun bindHead(data: ApplyTimeLineBean) {
            val headBinding = binding as ItemApplyTimelineHeadBinding
            headBinding.infoData = data

            // Doing and done both draw a filled circle and a filled line with white number text;
            // only wait uses the hollow drawables and grey texts.
            when (data.state) {
                ApplyTimeLineState.state_doing -> {
                    headBinding.viewBackgroud.background = cirle_doing
                    headBinding.viewLineRight.background = line_doing
                    headBinding.tvNum.setTextColor(Color.parseColor("#FFFFFF"))
                    headBinding.tvContent.setTextColor(Color.parseColor("#3CA0F6"))
                }

                ApplyTimeLineState.state_wait -> {
                    headBinding.viewBackgroud.background = cirle_wait
                    headBinding.viewLineRight.background = line_wait
                    headBinding.tvNum.setTextColor(Color.parseColor("#909399"))
                    headBinding.tvContent.setTextColor(Color.parseColor("#999999"))
                }

                ApplyTimeLineState.state_done -> {
                    headBinding.viewBackgroud.background = cirle_doing
                    headBinding.viewLineRight.background = line_doing
                    headBinding.tvNum.setTextColor(Color.parseColor("#FFFFFF"))
                    headBinding.tvContent.setTextColor(Color.parseColor("#3CA0F6"))
                }
            }
        }

        /**
         * Same state rules as bindHead, but both the left and right lines take the state's
         * drawable.
         */
        fun bindMiddle(data: ApplyTimeLineBean) {
            val middleBinding = binding as ItemApplyTimelineMiddleBinding
            middleBinding.infoData = data
            when (data.state) {
                ApplyTimeLineState.state_doing -> {
                    middleBinding.viewBackgroud.background = cirle_doing
                    middleBinding.viewLineLeft.background = line_doing
                    middleBinding.viewLineRight.background = line_doing
                    middleBinding.tvNum.setTextColor(Color.parseColor("#FFFFFF"))
                    middleBinding.tvContent.setTextColor(Color.parseColor("#3CA0F6"))
                }
                ApplyTimeLineState.state_wait -> {
                    middleBinding.viewBackgroud.background = cirle_wait
                    middleBinding.viewLineLeft.background = line_wait
                    middleBinding.viewLineRight.background = line_wait
                    middleBinding.tvNum.setTextColor(Color.parseColor("#909399"))
                    middleBinding.tvContent.setTextColor(Color.parseColor("#999999"))
                }
                ApplyTimeLineState.state_done -> {
                    middleBinding.viewBackgroud.background = cirle_doing
                    middleBinding.viewLineLeft.background = line_doing
                    middleBinding.viewLineRight.background = line_doing
                    middleBinding.tvNum.setTextColor(Color.parseColor("#FFFFFF"))
                    middleBinding.tvContent.setTextColor(Color.parseColor("#3CA0F6"))
                }
            }
        }

        /**
         * Same state rules as bindHead, applied to the left line, since the end item has no right
         * line.
         */
        fun bindEnd(data: ApplyTimeLineBean) {
            val endBinding = binding as ItemApplyTimelineEndBinding
            endBinding.infoData = data
            when (data.state) {
                ApplyTimeLineState.state_doing -> {
                    endBinding.viewBackgroud.background = cirle_doing
                    endBinding.viewLineLeft.background = line_doing
                    endBinding.tvNum.setTextColor(Color.parseColor("#FFFFFF"))
                    endBinding.tvContent.setTextColor(Color.parseColor("#3CA0F6"))
                }
                ApplyTimeLineState.state_wait -> {
                    endBinding.viewBackgroud.background = cirle_wait
                    endBinding.viewLineLeft.background = line_wait
                    endBinding.tvNum.setTextColor(Color.parseColor("#909399"))
                    endBinding.tvContent.setTextColor(Color.parseColor("#999999"))
                }
                ApplyTimeLineState.state_done -> {
                    endBinding.viewBackgroud.background = cirle_doing
                    endBinding.viewLineLeft.background = line_doing
                    endBinding.tvNum.setTextColor(Color.parseColor("#FFFFFF"))
                    endBinding.tvContent.setTextColor(Color.parseColor("#3CA0F6"))
                }
            }
        }
    }

    /**
     * The when has no else, so the three type cases cover every ApplyTimeLineType value; a
     * position outside the list throws from the list access.
     */
    override fun getItemViewType(position: Int): Int {
        dataList?.let {
            return when (it[position].type) {
                ApplyTimeLineType.location_head -> {
                    HEAD_VIEW
                }
                ApplyTimeLineType.location_middle -> {
                    MIDDLE_VIEW
                }
                ApplyTimeLineType.location_end -> {
                    END_VIEW
                }
            }
        }
        // Reached only when dataList is null, in which case getItemCount is 0 and this value is
        // not used for any item.
        return HEAD_VIEW
    }

    /**
     * A viewType outside the three constants falls back to the head layout, so a holder is always
     * returned.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ApplyTimeLineViewHolder {
        if (viewType == HEAD_VIEW) {
            val binding = ItemApplyTimelineHeadBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ApplyTimeLineViewHolder(binding, binding.root)
        }
        else if (viewType == MIDDLE_VIEW) {
            val binding = ItemApplyTimelineMiddleBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ApplyTimeLineViewHolder(binding, binding.root)
        }
        else if (viewType == END_VIEW) {
            val binding = ItemApplyTimelineEndBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ApplyTimeLineViewHolder(binding, binding.root)
        } else {
            val binding = ItemApplyTimelineHeadBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ApplyTimeLineViewHolder(binding, binding.root)
        }
    }

    override fun onBindViewHolder(holder: ApplyTimeLineViewHolder, position: Int) {
        val data = dataList
        if (data != null) {
            // Calls getItemViewType again rather than reading the holder, so the bind method
            // chosen here matches the layout that onCreateViewHolder inflated for that type.
            when (getItemViewType(position)) {
                HEAD_VIEW -> {
                    holder.bindHead(data[position])
                }

                MIDDLE_VIEW -> {
                    holder.bindMiddle(data[position])
                }

                END_VIEW -> {
                    holder.bindEnd(data[position])
                }
            }

            // Writes the step label into the bean itself: a doing or wait item at layout position
            // 2 gets num "3", while a done item gets "√" whatever its position.
            when (data[position].state) {
                ApplyTimeLineState.state_doing -> {
                    data[position].num = (holder.layoutPosition + 1).toString()
                }

                ApplyTimeLineState.state_wait -> {
                    data[position].num = (holder.layoutPosition + 1).toString()
                }
                ApplyTimeLineState.state_done -> {
                    // Replaces the step number, so once a bean is done its position no longer
                    // shows.
                    data[position].num = "√"
                }
                else -> {}
            }
        }
    }

    /**
     * A null list gives 0 items.
     */
    override fun getItemCount(): Int {
        return dataList?.size ?: 0
    }

    /**
     * Keeps the caller's list object rather than copying it, so onBindViewHolder's writes to num
     * show up in that same list.
     */
    fun setDataList(list: ArrayList<ApplyTimeLineBean>?) {
        dataList = list
        // Redraws every item, because there is no per-item change information after a whole list
        // swap.
        notifyDataSetChanged()
    }
}
