/*
 * Groups the account-settings UI pieces as composable lambdas that a screen can pass into slots.
 * The avatar lambda loads the logged-in user's avatar through Coil and uses one local drawable for
 * the placeholder, error and fallback states. The account lambda reads UserSession.loginUser each
 * time it composes and masks the middle of the account. The remaining lambdas are fixed labels for
 * the logout confirmation dialog.
 */
package app.accountsetting

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.util2.UserSession
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.beltadex.gxyibaoapplication.R

object AccountComposables {

    /**
     * The avatar value is read once and kept by rememberSaveable, so it survives recomposition and
     * saved-state restore. A later change to UserSession.loginUser is not picked up while this
     * state is kept.
     */
    val userAvatarContent: @Composable () -> Unit = {
        val userInfo by rememberSaveable { mutableStateOf(UserSession.loginUser?.avatar) }
        val request = ImageRequest.Builder(LocalContext.current).run {
            // When the avatar is null, Coil shows the fallback painter instead of making a
            // request.
            data(userInfo)
            // Fades from the placeholder to the loaded image instead of swapping it in at once.
            crossfade(true)
            build()
        }
        val painter = rememberAsyncImagePainter(
            request,
            placeholder = painterResource(id = R.mipmap.user_photo),
            error = painterResource(id = R.mipmap.user_photo),
            fallback = painterResource(id = R.mipmap.user_photo),
            contentScale = ContentScale.Crop,
        )
        Image(
            painter,
            contentDescription = null,
            modifier = Modifier
                .size(35.dp)
                .clip(CircleShape)
                .border(0.5.dp, Color.Gray, CircleShape)
                .shadow(10.dp),
            contentScale = ContentScale.Crop,
        )
    }

    /**
     * Not remembered, so every composition reads the current account again. A null user or account
     * shows as empty text.
     */
    val maskedAccountText: @Composable () -> Unit = {
        var phoneNumber = UserSession.loginUser?.account
        if (phoneNumber != null) {
            // Hide the middle digits, keeping the first 3 and the last 4
            if (phoneNumber.length > 7) {
                // Accounts of 7 characters or fewer are shown unchanged. For example,
                // "13812345678" keeps "138" here.
                val start = phoneNumber.substring(0, 3)
                // Takes the last four characters, "5678", giving "138****5678".
                val end = phoneNumber.substring(phoneNumber.length - 4)
                phoneNumber = "$start****$end"
            }
        } else {
            phoneNumber = ""
        }
        Text(phoneNumber, color = Color.Black, fontSize = 14.sp )
    }

    val modifyAccountText: @Composable () -> Unit = {
        Text("修改", color = Color.Black, fontSize = 14.sp)
    }

    val logoutText: @Composable () -> Unit = {
        Text("退出登录")
    }

    val confirmLogoutText: @Composable () -> Unit = {
        Text("确认退出账号")
    }

    /**
     * The RowScope receiver lets this lambda fill Row-scoped content slots, such as Material
     * button content.
     */
    val logoutCancelButton: @Composable RowScope.() -> Unit = {
        Text("取消")
    }

    val logoutConfirmButton: @Composable RowScope.() -> Unit = {
        Text("确定")
    }
}
