/*
 * Defines the key-value contract BaseLruCache implements, where get, put and remove each return a
 * value and snapshot returns a Map.
 */
package app.cache2;

import com.alipay.mobile.framework.MpaasClassInfo;

import java.util.Map;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public interface CacheStore<K, V> {
    void b();

    V get(K key);

    V put(K key, V value);

    V remove(K key);

    int a();

    Map<K, V> snapshot();
}
