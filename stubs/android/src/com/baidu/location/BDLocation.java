// Stand-in for the Baidu location SDK (not served by any registry here): only the members the app calls.
package com.baidu.location;

/** One location fix, as handed to {@link BDAbstractLocationListener#onReceiveLocation}. */
public class BDLocation {
    /** Fix from GPS. */
    public static final int TypeGpsLocation = 61;
    /** Location services switched off / no permission. */
    public static final int TypeCriteriaException = 62;
    /** Fix from the network. */
    public static final int TypeNetWorkLocation = 161;

    private int locType;
    private double latitude;
    private double longitude;
    private String adCode;
    private String cityCode;
    private String city;
    private String addrStr;

    public BDLocation() {
    }

    public int getLocType() {
        return locType;
    }

    public void setLocType(int locType) {
        this.locType = locType;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getAddrStr() {
        return addrStr;
    }

    public void setAddrStr(String addrStr) {
        this.addrStr = addrStr;
    }

    @Override
    public String toString() {
        return "BDLocation{locType=" + locType + ", latitude=" + latitude + ", longitude=" + longitude
                + ", adCode=" + adCode + ", cityCode=" + cityCode + ", city=" + city + ", addrStr=" + addrStr + "}";
    }
}
