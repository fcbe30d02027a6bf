/*
 * Subclasses AllNewsRepository so the news query comes from inline JSON rather than a network
 * call. The string is parsed with Gson into a list of NewsBean and wrapped in a BaseHttpResponse.
 * That response and the listener then go to TestMainRepository.getObservable, and its return value
 * is handed back to the caller.
 */
package com.wy.gxyibaoapplication.testRepository

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.beltadex.lib_common.bean.BaseHttpResponse
import com.beltadex.lib_common.net.ObserverListener
import com.wy.gxyibaoapplication.bean.NewsBean
import com.wy.gxyibaoapplication.repository.AllNewsRepository
import io.reactivex.observers.DisposableObserver

class TestAllNewsRepository : AllNewsRepository() {
    override fun getNewsInfo(
        url: String,
        listener: ObserverListener<ArrayList<NewsBean>>
    ): DisposableObserver<BaseHttpResponse<ArrayList<NewsBean>>> {
        // A JSON array of twelve objects, each with title, link and time keys. Several entries
        // repeat, so a list built from it has duplicate rows.
        val dataStr =
            "[{\"title\":\"不需再带实体卡!广西申领电子医保卡\",\"link\":\"http://ybj.gxzf.gov.cn/xwdt/bjdt/t5860937.shtml\",\"time\":\"2020-01-11\"},{\"title\":\"习近平强调 ：  织牢织密公共卫生防护网\",\"link\":\"http://ybj.gxzf.gov.cn/xwdt/zwyw/t5463074.shtml\",\"time\":\"2020-01-12\"},{\"title\":\"国 家 医 疗 保 障局深入学习习近平总书记关于“十四五”规划的系列重要指示批示精神认真谋划“十四五”时期医疗保障发展\",\"link\":\"http://ybj.gxzf.gov.cn/xwdt/zwyw/t6164106.shtml\",\"time\":\"2020-01-12\"},{\"title\":\"element-使用手册\",\"link\":\"https://element.eleme.cn/#/zh-CN/component/layout\",\"time\":\"2020-01-12\"},{\"title\":\"zhifubao\",\"link\":\"https://mobile.alipay.com/index.htm?cid=wap_dc\",\"time\":\"2020-01-12\"},{\"title\":\"element-使用手册\",\"link\":\"https://element.eleme.cn/#/zh-CN/component/layout\",\"time\":\"2020-01-12\"},{\"title\":\"element-使用手册\",\"link\":\"https://element.eleme.cn/#/zh-CN/component/layout\",\"time\":\"2020-01-12\"},{\"title\":\"element-使用手册\",\"link\":\"https://element.eleme.cn/#/zh-CN/component/layout\",\"time\":\"2020-01-12\"},{\"title\":\"element-使用手册\",\"link\":\"https://element.eleme.cn/#/zh-CN/component/layout\",\"time\":\"2020-01-12\"},{\"title\":\"element-使用手册\",\"link\":\"https://element.eleme.cn/#/zh-CN/component/layout\",\"time\":\"2020-01-12\"},{\"title\":\"element-使用手册\",\"link\":\"https://element.eleme.cn/#/zh-CN/component/layout\",\"time\":\"2020-01-12\"},{\"title\":\"element-使用手册2\",\"link\":\"https://qr.alipay.com/sample000000000000000000\",\"time\":\"2020-01-13\"}]"
        // The anonymous TypeToken subclass keeps the full ArrayList<NewsBean> type past erasure.
        // Without it, Gson would not know to build NewsBean elements for the list.
        val newsBean = Gson().fromJson<ArrayList<NewsBean>>(dataStr,object : TypeToken<ArrayList<NewsBean>>(){}.type)

        // The first argument is "200". The other fake repositories use the same value for a
        // response that carries data.
        val base = BaseHttpResponse("200","",newsBean)

        // The same response object is built again on every call.
        return TestMainRepository.getObservable(base,listener)
    }
}
