/*
 * Click handler that opens HZMainActivity for one PelbeVikBean, passing a ChoosePelbeVik
 * parcelable under the key "ChoosePelbeVik". It ignores fast repeat taps, a null bean, and taps
 * while AppUtils2 reports not ready or not allowed. The bean's path is passed on as the base
 * address, and a prefix is built from it.
 */
package app.pelbevik.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import com.wy.gxyibaoapplication.activity.HZMainActivity
import com.wy.gxyibaoapplication.bean.ChoosePelbeVik
import com.wy.gxyibaoapplication.bean.PelbeVikBean
import app.common.AppLogger
import app.util2.AppUtils2
import lm.v_2

class PelbeVikClickLambda(
    private val bean: PelbeVikBean?,
    private val activity: ComponentActivity,
) : () -> Unit {

    override fun invoke() {
        if (AppUtils2.isFastClick()) {
            return
        }
        bean ?: return
        if (!AppUtils2.isReady() || !AppUtils2.isAllowed()) {
            return
        }
        val bundle = Bundle()
        var path = bean.path
        var prefix = ""
        // A null or empty path falls back to the fixed default URL, with an empty prefix.
        if (path == null) {
            path = "https://app.example:8443"
        } else {
            if (path.isNotEmpty()) {
                // If v_2.a_2 building throws IllegalArgumentException, baseHttpUrl is null, so
                // prefix stays empty while path keeps the bean's original text.
                val baseHttpUrl = try {
                    val builder = v_2.a_2()
                    builder.e(null, path)
                    builder.a()
                } catch (e: IllegalArgumentException) {
                    null
                }
                // Join the URL's path segments into the prefix.
                baseHttpUrl?.f?.let {
                    val sb = StringBuilder()
                    // Each element of f gets a leading slash: elements api and v1 give the prefix
                    // /api/v1.
                    for (urlSegment in it) {
                        sb.append("/").append(urlSegment)
                    }
                    prefix = sb.toString()
                }
            } else {
                path = "https://app.example:8443"
            }
        }
        AppLogger.log("prefix=$prefix")
        val choosePelbeVik = ChoosePelbeVik(
            bean.specialName,
            bean.areaId,
            bean.deptId,
            bean.complete_homeIcon,
            bean.complete_icon,
            prefix,
            path,
        )
        val intent = Intent(activity, HZMainActivity::class.java)
        bundle.putParcelable("ChoosePelbeVik", choosePelbeVik)
        intent.putExtras(bundle)
        activity.startActivity(intent)
    }
}
