// Stand-in for the citypicker library (not served by any registry here): only the members the app calls.
package com.lljjcoder.Interface;

import com.lljjcoder.bean.CustomCityData;

/** What the CustomCityPicker reports: the chosen entries, or a cancel. */
public interface OnCustomCityPickerItemClickListener {
    void onSelected(CustomCityData province, CustomCityData city, CustomCityData district);

    void onCancel();
}
