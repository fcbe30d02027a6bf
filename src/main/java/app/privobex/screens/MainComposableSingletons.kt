/*
 * Builds three shared composable lambdas, each from a fixed key and a single-instance body: one
 * draws the bar_qrcore mipmap, one forwards its k0.o4_2 argument with snackbarLambda to k0.l4_2.b,
 * and the last logs the snackbar message and shows AppSnackbar with OpenSystemSettingAction.
 */
package app.privobex.screens

import androidx.compose.runtime.Composer
import com.beltadex.gxyibaoapplication.R
import logging.LogUtil
import widget.AppSnackbar
import kotlin.jvm.internal.Lambda

object MainComposableSingletons {
    val qrIconLambda = androidx.activity.k_2.n(-2070252739, QrIconLambda.instance, false)

    internal class QrIconLambda : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
        override fun invoke(p1: Composer, p2: Int) {
            // Skips only when the masked flags equal 2 and the composer is skipping; e.g. p2 = 3
            // gives 3 and 0xb = 3, so the image is drawn.
            if ((p2 and 0xb) == 2 && p1.skipping) {
                p1.skipToGroupEnd()
            } else {
                val vectorPainter = com.google.gson.internal.i_2.x(R.mipmap.bar_qrcore, p1)
                val central = r1.f_2.a_2.a
                val center = y0.h_2.a_2.a
                val f = 40f
                z.m1_2.a(
                    vectorPainter, null,
                    c0.r1_2.l(center, f, f), null, central, 0f,
                    null, p1, 25016, 104
                )
            }
        }
        companion object {
            val instance = QrIconLambda()
        }
    }
    val topBarLambda =
        androidx.activity.k_2.n(1724122957, SnackbarHostStateLambda.instance, false)

    internal class SnackbarHostStateLambda : Lambda<Unit>(3), Function3<k0.o4_2, Composer, Int, Unit> {
        override fun invoke(p1: k0.o4_2, p2: Composer, p3: Int) {
            var changed = p3
            if ((changed and 0xe) == 0) {
                changed = changed or (if (p2.changed(p1)) 4 else 2)
            }
            // E.g. p3 = 16 with p1 unchanged becomes 18, and 18 and 0x5b = 18, so it may skip;
            // with p1 changed it becomes 20, masked to 16, and is composed.
            if ((changed and 0x5b) == 18 && p2.skipping) {
                p2.skipToGroupEnd()
            } else {
                k0.l4_2.b(p1, null, snackbarLambda, p2, (changed and 0xe) or 0x180, 2)
            }
        }
        companion object {
            val instance = SnackbarHostStateLambda()
        }
    }
    /**
     * Read each time SnackbarHostStateLambda.invoke runs, not when topBarLambda is built, so
     * declaring it further down does not matter once the object is initialized.
     */
    val snackbarLambda =
        androidx.activity.k_2.n(1431074714, SnackbarHostLambda.instance, false)

    internal class SnackbarHostLambda : Lambda<Unit>(3), Function3<k0.f4, Composer, Int, Unit> {
        override fun invoke(data: k0.f4, p2: Composer, int: Int) {
            LogUtil.log("action Label= ${data.message}")
            // Unlike the other two bodies this one never checks for skipping, so it logs and shows
            // on every call.
            AppSnackbar.show(data, OpenSystemSettingAction, p2, 56, 0)
        }
        companion object {
            val instance = SnackbarHostLambda()
        }
    }
}
