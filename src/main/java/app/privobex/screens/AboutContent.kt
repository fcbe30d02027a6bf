/*
 * Composable that renders the About route body by handing its navigation controller and activity
 * to showAboutPage.
 */
package app.privobex.screens

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import app.about.showAboutPage

@Composable
internal fun AboutContent(
    navController: NavController,
    activity: ComponentActivity
) {
    showAboutPage(navController, activity)
}
