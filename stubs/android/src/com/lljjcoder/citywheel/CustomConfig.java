// Stand-in for the citypicker library (not served by any registry here): only the members the app calls.
package com.lljjcoder.citywheel;

import com.lljjcoder.bean.CustomCityData;

import java.util.ArrayList;
import java.util.List;

/** Settings of a {@link com.lljjcoder.style.citycustome.CustomCityPicker}: texts, default selection, how many wheels, and the area data. */
public class CustomConfig {
    /** PRO: province only; PRO_CITY: province and city; PRO_CITY_DIS: down to the district. */
    public enum WheelType {
        PRO,
        PRO_CITY,
        PRO_CITY_DIS
    }

    private final String title;
    private final String confirmText;
    private final String cancelText;
    private final int visibleItems;
    private final String defaultProvinceName;
    private final String defaultCityName;
    private final String defaultDistrict;
    private final WheelType wheelType;
    private final List<CustomCityData> cityData;

    private CustomConfig(Builder builder) {
        this.title = builder.title;
        this.confirmText = builder.confirmText;
        this.cancelText = builder.cancelText;
        this.visibleItems = builder.visibleItems;
        this.defaultProvinceName = builder.defaultProvinceName;
        this.defaultCityName = builder.defaultCityName;
        this.defaultDistrict = builder.defaultDistrict;
        this.wheelType = builder.wheelType;
        this.cityData = builder.cityData;
    }

    public String getTitle() {
        return title;
    }

    public String getConfirmText() {
        return confirmText;
    }

    public String getCancelText() {
        return cancelText;
    }

    public int getVisibleItems() {
        return visibleItems;
    }

    public String getDefaultProvinceName() {
        return defaultProvinceName;
    }

    public String getDefaultCityName() {
        return defaultCityName;
    }

    public String getDefaultDistrict() {
        return defaultDistrict;
    }

    public WheelType getWheelType() {
        return wheelType;
    }

    /** The provinces (each with its cities, each with its districts) to pick from. */
    public List<CustomCityData> getCityData() {
        return cityData;
    }

    public static class Builder {
        private String title = "";
        private String confirmText = "确定";
        private String cancelText = "取消";
        private int visibleItems = 5;
        private String defaultProvinceName;
        private String defaultCityName;
        private String defaultDistrict;
        private WheelType wheelType = WheelType.PRO_CITY_DIS;
        private List<CustomCityData> cityData = new ArrayList<>();

        public Builder title(String title) {
            this.title = title == null ? "" : title;
            return this;
        }

        public Builder confirmText(String text) {
            if (text != null) {
                this.confirmText = text;
            }
            return this;
        }

        public Builder cancelText(String text) {
            if (text != null) {
                this.cancelText = text;
            }
            return this;
        }

        public Builder visibleItemsCount(int count) {
            if (count > 0) {
                this.visibleItems = count;
            }
            return this;
        }

        public Builder province(String name) {
            this.defaultProvinceName = name;
            return this;
        }

        public Builder city(String name) {
            this.defaultCityName = name;
            return this;
        }

        public Builder district(String name) {
            this.defaultDistrict = name;
            return this;
        }

        public Builder setCityWheelType(WheelType type) {
            if (type != null) {
                this.wheelType = type;
            }
            return this;
        }

        public Builder setCityData(List<CustomCityData> data) {
            this.cityData = data == null ? new ArrayList<CustomCityData>() : data;
            return this;
        }

        public CustomConfig build() {
            return new CustomConfig(this);
        }
    }
}
