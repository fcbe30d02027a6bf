/*
 * Collects the labels and button contents used by prompts about updating, passwords, activation,
 * unlocking and login as composable lambdas. Each lambda is built once in a nested object and
 * exposed through a top-level property. Every label is a Text at 16.sp. The RowScope lambdas fit
 * row-shaped button slots, while the two plain lambdas fill title and body slots.
 */
package app.web

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

object MenuScreens {
    /**
     * Each property must point at its matching nested object. All button lambdas share one type,
     * so a swapped reference would show the wrong label with no compile error.
     */
    val skipUpdateButton: @Composable RowScope.() -> Unit = SkipUpdateButton.instance

    val forgotPasswordButton: @Composable RowScope.() -> Unit = ForgotPasswordButton.instance

    val updateNowButton: @Composable RowScope.() -> Unit = UpdateNowButton.instance

    val cancelButton: @Composable RowScope.() -> Unit = CancelButton.instance

    val activateButton: @Composable RowScope.() -> Unit = ActivateButton.instance

    val tipDialogContent: @Composable () -> Unit = TipDialogContent.instance

    val notActivatedContent: @Composable () -> Unit = NotActivatedContent.instance

    val unlockNowButton: @Composable RowScope.() -> Unit = UnlockNowButton.instance

    val skipForNowButton: @Composable RowScope.() -> Unit = SkipForNowButton.instance

    val loginNowButton: @Composable RowScope.() -> Unit = LoginNowButton.instance

    object SkipUpdateButton {
        val instance: @Composable RowScope.() -> Unit = {
            Text(text = "暂不更新", color = d1.f0_2.c, fontSize = 16.sp)
        }
    }
    object ForgotPasswordButton {
        val instance: @Composable RowScope.() -> Unit = {
            Text(text = "忘记密码", color = d1.f0_2.c, fontSize = 16.sp, fontWeight = e2.o_2.g)
        }
    }
    object UpdateNowButton {
        val instance: @Composable RowScope.() -> Unit = {
            Text(text = "立即更新", color = d1.f0_2.d, fontSize = 16.sp)
        }
    }
    object CancelButton {
        val instance: @Composable RowScope.() -> Unit = {
            Text(text = "取消", color = d1.f0_2.b, fontSize = 16.sp)
        }
    }
    /**
     * ActivateButton, UnlockNowButton and LoginNowButton take their color from x5.b_2.c with the
     * same literal, while the other labels use d1.f0_2 members.
     */
    object ActivateButton {
        val instance: @Composable RowScope.() -> Unit = {
            Text(text = "去激活", color = x5.b_2.c(4279985593L), fontSize = 16.sp)
        }
    }
    object TipDialogContent {
        val instance: @Composable () -> Unit = {
            Text(
                text = "提示",
                modifier = c0.r1_2.h(Modifier),
                color = d1.f0_2.b,
                fontSize = 16.sp,
                fontWeight = e2.o_2.g,
                textAlign = TextAlign.Center
            )
        }
    }
    object NotActivatedContent {
        /**
         * Unlike the button lambdas this one has no receiver. It centres the not-activated message
         * inside a Box whose modifier chains c0.r1_2 and h.a_2 calls.
         */
        val instance: @Composable () -> Unit = {
            Box(
                modifier = h.a_2.s(c0.r1_2.i(c0.r1_2.h(Modifier), 60), 12),
                contentAlignment = y0.a_2.a_3.e
            ) {
                Text(text = "您还未激活电子凭证", color = d1.f0_2.b, fontSize = 16.sp)
            }
        }
    }
    object UnlockNowButton {
        val instance: @Composable RowScope.() -> Unit = {
            Text(text = "立即解锁", color = x5.b_2.c(4279985593L), fontSize = 16.sp, fontWeight = e2.o_2.g)
        }
    }
    /**
     * SkipForNowButton and SkipUpdateButton share one color, but only this one sets a font weight.
     */
    object SkipForNowButton {
        val instance: @Composable RowScope.() -> Unit = {
            Text(text = "暂时跳过", color = d1.f0_2.c, fontSize = 16.sp, fontWeight = e2.o_2.g)
        }
    }
    object LoginNowButton {
        val instance: @Composable RowScope.() -> Unit = {
            Text(text = "立即登录", color = x5.b_2.c(4279985593L), fontSize = 16.sp, fontWeight = e2.o_2.g)
        }
    }
}
