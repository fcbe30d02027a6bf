/*
 * Draws the user card inside a ConstraintLayout: a full-width cropped card image, overlaid by
 * either the user's formatted name and ID with an arrow, or a fixed label when no user is present.
 * Positions come from constraint lambdas anchored to the card image.
 */
package app.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.beltadex.gxyibaoapplication.R
import com.wy.gxyibaoapplication.bean.LoginUser
import app.util2.formatIdCard
import app.util2.formatUserName

@Composable
fun ConstraintLayoutScope.UserInfoCard(
    user: State<LoginUser?>
) {
    // All three refs are created on every composition, though each branch places only two;
    // cardImage anchors the other.
    val (cardImage, infoRow, loginText) = createRefs()
    Image(
        painter = painterResource(R.mipmap.img_home_dzpz_card),
        contentDescription = null,
        modifier = Modifier
            .fillMaxWidth()
            .constrainAs(cardImage, CardImageConstraints),
        contentScale = ContentScale.Crop
    )
    // Reading user.value here makes a login or logout recompose the card into the other layout.
    if (user.value != null) {
        Row(
            modifier = Modifier.constrainAs(infoRow, ConstraintLayoutLambda(cardImage)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null userName reaches formatUserName as the text "null".
            Text(
                text = formatUserName(user.value?.userName.toString()),
                color = Color.White,
                fontSize = 14.sp
            )
            // A Spacer has no content, so 12dp of padding on each side gives a 24dp gap.
            Spacer(modifier = Modifier.padding(horizontal = 12.dp))
            Text(
                text = formatIdCard(user.value?.aac002.toString()),
                color = Color.White,
                fontSize = 14.sp
            )
            // By the same rule, 5dp on each side gives a 10dp gap before the arrow.
            Spacer(modifier = Modifier.padding(horizontal = 5.dp))
            Image(
                painter = painterResource(R.mipmap.icon_dzpz_arrow_forward),
                contentDescription = null,
                modifier = Modifier.size(9.dp)
            )
        }
    } else {
        // Uses ConstrainAsLayoutLambda rather than the row's ConstraintLayoutLambda, also anchored
        // to cardImage.
        Text(
            text = "未登录",
            modifier = Modifier.constrainAs(loginText, ConstrainAsLayoutLambda(cardImage)),
            color = Color.White,
            fontSize = 14.sp
        )
    }
}
