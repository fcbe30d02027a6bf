/*
 * Shows a fixed list of image resources in a RecyclerView, one image per item. onCreateViewHolder
 * inflates an ImageBinding for each holder, and onBindViewHolder loads the image for the position
 * with Glide and attaches a GuideClickListener that carries that position and this adapter.
 */
package app.guide

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.tencent.mmkv.MMKV
import ui.binding.ImageBinding

class GuideAdapter constructor(context: Context, imageResIds: ArrayList<Int>) :
    RecyclerView.Adapter<GuideAdapter.GuideViewHolder>() {
    val mContext = context
    val imageIds = imageResIds
    val mmkvStore: MMKV = MMKV.defaultMMKV()
    val storeKey = "wellcomguide"

    class GuideViewHolder(binding: ImageBinding) : RecyclerView.ViewHolder(binding.root) {
        val binding = binding
    }

    override fun getItemCount(): Int {
        return imageIds.size
    }

    override fun onBindViewHolder(holder: GuideViewHolder, position: Int) {
        val viewDataBinding = holder.binding
        // Glide loads by resource id into the bound ImageView, so a recycled holder shows the
        // image for its new position.
        Glide.with(mContext).load(imageIds[position]).into(viewDataBinding.imageView)
        // A new listener is made on each bind, so its position always matches the holder's current
        // item.
        val guideClickHandler = GuideClickListener(position, this)
        viewDataBinding.clickHandler = guideClickHandler
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GuideViewHolder {
        val layInflater = LayoutInflater.from(parent.context)
        // attachToParent is false because RecyclerView adds the item view itself.
        val viewDataBinding = ImageBinding.inflate(layInflater,parent,false)
        return GuideViewHolder(viewDataBinding)
    }

}
