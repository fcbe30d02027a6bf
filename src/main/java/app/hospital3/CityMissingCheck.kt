/*
 * Reports "city" to onMissing, skipping calls that isDoubleClick() flags.
 */
package app.hospital3

import app.util2.isDoubleClick

internal class CityMissingCheck(
    private val onMissing: (String) -> Unit
) {
    operator fun invoke() {
        if (!isDoubleClick()) {
            onMissing("city")
        }
    }
}
