/*
 * Page content lambda that ignores its PageScope and always renders DepartmentList with null, null
 * and 0.
 */
package hospital.ui

import androidx.compose.runtime.Composable

val pageComposable: @Composable (PageScope) -> Unit = {
    DepartmentList(null, null, 0)
}
