/*
 * Holds one city bean and its click callback so the city row can be drawn by calling this object
 * with no arguments.
 */
package app.home

import androidx.compose.runtime.Composable
import com.wy.gxyibaoapplication.bean.HomeAreaCityBean

/**
 * 显示单个城市项。
 */
internal class HomeAreaCityItem(
    private val cityBean: HomeAreaCityBean,
    private val onClick: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        AreaCityItem(cityBean, onClick);
    }
}
