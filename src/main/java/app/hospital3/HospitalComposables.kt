/*
 * Exposes the shared HospitalItemLambda instance as the composable lambda lambda2, created once
 * when the file's values initialise.
 */
package app.hospital3

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

val lambda2: ComposableLambda = composableLambdaInstance(1782108548, false, HospitalItemLambda.INSTANCE)
