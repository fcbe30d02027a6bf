/*
 * Shows one YiDiBeiAnQueryInfo record, passed as a Parcelable under the "data" argument, in a
 * data-bound detail layout. onCreate reads the argument, and onCreateView inflates the binding and
 * calls initData. initData binds the record, colors the AAE016 text and fills the YKE409 and
 * YKE406 labels. It then calls setAzd, which turns the AAB301 region code into a name from the
 * address.json asset.
 */
package com.wy.gxyibaoapplication.normalFragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.wy.gxyibaoapplication.R
import com.wy.gxyibaoapplication.bean.ProvinceBean
import com.wy.gxyibaoapplication.bean.YiDiBeiAnQueryInfo
import com.wy.gxyibaoapplication.databinding.FragmentDetailYdbaQueryBinding
import com.wy.gxyibaoapplication.utli.CommonUtils

class DetailYiDiBeiAnQueryFragment : Fragment() {

    private lateinit var binding :FragmentDetailYdbaQueryBinding

    private var data :YiDiBeiAnQueryInfo?=null

    private lateinit var gson: Gson

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            data = it.getParcelable("data")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Throws an exception when the fragment has no activity, before any view is built.
        activity ?: throw Exception("Invalid Activity")

        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_detail_ydba_query,
            container, false
        )

        initData()

        return binding.root
    }

    private fun initData() {
        data?.let {
            binding.infoData=it
            // Status "0" and "2" share one color and "1" gets another; any other or null value
            // falls back to the default color.
            when(it.AAE016){
                "0" -> binding.tvAae016.setTextColor(Color.parseColor("#F56C6C"))
                "1" -> binding.tvAae016.setTextColor(Color.parseColor("#2F79F8"))
                "2" -> binding.tvAae016.setTextColor(Color.parseColor("#F56C6C"))
                else -> binding.tvAae016.setTextColor(Color.parseColor("#333333"))
            }
            binding.tvYke409.text=CommonUtils.getKeyFromKVBeanArr(it.YKE409,requireContext().resources.getStringArray(R.array.fragment_ydba_apply_balb))
            // Codes "02" and "01" get fixed labels, and any other value is shown as it is.
            when(it.YKE406){
                "02" -> binding.tvYke406.text="区外"
                "01" -> binding.tvYke406.text="区内"
                else -> binding.tvYke406.text=it.YKE406
            }

            // gson must be set before setAzd runs, since setAzd reads this lateinit field.
            gson=Gson()

            setAzd(data?.AAB301)

        }
    }

    // Resolves the region code to a province or city name using address.json
    private fun setAzd(aab301:String?){
        // When there is no match, the raw code is shown; a null code shows as an empty string.
        var ss: String? = aab301 ?: ""

        aab301?.let {
            // Codes shorter than four characters after trimming skip the lookup and are shown
            // unchanged.
            if(it.trim().length>=4){
                val result = CommonUtils.readStringFromAssert("address.json")
                val array = gson.fromJson<ArrayList<ProvinceBean>>(result,object : TypeToken<ArrayList<ProvinceBean>>() {}.type)
                // For "450103", this gives province id "450000" and city id "450100".
                val s1 = it.trim().substring(0,2)+"0000"
                val s2 = it.trim().substring(0,4)+"00"

                val bean = array.find {ite-> ite.id==s1 }
                if (bean != null) {
                    ss=bean.name
                    // A matching city name replaces the province name; without a city match, the
                    // province name stays.
                    val citybean = bean.cityList.find {ite-> ite.id==s2 }
                    if (citybean != null) {
                        ss=citybean.name
                    }
                }
            }
        }

        binding.tvAab301.text=ss
    }

}
