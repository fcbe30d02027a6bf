/*
 * Composable drawn inside a ConstraintLayout scope. The background is pinned top-start, and the
 * name or the hint is anchored to its bottom-start. The id is chained after the name. Each
 * constraint object is remembered and keyed on the reference it links to, so recomposition reuses
 * the same instance.
 */
package app.privobex.main

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.beltadex.gxyibaoapplication.R
import com.wy.gxyibaoapplication.bean.LoginUser
import util.TextFormatUtil

// Background image with the user's name and id number, or a "not logged in" hint
@Composable
fun ConstraintLayoutScope.TopUserInfoContent(loginUser: State<LoginUser?>) {
    // All four references are created on every pass, though each branch uses only two or three of
    // them.
    val (background, userName, userId, notLoggedIn) = createRefs()
    Image(
        painter = painterResource(R.mipmap.hz_main_bigpage_background_r),
        contentDescription = null,
        modifier = Modifier.fillMaxWidth().constrainAs(background, UserInfoTopConstraint),
        contentScale = ContentScale.Crop
    )
    // Reading loginUser.value here subscribes this composable, so a login or logout swaps the
    // branch on recomposition.
    if (loginUser.value != null) {
        Text(
            text = TextFormatUtil.formatUserName(loginUser.value?.userName.toString()),
            modifier = Modifier.constrainAs(userName, remember(background) { UserNameConstraint(background) }),
            color = Color.White,
            fontSize = 21.sp
        )
        // The id is chained to the name's end, so its horizontal position moves with the name's
        // formatted width.
        Text(
            text = TextFormatUtil.formatIdNumber(loginUser.value?.aac002.toString()),
            modifier = Modifier.constrainAs(userId, remember(userName) { UserIdConstraint(userName) }),
            color = Color.White,
            fontSize = 21.sp
        )
    } else {
        // The hint takes the same anchor as the name, so the logged-out layout keeps the text
        // where the name would be.
        Text(
            text = "尚未登录",
            modifier = Modifier.constrainAs(notLoggedIn, remember(background) { NotLoggedConstraint(background) }),
            color = Color.White,
            fontSize = 21.sp
        )
    }
}
