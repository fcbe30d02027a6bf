package com.wy.gxyibaoapplication.compose_ui.page.gxyb.login

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.wy.gxyibaoapplication.R
import com.wy.gxyibaoapplication.compose_ui.widgets.LoginEdit

/**
 * Both fields' text and error messages come from the caller. Typing or clearing only reports the
 * new value through the callbacks.
 */
@Composable
private fun accountAndPswLoginEdit(
    errAccountText: String,
    errPswText: String,
    loginAccountText: String,
    onAccountChange: (String) -> Unit,
    loginPswText: String,
    onPswChange: (String) -> Unit
) {

    // The close icon clears the field by sending "" to onAccountChange. The field empties only if
    // the caller updates loginAccountText.
    LoginEdit(
        Modifier
            .padding(horizontal = 24.dp, vertical = 0.dp)
            .fillMaxWidth(),
        labelText = stringResource(R.string.login_account_hint),
        textFieldValue = loginAccountText,
        onValueChang = onAccountChange,
        keyboardType = KeyboardType.Text,
        errText = errAccountText,
        trailingIcon = {
            Icon(
                imageVector = Icons.Default.Close,
                contentDescription = null,
                modifier = Modifier.clickable { onAccountChange.invoke("") },
                tint = Color.Black
            )
        }
    )

    // The show/hide flag lives only here and starts as true, so the password is masked at first.
    // Plain remember keeps it across recompositions but drops it when this leaves composition,
    // which masks the password again.
    val pswIconHideState = remember {
        mutableStateOf(true)
    }


    LoginEdit(
        Modifier
            .padding(horizontal = 24.dp, vertical = 0.dp)
            .fillMaxWidth(),
        labelText = stringResource(id = R.string.login_account_psw_hint),
        textFieldValue = loginPswText,
        onValueChang = onPswChange,
        keyboardType = KeyboardType.Text,
        errText = errPswText,
        visualTransformation = if (pswIconHideState.value) PasswordVisualTransformation() else VisualTransformation.None,
        trailingIcon = {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // One flag drives both this icon and the visual transformation above, so tapping
                // the image always switches the two together.
                Image(
                    painter = painterResource(id = if (pswIconHideState.value) R.mipmap.gxyb_login_psw_hide else R.mipmap.gxyb_login_psw_unhide
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .alpha(1f)
                        .padding(5.dp)
                        .toggleable(
                            value = pswIconHideState.value,
                            onValueChange = { pswIconHideState.value = !pswIconHideState.value },
                        )
                        .size(18.dp)
                )
                // The Spacer has no size of its own. Its 5dp padding on each side gives a 10dp gap
                // between the two icons.
                Spacer(
                    modifier = Modifier
                        .padding(horizontal = 5.dp, vertical = 0.dp),
                )

                Icon(
                    imageVector = Icons.Default.Close,
                    contentDescription = null,
                    modifier = Modifier.clickable { onPswChange.invoke("") },
                    tint = Color.Black
                )
            }
        }
    )
}
