/*
 * Provides two reusable composable lambdas for a bottom view. The first is a header: a centered
 * bold title above a banner image that spans the full width, all inside a column padded 12dp on
 * every side. The second renders a single PelbeVikBean by handing it to zqLockMenuView, so a list
 * can reuse it once per item.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.pelbeVik

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.wy.gxyibaoapplication.bean.PelbeVikBean

object ComposableSingletonsPelbeVikView {
  internal val topViewContent: @Composable () -> Unit = {
    Column(modifier = Modifier.fillMaxWidth().padding(start = 12.dp, top =
        12.dp, end = 12.dp, bottom = 12.dp), verticalArrangement =
        Arrangement.Top, horizontalAlignment = Alignment.Start) {
      Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement =
          Arrangement.Start, verticalAlignment = Alignment.Top) {
        // The weighted spacers on both sides take equal shares of the leftover width, which
        // centers the title horizontally in the row.
        Spacer(modifier = Modifier.weight(1f))
        Text(text = "地方专区",color = Color.Black, fontSize = 15.sp, fontWeight =
            FontWeight.Bold)
        Spacer(modifier = Modifier.weight(1f))
      }
      // Vertical padding on an empty spacer adds 10dp above and 10dp below, leaving a 20dp gap
      // between the title and the image.
      Spacer(modifier = Modifier.padding(vertical = 10.dp))
      // FillWidth scales the image to the column's full width and keeps its aspect ratio, so the
      // banner's height follows the image's proportions.
      Image(painter = painterResource(id =
          com.wy.gxyibaoapplication.R.mipmap.img_pelbevik_top_2),
          contentDescription = null, modifier = Modifier.fillMaxWidth(),
          contentScale = ContentScale.FillWidth)
    }
  }

  /**
   * Each PelbeVikBean is rendered as one menu block by zqLockMenuView.
   */
  internal val lockMenuItem: @Composable (PelbeVikBean) -> Unit = { dataItem ->
    zqLockMenuView(dataItem)
  }
}
