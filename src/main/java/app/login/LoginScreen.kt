/*
 * Renders a screen that shows the signed-in user's masked name and masked ID card number in
 * read-only fields, a button for claiming the medical insurance electronic credential, and a
 * footer notice with an image. All user data comes from AppConstants.loginUser, and nothing is
 * typed on this screen. A tap on the button is handed to DzpzMainViewModel.querySetDzpzStateH5
 * along with the user's access token. InfoRow draws each labelled field, and LoginStringHandler is
 * passed as its ignored change callback.
 */
package app.login

import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController

import com.beltadex.gxyibaoapplication.R
import com.wy.gxyibaoapplication.compose_ui.main.dzpz.DzpzMainViewModel

import app.util2.AddressUtils
import app.util2.AppConstants
import app.util2.AppUtils2

@Composable

fun LoginContent(
    navCtrl: NavController,
    mainActivity: ComponentActivity,
    mainVM: DzpzMainViewModel
) {

    // With enabled set to false this handler does not take back presses, so the finish call here
    // does not run and the default back behaviour applies.
    BackHandler(enabled = false) {
        mainActivity.finish()
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
            .padding(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        // The user may be null, so a nullable name reaches the masking helper, and the field shows
        // whatever text that helper returns.
        InfoRow(
            value = AddressUtils.maskName(AppConstants.loginUser?.userName),
            label = "参保者:"
        )

        // Vertical padding is applied on both sides of an empty spacer, so 5.dp gives a 10.dp gap.
        Spacer(modifier = Modifier.padding(vertical = 5.dp))

        InfoRow(
            value = AddressUtils.maskIdCard(AppConstants.loginUser?.aac002),
            label = "身份证号:"
        )

        // The same doubling applies here: 40.dp of padding opens an 80.dp gap above the button.
        Spacer(modifier = Modifier.padding(vertical = 40.dp))

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp)
                .padding(horizontal = 24.dp)
                .clip(RoundedCornerShape(5.dp))
                .background(Color(0xFF2F79F8))
                .clickable {
                    // The view model is called only when AppUtils2.isFastClick() returns false.
                    if (!AppUtils2.isFastClick()) {
                        // If any link in the token chain is null, Kotlin's toString on null gives
                        // the text "null", and that text is sent as the token.
                        mainVM.querySetDzpzStateH5(
                            accessToken = AppConstants.loginUser?.drResult?.data?.accessToken.toString(),
                            target = "gxyb://dzpz.setpsw",
                            ""
                        )
                    }
                },
            contentAlignment = Alignment.Center
        ) {
            Text(
                "我要领取医保电子凭证",
                fontSize = 14.sp,
                color = Color.White,
                textAlign = TextAlign.Center
            )
        }

        // The weighted spacer takes all height left in the Column, which pushes the footer text
        // and image to the bottom of the screen.
        Spacer(modifier = Modifier.weight(1f))

        Text(
            "本服务由广西医疗保障局提供",
            modifier = Modifier.fillMaxWidth(),
            fontSize = 14.sp,
            color = Color(0xFF666666),
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.padding(vertical = 8.dp))

        Image(
            painter = painterResource(id = R.mipmap.image_dzpz_shouqu_bottom),
            contentDescription = null,
            contentScale = ContentScale.Fit
        )

        Spacer(modifier = Modifier.padding(vertical = 10.dp))

    }
}

/**
 * Shows a label and a value in one disabled outlined field, which acts as a read-only display row.
 */
@Composable
fun InfoRow(
    modifier: Modifier = Modifier,
    value: String,
    label: String
) {

    // The field is disabled, so it cannot be focused, the disabled border colour is the one shown,
    // and the explicit black text style keeps the value from being dimmed.
    OutlinedTextField(
        value = value,
        onValueChange = LoginStringHandler,
        modifier = modifier
            .padding(horizontal = 12.dp)
            .fillMaxWidth(),
        enabled = false,
        textStyle = TextStyle(color = Color.Black, fontSize = 16.sp, textAlign = TextAlign.Left),
        leadingIcon = {
            Text(
                text = label,
                modifier = Modifier
                    .widthIn(min = 100.dp)
                    .padding(start = 12.dp),
                color = Color.Black,
                fontSize = 16.sp
            )
        },
        singleLine = true,
        colors = TextFieldDefaults.outlinedTextFieldColors(
            backgroundColor = Color.White,
            cursorColor = Color.Black,
            focusedBorderColor = Color.Black,
            unfocusedBorderColor = Color(0xFF999999),
            disabledBorderColor = Color(0xFF999999)
        )
    )
}
