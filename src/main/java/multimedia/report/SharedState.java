/*
 * Holds one shared instance in INSTANCE, created when the class loads; the constructor stores
 * nothing in fields.
 */
package multimedia.report;

import com.alipay.mobile.framework.MpaasClassInfo;

import java.util.concurrent.ConcurrentHashMap;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public final class SharedState {
    public static final SharedState INSTANCE = new SharedState();

    public SharedState() {
        new ConcurrentHashMap();
    }
}
