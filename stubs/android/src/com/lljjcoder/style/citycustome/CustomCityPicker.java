// Stand-in for the citypicker library (not served by any registry here): only the members the app calls.
package com.lljjcoder.style.citycustome;

import android.content.Context;

import com.lljjcoder.Interface.OnCustomCityPickerItemClickListener;
import com.lljjcoder.bean.CustomCityData;
import com.lljjcoder.citywheel.CustomConfig;
import com.lljjcoder.citywheel.StandInWheelDialog;

import java.util.List;

/**
 * Wheels over the area data the caller put in its {@link CustomConfig}, in a bottom dialog; the
 * choice (or a cancel, also on the cancel button, whose text the config sets) goes to the
 * listener.
 */
public class CustomCityPicker {
    private final Context context;
    private CustomConfig config = new CustomConfig.Builder().build();
    private OnCustomCityPickerItemClickListener listener;

    public CustomCityPicker(Context context) {
        this.context = context;
    }

    public void setCustomConfig(CustomConfig config) {
        if (config != null) {
            this.config = config;
        }
    }

    public void setOnCustomCityPickerItemClickListener(OnCustomCityPickerItemClickListener listener) {
        this.listener = listener;
    }

    public void showCityPicker() {
        int levels = config.getWheelType() == CustomConfig.WheelType.PRO ? 1
                : config.getWheelType() == CustomConfig.WheelType.PRO_CITY ? 2 : 3;
        StandInWheelDialog.show(context, config.getTitle(), config.getConfirmText(), config.getCancelText(), levels,
                config.getCityData(), new StandInWheelDialog.Tree<CustomCityData>() {
                    @Override
                    public List<CustomCityData> children(CustomCityData parent) {
                        return parent.getList();
                    }

                    @Override
                    public String label(CustomCityData entry) {
                        return entry.getName();
                    }
                },
                new String[]{config.getDefaultProvinceName(), config.getDefaultCityName(), config.getDefaultDistrict()},
                new StandInWheelDialog.Result<CustomCityData>() {
                    @Override
                    public void onConfirm(CustomCityData first, CustomCityData second, CustomCityData third) {
                        if (listener != null) {
                            listener.onSelected(first, second, third);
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
}
