// Stand-in for the citypicker library (not served by any registry here): only the members the app calls.
package com.lljjcoder.style.citypickerview;

import android.content.Context;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.citywheel.StandInWheelDialog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Province / city (/ district) wheels in a bottom dialog. The library's bundled national area data
 * is not available here; the stand-in reads the same shape from JSON, on first show: the file
 * named by the Java system property standin.citypicker.data, else the app asset named by
 * standin.citypicker.asset (default "china_city_data.json"), else no entries (confirm then reports
 * a cancel). JSON: [{"id","name","cityList":[{"id","name","cityList":[{"id","name"}]}]}].
 */
public class CityPickerView {
    private Context context;
    private CityConfig config = new CityConfig.Builder().build();
    private OnCityItemClickListener listener;
    private List<ProvinceBean> provinces;

    public CityPickerView() {
    }

    public void init(Context context) {
        this.context = context;
    }

    public void setConfig(CityConfig config) {
        if (config != null) {
            this.config = config;
        }
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void showCityPicker() {
        if (context == null) {
            throw new IllegalStateException("CityPickerView.init(context) was not called");
        }
        if (provinces == null) {
            provinces = load(context);
        }
        int levels = config.getWheelType() == CityConfig.WheelType.PRO ? 1
                : config.getWheelType() == CityConfig.WheelType.PRO_CITY ? 2 : 3;
        List<Object> roots = new ArrayList<Object>(provinces);
        StandInWheelDialog.show(context, config.getTitle(), config.getConfirmText(), config.getCancelText(), levels,
                roots, new StandInWheelDialog.Tree<Object>() {
                    @Override
                    public List<Object> children(Object parent) {
                        if (parent instanceof ProvinceBean) {
                            return new ArrayList<Object>(((ProvinceBean) parent).getCityList());
                        }
                        if (parent instanceof CityBean) {
                            return new ArrayList<Object>(((CityBean) parent).getCityList());
                        }
                        return Collections.emptyList();
                    }

                    @Override
                    public String label(Object entry) {
                        return String.valueOf(entry);
                    }
                },
                new String[]{config.getDefaultProvinceName(), config.getDefaultCityName(), config.getDefaultDistrict()},
                new StandInWheelDialog.Result<Object>() {
                    @Override
                    public void onConfirm(Object first, Object second, Object third) {
                        if (listener != null) {
                            listener.onSelected((ProvinceBean) first, (CityBean) second, (DistrictBean) third);
                        }
                    }

                    @Override
                    public void onCancel() {
                        if (listener != null) {
                            listener.onCancel();
                        }
                    }
                });
    }

    private static List<ProvinceBean> load(Context context) {
        String json = null;
        String path = System.getProperty("standin.citypicker.data");
        try {
            if (path != null) {
                json = read(new FileInputStream(path));
            } else {
                json = read(context.getAssets().open(System.getProperty("standin.citypicker.asset", "china_city_data.json")));
            }
        } catch (IOException e) {
            json = null;
        }
        List<ProvinceBean> out = new ArrayList<>();
        if (json == null) {
            return out;
        }
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                JSONObject p = array.getJSONObject(i);
                ProvinceBean province = new ProvinceBean();
                province.setId(p.optString("id"));
                province.setName(p.optString("name"));
                JSONArray cities = p.optJSONArray("cityList");
                for (int j = 0; cities != null && j < cities.length(); j++) {
                    JSONObject c = cities.getJSONObject(j);
                    CityBean city = new CityBean();
                    city.setId(c.optString("id"));
                    city.setName(c.optString("name"));
                    JSONArray districts = c.optJSONArray("cityList");
                    for (int k = 0; districts != null && k < districts.length(); k++) {
                        JSONObject d = districts.getJSONObject(k);
                        city.getCityList().add(new DistrictBean(d.optString("id"), d.optString("name")));
                    }
                    province.getCityList().add(city);
                }
                out.add(province);
            }
        } catch (JSONException e) {
            out.clear();
        }
        return out;
    }

    private static String read(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            byte[] chunk = new byte[8192];
            int n;
            while ((n = in.read(chunk)) > 0) {
                buffer.write(chunk, 0, n);
            }
            return buffer.toString("UTF-8");
        } finally {
            in.close();
        }
    }
}
