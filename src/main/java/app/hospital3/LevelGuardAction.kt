/*
 * A no-argument callback that calls onMissing("level") when ClickGate.VerifyModelKey() returns
 * false.
 */
package app.hospital3

import app.util2.ClickGate

class LevelGuardAction(val onMissing: (String) -> Unit) : () -> Unit {
    override fun invoke() {
        if (!ClickGate.VerifyModelKey()) {
            onMissing("level")
        }
    }
}
