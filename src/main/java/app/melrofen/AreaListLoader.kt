package app.melrofen

import com.wy.gxyibaoapplication.bean.SzyxAreaBean
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.szyx.SzyxViewModel

/**
 * 区域列表加载
 */
suspend fun areaListLoader(vm: SzyxViewModel) {
    with(vm) {
        val response = repository.getSzyxArearList()
        if ("200" == response.code) {
            val data = response.data
            // A non-200 code or null data leaves cityChooseArr untouched.
            if (data == null) return
            // A new list is built so cityChooseArr gets a fresh value with the "-1" entry first.
            val list = arrayListOf<SzyxAreaBean>()
            // 默认的为全部
            list.add(SzyxAreaBean("-1", "全部"))
            list.addAll(data)
            cityChooseArr.value = list
        }
    }
}
