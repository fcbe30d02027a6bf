/*
 * Builds a static screen with a scrollable tab strip, two grids of menu tiles and a one-column
 * news list, all filled from hardcoded lists when the view is created. onCreateView inflates the
 * data-binding layout, then runs initData and initListener, which both write through that binding
 * and so must come after it is assigned. StaticPelbeVikAdapter serves both tile grids and picks
 * one of two item layouts from the type given at construction, keeping the inflated binding
 * untyped in its holder and casting it back when binding a row. StaticPelbeVikNewsAdapter loads
 * each item's image with Glide and hands the item to its layout's data variable.
 */
package com.wy.gxyibaoapplication.normalFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.wy.gxyibaoapplication.R
import com.wy.gxyibaoapplication.bean.MenuBean
import com.wy.gxyibaoapplication.databinding.FragmentStaticPelbevikNnBinding
import com.wy.gxyibaoapplication.databinding.ItemStaticPelbevikOneBinding
import com.wy.gxyibaoapplication.databinding.ItemStaticPelbevikThreeBinding
import com.wy.gxyibaoapplication.databinding.ItemStaticPelbevikTwoBinding

class StaticPelbeVikNN : Fragment() {
    /**
     * Assigned only in onCreateView; reading it or any adapter field before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentStaticPelbevikNnBinding

    private lateinit var adapterOne: StaticPelbeVikAdapter
    private lateinit var adapterTwo: StaticPelbeVikAdapter
    private lateinit var adapterThree: StaticPelbeVikNewsAdapter

    /**
     * imgUrl holds a drawable resource ID, not a URL; -1 is the sentinel the news adapter checks
     * to skip image loading.
     */
    data class StaticZQNews(
        var title: String = "",
        var source: String = "",
        var time: String = "",
        var imgUrl: Int = -1
    )

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        /**
         * The check runs before inflation, so without an attached activity the view is never
         * created and binding stays unassigned.
         */
        if (this.activity == null) {
            throw Exception("Invalid Activity")
        }


