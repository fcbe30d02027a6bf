/*
 * Turns each NewsBean into a row view for the XUI marquee widget, showing its title and time. The
 * inflater is created once from the context and reused for every row the marquee asks for.
 */
package com.wy.gxyibaoapplication.customView

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.wy.gxyibaoapplication.R
import com.wy.gxyibaoapplication.bean.NewsBean
import com.xuexiang.xui.widget.textview.marqueen.MarqueeFactory

class MyMarqueeFactory(val context: Context) :
    MarqueeFactory<ConstraintLayout, NewsBean>(context) {


    private var inflater: LayoutInflater? = null

    init {
        inflater = LayoutInflater.from(context)
    }

    /**
     * The layout is inflated with no parent, so layout params declared on its root are not applied
     * here. Its root must be a ConstraintLayout, or the cast throws ClassCastException.
     */
    override fun generateMarqueeItemView(data: NewsBean): ConstraintLayout {
        val mView: View = inflater!!.inflate(R.layout.custom_marguee_tv_view, null)

        val mvMarqueeView = mView as ConstraintLayout

        val mTextContent: TextView = mvMarqueeView.findViewById(R.id.tv_automove_content)
        val mTextTime: TextView = mvMarqueeView.findViewById(R.id.tv_automove_time)

        mTextContent.text = data.title
        mTextTime.text = data.time
        return mvMarqueeView
    }

}
