package app.pelbevik.ui

import app.network.ApiHolder
import app.util2.splitMenuPages
import com.wy.gxyibaoapplication.bean.PelbeVikBean
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.pelbeVik.PelbeVikViewModel

suspend fun PelbeVikLoadCoroutine(model: PelbeVikViewModel) {
    val response = model.repository.request({ ApiHolder.api.getSpecialZoneData()
        .also { result ->
            result.data?.let { data ->
                data.pelbeVikBeanList?.forEach {
                    it.complete_icon = data.imgUrl + it.icon
                    it.complete_homeIcon = data.imgUrl + it.homeIcon
                }
            }} }, { })
    // On any code other than "200" both flows keep their previous values.
    if (response.code != "200") return
    response.data?.let { data ->
        val dataST = arrayListOf<PelbeVikBean>()
        val dataED = arrayListOf<PelbeVikBean>()
        // "0" and "1" select the two lists; any other value is left out
        data.pelbeVikBeanList?.forEach {
            if (it.isOpen == "0"){
                dataST.add(it)
            } else if (it.isOpen == "1"){
                dataED.add(it)
            }
        }
        model.stateFlow.value = splitMenuPages(dataST, 4)
        model.eventFlow.value = splitMenuPages(dataED, 4)
    }
}
