/*
 * Renders the SMS verification screen, whose title lives in remembered state. The callback
 * SetStringStateLambda builds from that state becomes FindPasswordScreen's onTitleChange, and
 * title.value is read on each recomposition.
 */
package app.privobex.screens

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.findpassword.FindPasswordScreen
import app.systembar.SystemBarStyle
import theme.ThemeColors

@Composable
fun SmsVerifyNavContent(
    navController: e4.v_2,
    activity: ComponentActivity,
    systemUiController: SystemBarStyle,
    themeColors: ThemeColors
) {
    val title = remember { mutableStateOf("短信验证") }
    NavContainer(
        navController = navController,
        activity = activity,
        title = title.value,
        systemUiController = systemUiController,
        themeColors = themeColors
    ) {
        FindPasswordScreen(
            navController = navController,
            onTitleChange = remember(title) { SetStringStateLambda(title) }
        )
    }
}
