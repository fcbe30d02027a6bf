/*
 * A click handler for a recommended hospital: unless isDoubleClick() reports true, it requests
 * permissions and uses RecommendHospitalNavigation with medicalParams as the onGranted step.
 */
package app.dralatro.home

import app.web.PermissionHelper
import app.util2.isDoubleClick
import permission.lifecycle.ActivityResultHost
import app.hospital3.RecommendHospital

class MedicalInsuranceCheckAction(
    private val navigator: ActivityResultHost,
    private val medicalParams: RecommendHospital
) : () -> Unit {

    override fun invoke() {
        if (!isDoubleClick()) {
            PermissionHelper.requestPermissionsFlow(
                navigator,
                onGranted = RecommendHospitalNavigation(medicalParams)
            )
        }
    }
}
