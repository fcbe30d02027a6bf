/*
 * Resolves a scanned QR code to its entry in the getZQListData list and opens HZMainActivity for
 * it. A code other than "200" or a missing list ends silently, and a code with no matching entry
 * shows a toast and ends. The matched bean's fields, an orgCode built from its path, and the path
 * itself go into a ChoosePelbeVik parcelable stored under "ChoosePelbeVik" in the intent extras.
 */
package app.privobex.ui2

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.wy.gxyibaoapplication.activity.HZMainActivity
import com.wy.gxyibaoapplication.bean.ChoosePelbeVik
import com.wy.gxyibaoapplication.bean.PelbeVikBean
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import com.wy.gxyibaoapplication.utli.CommonUtils
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

internal class PelbeVikListCoroutine(
    private val viewModel: GxybMainViewModel,
    private val qrCode: String,
    private val context: Context
) {

    suspend operator fun invoke() {
        val response = viewModel.repository.getZQListData()
        if (response.code != "200") {
            return
        }
        val beanList = response.data?.pelbeVikBeanList ?: return
        // When several entries share the code, only the first match is used.
        val bean: PelbeVikBean = beanList.firstOrNull { qrCode == it.qrCode } ?: run {
            CommonUtils.sendToast("不支持该二维码")
            return
        }
        val bundle = Bundle()
        var orgCode = ""
        var path: String? = bean.path
        // A null or empty path falls back to a fixed base address, and orgCode stays empty.
        path = if (path == null || path.length <= 0) {
            "https://portal.example:8443"
        } else {
            // Join the URL's path segments, each prefixed with "/"
            val parseUrl = path.toHttpUrlOrNull()
            // A path with segments a and b gives "/a/b", and a trailing slash adds an empty
            // segment, giving "/a/b/". A path that cannot be parsed leaves orgCode empty but is
            // still passed on.
            if (parseUrl != null) for (str in parseUrl.pathSegments) {
                orgCode = orgCode + "/" + str
            }
            path
        }
        val intent = Intent(context, HZMainActivity::class.java)
        bundle.putParcelable(
            "ChoosePelbeVik", ChoosePelbeVik(
                bean.specialName,
                bean.areaId,
                bean.deptId,
                bean.complete_homeIcon,
                bean.complete_icon,
                orgCode,
                path
            )
        )
        intent.putExtras(bundle)
        context.startActivity(intent)
    }

}
