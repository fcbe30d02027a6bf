/*
 * Builds the pieces of the account settings screen and exposes them as ready-made slot lambdas.
 * Each lambda only delegates to a nested object whose invoke draws the content. The avatar and the
 * masked account read the logged-in user from AppConstants during composition; the other pieces
 * are fixed labels for modify, cancel, confirm, logout and the logout confirmation. The cancel and
 * confirm lambdas take a RowScope receiver, so they can be passed where a RowScope content lambda
 * is expected.
 */
package accountsetting

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.beltadex.gxyibaoapplication.R
import app.util2.AppConstants

/**
 * 源组件功能: 账号设置页面相关的Slot函数集合
 */
object AccountSettingSlots {

    /**
     * 源组件功能: 用户头像图片内容
     */
    val avatarSlot: @Composable () -> Unit = {
        AvatarImageContent()
    }

    /**
     * 源组件功能: 脱敏的用户账号文本
     */
    val accountTextSlot: @Composable () -> Unit = {
        MaskedAccountText()
    }

    /**
     * 源组件功能: 修改按钮文本
     */
    val modifyTextSlot: @Composable () -> Unit = {
        ModifyButtonText()
    }

    /**
     * 源组件功能: 取消按钮文本
     */
    val cancelTextSlot: @Composable RowScope.() -> Unit = {
        CancelButtonText()
    }

    /**
     * 源组件功能: 确定按钮文本
     */
    val confirmTextSlot: @Composable RowScope.() -> Unit = {
        ConfirmButtonText()
    }

    /**
     * 源组件功能: 退出登录按钮文本
     */
    val logoutTextSlot: @Composable () -> Unit = {
        LogoutButtonText()
    }

    /**
     * 源组件功能: 确认退出账号对话框文本
     */
    val confirmLogoutTextSlot: @Composable () -> Unit = {
        ConfirmLogoutText()
    }

    /**
     * 源组件功能: 用户头像图片内容
     */
    object AvatarImageContent {
        @Composable
        operator fun invoke() {
            val context = LocalContext.current
            // rememberSaveable stores the URL at first composition and keeps it across
            // recomposition and state restoration, so a later change to AppConstants.loginUser
            // does not reload the avatar; a null user stores an empty string.
            val avatarUrlState = rememberSaveable {
                val loginUser = AppConstants.loginUser
                mutableStateOf(
                    if( loginUser == null) {
                        ""
                    } else {
                        loginUser.avactar
                    }
                )
            }
            // The request is rebuilt on each recomposition from the saved URL, with crossfade
            // turned on for the moment the loaded image replaces the placeholder.
            val imageRequest = ImageRequest.Builder(context)
                .data(avatarUrlState.value)
                .crossfade(true)
                .build()
            // The same user_photo resource is used for the loading, error and null-data states, so
            // the circle is never left blank.
            val painter = rememberAsyncImagePainter(
                model = imageRequest,
                placeholder = painterResource(R.mipmap.user_photo),
                error = painterResource(R.mipmap.user_photo),
                fallback = painterResource(R.mipmap.user_photo),
                contentScale = ContentScale.Crop
            )
            // The modifiers run in order: a 35dp square, clipped to a circle, then a thin gray
            // circular border, then a shadow.
            Image(
                painter = painter,
                contentDescription = null,
                modifier = Modifier
                    .size(35.dp, 35.dp)
                    .clip(CircleShape)
                    .border(0.5.dp, Color.Gray, CircleShape)
                    .shadow(10.dp),
                contentScale = ContentScale.Crop
            )
        }
    }

    /**
     * 源组件功能: 脱敏的用户账号文本
     */
    object MaskedAccountText {
        @Composable
        operator fun invoke() {
            // With no logged-in user or a null account, the text stays empty and an empty Text is
            // drawn.
            var text = ""
            val loginUser = AppConstants.loginUser
            val account = loginUser?.account
            if( account != null) {
                val length = account.length
                // The mask is recomputed on every recomposition, because nothing here is
                // remembered.
                text = if( length > 7) {
                    // This keeps the first 3 and the last 4 characters and puts "****" in between.
                    // For example, "13812345678" (length 11) replaces indices 3 to 6 and gives
                    // "138****5678". An 8-character account such as "12345678" swaps a single
                    // character and gives "123****5678". Accounts of 7 characters or fewer are
                    // shown in full.
                    account.replaceRange(3, length - 4, "****")
                } else {
                    account
                }
            }
            Text(
                text = text,
                color = Color.Black,
                fontSize = 14.sp
            )
        }
    }

    /**
     * 源组件功能: 修改按钮文本
     */
    object ModifyButtonText {
        @Composable
        operator fun invoke() {
            // Unlike the dialog labels below, this label sets its own black 14sp style.
            Text(
                text = "修改",
                color = Color.Black,
                fontSize = 14.sp
            )
        }
    }

    /**
     * 源组件功能: 取消按钮文本
     */
    object CancelButtonText {
        @Composable
        operator fun invoke() {
            // The dialog labels set no color or size, so they take the Text defaults of the
            // surrounding theme and button.
            Text(text = "取消")
        }
    }

    /**
     * 源组件功能: 确定按钮文本
     */
    object ConfirmButtonText {
        @Composable
        operator fun invoke() {
            Text(text = "确定")
        }
    }

    /**
     * 源组件功能: 退出登录按钮文本
     */
    object LogoutButtonText {
        @Composable
        operator fun invoke() {
            Text(text = "退出登录")
        }
    }

    /**
     * 源组件功能: 确认退出账号对话框文本
     */
    object ConfirmLogoutText {
        @Composable
        operator fun invoke() {
            Text(text = "确认退出账号")
        }
    }
}
