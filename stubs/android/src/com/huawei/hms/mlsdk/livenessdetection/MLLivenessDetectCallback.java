// Stand-in for the Huawei HMS ML liveness SDK (not served by any registry here): only the members the app calls.
package com.huawei.hms.mlsdk.livenessdetection;

/** What an {@link MLLivenessDetectView} reports when its check ends. */
public interface MLLivenessDetectCallback {
    void onCompleted(MLLivenessCaptureResult result);

    void onError(int errorCode);
}
