/*
 * Adapts e_2 to the CacheStore interface: the constructor forwards the maximum size to e_2, and f
 * is made final so subclasses cannot override it.
 */
package app.cache2;

import com.alipay.mobile.framework.MpaasClassInfo;
import u.e_2;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public class BaseLruCache<K, V> extends e_2<K, V> implements CacheStore<K, V> {
    public BaseLruCache(int maxSize) {
        super(maxSize);
    }

    @Override
    public final void f(int maxSize) {
        super.f(maxSize);
    }
}
