package com.wy.gxyibaoapplication.compose_ui.page.gxyb.login

import androidx.activity.ComponentActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.wy.gxyibaoapplication.R
import com.wy.gxyibaoapplication.compose_ui.util.notFastClickable

// Alternative login options: fingerprint and Alipay entries side by side.
@Composable
private fun otherLoginWay(
    model: LoginViewModel,
    isCheckYSZC: Boolean,
    activity: ComponentActivity,
    showFPDialog: () -> Unit,
    notChooseYSZC: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(id = R.string.login_other_style),
            color = Color(0xFF999999),
            fontSize = 14.sp
        )
        // A Spacer has no content size, so vertical padding of 9.dp on both sides leaves an 18.dp
        // gap between the caption and the icons.
        Spacer(modifier = Modifier.padding(vertical = 9.dp))
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                modifier = Modifier
                    .notFastClickable {
                        // The fingerprint handler gets neither isCheckYSZC nor notChooseYSZC, so
                        // this entry does not check that flag here.
                        onFingerprintLoginClick(model, activity, showFPDialog)
                    },
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // A null contentDescription makes screen readers skip the icon; the text below it
                // labels the entry.
                Image(
                    painter = painterResource(id = R.mipmap.img_fingerprint_login),
                    contentDescription = null,
                    modifier = Modifier.padding(0.dp).size(45.dp, 45.dp),
                    contentScale = ContentScale.Crop,
                )
                // Same spacing as above: 4.dp on each side gives an 8.dp gap.
                Spacer(modifier = Modifier.padding(vertical = 4.dp))
                Text(text = stringResource(id = R.string.login_finger), color = Color.Black, fontSize = 14.sp)
            }
            // Horizontal padding of 20.dp on each side places the two entries 40.dp apart.
            Spacer(modifier = Modifier.padding(horizontal = 20.dp))
            Column(
                modifier = Modifier
                    .notFastClickable {
                        // Only the Alipay entry receives the isCheckYSZC flag and the
                        // notChooseYSZC callback.
                        onZfbLoginClick(isCheckYSZC, notChooseYSZC, model, activity)
                    },
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(id = R.mipmap.zfb_logo),
                    contentDescription = null,
                    modifier = Modifier.padding(0.dp).size(45.dp, 45.dp),
                    contentScale = ContentScale.Crop,
                )
                Spacer(modifier = Modifier.padding(vertical = 4.dp))
                Text(text = stringResource(id = R.string.login_zfb), color = Color.Black, fontSize = 14.sp)
            }
        }
    }
}
