package app.dralatro.home

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import app.hospital3.HealthFacility

/**
 * Wraps HospitalItem for a fixed navController and HealthFacility, so a composable slot can take
 * it as an object that carries its own arguments.
 */
class HomeScreenUpdateLambda(
    private val navController: NavHostController,
    private val state: HealthFacility
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        HospitalItem(navController, state)
    }
}
