package app.pelbevik.ui

import com.wy.gxyibaoapplication.bean.PelbeVikBean
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.pelbeVik.PelbeVikViewModel
import com.wy.gxyibaoapplication.utli.CommonUtils

suspend fun PelbeVikLoadCoroutine(model: PelbeVikViewModel) {
    // The repository joins imgUrl to each icon and homeIcon.
    val response = model.pelbeVikRepository.getZQListData()
    // On any code other than "200" both flows keep their previous values.
    if (response.code != "200") return
    response.data?.let { data ->
        val dataST = arrayListOf<PelbeVikBean?>()
        val dataED = arrayListOf<PelbeVikBean?>()
        // "0" and "1" select the two lists; any other value is left out
        data.pelbeVikBeanList?.forEach {
            if (it.isOpen == "0"){
                dataST.add(it)
            } else if (it.isOpen == "1"){
                dataED.add(it)
            }
        }
        model.zqUnlockDataList.value = CommonUtils.spiliListData(dataST, 4)
        model.zqLockDataList.value = CommonUtils.spiliListData(dataED, 4)
    }
}