        /**
         * attachToRoot is false because the fragment manager adds the returned root to the
         * container itself.
         */
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_static_pelbevik_nn,
            container,
            false
        )


        initData()

        initListener()

        return binding.root
    }


    private fun initListener() {
        // navigateUp pops this destination off the navigation back stack.
        binding.imgTopBack.setOnClickListener {
            findNavController().navigateUp()
        }
    }


    private fun initData() {
        //模拟代码片段 ↓↓↓↓↓↓
        val nameList =
            arrayOf("通知公告", "医保动态", "要闻速递", "政策法规")

        // The range 0..3 is tied to nameList's four entries: a fifth label would get no tab unless
        // the loop widens, and a shorter array would throw ArrayIndexOutOfBoundsException.
        for (i in 0..3) {
            binding.tablayoutType.addTab(binding.tablayoutType.newTab().setText(nameList[i]))
        }
        // Scrollable mode keeps each tab at its natural width and scrolls the strip instead of
        // squeezing all tabs into equal shares.
        binding.tablayoutType.tabMode = TabLayout.MODE_SCROLLABLE


        val menueListOne = ArrayList<MenuBean>()
        menueListOne.add(MenuBean("定点医院", R.mipmap.static_zq_ddyy))
        menueListOne.add(MenuBean("零售药店", R.mipmap.static_zq_lsyd))
        menueListOne.add(MenuBean("经办机构", R.mipmap.static_zq_jdjg))
        menueListOne.add(MenuBean("药品目录", R.mipmap.static_zq_ypml))

        // Type 1 selects the ItemStaticPelbevikOne layout for every row of this list.
        adapterOne = StaticPelbeVikAdapter(this, menueListOne, 1)
        binding.recycleviewOne.adapter = adapterOne
        // With 4 spans and four items, this grid renders as a single row.
        binding.recycleviewOne.layoutManager = GridLayoutManager(this.context, 4)


        val menueListTwo = ArrayList<MenuBean>()
        menueListTwo.add(MenuBean("预约挂号", R.mipmap.static_zq_yygh))
        menueListTwo.add(MenuBean("数字影像", R.mipmap.static_zq_szyx))
        menueListTwo.add(MenuBean("电子发票", R.mipmap.static_zq_dzfp))
        menueListTwo.add(MenuBean("在线报告", R.mipmap.static_zq_zxbg))
        menueListTwo.add(MenuBean("医保线上支付", R.mipmap.static_zq_ybxszf))
        menueListTwo.add(MenuBean("药品配送", R.mipmap.static_zq_ypps))
        menueListTwo.add(MenuBean("疫苗接种", R.mipmap.static_zq_ymjz))
        menueListTwo.add(MenuBean("信用就医", R.mipmap.static_zq_xyjy))
        // Type 2 selects the ItemStaticPelbevikTwo layout. With 4 spans, the eight items fill two
        // rows.
        adapterTwo = StaticPelbeVikAdapter(this, menueListTwo, 2)
        binding.recycleviewTwo.adapter = adapterTwo
        binding.recycleviewTwo.layoutManager = GridLayoutManager(this.context, 4)


        val dataList = ArrayList<StaticZQNews>()
        dataList.add(
            StaticZQNews(
                "南宁市医疗保障局转发自治区药品集团采购 工作小组办...",
                "南宁市医疗保障局",
                "2021-05-24",
                R.mipmap.static_zq_news_a
            )
        )
        dataList.add(
            StaticZQNews(
                "南宁市医疗保障事业管理中心关于做好2021年谈判...",
                "南宁市医疗保障局",
                "2021-05-24",
                R.mipmap.static_zq_news_b
            )
        )
        dataList.add(
            StaticZQNews(
                "南宁市医疗保障局召开南宁市长期护理保险制...",
                "南宁市医疗保障局",
                "2021-03-12",
                R.mipmap.static_zq_news_c
            )
        )

        // The fragment is passed so Glide image loads in the adapter follow this fragment's
        // lifecycle.
        adapterThree = StaticPelbeVikNewsAdapter(this, dataList)
        binding.recyclerThree.adapter = adapterThree
        // A single span makes the grid lay rows out like a vertical list, one news item per row.
        binding.recyclerThree.layoutManager = GridLayoutManager(this.context, 1)

        //↑↑↑↑↑↑
    }


    /**
     * A null dataList yields zero items. The type argument applies to every row, so one adapter
     * instance never mixes the two layouts.
     */
    class StaticPelbeVikAdapter(
        private val fragment: Fragment,
        private var dataList: ArrayList<MenuBean>? = null,
        private val type:Int
    ) :
        RecyclerView.Adapter<StaticPelbeVikAdapter.StaticPelbeVikViewHolder>() {

        //item的类型
        private val ONE_VIEW: Int = 1
        private val TWO_VIEW: Int = 2

        /**
         * The result depends on the constructor's type, not on position: 1 maps to ONE_VIEW and
         * any other value, e.g. 3, maps to TWO_VIEW.
         */
        override fun getItemViewType(position: Int): Int {
            return if (type == 1) ONE_VIEW else TWO_VIEW
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): StaticPelbeVikViewHolder {
            // For any view type other than the two constants, this falls back to the first item
            // layout.
            return when (viewType) {
                ONE_VIEW -> {
                    val oneView = ItemStaticPelbevikOneBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                    // The binding is stored as Any next to its root view; onBindViewHolder casts
                    // it back, so the layout chosen here must match the branch taken on bind or
                    // the cast throws ClassCastException.
                    StaticPelbeVikViewHolder(oneView, oneView.root)
                }
                TWO_VIEW -> {
                    val twoView = ItemStaticPelbevikTwoBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                    StaticPelbeVikViewHolder(twoView, twoView.root)
                }
                else -> {
                    val oneView = ItemStaticPelbevikOneBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                    StaticPelbeVikViewHolder(oneView, oneView.root)
                }
            }
        }

        override fun onBindViewHolder(holder: StaticPelbeVikViewHolder, position: Int) {
            // When dataList is null nothing is bound, and getItemCount already reports 0 in that
            // case.
            dataList?.let {
                when (getItemViewType(position)) {
                    TWO_VIEW -> {
                        // resouceID is a drawable resource int, which Glide loads the same way as
                        // a URL.
                        Glide.with(fragment).load(it[position].resouceID)
                            .into((holder.binding as ItemStaticPelbevikTwoBinding).imgFunction)
                        (holder.binding as ItemStaticPelbevikTwoBinding).tvFunctionName.text =
                            it[position].menuName
                    }

                    ONE_VIEW -> {
                        Glide.with(fragment).load(it[position].resouceID)
                            .into((holder.binding as ItemStaticPelbevikOneBinding).imgFunction)
                        (holder.binding as ItemStaticPelbevikOneBinding).tvFunctionName.text =
                            it[position].menuName
                    }
                }

            }

        }

        override fun getItemCount(): Int {
            return dataList?.size ?: 0
        }

        /**
         * binding is typed Any so one holder class can carry either item binding.
         */
        class StaticPelbeVikViewHolder(var binding: Any, view: View) :
            RecyclerView.ViewHolder(view)
    }


    class StaticPelbeVikNewsAdapter(
        private val fragment: Fragment,
        private var dataList: ArrayList<StaticZQNews>? = null
    ) :
        RecyclerView.Adapter<StaticPelbeVikNewsAdapter.StaticPelbeVikNewsViewHolder>() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): StaticPelbeVikNewsViewHolder {
            return StaticPelbeVikNewsViewHolder(
                ItemStaticPelbevikThreeBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun onBindViewHolder(holder: StaticPelbeVikNewsViewHolder, position: Int) {
            dataList?.let {
                // Items marked -1 skip the Glide call, so the image view keeps whatever drawable
                // it already shows.
                if (it[position].imgUrl != -1)
                    Glide.with(fragment).load(it[position].imgUrl).into(holder.binding.imgTitle)
                // The empty lambda becomes a View.OnClickListener through SAM conversion, so the
                // layout's click variable receives a listener that does nothing.
                holder.bind(it[position]) {

                }

            }
        }

        override fun getItemCount(): Int {
            return dataList?.size ?: 0
        }

        //传入binding的实体类型
        class StaticPelbeVikNewsViewHolder constructor(val binding: ItemStaticPelbevikThreeBinding) :
            RecyclerView.ViewHolder(binding.root) {
            /**
             * Sets the item layout's data and click variables; what appears on screen is decided
             * by that layout's binding expressions.
             */
            fun bind(data: StaticZQNews, listener: View.OnClickListener) {
                binding.data = data
                binding.click = listener
            }
        }
    }
}
