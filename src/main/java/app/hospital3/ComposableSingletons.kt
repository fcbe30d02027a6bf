/*
 * Exposes the shared ButtonRowLambda instance as the composable lambda lambda1, created once when
 * the file's values initialise.
 */
package app.hospital3

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

val lambda1: ComposableLambda = composableLambdaInstance(1878493025, false, ButtonRowLambda.INSTANCE)
