// Stand-in for the citypicker library (not served by any registry here): only the members the app calls.
package com.lljjcoder.bean;

import java.util.ArrayList;

/** A province: code, name and its cities. */
public class ProvinceBean {
    private String id;
    private String name;
    private ArrayList<CityBean> cityList = new ArrayList<>();

    public ProvinceBean() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<CityBean> getCityList() {
        return cityList;
    }

    public void setCityList(ArrayList<CityBean> cityList) {
        this.cityList = cityList == null ? new ArrayList<CityBean>() : cityList;
    }

    @Override
    public String toString() {
        return name;
    }
}
