package app.cache2;

import com.alipay.mobile.framework.MpaasClassInfo;

import java.util.Map;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public interface CacheStore<K, V> {
    void b();

    V get(K k2);

    V put(K k2, V v);

    V remove(K k2);

    int a();

    Map<K, V> snapshot();
}
