// Stand-in for the citypicker library (not served by any registry here): only the members the app calls.
package com.lljjcoder.style.citylist.utils;

import com.lljjcoder.style.citylist.bean.CityInfoBean;

import java.util.ArrayList;
import java.util.List;

/** The cities the city list screen offers (the app fills them). */
public final class CityListLoader {
    private static final CityListLoader INSTANCE = new CityListLoader();
    private List<CityInfoBean> cityListData = new ArrayList<>();

    private CityListLoader() {
    }

    public static CityListLoader getInstance() {
        return INSTANCE;
    }

    public List<CityInfoBean> getCityListData() {
        return cityListData;
    }

    public void setCityListData(List<CityInfoBean> data) {
        this.cityListData = data == null ? new ArrayList<CityInfoBean>() : data;
    }
}
