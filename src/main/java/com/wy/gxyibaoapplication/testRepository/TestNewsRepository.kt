/*
 * Answers the news-list request from a fixed JSON array of six items and never reads the url
 * argument. The array is parsed with Gson into NewsBean objects and wrapped in a BaseHttpResponse
 * marked "200". That response goes with the caller's listener to TestMainRepository.getObservable,
 * whose DisposableObserver becomes the override's result.
 */
package com.wy.gxyibaoapplication.testRepository

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.beltadex.lib_common.bean.BaseHttpResponse
import com.beltadex.lib_common.net.ObserverListener
import com.wy.gxyibaoapplication.bean.NewsBean
import com.wy.gxyibaoapplication.repository.NewsRepository
import io.reactivex.observers.DisposableObserver

class TestNewsRepository:NewsRepository() {
    override fun getNewsInfo(
        url: String,
        listener: ObserverListener<ArrayList<NewsBean>>
    ): DisposableObserver<BaseHttpResponse<ArrayList<NewsBean>>> {
        // Each object carries title, link and time keys. Gson fills NewsBean fields whose names
        // match those keys and skips any key that has no matching field.
        val data = "[" +
                "{" +
                "\"title\":\"不需再带实体卡!广西申领电子医保卡\"," +
                "\"link\":\"http://ybj.gxzf.gov.cn/xwdt/bjdt/t5860937.shtml\"," +
                "\"time\":\"2020-01-11\"" +
                "}," +
                "{" +
                "\"title\":\"习近平强调：织牢织密公共卫生防护网\"," +
                "\"link\":\"http://ybj.gxzf.gov.cn/xwdt/zwyw/t5463074.shtml\"," +
                "\"time\":\"2020-01-12\"" +
                "}," +
                "{" +
                "\"title\":\"国家医疗保障局深入学习习近平总书记关于“十四五”规划的系列重要指示批示精神认真谋划“十四五”时期医疗保障发展\"," +
                "\"link\":\"http://ybj.gxzf.gov.cn/xwdt/zwyw/t6164106.shtml\"," +
                "\"time\":\"2020-01-12\"" +
                "}," +
                "{" +
                "\"title\":\"element-使用手册\"," +
                "\"link\":\"https://element.eleme.cn/#/zh-CN/component/layout\"," +
                "\"time\":\"2020-01-12\"" +
                "}," +
                "{" +
                "\"title\":\"zhifubao\"," +
                "\"link\":\"https://mobile.alipay.com/index.htm?cid=wap_dc\"," +
                "\"time\":\"2020-01-12\"" +
                "}," +
                "{" +
                "\"title\":\"element-使用手册2\"," +
                "\"link\":\"https://qr.alipay.com/example-code\"," +
                "\"time\":\"2020-01-13\"" +
                "}" +
                "]"
        // The anonymous TypeToken subclass keeps the element type at runtime. With a plain class
        // literal, generic erasure would make Gson build map objects instead of NewsBean items.
        // java.util.ArrayList is the class that Kotlin's ArrayList aliases, so the parsed list
        // fits the listener's ArrayList<NewsBean> type.
        val test = Gson().fromJson<java.util.ArrayList<NewsBean>>(data,object : TypeToken<java.util.ArrayList<NewsBean>>(){}.type)
        val data2 = BaseHttpResponse("200","",test)
       return TestMainRepository.getObservable(data2,listener)
    }
}
