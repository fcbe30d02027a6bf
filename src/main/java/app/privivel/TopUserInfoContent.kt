/*
 * Fills a ConstraintLayout with a full-width background image pinned to the parent's top-start
 * corner, followed by text that depends on userState. When a user is present, it shows the
 * formatted user name and, 24 dp after it, the formatted aac002. When no user is present, it shows
 * a not-logged-in hint placed from the image's start and bottom. Because userState.value is read
 * during composition, a change to that state recomposes the lambda and switches between the two
 * branches.
 */
package app.privivel

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.util2.AppStrings
import com.beltadex.gxyibaoapplication.R
import com.wy.gxyibaoapplication.bean.LoginUser

class TopUserInfoContent(
    private val constraints: ConstraintLayoutScope,
    private val action: () -> Unit,
    private val userState: State<LoginUser?>
) : (Composer, Int) -> Unit {
    override fun invoke(nativeCanvas: Composer, atom: Int) {
        // Resetting clears the references the scope created before, so createRefs starts again on
        // each recomposition.
        constraints.reset()
        val (greetingTop, nameEnd, codeEnd, loginHint) = constraints.createRefs()
        Image(painterResource(R.mipmap.hz_main_bigpage_background_r, nativeCanvas), null, with(constraints) { Modifier.fillMaxWidth().constrainAs(greetingTop, ConstrainGreetingTop) }, null, ContentScale.Companion.a, 0.0f, null, nativeCanvas, 24632, 104)
        if (userState.value != null) {
            // Because toString is called on a nullable value, a null userName or aac002 reaches
            // the formatter as the text "null".
            Text(AppStrings.formatUserName(userState.value?.userName.toString()), with(constraints) { Modifier.constrainAs(nameEnd, ConstrainNameEnd(greetingTop)) }, Color.Companion.d, 21.sp, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, nativeCanvas, 3456, 0, 65520)
            Text(AppStrings.formatAac002(userState.value?.aac002.toString()), with(constraints) { Modifier.constrainAs(codeEnd, ConstrainCodeEnd(nameEnd)) }, Color.Companion.d, 21.sp, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, nativeCanvas, 3456, 0, 65520)
        } else {
            Text("尚未登录", with(constraints) { Modifier.constrainAs(loginHint, ConstrainLoginHint(greetingTop)) }, Color.Companion.d, 21.sp, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, nativeCanvas, 3462, 0, 65520)
        }
    }
}
