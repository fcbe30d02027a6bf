/*
 * Subclasses HomeRepository so news and banner data come from inline JSON instead of a request.
 * Each method parses its string with Gson and wraps the result in a BaseHttpResponse with "200".
 * That response and the listener are passed to TestMainRepository.getObservable, and its return
 * value is returned. Neither method branches, so each call yields the same content.
 */
package com.wy.gxyibaoapplication.testRepository

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.beltadex.lib_common.bean.BaseHttpResponse
import com.beltadex.lib_common.net.ObserverListener
import com.wy.gxyibaoapplication.bean.BannerBean
import com.wy.gxyibaoapplication.bean.NewsBean
import com.wy.gxyibaoapplication.repository.HomeRepository
import io.reactivex.observers.DisposableObserver

class TestHomeRepository : HomeRepository(){
    override fun getNews(
        url: String,
        listener: ObserverListener<ArrayList<NewsBean>>
    ): DisposableObserver<BaseHttpResponse<ArrayList<NewsBean>>> {

        // Five news objects, each with title, link and time keys.
        val newsData =
            "[{\"title\":\"不需再带实体卡!广西申领电子医保卡\",\"link\":\"http://ybj.gxzf.gov.cn/xwdt/bjdt/t5860937.shtml\",\"time\":\"2020-01-11\"},{\"title\":\"习近平强调：织牢织密公共卫生防护网\",\"link\":\"http://ybj.gxzf.gov.cn/xwdt/zwyw/t5463074.shtml\",\"time\":\"2020-01-12\"},{\"title\":\"国家医疗保障局深入学习习近平总书记关于“十四五”规划的系列重要指示批示精神认真谋划“十四五”时期医疗保障发展\",\"link\":\"http://ybj.gxzf.gov.cn/xwdt/zwyw/t6164106.shtml\",\"time\":\"2020-01-12\"},{\"title\":\"element-使用手册\",\"link\":\"https://element.eleme.cn/#/zh-CN/component/layout\",\"time\":\"2020-01-12\"},{\"title\":\"element-使用手册2\",\"link\":\"https://element.eleme.cn/#/zh-CN/component/layout\",\"time\":\"2020-01-13\"}]"

        // An anonymous TypeToken subclass keeps ArrayList<NewsBean> past erasure, so Gson creates
        // NewsBean elements.
        val newsBean = Gson().fromJson<ArrayList<NewsBean>>(newsData,object :TypeToken<ArrayList<NewsBean>>(){}.type)
        val base = BaseHttpResponse("200","",newsBean)


        return TestMainRepository.getObservable(base,listener)
    }

    /**
     * Builds the banner response the same way getNews builds the news response.
     */
    override fun getBanner(listener: ObserverListener<BannerBean>): DisposableObserver<BaseHttpResponse<BannerBean>> {
        // One object with a message and a homeCarousel array of four entries. The entries
        // alternate between having a path and leaving it blank.
        val dataStr =
            "{\n" +
                    "\"message\":\"xxxx-msg\",\n" +
                    "\"homeCarousel\":[\n" +
                    "{\"noticeId\":\"4\",\"img\":\"httpxxxxx\",\"path\":\"https://www.baidu.com/\"},\n" +
                    "{\"noticeId\":\"4\",\"img\":\"httpxxxxx\",\"path\":\"\"},\n" +
                    "{\"noticeId\":\"4\",\"img\":\"httpxxxxx\",\"path\":\"https://www.baidu.com/\"},\n" +
                    "{\"noticeId\":\"4\",\"img\":\"httpxxxxx\",\"path\":\"\"}\n" +
                    "]\n" +
                    "}"
        // A plain class literal is enough here because BannerBean itself is not generic. Gson
        // reads the carousel list's element type from the field's declared type.
        val bannerBean = Gson().fromJson<BannerBean>(dataStr,BannerBean::class.java)

        // "200" matches the value getNews uses for a response that carries data.
        val base = BaseHttpResponse("200","",bannerBean)


        return TestMainRepository.getObservable(base,listener)
    }

}
