/*
 * Click handler that opens the gxyb_notice_center route.
 */
package app.home

import androidx.navigation.NavHostController
import app.util.NavHelper
import app.util2.AppUtilsKt
import kotlin.jvm.internal.Lambda

/** 打开医保消息中心（未重复点击且已绑定账号时） */
class OpenNoticeCenter(
    private val navigator: NavHostController
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // Returns without navigating on a repeated click or when no account is bound.
        if (AppUtilsKt.isDoubleClick() || !AppUtilsKt.isAccountBound()) return
        NavHelper.navigateTo(navigator, "gxyb_notice_center")
    }
}
