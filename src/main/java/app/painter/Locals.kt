/*
 * Declares the composition local for supplying a loader, and the local yields null when no
 * provider is set.
 */
package app.painter

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

internal object Locals {

    val DefaultImageLoaderLocal: ProvidableCompositionLocal<a5.h_2?> = staticCompositionLocalOf(NullResultFunction)
}
