/*
 * Resolves an image loader. It uses the composition local's value when that value is non-null.
 * Otherwise it uses a static cached value, created once by double-checked locking, either from the
 * application context's a() or from a5.h_2.a_2(context).a().
 */
package app.painter

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalContext

@Suppress("NOTHING_TO_INLINE")
@Composable
internal inline fun getImageLoader(local: ProvidableCompositionLocal<a5.h_2?>): a5.h_2 =
    local.current ?: run {
        val context = LocalContext.current
        // Shared loader, created once under the holder's lock
        a5.a_2.b ?: synchronized(a5.a_2.a) {
            // This is the second check inside the lock, so concurrent first callers still produce
            // a single cached instance.
            a5.a_2.b ?: run {
                val factory = context.applicationContext as? a5.i_2
                val imageLoader = factory?.a() ?: a5.h_2.a_2(context).a()
                a5.a_2.b = imageLoader
                imageLoader
            }
        }
    }
