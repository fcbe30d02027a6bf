// Stand-in for the Baidu location SDK (not served by any registry here): only the members the app calls.
package com.baidu.location;

/**
 * Request options. No present caller sets any (the code that calls start() is not in the
 * sources); the scan span is the one option the stand-in acts on (repeat interval, ms, 0 = once).
 */
public class LocationClientOption {
    private String coorType = "gcj02";
    private int scanSpan;
    private boolean needAddress;
    private boolean openGps;

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public String getCoorType() {
        return coorType;
    }

    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public int getScanSpan() {
        return scanSpan;
    }

    public void setIsNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }
}
