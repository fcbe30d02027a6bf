/*
 * Runs the Alipay SDK authV2 authorization for the activity and returns its result map.
 */
package app.login

import android.app.Activity
import com.alipay.sdk.app.AuthTask

internal suspend fun zfbAuthRequest(activity: Activity, authInfo: String): Map<String, String> {
    return AuthTask(activity).authV2(authInfo, true)
}
