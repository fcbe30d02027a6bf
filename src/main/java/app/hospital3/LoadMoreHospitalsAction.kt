/*
 * Only calls hospitalState.k(), suspending until it returns.
 */
package app.hospital3

import k0.h3_2

internal class LoadMoreHospitalsAction(
    private val hospitalState: h3_2
) {
    suspend operator fun invoke() {
        hospitalState.k()
    }
}
