/*
 * Renders a home-page section made of a bold heading, a small gap, and then either a grid of menu
 * entries or a fixed-height gray placeholder message. The menu list comes through a shared Ref
 * holding a Compose State, and each grid cell is given the NavController.
 */
package app.home

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.wy.gxyibaoapplication.bean.MenuBean
import kotlin.jvm.internal.Ref

class InsurancePolicyScreen(
    private val menuState: Ref.ObjectRef<State<ArrayList<MenuBean>?>>,
    private val navigator: NavController
) {
    @Composable
    operator fun invoke() {
        // Bottom padding is zero, so the spacing below this section is left to the parent layout.
        Column(Modifier.fillMaxWidth().padding(start = 12.dp, top = 12.dp, end = 12.dp, bottom = 0.dp)) {
            Row {
                Text(
                    "医保政策法规",
                    color = Color.Black,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )
            }
            Spacer(Modifier.padding(vertical = 3.dp))
            // Reading value during composition makes this section recompose when the State
            // changes. A null list and an empty list both take the placeholder branch.
            val menus = menuState.element.value
            if (menus != null && menus.size > 0) {
                // Three menu entries per row
                app.home.menuGridLayout(
                    menus,
                    3,
                    contentPadding = PaddingValues(1.dp),
                    placeholder = {}
                ) { menu -> MenuGridItem(menu, navigator) }
            } else {
                // The fixed 80dp height keeps the section from collapsing when there are no menus.
                Box(
                    modifier = Modifier.fillMaxWidth().height(80.dp),
                    contentAlignment = Alignment.Center
                ) { Text("暂无服务", color = Color.Gray, fontSize = 12.sp) }
            }
        }
    }
}
