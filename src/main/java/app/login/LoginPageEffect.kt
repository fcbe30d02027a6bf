/*
 * A suspending effect that only calls i on the given state.
 */
package app.login

import k0.h3_2

internal suspend fun loginPageEffect(state: h3_2) { state.i() }
