/*
 * Receives a string from a ValueCallback and checks the shared AppUtils2 flag.
 */
package app.util2;

import com.tencent.smtt.sdk.ValueCallback;

public final class StringResultCallback implements ValueCallback<String> {
    public final void onReceiveValue(String str) {
        if (AppUtils2.flag) {
        }
    }
}
