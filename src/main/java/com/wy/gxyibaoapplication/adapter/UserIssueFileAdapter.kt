/*
 * Shows the picked files for an issue as a list that ends in an "add file" footer. The footer is a
 * sentinel entry whose suffixName is "foot_view", and getItemViewType uses it to choose between
 * the file row layout and the footer layout. Tapping the footer posts a GET_PICTURE event on the
 * default EventBus; files come back through addDataList, which inserts them before the footer.
 * Each row's delete button removes that row, and getUserIssueFileList hands back a copy of the
 * list without the footer.
 */
package com.wy.gxyibaoapplication.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import com.wy.gxyibaoapplication.R
import com.wy.gxyibaoapplication.bean.UserIssueFile
import com.wy.gxyibaoapplication.databinding.ItemUserIssueFileBinding
import com.wy.gxyibaoapplication.databinding.ItemUserIssueFileFootBinding

import org.greenrobot.eventbus.EventBus

class UserIssueFileAdapter(private val context: Context) :
    RecyclerView.Adapter<UserIssueFileAdapter.UserIssueViewHolder>() {

    private var NORMAL_VIEW = 0
    private val FOOT_VIEW = 1
    /**
     * addDataList and getUserIssueFileList assume the footer sentinel stays the last element, so
     * anything that replaces or edits this public list directly must keep it there.
     */
    var dataList = arrayListOf<UserIssueFile>()

    init {
        // The last entry is always the "add file" footer
        dataList.add(UserIssueFile(null, "foot_view"))
    }

    override fun getItemViewType(position: Int): Int {
        // The match is on the suffix string alone, so any entry whose suffixName is exactly
        // "foot_view" is drawn as the footer.
        return if (dataList[position].suffixName == "foot_view") FOOT_VIEW else NORMAL_VIEW
    }

    /**
     * The binding is typed Any so that one holder class serves both layouts; bind and bindFoot
     * cast it, so each must only be called on a holder created for the matching view type.
     */
    class UserIssueViewHolder(var binding: Any, view: View) : RecyclerView.ViewHolder(view) {

        fun bind(data: UserIssueFile, deleteListener: View.OnClickListener) {
            (binding as ItemUserIssueFileBinding).data = data
            (binding as ItemUserIssueFileBinding).onDeleteClick = deleteListener
        }

        fun bindFoot(addListener: View.OnClickListener) {
            (binding as ItemUserIssueFileFootBinding).onAddClick = addListener
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): UserIssueFileAdapter.UserIssueViewHolder {
        return if (viewType == NORMAL_VIEW) {
            val binding =
                ItemUserIssueFileBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            UserIssueViewHolder(binding, binding.root)
        } else {
            val binding = ItemUserIssueFileFootBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            UserIssueViewHolder(binding, binding.root)
        }
    }

    override fun onBindViewHolder(holder: UserIssueFileAdapter.UserIssueViewHolder, position: Int) {
        val data = dataList
        if (getItemViewType(position) == NORMAL_VIEW) {
            // The delete listener reads holder.layoutPosition when clicked rather than using the
            // captured position, so it still removes the right row after earlier rows have been
            // deleted.
            holder.bind(data[position]) {
                data.removeAt(holder.layoutPosition)
                notifyItemRemoved(holder.layoutPosition)
            }
            // The comparison is case-sensitive, so a suffix of "JPG" falls through to the generic
            // file icon instead of loading the image from its uri.
            when (data[position].suffixName) {
                "gif", "jpg", "png", "jpeg" -> {
                    Glide.with(context)
                        .load(data[position].uri)
                        .into((holder.binding as ItemUserIssueFileBinding).imgCommit)
                }
                else -> {
                    Glide.with(context)
                        .load(R.mipmap.commit_file_type)
                        .into((holder.binding as ItemUserIssueFileBinding).imgCommit)
                }
            }
        } else if (getItemViewType(position) == FOOT_VIEW) {
            holder.bindFoot {
                EventBus.getDefault().post(EventBusPostData(EventBusEnum.GET_PICTURE, ""))
            }
            Glide.with(context)
                .load(R.mipmap.img_user_issue_file_add)
                .into((holder.binding as ItemUserIssueFileFootBinding).imgAdd)
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    fun addDataList(data: UserIssueFile) {
        // Inserting at size - 1 puts the new file just before the footer; with only the footer
        // present (size 1), the file goes to index 0.
        dataList.add(dataList.size - 1, data)
        notifyDataSetChanged()
    }

    fun getUserIssueFileList(): ArrayList<UserIssueFile> {
        var list = arrayListOf<UserIssueFile>()
        list.addAll(dataList)
        // The footer is removed from the copy, so the adapter's own list is unchanged; three files
        // plus the footer yield a list of three.
        list.removeLastOrNull()
        return list
    }
}
