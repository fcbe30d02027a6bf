/*
 * Supplies a fixed region list in place of a network call. The overridden list method parses an
 * embedded JSON document into PelbeVikData and wraps it in a BaseHttpResponse with code "200" and
 * an empty message. It then passes that response and the caller's listener to
 * TestMainRepository.getObservable and returns the observer that call produces. The method has no
 * inputs other than the listener, so every call yields the same fourteen rows.
 */
package com.wy.gxyibaoapplication.testRepository

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.beltadex.lib_common.bean.BaseHttpResponse
import com.beltadex.lib_common.net.ObserverListener
import com.wy.gxyibaoapplication.bean.PelbeVikData
import com.wy.gxyibaoapplication.repository.PelbeVikRepository
import io.reactivex.observers.DisposableObserver

/**
 * Overrides only getPelbeVikList, so every other behaviour of PelbeVikRepository is inherited
 * unchanged.
 */
class TestPelbeVikRepository : PelbeVikRepository() {
    override fun getPelbeVikList(listener: ObserverListener<PelbeVikData>): DisposableObserver<BaseHttpResponse<PelbeVikData>> {
        val gson = Gson()
        // The rows differ only in specialName and isOpen: the first four carry isOpen "0" and the
        // remaining ten carry "1", so code that branches on that flag sees both cases. Every row
        // has a null icon and "#" for describe and path, so consumers must cope with a missing
        // icon. A syntax error introduced into this literal makes Gson throw when the method runs,
        // before anything reaches the listener.
        val pelbeVikData = gson.fromJson<PelbeVikData>(
            "{\"imgUrl\":\"http://localhost:9090/profile/\",\"rows\":[\n" +
                    "{\"areaId\":\"450100\",\"specialId\":\"1\",\"specialName\":\"南宁市\",\"describe\":\"#\",\"icon\":null,\"path\":\"#\",\"isOpen\":\"0\"},\n" +
                    "{\"areaId\":\"450100\",\"specialId\":\"1\",\"specialName\":\"柳州市\",\"describe\":\"#\",\"icon\":null,\"path\":\"#\",\"isOpen\":\"0\"},\n" +
                    "{\"areaId\":\"450100\",\"specialId\":\"1\",\"specialName\":\"河池市\",\"describe\":\"#\",\"icon\":null,\"path\":\"#\",\"isOpen\":\"0\"},\n" +
                    "{\"areaId\":\"450100\",\"specialId\":\"1\",\"specialName\":\"百色市\",\"describe\":\"#\",\"icon\":null,\"path\":\"#\",\"isOpen\":\"0\"},\n" +
                    "{\"areaId\":\"450100\",\"specialId\":\"1\",\"specialName\":\"玉林市\",\"describe\":\"#\",\"icon\":null,\"path\":\"#\",\"isOpen\":\"1\"},\n" +
                    "{\"areaId\":\"450100\",\"specialId\":\"1\",\"specialName\":\"桂林市\",\"describe\":\"#\",\"icon\":null,\"path\":\"#\",\"isOpen\":\"1\"},\n" +
                    "{\"areaId\":\"450100\",\"specialId\":\"1\",\"specialName\":\"贺州市\",\"describe\":\"#\",\"icon\":null,\"path\":\"#\",\"isOpen\":\"1\"},\n" +
                    "{\"areaId\":\"450100\",\"specialId\":\"1\",\"specialName\":\"梧州市\",\"describe\":\"#\",\"icon\":null,\"path\":\"#\",\"isOpen\":\"1\"},\n" +
                    "{\"areaId\":\"450100\",\"specialId\":\"1\",\"specialName\":\"来宾市\",\"describe\":\"#\",\"icon\":null,\"path\":\"#\",\"isOpen\":\"1\"},\n" +
                    "{\"areaId\":\"450100\",\"specialId\":\"1\",\"specialName\":\"崇左市\",\"describe\":\"#\",\"icon\":null,\"path\":\"#\",\"isOpen\":\"1\"},\n" +
                    "{\"areaId\":\"450100\",\"specialId\":\"1\",\"specialName\":\"防城港市\",\"describe\":\"#\",\"icon\":null,\"path\":\"#\",\"isOpen\":\"1\"},\n" +
                    "{\"areaId\":\"450100\",\"specialId\":\"1\",\"specialName\":\"钦州市\",\"describe\":\"#\",\"icon\":null,\"path\":\"#\",\"isOpen\":\"1\"},\n" +
                    "{\"areaId\":\"450100\",\"specialId\":\"1\",\"specialName\":\"贵港市\",\"describe\":\"#\",\"icon\":null,\"path\":\"#\",\"isOpen\":\"1\"},\n" +
                    "{\"areaId\":\"450100\",\"specialId\":\"1\",\"specialName\":\"北海市\",\"describe\":\"#\",\"icon\":null,\"path\":\"#\",\"isOpen\":\"1\"}\n" +
                    "]\n" +
                    "}",
            object : TypeToken<PelbeVikData>() {}.type
        )
        // A status of "200" with an empty message makes the wrapper look like an ordinary
        // successful reply.
        val body: BaseHttpResponse<PelbeVikData> =
            BaseHttpResponse("200", "", pelbeVikData)
        // The caller receives whatever observer getObservable builds from this body and listener,
        // the same return type as the real repository.
        return TestMainRepository.getObservable(body, listener)
    }

}
