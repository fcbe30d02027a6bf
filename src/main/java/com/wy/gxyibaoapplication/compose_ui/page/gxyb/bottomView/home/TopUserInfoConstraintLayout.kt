/*
 * Draws the home page's top user card inside a ConstraintLayout scope supplied by the caller. It
 * resets that scope, creates its references, and pins a full-width cropped card image to the
 * parent's top. What goes over the card depends on whether loginUser holds a user. With a user, it
 * shows a row with the masked name, the masked aac002 and an arrow icon. Without one, it shows the
 * text "未登录".
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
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
import com.wy.gxyibaoapplication.R
import com.wy.gxyibaoapplication.bean.LoginUser
import com.wy.gxyibaoapplication.utli.ConvertUtils

@Composable
fun TopUserInfoConstraintLayout(
    scope: ConstraintLayoutScope, onHelpersChanged: () -> Unit, loginUser: State<LoginUser?>
) {
    // Clears the references and constraints this scope handed out on earlier passes, so that
    // createRefs below starts fresh on every recomposition.
    scope.reset()

    scope.apply {

        // All three references are created on each pass, but only the card and one of the two text
        // references get constrained, depending on the branch.
        val (
            topUserCardRef,
            loginInfoRef,
            notLoginInfoRef,) = createRefs()

        // The card's start and top edges anchor the overlaid text, so it has to be constrained
        // before the branches below.
        Image(
            painter = painterResource(id = R.mipmap.img_home_dzpz_card),
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .fillMaxWidth()
                .constrainAs(topUserCardRef) {
                    top.linkTo(parent.top)
                },
        )

        // Reading loginUser.value during composition subscribes to the State, so this branch
        // switches when the user logs in or out.
        if (loginUser.value != null) {
            //已登录
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
                modifier = Modifier.constrainAs(loginInfoRef) {
                    // Both branches use the same 20dp start and top offsets, so either text sits
                    // at the same spot on the card.
                    start.linkTo(topUserCardRef.start, 20.dp)
                    top.linkTo(topUserCardRef.top, 20.dp)
                }
            ) {
                // If userName is null, toString on the nullable value passes the text "null" to
                // shieldName.
                Text(
                    text = ConvertUtils.shieldName(loginUser.value?.userName.toString()),
                    fontSize = 14.sp,
                    color = Color.White
                )

                // Horizontal padding applies to both sides of an empty Spacer, so 12dp gives a
                // 24dp gap and the 5dp one below gives 10dp.
                Spacer(modifier = Modifier.padding(horizontal = 12.dp))

                Text(
                    text = ConvertUtils.shieldAAC002(loginUser.value?.aac002.toString()),
                    fontSize = 14.sp,
                    color = Color.White
                )

                Spacer(modifier = Modifier.padding(horizontal = 5.dp))

                Image(
                    painter = painterResource(id = R.mipmap.icon_dzpz_arrow_forward),
                    contentDescription = null,
                    modifier = Modifier.size(9.dp)
                )
            }
        } else {
            Text(
                text = "未登录",
                fontSize = 14.sp,
                color = Color.White,
                modifier = Modifier.constrainAs(notLoginInfoRef) {
                    start.linkTo(topUserCardRef.start, 20.dp)
                    top.linkTo(topUserCardRef.top, 20.dp)
                }
            )
        }
    }

}
