/*
 * Adapts String items for the xui flow layout, showing each in the tv_tag TextView of
 * item_user_issue_tag, which also serves as the view holder.
 */
package com.wy.gxyibaoapplication.adapter

import android.content.Context
import android.view.View
import android.widget.TextView

import com.wy.gxyibaoapplication.R
import com.xuexiang.xui.widget.flowlayout.BaseTagAdapter

class UserIssueTagAdapter(context: Context) :
    BaseTagAdapter<String, TextView>(context) {
    override fun newViewHolder(convertView: View?): TextView {
        // convertView is asserted non-null here.
        return convertView!!.findViewById(R.id.tv_tag)
    }

    override fun convert(holder: TextView?, item: String?, position: Int) {
        holder?.text = item
    }

    override fun getLayoutId(): Int {
        return R.layout.item_user_issue_tag
    }

}
