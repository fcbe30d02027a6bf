// Stand-in for the Alipay / mPaaS real-person verify SDK (not served by any registry here): only the members the app calls.
package com.alipay.mobile.android.verify.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alipay.mobile.android.verify.sdk.interfaces.ICallback;
import com.alipay.mobile.android.verify.sdk.interfaces.IService;

import java.util.HashMap;
import java.util.Map;

/**
 * Both call shapes of the app: {@code ServiceFactory.build()} and
 * {@code ServiceFactory.create(context).build()}. startService opens nothing; it answers the
 * callback once, on the main thread, with a map whose "resultStatus" comes from the Java system
 * property standin.face.result read at call time (default "9000" = verified; "6001" cancelled,
 * "6002" network error, "4000" system error, "9001" waiting for the result). "certifyId" is
 * echoed from the request. getBizCode returns standin.face.bizCode (default "FACE_SDK").
 */
public final class ServiceFactory {
    private ServiceFactory() {
    }

    public static IService build() {
        return new VerifyService();
    }

    public static Creator create(Context context) {
        return new Creator();
    }

    /** What {@link #create(Context)} returns: build() gives the service. */
    public static final class Creator {
        private Creator() {
        }

        public IService build() {
            return new VerifyService();
        }
    }

    private static final class VerifyService implements IService {
        @Override
        public String getBizCode(Context context) {
            return System.getProperty("standin.face.bizCode", "FACE_SDK");
        }

        @Override
        public void startService(Context context, Map<String, ?> request, ICallback callback) {
            answer(request, callback);
        }

        @Override
        public void startService(Map<String, ?> request, boolean showLoading, ICallback callback) {
            answer(request, callback);
        }

        private static void answer(Map<String, ?> request, final ICallback callback) {
            final Map<String, String> response = new HashMap<>();
            response.put("resultStatus", System.getProperty("standin.face.result", "9000"));
            Object certifyId = request == null ? null : request.get("certifyId");
            if (certifyId != null) {
                response.put("certifyId", String.valueOf(certifyId));
            }
            if (callback == null) {
                return;
            }
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callback.onResponse(response);
                }
            });
        }
    }
}
