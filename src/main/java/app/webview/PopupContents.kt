/*
 * Builds, on first use of the object, one s0.b_2.c result for each of twelve lambda objects in
 * this package, each with its own integer key and false as the third argument. Ten results are
 * kept in @JvmField fields, which Kotlin exposes as static fields. Property initializers and the
 * two init blocks run in the order written.
 */
package app.webview

object PopupContents {
    /**
     * All twelve integer keys passed to s0.b_2.c here are distinct.
     */
    @JvmField
    val updateNowButton = s0.b_2.c(
        -285555315,
        app.webview.UpdateNowButton,
        false,
    )

    @JvmField
    val postponeUpdateButton = s0.b_2.c(
        115467351,
        app.webview.PostponeUpdateButton,
        false,
    )

    @JvmField
    val cancelOutlineButton = s0.b_2.c(
        779246558,
        app.webview.CancelOutlineButton,
        false,
    )

    @JvmField
    val notActivatedContent = s0.b_2.c(
        1680317376,
        app.webview.NotActivatedContent,
        false,
    )

    @JvmField
    val deactivateButton = s0.b_2.c(
        -1541828779,
        app.webview.DeactivateButton,
        false,
    )

    init {
        s0.b_2.c(
            -1010755182,
            app.webview.VerifyButton,
            false,
        )
    }

    @JvmField
    val promptDialog = s0.b_2.c(
        -2140623937,
        app.webview.PromptDialog,
        false,
    )

    init {
        s0.b_2.c(
            -13194309,
            app.webview.CancelButton,
            false,
        )
    }

    @JvmField
    val loginNowButton = s0.b_2.c(
        2094245343,
        app.webview.LoginNowButton,
        false,
    )

    @JvmField
    val forgotPasswordButton = s0.b_2.c(
        -1908032440,
        app.webview.ForgotPasswordButton,
        false,
    )

    @JvmField
    val unlockNowButton = s0.b_2.c(
        -1663882108,
        app.webview.UnlockNowButton,
        false,
    )

    @JvmField
    val skipButton = s0.b_2.c(
        -666321235,
        app.webview.SkipButton,
        false,
    )
}
