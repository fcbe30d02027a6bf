/*
 * Attaches a PermissionObserver to the current lifecycle while the composable is in composition.
 * The observer is built from the permission list and the lifecycle event, which defaults to
 * ON_RESUME. It is removed again on disposal.
 */
package permission.lifecycle

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle

/**
 * @desc Compose 副作用的观察者
 */
@Composable
fun observePermissions(
    permissions: List<PermissionItem>,
    event: Lifecycle.Event = Lifecycle.Event.ON_RESUME
) {
    // remember is keyed on the permission list, so a different list produces a new observer. A
    // change to event alone keeps the old observer.
    val observer = remember(permissions) { PermissionObserver(event, permissions) }
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Whenever the lifecycle or the observer changes, the old observer is removed before the new
    // one is added. This prevents two observers from staying registered.
    DisposableEffect(lifecycle, observer) {
        lifecycle.addObserver(observer)
        onDispose { lifecycle.removeObserver(observer) }
    }
}
