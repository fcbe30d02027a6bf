// Stand-in for the Baidu map SDK (not served by any registry here): only the members the app calls.
package com.baidu.mapapi;

import android.content.Context;

import com.baidu.mapapi.common.BaiduMapSDKException;

/**
 * Keeps the privacy consent and coordinate type. Like the SDK, initialize refuses to run before
 * consent was given (the app catches the exception); nothing is loaded or contacted.
 */
public final class SDKInitializer {
    private static volatile boolean agreePrivacy;
    private static volatile boolean initialized;
    private static volatile CoordType coordType = CoordType.BD09LL;

    private SDKInitializer() {
    }

    public static void setAgreePrivacy(Context context, boolean agree) {
        agreePrivacy = agree;
    }

    public static void initialize(Context context) {
        if (!agreePrivacy) {
            throw new BaiduMapSDKException("privacy consent not given: call setAgreePrivacy(context, true) first");
        }
        initialized = true;
    }

    public static void setCoordType(CoordType type) {
        if (!initialized) {
            throw new BaiduMapSDKException("SDKInitializer.initialize was not called");
        }
        coordType = type;
    }
}
