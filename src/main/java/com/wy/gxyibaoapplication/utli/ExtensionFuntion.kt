/*
 * Provides two helpers for third-party widgets. setMsg reaches a verification-code input's private
 * mPwdTextViews array by reflection and writes one character into each box. setCityListData
 * replaces a CityListLoader's list with CityInfoBean entries copied from the id and name of each
 * CustomCityData.
 */
package com.wy.gxyibaoapplication.utli

import com.lljjcoder.bean.CustomCityData
import com.lljjcoder.style.citylist.bean.CityInfoBean
import com.lljjcoder.style.citylist.utils.CityListLoader
import com.xuexiang.xui.widget.edittext.verify.PwdTextView
import com.xuexiang.xui.widget.edittext.verify.VerifyCodeEditText

object ExtensionFuntion {

    fun setMsg(editText: VerifyCodeEditText, msg: String) {
        // split("") yields a leading empty element, hence the index + 1 offset below
        val chars = msg.split("")
        // getDeclaredField throws NoSuchFieldException if the widget has no field with this exact
        // name.
        val mPwdTextViews = editText.javaClass.getDeclaredField("mPwdTextViews")
        mPwdTextViews.isAccessible = true
        val pwdTextViews = mPwdTextViews.get(editText)  as Array<PwdTextView>
        pwdTextViews.forEachIndexed { index, pwdTextView ->
            if (index + 1 < chars.size) {
                pwdTextView.setText(chars[index + 1])
            }

        }

    }

    fun CityListLoader.setCityListData(list: ArrayList<CustomCityData>) {
        // Clearing first means repeated calls replace the list instead of appending to it.
        cityListData.clear()
        for(i in list){
            val cityInfoBean= CityInfoBean()
            cityInfoBean.id= i.id
            cityInfoBean.name=i.name
            cityListData.add(cityInfoBean)
        }
    }

}
