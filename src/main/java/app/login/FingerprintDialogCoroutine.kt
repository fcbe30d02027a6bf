/*
 * Suspend entry point that only forwards to fingerprintHelper.i() and adds nothing else.
 */
package app.login

import k0.h3_2

internal suspend fun fingerprintDialogCoroutine(fingerprintHelper: h3_2) {
    fingerprintHelper.i()
}
