/*
 * Shows a list of guide images, loading each Int item into its row's image view with Glide and
 * binding a click handler to every row. Dismissing the guide from any row stores false under the
 * MMKV key. It then starts SplashStarpActivity with a notifyId of -1 and finishes the hosting
 * activity.
 */
package app.guide

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.tencent.mmkv.MMKV
import databinding.ItemWellcomeGuideBinding
import java.util.ArrayList

class WelcomeGuideAdapter(val context :Context, val items: ArrayList<Int>) : RecyclerView.Adapter<WelcomeGuideAdapter.GuideViewHolder>() {
    val mmkv: MMKV = MMKV.defaultMMKV()
    /**
     * Any read of this flag has to use this exact spelling to see the stored false.
     */
    val mmkvKey = "wellcomguide"


    override fun onBindViewHolder(holder: GuideViewHolder, position: Int) {
        Glide.with(context).load(items[position]).into(holder.binding.imgGuide)

        // A new OnClick is bound for each position, although dismissGuide never reads the
        // position.
        holder.binding.click = OnClick(position)
    }

    inner class OnClick(val position: Int) {
        /**
         * Marks the guide as seen before navigating. The context must be an Activity, because
         * after the splash screen is started it is cast to Activity to call finish, and any other
         * context makes that cast throw.
         */
        fun dismissGuide(view: View)
        {
            mmkv.encode(mmkvKey,false)
            val intent = Intent(context, SplashStarpActivity::class.java)
            intent.putExtra("notifyId", -1)
            context.startActivity(intent)
            (context as Activity).finish()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GuideViewHolder {
        val binding: ItemWellcomeGuideBinding = ItemWellcomeGuideBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
        return GuideViewHolder(binding)
    }

    override fun getItemCount(): Int { return items.size }

     class GuideViewHolder(val binding: ItemWellcomeGuideBinding) : RecyclerView.ViewHolder(binding.getRoot()) {

     }
}
