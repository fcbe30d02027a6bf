/*
 * Wraps each of the four label objects in one composableLambdaInstance, so callers that take a
 * Composer-based lambda share a single instance per label.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.findPassword

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Shared composable label lambdas for the find-password form
internal object ComposableSingletonsFindPswViewKt {
    /**
     * Each entry passes a distinct integer key and false as the tracked flag, because the wrapped
     * label object never changes; the cast only narrows the returned lambda type.
     */
    internal val phoneNumberLabel: Function2<Composer, Int, Unit> = composableLambdaInstance(
        756723467,
        false,
        PhoneNumberLabel

    ) as Function2<Composer, Int, Unit>
    internal val validCodeLabel: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1936082558,
        false,
        ValidCodeLabel

    ) as Function2<Composer, Int, Unit>
    internal val newPswLabel: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1062780694,
        false,
        NewPswLabel

    ) as Function2<Composer, Int, Unit>
    internal val checkPswLabel: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -65457267,
        false,
        CheckPswLabel
    ) as Function2<Composer, Int, Unit>
}
