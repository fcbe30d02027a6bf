/*
 * Shows a list of strings in a popup that slides in from the top, and reports the tapped item to a
 * listener before closing. The popup inflates its layout and binds it in onViewCreated. initData
 * then builds the nested adapter over a list and attaches it with a vertical LinearLayoutManager.
 * Each row's click handler holds the popup, so choosing a row both passes the item and its index
 * to the listener and dismisses the popup.
 */
package com.wy.gxyibaoapplication.customView

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.wy.gxyibaoapplication.R
import com.wy.gxyibaoapplication.databinding.ItemNormalPopupListBinding
import com.wy.gxyibaoapplication.databinding.MyPopupwindowBinding
import com.wy.gxyibaoapplication.utli.CommonUtils
import com.wy.gxyibaoapplication.utli.ConvertUtils
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class MyListPopupWindow(
    context: Context,
    dataList: Array<String>? = null,
    listener: MyListPopupListener? = null
) :
    BasePopupWindow(context) {
    /**
     * Set only in onViewCreated. initData reads it, so calling initData before the content view is
     * bound throws UninitializedPropertyAccessException.
     */
    lateinit var binding: MyPopupwindowBinding
    lateinit var adapter: MyListPopupAdapter
    var dataList: Array<String>? = dataList
    var context = context
    var listener: MyListPopupListener? = listener

    /**
     * Each call builds a fresh adapter over the given list, and a null list gives zero rows. The
     * listener passed here is the one the rows call.
     */
    fun initData(dataList: ArrayList<String>?, listener: MyListPopupListener? = null) {
        adapter = MyListPopupAdapter(dataList, this, listener)
        binding.recyclerData.adapter = adapter
        binding.recyclerData.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.my_popupwindow)
    }

    override fun onViewCreated(contentView: View) {
        binding = MyPopupwindowBinding.bind(contentView)
    }

    //动画加载
    override fun onCreateShowAnimation(): Animation {
        //设置是否在什么方向显示动画
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_TOP).toShow()
    }

    class MyListPopupAdapter(
        private var dataList: ArrayList<String>?,
        var popup: MyListPopupWindow,
        var listener: MyListPopupListener? = null
    ) : RecyclerView.Adapter<MyListPopupAdapter.MyListPopupViewHolder>() {
        class MyListPopupViewHolder(val binding: ItemNormalPopupListBinding) :
            RecyclerView.ViewHolder(binding.root) {

            fun bind(listener: View.OnClickListener) {
                binding.onClick = listener
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyListPopupViewHolder {
            val binding = ItemNormalPopupListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return MyListPopupViewHolder(binding)
        }

        /**
         * The click lambda captures the list and the position as they are at bind time. A repeat
         * click that CommonUtils.isFastClick flags is dropped, with no callback and no dismiss.
         */
        override fun onBindViewHolder(holder: MyListPopupViewHolder, position: Int) {
            with(dataList) {
                if (this != null) {
                    holder.binding.tvContent.text = ConvertUtils.convertYAB139(this[position])
                    holder.bind(View.OnClickListener {
                        if (CommonUtils.isFastClick()) return@OnClickListener
                        listener?.itemOnClick(this[position], position)
                        popup.dismiss()
                    })
                }
            }
        }

        /**
         * A null list counts as zero rows, so onBindViewHolder is never called for any position in
         * that case.
         */
        override fun getItemCount(): Int {
            return dataList?.size ?: 0
        }
    }
}
