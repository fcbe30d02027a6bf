/*
 * Builds a fixed recommendation result with two hospitals, each with two menu lists, after a 300
 * ms pause on the IO dispatcher. It ignores every request parameter. It then reacts to the
 * response code by posting EventBus events or calling the businessError callback, and returns the
 * result. The class overrides getRecommondHosList from RecommondHosRepository and can be supplied
 * through its @Inject constructor.
 */
package com.wy.gxyibaoapplication.compose_ui.page.dralatro.recommendHospital

import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import com.beltadex.lib_common.util.LogUtil
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

class TestRecommondHosRepository @Inject constructor() : RecommondHosRepository() {
    override suspend fun getRecommondHosList(
        baseUrl: String,
        prefix: String,
        pageNo: String,
        pageSize: String,
        searchText: String,
        areaId: String,
        type: String,
        businessError: (RecommendHospital) -> Unit
    ): RecommendHospital {

        // withContext suspends the caller until the block finishes and yields the block's last
        // expression, the RecommendHospital built below, as myCar1. delay suspends for 300 ms
        // without blocking an IO thread.
        val myCar1 = withContext(Dispatchers.IO) {
            //延迟时长
            delay(300)
            // Hospitals keep the order they are added in, so the first bean comes first in data.
            val list = mutableListOf<RecommendHospitalBean>()
            // Each menu entry pairs a label with a string flag of "1" or "2"; both lists are
            // ArrayLists built from literals.
            list.add(
                RecommendHospitalBean(
                    grade = "三甲",
                    hospitalAddress = "广西南宁市青秀区新民路32号",
                    hospitalMessage = "      广西骨伤医院成立于1995年，位于南宁市新民路32号，是在1986年成立的广西中医骨伤科研究所的基础上增设的医院，是一所集临床、医疗、预防、保健和中医骨伤研究为一保定点医院及新型农村合作医疗定点医院，荣获“全国百姓放心示范医院”及“广西五一劳动奖状”等荣誉称号。",
                    hospitalName = "广西壮族自治区骨伤医院", hospitalPhone = "15000000000",
                    menuList = arrayListOf(
                        RecommendHospitalMenu("医保支付","1"),
                        RecommendHospitalMenu("数字影像","1"),
                        RecommendHospitalMenu("预约挂号","2"),
                        RecommendHospitalMenu("处方流转","2"),

                        RecommendHospitalMenu("AAAA","1"),
                        RecommendHospitalMenu("BBB","2"),
                        RecommendHospitalMenu("CCCCCCCC","1")
                    ),
                    serviceMenuList = arrayListOf(
                        RecommendHospitalAppMenu("预约挂号","2"),
                        RecommendHospitalAppMenu("挂号记录","2"),

                        RecommendHospitalAppMenu("门诊缴费","2"),
                        RecommendHospitalAppMenu("缴费记录","2"),

                        RecommendHospitalAppMenu("处方流转","1"),
                        RecommendHospitalAppMenu("我的处方","1"),
                        RecommendHospitalAppMenu("数字影像","1"),
                        RecommendHospitalAppMenu("在线报告","1"),
                        RecommendHospitalAppMenu("xxxx","2"),
                    )
                )
            )

            list.add(
                RecommendHospitalBean(
                    grade = "三甲",
                    hospitalAddress = "广西南宁市青秀区新民路1132号",
                    hospitalMessage = "      广西骨伤医院成立于1995年，位于南宁市新民路32号，是在1986年成立的广西中医骨伤科研究所的基础上增设的医院，是一所集临床、医疗、预防、保健和中医骨伤研究为一保定点医院及新型农村合作医疗定点医院，荣获“全国百姓放心示范医院”及“广西五一劳动奖状”等荣誉称号。",
                    hospitalName = "广西自治区人们医院", hospitalPhone = "15000000000",
                    menuList = arrayListOf(
                        RecommendHospitalMenu("医保支付","1"),
                        RecommendHospitalMenu("数字影像","1"),
                        RecommendHospitalMenu("预约挂号","1"),
                        RecommendHospitalMenu("处方流转","1"),

                        RecommendHospitalMenu("AAAA","1"),
                        RecommendHospitalMenu("BBB","2"),
                        RecommendHospitalMenu("CCCCCCCC","1")
                    ),
                    serviceMenuList = arrayListOf(
                        RecommendHospitalAppMenu("预约挂号","2"),
                        RecommendHospitalAppMenu("挂号记录","2"),

                        RecommendHospitalAppMenu("门诊缴费","2"),
                        RecommendHospitalAppMenu("缴费记录","2"),

                        RecommendHospitalAppMenu("处方流转","1"),
                        RecommendHospitalAppMenu("我的处方","1"),
                        RecommendHospitalAppMenu("数字影像","1"),
                        RecommendHospitalAppMenu("在线报告","1"),
                        RecommendHospitalAppMenu("xxxx","2"),
                    )
                )
            )

            // The code is a String, so the status check below has to convert it before comparing.
            RecommendHospital(
                code = "200",
                msg = "successful",
                data = list
            )
        }

        // toInt() throws NumberFormatException on a non-numeric code, and the exception leaves
        // this suspend function before anything is posted or returned.
        when (myCar1.code.toInt()) {
            in Int.MIN_VALUE..-1 -> {
                LogUtil.Logi("codet<0 | ${myCar1.code}|${myCar1.msg}")
                EventBus.getDefault().post(EventBusPostData(EventBusEnum.SEND_TOAST, "${myCar1.msg}"))
                businessError.invoke(myCar1)
            }
            // Success posts nothing and falls through to the return.
            200 -> {
            }
            // Posts two events in order: a fixed toast, then LOGIN_TIME_OUT with text such as
            // "code:401|msg".
            401 -> {
                EventBus.getDefault().post(EventBusPostData(EventBusEnum.SEND_TOAST, "登录过期,请重新登录"))
                EventBus.getDefault().post(EventBusPostData(EventBusEnum.LOGIN_TIME_OUT, "code:${myCar1.code}|${myCar1.msg}"))
            }
            else -> {
                // Any other code, such as 0 or 500, only shows msg as a toast and does not call
                // businessError.
                EventBus.getDefault().post(EventBusPostData(EventBusEnum.SEND_TOAST, "${myCar1.msg}"))
            }
        }

        // The response is returned on every branch, error codes included, so callers still see
        // code and msg after the side effects above.
        return myCar1


    }


}
