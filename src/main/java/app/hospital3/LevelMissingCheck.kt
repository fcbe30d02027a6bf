/*
 * Reports "level" to onMissing, skipping calls that isDoubleClick() flags.
 */
package app.hospital3

import app.util2.isDoubleClick

internal class LevelMissingCheck(
    private val onMissing: (String) -> Unit
) {
    operator fun invoke() {
        if (!isDoubleClick()) {
            onMissing("level")
        }
    }
}
