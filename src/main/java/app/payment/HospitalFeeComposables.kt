/*
 * Draws a fixed payment detail card for a hospital fee. A header row holds a hospital icon, the
 * hospital name and a department tag pushed to the right edge, and four label and value rows
 * follow for patient, fee type, total amount and fee time. Every text comes from a literal string,
 * and the lambda takes no parameters and reads no state. It therefore draws the same content each
 * time it is composed. It is kept in a top-level value so that it can be handed wherever a
 * composable content block is expected.
 */
package app.payment

import app.util.d_2
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import b1.m1_2
import c2.p
import c2.x_2
import com.beltadex.gxyibaoapplication.R
import i0.y4
import p1.f_2
import w0.a_2

val contentLambda: @Composable () -> Unit = {

    Column (modifier= Modifier.fillMaxWidth().padding(horizontal = 10.dp, vertical = 12.dp),
        verticalArrangement = d_2.c,
        horizontalAlignment = a_2.a_3.k){
        //医院名
        Row (modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = d_2.a,
            verticalAlignment = a_2.a_3.i){
           // The icon is fixed at 22 by 22 dp. Its contentDescription is null, so accessibility
           // services treat it as decoration and skip it.
           Image(painter = painterResource(id = R.mipmap.icon_selfpay_hospital),
               contentDescription = null,
               modifier = Modifier
                   .padding(0.dp)
                   .size(22.dp, 22.dp),
               contentScale = f_2.a_2.a,
               )
            Text(text = "xxx医院",
                color = Color(0xFF010101),
                fontSize = 15.sp,
                fontWeight = p.f)
            // The weight of 1f makes this spacer take all the width the other children leave
            // unused. That pushes the department box to the end of the row. Weight is only
            // available inside a Row or Column scope.
            Spacer(modifier = Modifier.weight(1f))
            //科室名
            Box ( modifier = x_2.e(y4.a(Modifier, RoundedCornerShape(8.dp, 8.dp, 8.dp, 0.dp)), m1_2.h)
                .padding(horizontal = 2.dp, vertical = 2.dp),
                contentAlignment =  a_2.a_3.e
                ){
                Text(text = "科室1",
                    color = Color(0xFF010101),
                    fontSize = 12.sp,
                    fontWeight = p.f)
            }
        }
        // Vertical padding applies to both top and bottom, so this empty spacer adds 18 dp between
        // rows.
        Spacer(modifier = Modifier.padding(vertical = 9.dp))
        //就诊人
        Row(modifier = Modifier.fillMaxWidth().padding(start = 40.dp),
            horizontalArrangement = d_2.a,
            verticalAlignment = a_2.a_3.i){
            // The 108 dp minimum width and end alignment right-align each label in a column of the
            // same width. Values in all four rows then start at one x position, as long as no
            // label is wider than 108 dp. A longer label widens its own row's label and shifts
            // only that row's value.
            Text(text = "就诊人:",
                color = Color(0xFF999999),
                fontSize = 12.sp,
                modifier = Modifier.widthIn(min = 108.dp),
                textAlign = TextAlign.End
            )
            // Horizontal padding on both sides gives a 4 dp gap between label and value.
            Spacer(modifier = Modifier.padding(horizontal = 2.dp))
            Text(text = "xxx",
                color = Color(0xFF010101),
                fontSize = 14.sp,
                fontWeight = p.f)
        }
        Spacer(modifier = Modifier.padding(vertical = 9.dp))
        //费用类型
        Row(modifier = Modifier.fillMaxWidth().padding(start = 40.dp),
            horizontalArrangement = d_2.a,
            verticalAlignment = a_2.a_3.i){
            Text(text = "费用类型:",
                color = Color(0xFF999999),
                fontSize = 12.sp,
                modifier = Modifier.widthIn(min = 108.dp),
                textAlign = TextAlign.End
            )
            Spacer(modifier = Modifier.padding(horizontal = 2.dp))
            Text(text = "xxx",
                color = Color(0xFF010101),
                fontSize = 14.sp,
                fontWeight = p.f)
        }
        Spacer(modifier = Modifier.padding(vertical = 9.dp))
        //费用总金额
        Row(modifier = Modifier.fillMaxWidth().padding(start = 40.dp),
            horizontalArrangement = d_2.a,
            verticalAlignment = a_2.a_3.i){
            // Unlike the grey 12 sp labels, this label is dark and 15 sp. Its value is drawn red
            // at 18 sp, so the total stands out.
            Text(text = "费用总金额:",
                color = Color(0xFF010101),
                fontSize = 15.sp,
                modifier = Modifier.widthIn(min = 108.dp),
                textAlign = TextAlign.End
            )
            Spacer(modifier = Modifier.padding(horizontal = 2.dp))
            Text(text = "￥xxxx.00元",
                color = Color(0xFFF72323),
                fontSize = 18.sp,
                fontWeight = p.f)
        }
        Spacer(modifier = Modifier.padding(vertical = 9.dp))
        //费用发生时间
        Row(modifier = Modifier.fillMaxWidth().padding(start = 40.dp),
            horizontalArrangement = d_2.a,
            verticalAlignment = a_2.a_3.i){
            Text(text = "费用发生时间:",
                color = Color(0xFF999999),
                fontSize = 12.sp,
                modifier = Modifier.widthIn(min = 108.dp),
                textAlign = TextAlign.End
            )
            Spacer(modifier = Modifier.padding(horizontal = 2.dp))
            // The time pattern is shown as literal text, and no date formatting happens here.
            Text(text = "yyyy-mm-dd HH:mm:ss",
                color = Color(0xFF010101),
                fontSize = 14.sp,
                fontWeight = p.f)
        }


    }
}
