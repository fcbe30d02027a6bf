package app.pelbevik.ui

import app.log.Logger
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import com.wy.gxyibaoapplication.activity.HZMainActivity
import com.wy.gxyibaoapplication.bean.ChoosePelbeVik
import com.wy.gxyibaoapplication.bean.PelbeVikBean
import app.util2.isAccountBound
import app.util2.isDoubleClick
import app.util2.isDrTokenValid
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class PelbeVikJumpAction(private val bean: PelbeVikBean?, private val activity: ComponentActivity): () -> Unit {
    override fun invoke(){
        // Nothing happens for a flagged double tap, a null bean, an unbound account or an invalid
        // token.
        if (!isDoubleClick()){
            val item =  bean
            if (item != null) {
                val context = activity
                if (isAccountBound()) {
                    if (isDrTokenValid()){
                        val bundle = Bundle()
                        var path = item.path
                        // The prefix is built from the path segments of the zone's own URL
                        val urlPrefix = if (!path.isNullOrEmpty()) {
                            val url = path.toHttpUrlOrNull()
                            if (url != null) {
                                var firstPath = ""
                                url.pathSegments.forEachIndexed { index, value ->
                                    firstPath += "/$value"
                                }
                                firstPath
                            } else {
                                ""
                            }
                        } else {
                            // A null or empty path is replaced by this base URL and gets an empty
                            // prefix.
                            path = "https://api.example:8443"
                            ""
                        }
                        Logger.log("prefix=$urlPrefix")
                        val choosePelbeVik = ChoosePelbeVik(
                            item.specialName, item.areaId, item.deptId, item.complete_homeIcon, item.complete_icon, urlPrefix, path
                        )
                        val intent = Intent(context, HZMainActivity::class.java)
                        // The receiving side must read the same "ChoosePelbeVik" key.
                        bundle.putParcelable("ChoosePelbeVik", choosePelbeVik)
                        intent.putExtras(bundle)
                        context.startActivity(intent)
                    }
                }
            }
        }
    }
}
